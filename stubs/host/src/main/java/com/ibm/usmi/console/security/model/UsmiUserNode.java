/* Stand-in for the console host: a user or a group as a navigator node. */
package com.ibm.usmi.console.security.model;

public class UsmiUserNode {
	private final Object m_user;

	public UsmiUserNode(Object user) {
		m_user = user;
	}

	public Object getUser() {
		return m_user;
	}
}
