/* Stand-in for the console host: the tag of the place where the open dialog shows (usmc:dialogHost). */
package com.ibm.usmi.console.widgets.dialog;

import javax.faces.webapp.UIComponentTag;

public class DialogHostTag extends UIComponentTag {
	public String getComponentType() {
		return DialogHost.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return null;
	}
}
