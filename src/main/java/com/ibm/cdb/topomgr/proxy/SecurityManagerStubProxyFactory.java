package com.ibm.cdb.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.SecurityManager;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * This class is the default implementation of SecurityManager class.
 * This is a dynamic proxy implementation of the SecurityManager, returned,
 * when there was no actual Security Manager implementation was set into 
 * the system.
 * 
 * The implementation is completely dynamic based.
 * </pre>
 *
 */
public class SecurityManagerStubProxyFactory implements InvocationHandler, Serializable {

  // log4j category
  private static Logger log_ = 
          LogFactory.getLogger(SecurityManagerStubProxyFactory.class);

  /**
   * Instantiate SecurityManagerImpl.
   * @throws InstantiationException if any error occurs.
   */
  public static Object newInstance() throws InstantiationException {
    try {
      return Proxy.newProxyInstance(
        SecurityManager.class.getClassLoader(),
        new Class[] {SecurityManager.class, Serializable.class},
        new SecurityManagerStubProxyFactory());
    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("SecurityManagerStubProxyFactory.E.0"),ex);
      throw new InstantiationException();
    }
  }
    
  /**
   * Invoke method. 
   * @param proxy - the SecurityManager instance.
   * @param method - the method to invoker.
   * @param args - input arguments for this method.
   * @return the result of the method invocation.
   * @throws Throwable.
   */    
  public Object invoke(Object proxy, Method method, Object[] args) 
      throws Throwable {

    // If getAccessCollections() method is called, then return the default AC
    // on the SecurityManagerImpl stub.
    if (method.getName().equals("getAccessCollections")) {
      List acList = new ArrayList();
      acList.add("DefaultAccessCollection");
      return acList;
    }

    return defaultResult(proxy, method, args);
  }

  /**
   * The result of a stub method that does nothing: equals and hashCode by identity, the default
   * value of a primitive type, else null.
   */
  static Object defaultResult(Object proxy, Method method, Object[] args) {
    if (method.getName().equals("equals") && args != null && args.length == 1) {
      return Boolean.valueOf(proxy == args[0]);
    }
    if (method.getName().equals("hashCode") && (args == null || args.length == 0)) {
      return Integer.valueOf(System.identityHashCode(proxy));
    }
    Class returnType = method.getReturnType();
    if (returnType.isPrimitive() && returnType != void.class) {
      // Return the default value of the primitive type
      return Array.get(Array.newInstance(returnType, 1), 0);
    }
    
    // Return nothing
    return null;
  }
  
}
