/*
 * Stand-in for the console host's portal: the messages of a portlet's action phase (such as
 * validation errors) are kept in the portlet session and shown by the render that follows.
 */
package com.ibm.usmi.console.portlet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.portlet.ActionRequest;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class ActionMessagesPhaseListener implements PhaseListener {
	private static final String MESSAGES = ActionMessagesPhaseListener.class.getName();

	public PhaseId getPhaseId() {
		return PhaseId.ANY_PHASE;
	}

	public void afterPhase(PhaseEvent event) {
		FacesContext context = event.getFacesContext();
		Object request = context.getExternalContext().getRequest();
		if (request instanceof ActionRequest) {
			List<Object[]> messages = new ArrayList<Object[]>();
			for (Iterator<?> ids = context.getClientIdsWithMessages(); ids.hasNext();) {
				String clientId = (String) ids.next();
				for (Iterator<?> all = context.getMessages(clientId); all.hasNext();) {
					messages.add(new Object[] { clientId, all.next() });
				}
			}
			((PortletRequest) request).getPortletSession().setAttribute(MESSAGES, messages);
		}
	}

	@SuppressWarnings("unchecked")
	public void beforePhase(PhaseEvent event) {
		FacesContext context = event.getFacesContext();
		if (event.getPhaseId() == PhaseId.RENDER_RESPONSE && !(context.getExternalContext().getRequest() instanceof ActionRequest)) {
			PortletSession session = ((PortletRequest) context.getExternalContext().getRequest()).getPortletSession();
			List<Object[]> messages = (List<Object[]>) session.getAttribute(MESSAGES);
			if (messages != null) {
				for (Object[] message : messages) {
					context.addMessage((String) message[0], (FacesMessage) message[1]);
				}
				session.removeAttribute(MESSAGES);
			}
		}
	}
}
