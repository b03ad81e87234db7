/* Stand-in for the JSF widget set: the tag of HtmlAjaxRefreshSubmit. */
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.usmi.console.faces.taglib.ConsoleComponentTag;

public class AjaxRefreshSubmitTag extends ConsoleComponentTag {
	public String getComponentType() {
		return HtmlAjaxRefreshSubmit.COMPONENT_TYPE;
	}

	public void setTarget(String target) {
		setProperty("target", target);
	}

	public void setOnstart(String onstart) {
		setProperty("onstart", onstart);
	}

	public void setOncomplete(String oncomplete) {
		setProperty("oncomplete", oncomplete);
	}
}
