/* Stand-in for the console host: the place in a console frame where the open modal dialog is shown. */
package com.ibm.usmi.console.widgets.dialog;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class DialogHost extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DialogHost";
	private static final String OPEN_DIALOG = DialogHost.class.getName() + ".open";
	private static int s_serial = 0;

	private int m_shownSerial = -1;

	public DialogHost() {
		setRendererType(null);
	}

	/**
	 * Opens a modal dialog in the page of the current request.
	 */
	public static void open(String title, UIComponent content) {
		synchronized (DialogHost.class) {
			getSession().setAttribute(OPEN_DIALOG, new Object[] { title, content, Integer.valueOf(++s_serial) });
		}
	}

	public static void close() {
		getSession().removeAttribute(OPEN_DIALOG);
	}

	public static boolean isOpen() {
		return getSession().getAttribute(OPEN_DIALOG) != null;
	}

	private static PortletSession getSession() {
		return ((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getPortletSession();
	}

	public String getFamily() {
		return COMPONENT_TYPE;
	}

	public boolean getRendersChildren() {
		return true;
	}

	public void encodeChildren(FacesContext context) throws IOException {
		for (Iterator<?> kids = getChildren().iterator(); kids.hasNext();) {
			UIFacesUtils.encodeAll(context, (UIComponent) kids.next());
		}
	}

	@SuppressWarnings("unchecked")
	public void encodeBegin(FacesContext context) throws IOException {
		Object[] dialog = (Object[]) getSession().getAttribute(OPEN_DIALOG);
		int serial = dialog == null ? -1 : ((Integer) dialog[2]).intValue();
		if (serial != m_shownSerial) {
			getChildren().clear();
			if (dialog != null) {
				getChildren().add(dialog[1]);
			}
			m_shownSerial = serial;
		}
		if (dialog != null) {
			ResponseWriter out = context.getResponseWriter();
			out.startElement("div", this);
			out.writeAttribute("class", "modalOverlay", null);
			out.startElement("div", this);
			out.writeAttribute("class", "modalDialog", null);
			out.writeAttribute("id", getClientId(context), null);
			out.startElement("h2", this);
			out.writeText(dialog[0] == null ? "" : dialog[0], null);
			out.endElement("h2");
		}
	}

	public void encodeEnd(FacesContext context) throws IOException {
		if (m_shownSerial != -1) {
			context.getResponseWriter().endElement("div");
			context.getResponseWriter().endElement("div");
		}
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), Integer.valueOf(m_shownSerial) };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_shownSerial = ((Integer) values[1]).intValue();
	}
}
