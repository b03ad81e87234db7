/* Stand-in for the console host: the "Group assignment" step of the user wizards (managed bean createUserWizardGroupAssignmentPageBean). */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.model.SelectItem;

public class CreateUserWizardGroupAssignmentPageBean extends UserWizardPageBean {
	private String[] m_selectedGroupNames = new String[0];

	public CreateUserWizardGroupAssignmentPageBean() {
		super("CreateUserWizardGroupAssignmentPage", "Group assignment");
	}

	public static CreateUserWizardGroupAssignmentPageBean getInstance() {
		return (CreateUserWizardGroupAssignmentPageBean) getBean("createUserWizardGroupAssignmentPageBean");
	}

	private static List<IUserGroup> getGroups() {
		try {
			return UserManagementServiceRegistry.getInstance().getUserManagementService().getGroups();
		} catch (UserManagementServiceException e) {
			return new ArrayList<IUserGroup>();
		}
	}

	public List<SelectItem> getGroupList() {
		List<SelectItem> items = new ArrayList<SelectItem>();
		for (IUserGroup group : getGroups()) {
			items.add(new SelectItem(group.getName(), group.getName()));
		}
		return items;
	}

	public String[] getSelectedGroupNames() {
		return m_selectedGroupNames;
	}

	public void setSelectedGroupNames(String[] selectedGroupNames) {
		m_selectedGroupNames = selectedGroupNames == null ? new String[0] : selectedGroupNames;
	}

	/**
	 * The groups chosen, as navigator nodes; never null.
	 */
	public UsmiUserNode[] getSelectedTargets() {
		List<String> names = Arrays.asList(m_selectedGroupNames);
		List<UsmiUserNode> nodes = new ArrayList<UsmiUserNode>();
		for (IUserGroup group : getGroups()) {
			if (names.contains(group.getName())) {
				nodes.add(new UsmiUserNode(group));
			}
		}
		return nodes.toArray(new UsmiUserNode[nodes.size()]);
	}
}
