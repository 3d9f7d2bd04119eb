package com.ibm.cdb.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.UserManager;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.GregorianCalendar;
import java.util.HashSet;

/**
 * <pre>
 * This class is the default implementation of UserManager class.
 * This is a dynamic proxy implementation of the UserManager, returned,
 * when there was no actual User Manager implementation was set into 
 * the system.
 * 
 * The implementation is completely dynamic based.
 * </pre>
 */
public class UserManagerStubProxyFactory implements InvocationHandler, Serializable {

  // log4j category
  private static Logger log_ = 
          LogFactory.getLogger(UserManagerStubProxyFactory.class);

  /**
   * Instantiate UserManagerImpl.
   * @throws InstantiationException if any error occurs.
   */
  public static Object newInstance() throws InstantiationException {
    try {
      return Proxy.newProxyInstance(
        UserManager.class.getClassLoader(),
        new Class[] {UserManager.class, Serializable.class},
        new UserManagerStubProxyFactory());
    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("UserManagerStubProxyFactory.0"),ex);
      throw new InstantiationException();
    }
  }
    
  /**
   * Invoke method. 
   * @param proxy - the UserManager instance.
   * @param method - the method to invoker.
   * @param args - input arguments for this method.
   * @return the result of the method invocation.
   * @throws Throwable.
   */    
  public Object invoke(Object proxy, Method method, Object[] args) 
      throws Throwable {

    // If login() method is called, then return a valid Login Profile.
    if (method.getName().equals("login")) {
      return new LoginProfile(1L, "me", new GregorianCalendar(), 0, null, new HashSet());
    }

    return SecurityManagerStubProxyFactory.defaultResult(proxy, method, args);
  }
  
}
