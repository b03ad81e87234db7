/* Stand-in for the console host: the ordered steps of a wizard. */
package com.ibm.usmi.console.widgets.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageSet;

import java.util.ArrayList;
import java.util.List;

public class WizardStepsModel {
	private final List<IWizardPage> m_steps = new ArrayList<IWizardPage>();

	public void addSteps(PageSet pages) {
		for (Object bean : pages.getBeans()) {
			if (bean instanceof IWizardPage) {
				m_steps.add((IWizardPage) bean);
			}
		}
	}

	public void addStep(IWizardPage page) {
		m_steps.add(page);
	}

	public IWizardPage getStep(String pageName) {
		for (IWizardPage step : m_steps) {
			if (step.getPageName().equals(pageName)) {
				return step;
			}
		}
		return null;
	}

	public void removeStep(IWizardPage page) {
		m_steps.remove(page);
	}

	public List<IWizardPage> getSteps() {
		return m_steps;
	}

	public void clear() {
		m_steps.clear();
	}
}
