/* Stand-in for the console host: a button of a message; clicking it calls its listener. */
package com.ibm.usmi.console.widgets.messagebox;

import javax.faces.event.ActionListener;

public class ActionMessageResponse {
	private final String m_id;
	private final String m_label;
	private ActionListener m_listener;

	public ActionMessageResponse(String id, String label) {
		m_id = id;
		m_label = label;
	}

	public void setListener(ActionListener listener) {
		m_listener = listener;
	}

	public ActionListener getListener() {
		return m_listener;
	}

	public String getId() {
		return m_id;
	}

	public String getLabel() {
		return m_label;
	}
}
