/* Stand-in for the console host: the form that every console page sits in. */
package com.ibm.usmi.console.widgets;

import javax.faces.component.UIForm;

public class UIUsmcForm extends UIForm {
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.widgets.UIUsmcForm";
	/**
	 * The id every console frame gives its form.
	 */
	public static final String FORM_ID = "consoleForm";

	public static String getJavaScriptContainerClientId() {
		return FORM_ID;
	}
}
