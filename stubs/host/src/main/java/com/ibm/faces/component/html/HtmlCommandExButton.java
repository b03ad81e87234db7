/* Stand-in for the JSF widget set: a command button; the standard button renderer draws it. */
package com.ibm.faces.component.html;

import javax.faces.component.html.HtmlCommandButton;

public class HtmlCommandExButton extends HtmlCommandButton {
	public static final String COMPONENT_TYPE = "com.ibm.faces.HtmlCommandExButton";
}
