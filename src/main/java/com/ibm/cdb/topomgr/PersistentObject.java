package com.ibm.cdb.topomgr;

/**
 * Marks an object that stands for one held in the topology store.
 */
public interface PersistentObject {
}
