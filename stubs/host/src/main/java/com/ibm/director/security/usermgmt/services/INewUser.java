/* Stand-in for the console host's user management service: a user being created or changed. */
package com.ibm.director.security.usermgmt.services;

import java.util.List;
import java.util.Map;

public interface INewUser {
	String getName();

	/**
	 * The user as the service held it before this change, or null for a new user.
	 */
	IUSMSUser getOldUSMSUser();

	void setProperty(String name, Object value);

	Object getProperty(String name);

	Map getAttributesData();

	void setPassword(String password);

	void setDescription(String description);

	void setRole(String role);

	void setGroups(List<String> groups);
}
