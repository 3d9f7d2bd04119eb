/*
 * Declares a callback that receives exceptions instead of having them thrown.
 */
package com.ibm.cdb.topomgr.util.extension;

public interface Catch {
	public static interface Exception {
		public void thrown(java.lang.Exception exception);
	}
}
