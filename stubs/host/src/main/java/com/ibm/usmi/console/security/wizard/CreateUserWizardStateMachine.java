/* Stand-in for the console host: the wizard that creates a console user. */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

public class CreateUserWizardStateMachine extends UsmcAbstractWizardStateMachine {
	protected final ResourceBundle m_bundle;

	public CreateUserWizardStateMachine(ResourceBundle bundle) {
		m_bundle = bundle;
		resetWizard();
	}

	protected void reset() {
		UserWizardPageBean[] pages = { CreateUserWizardGeneralPageBean.getInstance(), CreateUserWizardAccountSettingsPageBean.getInstance(),
				CreateUserWizardOSSettingsPageBean.getInstance(), CreateUserWizardUserAccessPageBean.getInstance(),
				CreateUserWizardGroupAssignmentPageBean.getInstance() };
		for (UserWizardPageBean page : pages) {
			page.reset();
			m_stepsModel.addStep(page);
		}
	}

	public String getWizardTitle() {
		return getText("CREATE_USER_WIZARD_TITLE");
	}

	protected String getText(String key) {
		return m_bundle.containsKey(key) ? m_bundle.getString(key) : key;
	}

	protected static IUserManagementService getService() throws UserManagementServiceException {
		return UserManagementServiceRegistry.getInstance().getUserManagementService();
	}

	/**
	 * Leaving the General step, the name must be a new one.
	 */
	protected boolean leaveCurrentStep() {
		CreateUserWizardGeneralPageBean general = CreateUserWizardGeneralPageBean.getInstance();
		boolean leavingGeneral = general.getPageName().equals(m_currentStep);
		return super.leaveCurrentStep() && (!leavingGeneral || isNewName((String) general.getPropertiesMap().get("UserName")));
	}

	/**
	 * False, with the message that creating the user gives, when the name is already a user's.
	 */
	protected boolean isNewName(String name) {
		try {
			getService().getUser(name);
		} catch (UserManagementServiceException noSuchUser) {
			return true;
		}
		CreateUserWizardAccountSettingsPageBean.displayMessage("A user needs a new name: " + name);
		return false;
	}

	/**
	 * Creates the user from the wizard's pages.
	 */
	protected boolean finish() {
		try {
			INewUser user = getService().newUser((String) CreateUserWizardGeneralPageBean.getInstance().getPropertiesMap().get("UserName"));
			getService().createUser(fillUser(user));
			return true;
		} catch (UserManagementServiceException e) {
			CreateUserWizardAccountSettingsPageBean.displayMessage(e.getMessage());
			return false;
		}
	}

	/**
	 * Copies the pages into the user: password (when one was entered), description, the role
	 * with its group and the groups chosen, the account settings, then the OS settings.
	 */
	@SuppressWarnings("unchecked")
	protected INewUser fillUser(INewUser user) {
		Map<String, Object> general = CreateUserWizardGeneralPageBean.getInstance().getPropertiesMap();
		String password = (String) general.get("Password");
		if (password != null && password.length() > 0) {
			user.setPassword(password);
		}
		user.setDescription((String) general.get("Description"));
		String role = CreateUserWizardUserAccessPageBean.getInstance().getCurrentChoice();
		user.setRole(role);
		List<String> groups = new ArrayList<String>();
		String roleGroup = CreateUserWizardUserAccessPageBean.getRoleGroup(role);
		if (roleGroup != null) {
			groups.add(roleGroup);
		}
		for (UsmiUserNode node : CreateUserWizardGroupAssignmentPageBean.getInstance().getSelectedTargets()) {
			String name = ((IUserGroup) node.getUser()).getName();
			if (!groups.contains(name)) {
				groups.add(name);
			}
		}
		user.setGroups(groups);
		HashMap<String, Object> account = CreateUserWizardAccountSettingsPageBean.getInstance().getPropertiesMap();
		for (Map.Entry<String, Object> entry : account.entrySet()) {
			user.setProperty(entry.getKey(), entry.getValue());
		}
		processOSSettingsPage(user, account);
		return user;
	}

	@SuppressWarnings("unchecked")
	protected void processOSSettingsPage(INewUser user, HashMap<String, Object> accountSettingsMap) {
		Map<String, Object> os = CreateUserWizardOSSettingsPageBean.getInstance().getPropertiesMap();
		for (Map.Entry<String, Object> entry : os.entrySet()) {
			user.setProperty(entry.getKey(), entry.getValue());
		}
	}
}
