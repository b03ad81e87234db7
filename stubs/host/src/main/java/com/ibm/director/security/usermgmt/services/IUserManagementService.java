/* Stand-in for the console host's user management service. */
package com.ibm.director.security.usermgmt.services;

import com.ibm.usmi.services.security.IUserGroup;

import java.util.List;

public interface IUserManagementService {
	/**
	 * The user to change, with its current data as the old user.
	 */
	INewUser getUser(String name) throws UserManagementServiceException;

	INewUser newUser(String name);

	void createUser(INewUser user) throws UserManagementServiceException;

	void updateUser(INewUser user) throws UserManagementServiceException;

	List<IUSMSUser> getUsers();

	List<IUserGroup> getGroups();
}
