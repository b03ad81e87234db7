/* Stand-in for the console host's user management service: the console's users and groups, kept in memory. */
package com.ibm.director.security.usermgmt.services;

import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ConsoleUserManagementService implements IUserManagementService {
	/**
	 * The groups the console offers: the appliance roles' groups and two plain groups.
	 */
	private static final String[] GROUPS = { "smadmin", "smmgr", "smmon", "smuser", "operators", "auditors" };

	private final Map<String, User> m_users = new LinkedHashMap<String, User>();
	private final List<IUserGroup> m_groups = new ArrayList<IUserGroup>();

	ConsoleUserManagementService() {
		for (final String name : GROUPS) {
			m_groups.add(new IUserGroup() {
				public String getName() {
					return name;
				}

				public String toString() {
					return name;
				}
			});
		}
	}

	public synchronized INewUser getUser(String name) throws UserManagementServiceException {
		User old = m_users.get(name);
		if (old == null) {
			throw new UserManagementServiceException("No user " + name);
		}
		NewUser user = new NewUser(name, old);
		user.m_description = old.m_description;
		user.m_role = old.m_role;
		user.m_groups = new ArrayList<String>(old.m_groups);
		user.m_attributes.putAll(old.m_attributes);
		return user;
	}

	public INewUser newUser(String name) {
		return new NewUser(name, null);
	}

	public synchronized void createUser(INewUser user) throws UserManagementServiceException {
		if (user.getName() == null || user.getName().length() == 0 || m_users.containsKey(user.getName())) {
			throw new UserManagementServiceException("A user needs a new name: " + user.getName());
		}
		m_users.put(user.getName(), new User((NewUser) user));
	}

	public synchronized void updateUser(INewUser user) throws UserManagementServiceException {
		if (!m_users.containsKey(user.getName())) {
			throw new UserManagementServiceException("No user " + user.getName());
		}
		m_users.put(user.getName(), new User((NewUser) user));
	}

	public synchronized List<IUSMSUser> getUsers() {
		return new ArrayList<IUSMSUser>(m_users.values());
	}

	public List<IUserGroup> getGroups() {
		return Collections.unmodifiableList(m_groups);
	}

	private IUserGroup group(String name) {
		for (IUserGroup group : m_groups) {
			if (group.getName().equals(name)) {
				return group;
			}
		}
		return null;
	}

	private static class NewUser implements INewUser {
		private final String m_name;
		private final User m_old;
		private final Map<String, Object> m_attributes = new HashMap<String, Object>();
		private String m_password;
		private String m_description;
		private String m_role;
		private List<String> m_groups = new ArrayList<String>();

		NewUser(String name, User old) {
			m_name = name;
			m_old = old;
		}

		public String getName() {
			return m_name;
		}

		public IUSMSUser getOldUSMSUser() {
			return m_old;
		}

		public void setProperty(String name, Object value) {
			m_attributes.put(name, value);
		}

		public Object getProperty(String name) {
			return m_attributes.get(name);
		}

		public Map getAttributesData() {
			return m_attributes;
		}

		public void setPassword(String password) {
			m_password = password;
		}

		public void setDescription(String description) {
			m_description = description;
		}

		public void setRole(String role) {
			m_role = role;
		}

		public void setGroups(List<String> groups) {
			m_groups = new ArrayList<String>(groups);
		}
	}

	private class User implements IUSMSUser {
		private final String m_name;
		private final String m_password;
		private final String m_description;
		private final String m_role;
		private final List<String> m_groups;
		private final Map<String, Object> m_attributes;

		User(NewUser user) {
			m_name = user.m_name;
			m_password = user.m_password != null ? user.m_password : user.m_old != null ? user.m_old.m_password : null;
			m_description = user.m_description;
			m_role = user.m_role;
			m_groups = new ArrayList<String>(user.m_groups);
			m_attributes = new HashMap<String, Object>(user.m_attributes);
		}

		public String getName() {
			return m_name;
		}

		public String getDescription() {
			return m_description;
		}

		public String getRole() {
			return m_role;
		}

		public List getGroupMembership() {
			List<IUserGroup> groups = new ArrayList<IUserGroup>();
			for (String name : m_groups) {
				IUserGroup group = group(name);
				if (group != null) {
					groups.add(group);
				}
			}
			return groups;
		}

		public Map<String, Object> getAttributes() {
			return Collections.unmodifiableMap(m_attributes);
		}

		public String toString() {
			return m_name + " " + m_role + " " + m_groups + " " + m_attributes;
		}
	}
}
