/* Stand-in for the JSF widget set: the tag of HtmlOutputLinkEx. */
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.usmi.console.faces.taglib.ConsoleComponentTag;

public class OutputLinkExTag extends ConsoleComponentTag {
	public String getComponentType() {
		return HtmlOutputLinkEx.COMPONENT_TYPE;
	}

	public void setStyleClass(String styleClass) {
		setProperty("styleClass", styleClass);
	}
}
