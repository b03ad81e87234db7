/* Stand-in for the console host: a step of the console's user wizards; its fields live in a property map. */
package com.ibm.usmi.console.security.wizard;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.widgets.UIUsmcForm;

import java.util.HashMap;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

public abstract class UserWizardPageBean implements IWizardPage {
	private final String m_pageName;
	private final String m_title;
	private final HashMap<String, Object> m_propertiesMap = new HashMap<String, Object>();

	protected UserWizardPageBean(String pageName, String title) {
		m_pageName = pageName;
		m_title = title;
	}

	static Object getBean(String name) {
		FacesContext fc = FacesContext.getCurrentInstance();
		return fc.getApplication().createValueBinding("#{" + name + "}").getValue(fc);
	}

	public HashMap getPropertiesMap() {
		return m_propertiesMap;
	}

	public String getPageName() {
		return m_pageName;
	}

	public String getWizardTitle() {
		return m_title;
	}

	public String getWizardTOCTitle() {
		return m_title;
	}

	public String getWizardDescription() {
		return m_title;
	}

	public String getHelpLinkTargetAction() {
		return UIUsmcForm.getJavaScriptContainerClientId();
	}

	public void learnMoreHandler(ActionEvent event) {
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		gui.launchHelp(new NavHelpId("com.ibm.usmi.console.security", m_pageName));
	}

	public boolean isHidden() {
		return false;
	}

	public void performPreProcessing() {
	}

	public void performPostProcessing() {
	}

	public void reset() {
		m_propertiesMap.clear();
	}

	public PageStatus validate(boolean displayMessages) {
		return PageStatus.VALID;
	}
}
