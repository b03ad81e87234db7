/* Stand-in for the console host: a panel grid inside a scrolling box of a given size. */
package com.ibm.usmi.console.faces.component;

import java.io.IOException;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class HtmlScrollablePanelGrid extends HtmlPanelGrid {
	private int m_divHeight;
	private int m_divWidth;
	private boolean m_autoScroll;

	public void setDivHeight(int divHeight) {
		m_divHeight = divHeight;
	}

	public void setDivWidth(int divWidth) {
		m_divWidth = divWidth;
	}

	public void setAutoScroll(boolean autoScroll) {
		m_autoScroll = autoScroll;
	}

	public void encodeBegin(FacesContext context) throws IOException {
		ResponseWriter out = context.getResponseWriter();
		out.startElement("div", this);
		out.writeAttribute("style", "height:" + m_divHeight + "px;width:" + m_divWidth + "px;overflow:" + (m_autoScroll ? "auto" : "scroll"), null);
		super.encodeBegin(context);
	}

	public void encodeEnd(FacesContext context) throws IOException {
		super.encodeEnd(context);
		context.getResponseWriter().endElement("div");
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), new int[] { m_divHeight, m_divWidth }, Boolean.valueOf(m_autoScroll) };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_divHeight = ((int[]) values[1])[0];
		m_divWidth = ((int[]) values[1])[1];
		m_autoScroll = ((Boolean) values[2]).booleanValue();
	}
}
