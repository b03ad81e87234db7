/* Stand-in for the console host: the state of a properties panel of tabs (OK, Cancel, the selected tab). */
package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTabbedPanelHandler {
	/**
	 * The page name of the selected tab.
	 */
	protected String m_currentTab;

	public abstract PageSet getBeans();

	/**
	 * Selects the first tab.
	 */
	public void reset() {
		List<ITabbedPanelPage> tabs = getTabs();
		m_currentTab = tabs.isEmpty() ? "" : tabs.get(0).getPageName();
	}

	/**
	 * The tabs shown: the tab pages of the page set that are not hidden.
	 */
	public List<ITabbedPanelPage> getTabs() {
		List<ITabbedPanelPage> tabs = new ArrayList<ITabbedPanelPage>();
		for (Object bean : getBeans().getBeans()) {
			if (bean instanceof ITabbedPanelPage && !(bean instanceof IWizardPage && ((IWizardPage) bean).isHidden())) {
				tabs.add((ITabbedPanelPage) bean);
			}
		}
		return tabs;
	}

	public ITabbedPanelPage getCurrentPage() {
		for (ITabbedPanelPage tab : getTabs()) {
			if (tab.getPageName().equals(m_currentTab)) {
				return tab;
			}
		}
		return null;
	}

	public String getCurrentTab() {
		return m_currentTab;
	}

	public void setCurrentTab(String pageName) {
		m_currentTab = pageName;
	}

	/**
	 * The OK button: the handler applies the panel and closes it itself when it is done.
	 */
	protected abstract boolean finish();

	public String okAction() {
		finish();
		return null;
	}

	public String cancelButtonAction() {
		closePage();
		return null;
	}

	protected void closePage() {
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		if (gui != null) {
			gui.closePage();
		}
	}
}
