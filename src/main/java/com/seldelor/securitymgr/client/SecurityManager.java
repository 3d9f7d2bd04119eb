package com.seldelor.securitymgr.client;

import java.util.List;

/**
 * The security manager's client interface.
 */
public interface SecurityManager {
	/**
	 * Tells, for each permission in turn, whether the session holds it.
	 * @return one Boolean per permission
	 */
	List authorize(SessionContext session, String[] permissions) throws SessionTimeoutException;

	/**
	 * The guids of the access collections in which the session holds the permissions; the
	 * default collection stands for all objects.
	 * @return the guids as text
	 */
	List getAccessCollections(SessionContext session, String[] permissions) throws SessionTimeoutException;
}
