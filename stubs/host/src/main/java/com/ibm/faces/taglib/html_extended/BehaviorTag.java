/* Stand-in for the JSF widget set: the tag of HtmlBehavior. */
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.usmi.console.faces.taglib.ConsoleComponentTag;

public class BehaviorTag extends ConsoleComponentTag {
	public String getComponentType() {
		return HtmlBehavior.COMPONENT_TYPE;
	}

	public void setBehaviorAction(String behaviorAction) {
		setProperty("behaviorAction", behaviorAction);
	}

	public void setTargetAction(String targetAction) {
		setProperty("targetAction", targetAction);
	}

	public void setEvent(String event) {
		setProperty("event", event);
	}
}
