/* Stand-in for the console host: the tag of the console form (usmc:form). */
package com.ibm.usmi.console.widgets;

import javax.faces.webapp.UIComponentTag;

public class UsmcFormTag extends UIComponentTag {
	public String getComponentType() {
		return UIUsmcForm.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return "javax.faces.Form";
	}
}
