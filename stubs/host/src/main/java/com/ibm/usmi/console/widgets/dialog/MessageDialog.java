/* Stand-in for the console host: a modal message dialog, its content above a row of buttons. */
package com.ibm.usmi.console.widgets.dialog;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class MessageDialog extends UIComponentBase {
	private List<ButtonDescriptor> m_buttons;
	private IMessageDialogListener m_listener;

	public MessageDialog() {
		setRendererType(null);
	}

	@SuppressWarnings("unchecked")
	public MessageDialog(UIComponent content, List<ButtonDescriptor> buttons, IMessageDialogListener listener) {
		this();
		getChildren().add(content);
		m_buttons = buttons;
		m_listener = listener;
	}

	public String getFamily() {
		return "com.ibm.usmi.console.MessageDialog";
	}

	public boolean getRendersChildren() {
		return true;
	}

	public void encodeChildren(FacesContext context) throws IOException {
		for (Iterator<?> kids = getChildren().iterator(); kids.hasNext();) {
			UIFacesUtils.encodeAll(context, (UIComponent) kids.next());
		}
	}

	public void encodeEnd(FacesContext context) throws IOException {
		ResponseWriter out = context.getResponseWriter();
		out.startElement("div", this);
		out.writeAttribute("class", "dialogButtons", null);
		for (int i = 0; i < m_buttons.size(); i++) {
			ButtonDescriptor button = m_buttons.get(i);
			out.startElement("button", this);
			out.writeAttribute("type", "submit", null);
			out.writeAttribute("name", getClientId(context) + ":button", null);
			out.writeAttribute("value", String.valueOf(i), null);
			if (!button.isEnabled()) {
				out.writeAttribute("disabled", "disabled", null);
			}
			out.writeText(button.getLabel(), null);
			out.endElement("button");
		}
		out.endElement("div");
	}

	public void decode(FacesContext context) {
		String pressed = (String) context.getExternalContext().getRequestParameterMap().get(getClientId(context) + ":button");
		if (pressed != null) {
			m_listener.buttonPressed(Integer.parseInt(pressed));
			context.renderResponse();
		}
	}

	public void processValidators(FacesContext context) {
	}

	public void processUpdates(FacesContext context) {
	}

	/**
	 * Server-side state keeps the objects themselves, so the listener stays the same object.
	 */
	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_buttons, m_listener };
	}

	@SuppressWarnings("unchecked")
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_buttons = (List<ButtonDescriptor>) values[1];
		m_listener = (IMessageDialogListener) values[2];
	}
}
