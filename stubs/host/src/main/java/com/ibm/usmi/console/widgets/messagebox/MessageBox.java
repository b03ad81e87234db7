/* Stand-in for the console host: the message box component; it renders itself. */
package com.ibm.usmi.console.widgets.messagebox;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;
import javax.faces.event.PhaseId;

public class MessageBox extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.MessageBox";
	/**
	 * A page and the frame around it may both hold a box; the messages are shown once a request.
	 */
	private static final String SHOWN = MessageBox.class.getName() + ".shown";
	private static final String[] TYPE_LABELS = { "Information", "Information", "Information", "Information", "Warning", "Error" };

	private String m_styleClass;
	private boolean m_immediate;
	private boolean m_closeLinkVisible;
	private MethodBinding m_responseListener;
	private MethodBinding m_closeListener;
	private transient ActionMessage m_selectedMessage;
	private transient ActionMessageResponse m_selectedResponse;

	public MessageBox() {
		setRendererType(null);
	}

	public String getFamily() {
		return COMPONENT_TYPE;
	}

	@SuppressWarnings("unchecked")
	private List<ActionMessage> getMessages(FacesContext context) {
		ValueBinding messages = getValueBinding("messageCollection");
		return messages == null ? null : (List<ActionMessage>) messages.getValue(context);
	}

	public void encodeBegin(FacesContext context) throws IOException {
		Map<String, Object> request = context.getExternalContext().getRequestMap();
		List<ActionMessage> messages = getMessages(context);
		if (!isRendered() || messages == null || messages.isEmpty() || request.containsKey(SHOWN)) {
			return;
		}
		request.put(SHOWN, Boolean.TRUE);
		String clientId = getClientId(context);
		ResponseWriter out = context.getResponseWriter();
		out.startElement("div", this);
		out.writeAttribute("id", clientId, null);
		out.writeAttribute("class", m_styleClass == null ? "messageBox" : m_styleClass, null);
		for (int i = 0; i < messages.size(); i++) {
			ActionMessage message = messages.get(i);
			out.startElement("div", this);
			out.writeAttribute("class", "message type" + message.getType(), null);
			out.startElement("b", this);
			out.writeText(TYPE_LABELS[Math.min(Math.max(message.getType(), 0), 5)] + ": ", null);
			out.endElement("b");
			out.writeText(message.getText() == null ? "" : message.getText(), null);
			for (int j = 0; j < message.getResponses().size(); j++) {
				writeButton(out, clientId + ":response", i + ":" + j, message.getResponses().get(j).getLabel());
			}
			if (m_closeLinkVisible) {
				writeButton(out, clientId + ":close", String.valueOf(i), "x");
			}
			out.endElement("div");
		}
		out.endElement("div");
	}

	private void writeButton(ResponseWriter out, String name, String value, String label) throws IOException {
		out.startElement("button", this);
		out.writeAttribute("type", "submit", null);
		out.writeAttribute("name", name, null);
		out.writeAttribute("value", value, null);
		out.writeText(label, null);
		out.endElement("button");
	}

	public void decode(FacesContext context) {
		Map<String, String> params = context.getExternalContext().getRequestParameterMap();
		String response = params.get(getClientId(context) + ":response");
		String close = params.get(getClientId(context) + ":close");
		List<ActionMessage> messages = getMessages(context);
		try {
			if (response != null) {
				String[] at = response.split(":");
				m_selectedMessage = messages.get(Integer.parseInt(at[0]));
				m_selectedResponse = m_selectedMessage.getResponses().get(Integer.parseInt(at[1]));
				queue(new ActionEvent(this));
			} else if (close != null) {
				m_selectedMessage = messages.get(Integer.parseInt(close));
				queue(new CloseEvent(this));
			}
		} catch (RuntimeException e) {
			// a message that has gone since the page was shown: nothing to do
		}
	}

	private void queue(ActionEvent event) {
		event.setPhaseId(m_immediate ? PhaseId.APPLY_REQUEST_VALUES : PhaseId.INVOKE_APPLICATION);
		queueEvent(event);
	}

	public void broadcast(FacesEvent event) throws AbortProcessingException {
		super.broadcast(event);
		MethodBinding listener = event instanceof CloseEvent ? m_closeListener : m_responseListener;
		FacesContext context = getFacesContext();
		if (listener != null) {
			listener.invoke(context, new Object[] { event });
		}
		if (m_immediate) {
			context.renderResponse();
		}
	}

	public ActionMessage getSelectedMessage() {
		return m_selectedMessage;
	}

	public ActionMessageResponse getSelectedResponse() {
		return m_selectedResponse;
	}

	public void setStyleClass(String styleClass) {
		m_styleClass = styleClass;
	}

	public void setImmediate(boolean immediate) {
		m_immediate = immediate;
	}

	public void setCloseLinkVisible(boolean closeLinkVisible) {
		m_closeLinkVisible = closeLinkVisible;
	}

	public void setResponseListener(MethodBinding responseListener) {
		m_responseListener = responseListener;
	}

	public void setCloseListener(MethodBinding closeListener) {
		m_closeListener = closeListener;
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_styleClass, Boolean.valueOf(m_immediate), Boolean.valueOf(m_closeLinkVisible),
				saveAttachedState(context, m_responseListener), saveAttachedState(context, m_closeListener) };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_styleClass = (String) values[1];
		m_immediate = ((Boolean) values[2]).booleanValue();
		m_closeLinkVisible = ((Boolean) values[3]).booleanValue();
		m_responseListener = (MethodBinding) restoreAttachedState(context, values[4]);
		m_closeListener = (MethodBinding) restoreAttachedState(context, values[5]);
	}

	/**
	 * The close link of a message was clicked.
	 */
	static class CloseEvent extends ActionEvent {
		CloseEvent(MessageBox source) {
			super(source);
		}
	}
}
