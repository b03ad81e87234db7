/* Stand-in for the console host: puts the input focus on its parent field when the page has loaded. */
package com.ibm.usmi.console.faces.taglib;

import java.io.IOException;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class AutoFocus extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.AutoFocus";

	public AutoFocus() {
		setRendererType(null);
	}

	public String getFamily() {
		return COMPONENT_TYPE;
	}

	public void encodeBegin(FacesContext context) throws IOException {
		ResponseWriter out = context.getResponseWriter();
		out.startElement("script", this);
		out.write("autoFocus('" + getParent().getClientId(context) + "');");
		out.endElement("script");
	}
}
