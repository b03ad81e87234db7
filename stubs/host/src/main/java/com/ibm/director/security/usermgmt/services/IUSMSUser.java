/* Stand-in for the console host's user management service: a user as the service holds it. */
package com.ibm.director.security.usermgmt.services;

import java.util.List;
import java.util.Map;

public interface IUSMSUser {
	String getName();

	String getDescription();

	String getRole();

	/**
	 * The groups of the user, as IUserGroup.
	 */
	List getGroupMembership();

	/**
	 * The account settings kept with the user.
	 */
	Map<String, Object> getAttributes();
}
