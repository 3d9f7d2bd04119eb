package com.seldelor.securitymgr.client;

/**
 * The user manager's client interface.
 */
public interface UserManager {
	/**
	 * Opens a session for the user.
	 */
	LoginProfile login(String user, String password) throws AuthorizationException;
}
