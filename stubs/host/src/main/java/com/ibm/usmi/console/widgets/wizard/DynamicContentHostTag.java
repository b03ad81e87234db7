/* Stand-in for the console host: the tag of DynamicContentHost (usmc:dynamicContent). */
package com.ibm.usmi.console.widgets.wizard;

import javax.faces.webapp.UIComponentTag;

public class DynamicContentHostTag extends UIComponentTag {
	public String getComponentType() {
		return DynamicContentHost.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return null;
	}
}
