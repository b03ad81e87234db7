/*
 * Stand-in for the console host: its network configuration wizard (managed bean networkWizard).
 * It hosts what a plug-in gives it: a page built in code (a wizard page provider), the substep
 * that page leads into, and a summary of the page; at Finish the page applies its changes.
 */
package com.ibm.usmi.console.host;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.wizard.IDynamicContentSource;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.common.ICompletionMessage;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;

import java.util.Arrays;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class NetworkWizardStateMachine extends UsmcAbstractWizardStateMachine implements IDynamicContentSource {
	static final String SUMMARY = "NetworkSummary";

	private String m_providerBean;
	private String m_substepBean;
	private int m_contentSerial;
	private final IWizardPage m_summary = new SummaryPage();

	/**
	 * The request-scoped bean of the page provider: the provider keeps the request it was made in.
	 */
	public void setProviderBean(String providerBean) {
		m_providerBean = providerBean;
	}

	public void setSubstepBean(String substepBean) {
		m_substepBean = substepBean;
	}

	private static Object bean(String name) {
		FacesContext fc = FacesContext.getCurrentInstance();
		return fc.getApplication().createValueBinding("#{" + name + "}").getValue(fc);
	}

	private AbstractWizardPageProvider provider() {
		return (AbstractWizardPageProvider) bean(m_providerBean);
	}

	private IWizardPage substep() {
		return (IWizardPage) bean(m_substepBean);
	}

	/**
	 * Starts with the provider's page, its data read afresh.
	 */
	public void resetWizard() {
		provider().cleanupPage();
		enter(provider());
	}

	protected void reset() {
	}

	private String current() {
		if (m_currentStep == null) {
			resetWizard();
		}
		return m_currentStep;
	}

	protected void enter(IWizardPage page) {
		ErrorMessageHelper.removeAllMessages(FacesContext.getCurrentInstance());
		m_currentStep = page.getPageName();
		page.performPreProcessing();
		m_contentSerial++;
	}

	public IWizardPage getCurrentPage() {
		String current = current();
		return current.equals(SUMMARY) ? m_summary : substep().getPageName().equals(current) ? substep() : provider();
	}

	private boolean isProviderStep() {
		return getCurrentPage() != m_summary && !substep().getPageName().equals(current());
	}

	public List<IWizardPage> getVisibleSteps() {
		return Arrays.asList(provider(), substep(), m_summary);
	}

	public String getWizardTitle() {
		return "Network Configuration";
	}

	/**
	 * From the provider's page into its substep or on to the summary; from the substep back to the
	 * page.
	 */
	public String nextAction() {
		IWizardPage page = getCurrentPage();
		if (page == m_summary || page.validate(true) != PageStatus.VALID) {
			return null;
		}
		page.performPostProcessing();
		if (isProviderStep()) {
			enter(((AbstractWizardPageProvider) page).isNextSubstep() ? substep() : m_summary);
		} else {
			enter(provider());
		}
		return null;
	}

	public String backAction() {
		enter(provider());
		return null;
	}

	/**
	 * The provider applies its changes; what went wrong is shown and the wizard stays.
	 */
	public String finishAction() {
		if (finish()) {
			closePage();
		}
		return null;
	}

	protected boolean finish() {
		AbstractWizardPageProvider provider = provider();
		FacesContext fc = FacesContext.getCurrentInstance();
		if (((ICompletionHandler) provider).pageComplete(fc.getExternalContext().getSession(true))) {
			return true;
		}
		for (TaskMessage message : ((ICompletionMessage) provider).getTaskMessages()) {
			ErrorMessageHelper.displayMessage(fc, message.getMessage());
		}
		return false;
	}

	public String cancelAction() {
		provider().cleanupPage();
		closePage();
		return null;
	}

	public boolean isBackDisabled() {
		return isProviderStep();
	}

	public boolean isNextDisabled() {
		return getCurrentPage() == m_summary;
	}

	public boolean isFinishDisabled() {
		return getCurrentPage() != m_summary;
	}

	public int getContentSerial() {
		return m_contentSerial;
	}

	/**
	 * The provider's page, or on the summary step its summary.
	 */
	@SuppressWarnings("unchecked")
	public UIComponent createContent() {
		AbstractWizardPageProvider provider = provider();
		if (!SUMMARY.equals(current())) {
			return provider.getPage();
		}
		HtmlPanelGrid summary = new HtmlPanelGrid();
		summary.setId("networkSummary");
		summary.setColumns(1);
		HtmlOutputText message = new HtmlOutputText();
		message.setValue(provider.getSummaryMessage());
		summary.getChildren().add(message);
		if (provider.getSummaryContent() != null) {
			summary.getChildren().add(provider.getSummaryContent());
		}
		return summary;
	}

	private static class SummaryPage extends AbstractWizardPageProvider {
		public UIComponent getPage() {
			return null;
		}

		public String getWizardDescription() {
			return "Check the changes. Click Finish to apply them.";
		}

		public String getWizardTOCTitle() {
			return "Summary";
		}

		public String getWizardTitle() {
			return "Summary";
		}

		public String getPageName() {
			return SUMMARY;
		}

		public PageStatus validate(boolean displayMessages) {
			return PageStatus.VALID;
		}

		public boolean isNextSubstep() {
			return false;
		}

		public void cleanupPage() {
		}
	}
}
