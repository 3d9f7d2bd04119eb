package com.seldelor.securitymgr.client;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Set;

/**
 * What a login gives: the session id, the user's name, the time of the login, the session
 * timeout in minutes (0 for none), the user's security token and the user's roles.
 */
public class LoginProfile implements Serializable {
	private static final long serialVersionUID = 1L;

	private final long sessionId_;
	private final String userName_;
	private final Calendar loginTime_;
	private final int timeout_;
	private final Object token_;
	private final Set roles_;

	public LoginProfile(long sessionId, String userName, Calendar loginTime, int timeout, Object token, Set roles) {
		sessionId_ = sessionId;
		userName_ = userName;
		loginTime_ = loginTime;
		timeout_ = timeout;
		token_ = token;
		roles_ = roles;
	}
}
