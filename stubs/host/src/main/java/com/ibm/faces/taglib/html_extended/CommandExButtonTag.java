/* Stand-in for the JSF widget set: the tag of HtmlCommandExButton. */
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.usmi.console.faces.taglib.ConsoleComponentTag;

public class CommandExButtonTag extends ConsoleComponentTag {
	public String getComponentType() {
		return HtmlCommandExButton.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return "javax.faces.Button";
	}

	public void setType(String type) {
		setProperty("type", type);
	}

	public void setStyle(String style) {
		setProperty("style", style);
	}

	public void setImmediate(String immediate) {
		setProperty("immediate", immediate);
	}

	public void setActionListener(String actionListener) {
		setProperty("actionListener", actionListener);
	}
}
