package com.seldelor.securitymgr.client;

import java.io.Serializable;

/**
 * A user's session with the security manager: its id, the user's name, and whether the user is
 * a regular (human) user rather than a system account.
 */
public class SessionContext implements Serializable {
	private static final long serialVersionUID = 1L;

	private final long sessionId_;
	private final String userName_;
	private final boolean regularUser_;

	public SessionContext(long sessionId, String userName, boolean regularUser) {
		sessionId_ = sessionId;
		userName_ = userName;
		regularUser_ = regularUser;
	}

	public long getSessionId() {
		return sessionId_;
	}

	public String getUserName() {
		return userName_;
	}

	public boolean isRegularUser() {
		return regularUser_;
	}
}
