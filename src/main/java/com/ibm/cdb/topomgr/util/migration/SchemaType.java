package com.ibm.cdb.topomgr.util.migration;

/**
 * The schema being upgraded: the primary schema or the secondary (archive) one.
 */
public enum SchemaType {
	PRIMARY, SECONDARY
}
