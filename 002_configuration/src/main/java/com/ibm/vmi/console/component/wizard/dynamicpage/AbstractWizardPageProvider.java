package com.ibm.vmi.console.component.wizard.dynamicpage;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.widgets.UIUsmcForm;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * A page a plug-in adds to a wizard, built in code. After it the wizard may go into the page's
 * substeps (isNextSubstep); at the end the wizard shows the page's summary and, when the page is a
 * completion handler, lets it apply its changes; on Cancel it cleans the page up.
 */
@Copyright("")
public abstract class AbstractWizardPageProvider implements IWizardDynamicPage {

	/**
	 * The content of the page.
	 */
	public abstract UIComponent getPage();

	public abstract String getWizardDescription();

	public abstract String getWizardTOCTitle();

	public abstract String getWizardTitle();

	public abstract String getPageName();

	public abstract PageStatus validate(boolean displayMessages);

	/**
	 * True when Next goes into the page's substeps rather than on.
	 */
	public abstract boolean isNextSubstep();

	/**
	 * The wizard was cancelled: what the page changed goes.
	 */
	public abstract void cleanupPage();

	/**
	 * Called each time the page is entered; a page that shows data reads it here.
	 */
	public void performPreProcessing() {
	}

	public void performPostProcessing() {
	}

	public void reset() {
		cleanupPage();
	}

	public boolean isHidden() {
		return false;
	}

	/**
	 * What the summary step shows for this page; null for nothing.
	 */
	public UIComponent getSummaryContent() {
		return null;
	}

	public String getSummaryMessage() {
		return getWizardTitle();
	}

	public String getHelpLinkTargetAction() {
		return UIUsmcForm.getJavaScriptContainerClientId();
	}

	public void learnMoreHandler(ActionEvent event) {
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		gui.launchHelp(new NavHelpId(getClass().getPackage().getName(), getPageName()));
	}
}
