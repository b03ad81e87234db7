/* Stand-in for the console host: the "User access" step of the user wizards (managed bean createUserWizardUserAccessPageBean). */
package com.ibm.usmi.console.security.wizard;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

public class CreateUserWizardUserAccessPageBean extends UserWizardPageBean {
	static final String[] CHOICES = { "ADMINISTRATOR", "SMMANAGER", "SMMONITOR", "SMUSER", "CUSTOM" };
	/**
	 * The group each role puts the user in; CUSTOM gives only the groups chosen.
	 */
	static final String[] ROLE_GROUPS = { "smadmin", "smmgr", "smmon", "smuser", null };
	private static final String[] LABELS = { "Administrator", "Manager", "Monitor", "User", "Custom: the groups chosen in the next step" };

	private String m_currentChoice = CHOICES[3];

	public CreateUserWizardUserAccessPageBean() {
		super("CreateUserWizardUserAccessPage", "User access");
	}

	public static CreateUserWizardUserAccessPageBean getInstance() {
		return (CreateUserWizardUserAccessPageBean) getBean("createUserWizardUserAccessPageBean");
	}

	public String getCurrentChoice() {
		return m_currentChoice;
	}

	public void setCurrentChoice(String currentChoice) {
		m_currentChoice = currentChoice;
	}

	public List<SelectItem> getChoiceList() {
		List<SelectItem> items = new ArrayList<SelectItem>();
		for (int i = 0; i < CHOICES.length; i++) {
			items.add(new SelectItem(CHOICES[i], LABELS[i]));
		}
		return items;
	}

	static String getRoleGroup(String choice) {
		for (int i = 0; i < CHOICES.length; i++) {
			if (CHOICES[i].equals(choice)) {
				return ROLE_GROUPS[i];
			}
		}
		return null;
	}
}
