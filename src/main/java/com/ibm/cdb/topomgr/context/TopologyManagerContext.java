package com.ibm.cdb.topomgr.context;

import java.io.Serializable;

/**
 * This is the base class for Context Classes
 **/
@SuppressWarnings("serial")
public class TopologyManagerContext
	implements Serializable
{
	/**
	 * Values for the data-in mode; request contexts default to NO_MERGE.
	 */
	public static final int MERGE = 0;
	public static final int NO_MERGE = 1;
}
