/* Stand-in for the console host's user management service. */
package com.ibm.director.security.usermgmt.services;

public class UserManagementServiceException extends Exception {
	public UserManagementServiceException(String message) {
		super(message);
	}
}
