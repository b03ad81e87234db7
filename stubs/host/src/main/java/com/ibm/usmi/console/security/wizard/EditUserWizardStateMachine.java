/* Stand-in for the console host: the wizard that changes the console user selected in the user list. */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.IUSMSUser;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

public class EditUserWizardStateMachine extends CreateUserWizardStateMachine {
	/**
	 * The session attribute, set by the user list, that names the user to change.
	 */
	public static final String SELECTED_USER = "SELECTED_TARGET_NAVNODE_NAME";

	public EditUserWizardStateMachine(ResourceBundle bundle) {
		super(bundle);
	}

	/**
	 * Fills the pages with the selected user.
	 */
	@SuppressWarnings("unchecked")
	protected void reset() {
		super.reset();
		String name = (String) CreateUserWizardGeneralPageBean.getPortletSession().getAttribute(SELECTED_USER);
		try {
			IUSMSUser user = getService().getUser(name).getOldUSMSUser();
			CreateUserWizardGeneralPageBean.getInstance().getPropertiesMap().put("UserName", user.getName());
			CreateUserWizardGeneralPageBean.getInstance().getPropertiesMap().put("Description", user.getDescription());
			CreateUserWizardAccountSettingsPageBean.getInstance().getPropertiesMap().putAll(user.getAttributes());
			CreateUserWizardUserAccessPageBean.getInstance().setCurrentChoice(user.getRole());
			String roleGroup = CreateUserWizardUserAccessPageBean.getRoleGroup(user.getRole());
			List<String> groups = new ArrayList<String>();
			for (Object group : user.getGroupMembership()) {
				if (!((IUserGroup) group).getName().equals(roleGroup)) {
					groups.add(((IUserGroup) group).getName());
				}
			}
			CreateUserWizardGroupAssignmentPageBean.getInstance().setSelectedGroupNames(groups.toArray(new String[groups.size()]));
		} catch (UserManagementServiceException e) {
			CreateUserWizardAccountSettingsPageBean.displayMessage(e.getMessage());
		}
	}

	public String getWizardTitle() {
		return getText("EDIT_USER_WIZARD_TITLE");
	}

	/**
	 * The user edited keeps its name.
	 */
	protected boolean isNewName(String name) {
		return true;
	}

	/**
	 * Saves the changes to the user.
	 */
	protected boolean finish() {
		try {
			Map<?, ?> general = CreateUserWizardGeneralPageBean.getInstance().getPropertiesMap();
			INewUser user = getService().getUser((String) general.get("UserName"));
			getService().updateUser(fillUser(user));
			return true;
		} catch (UserManagementServiceException e) {
			CreateUserWizardAccountSettingsPageBean.displayMessage(e.getMessage());
			return false;
		}
	}
}
