/* Stand-in for the console host: a page (step) of a console wizard. */
package com.ibm.usmi.console.faces.model;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

public interface IWizardPage {
	String getWizardTOCTitle();

	String getWizardTitle();

	String getWizardDescription();

	String getPageName();

	String getHelpLinkTargetAction();

	void learnMoreHandler(ActionEvent event) throws AbortProcessingException;

	boolean isHidden();

	void performPreProcessing();

	void performPostProcessing();

	void reset();

	PageStatus validate(boolean displayMessages);
}
