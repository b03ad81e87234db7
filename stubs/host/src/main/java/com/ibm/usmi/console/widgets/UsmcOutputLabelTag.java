/* Stand-in for the console host: the tag of a field label (the standard label renderer draws it). */
package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.faces.taglib.ConsoleComponentTag;

public class UsmcOutputLabelTag extends ConsoleComponentTag {
	public String getComponentType() {
		return "javax.faces.HtmlOutputLabel";
	}

	public String getRendererType() {
		return "javax.faces.Label";
	}

	public void setFor(String forId) {
		setProperty("for", forId);
	}

	public void setValue(String value) {
		setProperty("value", value);
	}

	public void setStyleClass(String styleClass) {
		setProperty("styleClass", styleClass);
	}
}
