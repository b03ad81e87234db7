/* Stand-in for the console host: a page (step) of a console wizard. */
package com.ibm.usmi.console.faces.model;

public interface IWizardPage {
	String getWizardTOCTitle();

	String getWizardTitle();

	String getWizardDescription();

	String getPageName();

	boolean isHidden();

	void performPreProcessing();

	void performPostProcessing();

	void reset();

	PageStatus validate(boolean displayMessages);
}
