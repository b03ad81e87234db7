/* Stand-in for the console host: the tag of AutoFocus. */
package com.ibm.usmi.console.faces.taglib;

public class AutoFocusTag extends ConsoleComponentTag {
	public String getComponentType() {
		return AutoFocus.COMPONENT_TYPE;
	}
}
