package com.ibm.cdb.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.lang.reflect.Method;

/**
 * <pre>
 * This class returns the UserManager interface that is to be used
 * to do the User checking in the TopologyManager. The actual
 * User manager is passed in.
 *
 * If none is passed in, a User manager stub is returned, which does
 * nothing for all the checking. 
 *</pre>
 *
 */
public class UserManagerProxyFactory {

  private static Logger log_ = 
          LogFactory.getLogger(UserManagerProxyFactory.class);
  
  /** The default User manager proxy class */
  public static String proxyClsName_;
  public static Class proxyCls_;


  /** 
   * Given a class of the proxy, this method will set the class that will
   * be used in the PersistentObjectFactory.
   * @param cls the name of the class to set. 
   */
  public synchronized static void setProxyClass(String cls) {
    try {
      proxyCls_ = Class.forName(cls);
      proxyClsName_ = cls;
    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("UserManagerProxyFactory.E.0"),ex);
      throw new IllegalArgumentException(cls, ex);
    }
  }

  
  /** Get the proxy class that will be used in the factory. */
  public synchronized static String getProxyClass() {
    initProxyClass();
    return proxyClsName_;
  }
  
  
  /** Initialiase the proxy to the default if not set already. */
  synchronized static void initProxyClass() {
    if (proxyCls_ == null) {
      // Set to the default and instantiate
      setProxyClass("com.ibm.cdb.topomgr.proxy.UserManagerStubProxyFactory");
    }
  }

  
  /** 
   * Instantiate the UserManager. If no UserManager is to be 
   * instantiated, then the default stub is returned.
   * @throws InstantiationException
   */
  public static Object newInstance() throws InstantiationException {
    
    // Initialiase the proxy class
    initProxyClass();
    
    // Instantiate the UserManager
        
    try {
      log_.debug("SecurityManagerProxyFactory.newInstance - " + proxyCls_.getName());
    
      Method method = 
        proxyCls_.getMethod("newInstance",(Class[])null);
      return method.invoke(null, (Object[])null);

    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("UserManagerProxyFactory.E.1"), ex);
      throw new InstantiationException();
    }
  }
}
