/* Stand-in for the JSF widget set: a link whose work its behaviors do; it leads nowhere itself. */
package com.ibm.faces.component.html;

import java.io.IOException;

import javax.faces.component.html.HtmlOutputLink;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class HtmlOutputLinkEx extends HtmlOutputLink {
	public static final String COMPONENT_TYPE = "com.ibm.faces.HtmlOutputLinkEx";

	public HtmlOutputLinkEx() {
		setRendererType(null);
	}

	public void encodeBegin(FacesContext context) throws IOException {
		ResponseWriter out = context.getResponseWriter();
		out.startElement("a", this);
		out.writeAttribute("id", getClientId(context), null);
		out.writeAttribute("href", "#", null);
		if (getStyleClass() != null) {
			out.writeAttribute("class", getStyleClass(), null);
		}
	}

	public void encodeEnd(FacesContext context) throws IOException {
		context.getResponseWriter().endElement("a");
	}
}
