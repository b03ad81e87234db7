/* Stand-in for the console host: the state machine behind the console's wizard frame. */
package com.ibm.usmi.console.widgets.wizard;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.GroupPosition;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public abstract class UsmcAbstractWizardStateMachine {
	/**
	 * The page name of the current step, the very string its page returns.
	 */
	protected String m_currentStep;
	protected WizardStepsModel m_stepsModel = new WizardStepsModel();

	/**
	 * Fills the steps again and goes to the first visible one. The constructor does not call it.
	 */
	public void resetWizard() {
		removeMessages();
		m_stepsModel.clear();
		reset();
		m_currentStep = null;
		List<IWizardPage> steps = getVisibleSteps();
		if (!steps.isEmpty()) {
			enter(steps.get(0));
		}
	}

	/**
	 * Adds the steps to m_stepsModel.
	 */
	protected abstract void reset();

	/**
	 * The wizard is done; true closes it.
	 */
	protected abstract boolean finish();

	protected void performPreProcessing(String stepName) {
	}

	protected void performPostProcessing(String stepName) {
	}

	public String nextAction() {
		if (leaveCurrentStep()) {
			List<IWizardPage> steps = getVisibleSteps();
			int index = steps.indexOf(getCurrentPage());
			if (index >= 0 && index + 1 < steps.size()) {
				enter(steps.get(index + 1));
			}
		}
		return null;
	}

	public String backAction() {
		removeMessages();
		List<IWizardPage> steps = getVisibleSteps();
		int index = steps.indexOf(getCurrentPage());
		if (index > 0) {
			enter(steps.get(index - 1));
		}
		return null;
	}

	public String finishAction() {
		if (leaveCurrentStep() && finish()) {
			closePage();
		}
		return null;
	}

	/**
	 * The Cancel button, once the user confirmed it.
	 */
	public String cancelAction() {
		return yesAction();
	}

	/**
	 * The "Yes" of the cancel confirmation.
	 */
	protected String yesAction() {
		closePage();
		return null;
	}

	/**
	 * Validates the current page and runs its post-processing, once the messages shown before are
	 * gone; false when it is not valid.
	 */
	protected boolean leaveCurrentStep() {
		removeMessages();
		IWizardPage page = getCurrentPage();
		if (page == null) {
			return true;
		}
		if (page.validate(true) != PageStatus.VALID) {
			return false;
		}
		page.performPostProcessing();
		performPostProcessing(m_currentStep);
		return true;
	}

	private static void removeMessages() {
		if (FacesContext.getCurrentInstance() != null) {
			ErrorMessageHelper.removeAllMessages(FacesContext.getCurrentInstance());
		}
	}

	/**
	 * Goes to the step; what the step before showed on leaving it stays shown.
	 */
	protected void enter(IWizardPage page) {
		m_currentStep = page.getPageName();
		page.performPreProcessing();
		performPreProcessing(m_currentStep);
	}

	public List<IWizardPage> getVisibleSteps() {
		List<IWizardPage> steps = new ArrayList<IWizardPage>();
		for (IWizardPage step : m_stepsModel.getSteps()) {
			if (!step.isHidden() || step.getPageName().equals(m_currentStep)) {
				steps.add(step);
			}
		}
		return steps;
	}

	public IWizardPage getCurrentPage() {
		return m_currentStep == null ? null : m_stepsModel.getStep(m_currentStep);
	}

	public String getCurrentStep() {
		return m_currentStep;
	}

	public GroupPosition getGroupPosition(String stepName) {
		List<IWizardPage> steps = getVisibleSteps();
		int index = steps.indexOf(m_stepsModel.getStep(stepName));
		if (index == steps.size() - 1) {
			return GroupPosition.LAST;
		}
		return index <= 0 ? GroupPosition.FIRST : GroupPosition.MIDDLE;
	}

	public String getWizardTitle() {
		IWizardPage page = getCurrentPage();
		return page == null ? "" : page.getWizardTitle();
	}

	public boolean isBackDisabled() {
		return getVisibleSteps().indexOf(getCurrentPage()) <= 0;
	}

	public boolean isNextDisabled() {
		return getGroupPosition(m_currentStep) == GroupPosition.LAST;
	}

	public boolean isFinishDisabled() {
		return !isNextDisabled();
	}

	protected void closePage() {
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		if (gui != null) {
			gui.closePage();
		}
	}
}
