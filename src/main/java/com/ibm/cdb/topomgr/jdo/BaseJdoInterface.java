package com.ibm.cdb.topomgr.jdo;

/**
 * Marks the persistent classes of the topology store (BaseJdo and its subclasses).
 */
public interface BaseJdoInterface {
}
