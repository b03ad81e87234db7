/* Stand-in for the console host's user management service: where the service is found. */
package com.ibm.director.security.usermgmt.services;

public class UserManagementServiceRegistry {
	private static final UserManagementServiceRegistry s_instance = new UserManagementServiceRegistry();
	private final IUserManagementService m_service = new ConsoleUserManagementService();

	public static UserManagementServiceRegistry getInstance() {
		return s_instance;
	}

	public IUserManagementService getUserManagementService() throws UserManagementServiceException {
		return m_service;
	}
}
