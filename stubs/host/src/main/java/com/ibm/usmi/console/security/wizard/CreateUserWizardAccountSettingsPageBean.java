/* Stand-in for the console host: the "Account settings" step of the user wizards (managed bean createUserWizardAccountSettingsPageBean). */
package com.ibm.usmi.console.security.wizard;

import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;

public class CreateUserWizardAccountSettingsPageBean extends UserWizardPageBean {
	public CreateUserWizardAccountSettingsPageBean() {
		super("CreateUserWizardAccountSettingsPage", "Account settings");
	}

	public static CreateUserWizardAccountSettingsPageBean getInstance() {
		return (CreateUserWizardAccountSettingsPageBean) getBean("createUserWizardAccountSettingsPageBean");
	}

	/**
	 * Shows an error in the wizard's message box.
	 */
	public static void displayMessage(String text) {
		ErrorMessageHelper.displayMessage(CreateUserWizardGeneralPageBean.getPortletSession(),
				new ActionMessage("AccountSettings", ActionMessage.TYPE_ERROR, text));
	}
}
