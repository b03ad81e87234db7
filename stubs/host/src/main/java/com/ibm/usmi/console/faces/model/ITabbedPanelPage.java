/* Stand-in for the console host: a tab of a console properties panel. */
package com.ibm.usmi.console.faces.model;

public interface ITabbedPanelPage {
	String getPageName();

	String getIconImage();

	String getPropertiesDescription();

	String getPropertiesTabTitle();

	String getPropertiesTitle();

	boolean isIconRendered();
}
