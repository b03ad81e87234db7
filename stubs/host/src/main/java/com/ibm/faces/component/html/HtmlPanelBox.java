/* Stand-in for the JSF widget set: a box that lays its children out in a line or one under another. */
package com.ibm.faces.component.html;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class HtmlPanelBox extends UIPanel {
	public static final String COMPONENT_TYPE = "com.ibm.faces.HtmlPanelBox";
	private String m_layout;

	public HtmlPanelBox() {
		setRendererType(null);
	}

	public String getLayout() {
		return m_layout;
	}

	public void setLayout(String layout) {
		m_layout = layout;
	}

	public boolean getRendersChildren() {
		return true;
	}

	public void encodeBegin(FacesContext context) throws IOException {
		ResponseWriter out = context.getResponseWriter();
		out.startElement("table", this);
		out.writeAttribute("id", getClientId(context), null);
		if (getAttributes().get("styleClass") != null) {
			out.writeAttribute("class", getAttributes().get("styleClass"), null);
		}
		if (getAttributes().get("width") != null) {
			out.writeAttribute("width", getAttributes().get("width"), null);
		}
	}

	/**
	 * One cell for each child shown: all in one row for lineDirection, a row each otherwise.
	 */
	public void encodeChildren(FacesContext context) throws IOException {
		ResponseWriter out = context.getResponseWriter();
		boolean line = "lineDirection".equals(m_layout);
		if (line) {
			out.startElement("tr", this);
		}
		for (Iterator<?> kids = getChildren().iterator(); kids.hasNext();) {
			UIComponent kid = (UIComponent) kids.next();
			if (kid.isRendered()) {
				if (!line) {
					out.startElement("tr", this);
				}
				out.startElement("td", this);
				UIFacesUtils.encodeAll(context, kid);
				out.endElement("td");
				if (!line) {
					out.endElement("tr");
				}
			}
		}
		if (line) {
			out.endElement("tr");
		}
	}

	public void encodeEnd(FacesContext context) throws IOException {
		context.getResponseWriter().endElement("table");
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_layout };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_layout = (String) values[1];
	}
}
