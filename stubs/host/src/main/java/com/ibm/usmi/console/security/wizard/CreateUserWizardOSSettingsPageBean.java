/* Stand-in for the console host: the "Operating system settings" step of the user wizards (managed bean createUserWizardOSSettingsPageBean). */
package com.ibm.usmi.console.security.wizard;

public class CreateUserWizardOSSettingsPageBean extends UserWizardPageBean {
	public CreateUserWizardOSSettingsPageBean() {
		super("CreateUserWizardOSSettingsPage", "Operating system settings");
	}

	public static CreateUserWizardOSSettingsPageBean getInstance() {
		return (CreateUserWizardOSSettingsPageBean) getBean("createUserWizardOSSettingsPageBean");
	}
}
