/* Stand-in for the console host: one message of a page's message box. */
package com.ibm.usmi.console.widgets.messagebox;

import java.util.ArrayList;
import java.util.List;

public class ActionMessage {
	public static final int TYPE_WARNING = 4;
	public static final int TYPE_ERROR = 5;

	private final String m_id;
	private final int m_type;
	private final String m_text;
	private final List<ActionMessageResponse> m_responses = new ArrayList<ActionMessageResponse>();

	public ActionMessage(String id, int type, String text) {
		m_id = id;
		m_type = type;
		m_text = text;
	}

	public void addMessageResponse(ActionMessageResponse response) {
		m_responses.add(response);
	}

	public String getId() {
		return m_id;
	}

	public int getType() {
		return m_type;
	}

	public String getText() {
		return m_text;
	}

	public List<ActionMessageResponse> getResponses() {
		return m_responses;
	}

	public String toString() {
		return m_text;
	}
}
