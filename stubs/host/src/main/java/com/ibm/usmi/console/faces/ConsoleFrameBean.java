/* Stand-in for the console host: what the console's page, wizard and tab frames show (managed bean consoleFrame). */
package com.ibm.usmi.console.faces;

import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.navigator.model.NavigationElement;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;

import java.util.List;

import javax.faces.context.FacesContext;

public class ConsoleFrameBean {
	public static ConsoleFrameBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ConsoleFrameBean) fc.getApplication().createValueBinding("#{consoleFrame}").getValue(fc);
	}

	public NavigationElement getElement() {
		return (NavigationElement) FacesContext.getCurrentInstance().getExternalContext().getRequestMap().get(NavigationElement.REQUEST_ATTRIBUTE);
	}

	private Object getTargetBean() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return fc.getApplication().createValueBinding("#{" + getElement().getTarget() + "}").getValue(fc);
	}

	public UsmcAbstractWizardStateMachine getWizard() {
		return (UsmcAbstractWizardStateMachine) getTargetBean();
	}

	public AbstractTabbedPanelHandler getTabs() {
		return (AbstractTabbedPanelHandler) getTargetBean();
	}

	public String getBundle() {
		return getElement().getBundle();
	}

	/**
	 * The view of the page: a page's own view, the current wizard step's or the current tab's.
	 */
	public String getContentView() {
		NavigationElement element = getElement();
		if (NavigationElement.KIND_WIZARD.equals(element.getKind())) {
			return NavigationElement.getStepView(getWizard().getCurrentStep());
		}
		if (NavigationElement.KIND_TABS.equals(element.getKind())) {
			return NavigationElement.getStepView(getTabs().getCurrentTab());
		}
		return element.getTarget();
	}

	public String getOverlay() {
		return getElement().getOverlay();
	}

	public List<IWizardPage> getWizardSteps() {
		return getWizard().getVisibleSteps();
	}

	public List<ITabbedPanelPage> getTabPages() {
		return getTabs().getTabs();
	}

	/**
	 * A tab link was clicked: its tab is selected.
	 */
	public String selectTab() {
		getTabs().setCurrentTab((String) FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap().get("tab"));
		return null;
	}
}
