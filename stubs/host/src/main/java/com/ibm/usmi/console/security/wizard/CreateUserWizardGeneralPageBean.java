/* Stand-in for the console host: the "General" step of the user wizards (managed bean createUserWizardGeneralPageBean). */
package com.ibm.usmi.console.security.wizard;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class CreateUserWizardGeneralPageBean extends UserWizardPageBean {
	public CreateUserWizardGeneralPageBean() {
		super("CreateUserWizardGeneralPage", "General");
	}

	public static CreateUserWizardGeneralPageBean getInstance() {
		return (CreateUserWizardGeneralPageBean) getBean("createUserWizardGeneralPageBean");
	}

	public static PortletSession getPortletSession() {
		return ((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getPortletSession();
	}
}
