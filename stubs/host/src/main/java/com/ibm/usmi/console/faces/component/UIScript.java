/* Stand-in for the console host: a script of a page, written as it is. */
package com.ibm.usmi.console.faces.component;

import java.io.IOException;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class UIScript extends UIOutput {
	public UIScript() {
		setRendererType(null);
	}

	public void encodeBegin(FacesContext context) throws IOException {
		ResponseWriter out = context.getResponseWriter();
		out.startElement("script", this);
		out.writeAttribute("type", "text/" + (getAttributes().get("language") == null ? "javascript" : getAttributes().get("language")), null);
		out.write(String.valueOf(getValue()));
		out.endElement("script");
	}
}
