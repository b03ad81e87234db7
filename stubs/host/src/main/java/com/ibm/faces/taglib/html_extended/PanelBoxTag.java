/* Stand-in for the JSF widget set: the tag of HtmlPanelBox. */
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.taglib.ConsoleComponentTag;

public class PanelBoxTag extends ConsoleComponentTag {
	public String getComponentType() {
		return HtmlPanelBox.COMPONENT_TYPE;
	}

	public void setLayout(String layout) {
		setProperty("layout", layout);
	}

	public void setStyleClass(String styleClass) {
		setProperty("styleClass", styleClass);
	}

	public void setWidth(String width) {
		setProperty("width", width);
	}
}
