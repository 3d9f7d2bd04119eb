/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.ibm.cdb.topomgr.proxy;

class PersistentModelObjectProxyFactory$1 {
}
