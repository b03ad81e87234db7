/* Stand-in for the console host: the messages a page shows in its message box, kept in the portlet session. */
package com.ibm.usmi.console.portlet;

import com.ibm.usmi.console.widgets.messagebox.ActionMessage;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class ErrorMessageHelper {
	private static final String MESSAGES = ErrorMessageHelper.class.getName() + ".messages";

	public static void displayMessage(PortletSession session, ActionMessage message) {
		getMessages(session).add(message);
	}

	/**
	 * Shows the text as an error.
	 */
	public static void displayMessage(FacesContext context, String text) {
		displayMessage(getSession(context), new ActionMessage("Error", ActionMessage.TYPE_ERROR, text));
	}

	public static void removeAllMessages(PortletSession session) {
		getMessages(session).clear();
	}

	public static void removeAllMessages(FacesContext context) {
		removeAllMessages(getSession(context));
	}

	@SuppressWarnings("unchecked")
	public static List<ActionMessage> getMessages(PortletSession session) {
		List<ActionMessage> messages = (List<ActionMessage>) session.getAttribute(MESSAGES);
		if (messages == null) {
			messages = new ArrayList<ActionMessage>();
			session.setAttribute(MESSAGES, messages);
		}
		return messages;
	}

	private static PortletSession getSession(FacesContext context) {
		return ((PortletRequest) context.getExternalContext().getRequest()).getPortletSession();
	}
}
