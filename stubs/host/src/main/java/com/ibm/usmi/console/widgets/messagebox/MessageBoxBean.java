/* Stand-in for the console host: the bean behind every message box (managed bean messageBoxBean). */
package com.ibm.usmi.console.widgets.messagebox;

import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;

public class MessageBoxBean {
	public List<ActionMessage> getMessages() {
		FacesContext context = FacesContext.getCurrentInstance();
		return ErrorMessageHelper.getMessages(((PortletRequest) context.getExternalContext().getRequest()).getPortletSession());
	}

	/**
	 * A response button was clicked: its listener is called with the event.
	 */
	public void handleResponse(ActionEvent event) {
		ActionMessageResponse response = ((MessageBox) event.getComponent()).getSelectedResponse();
		if (response != null && response.getListener() != null) {
			response.getListener().processAction(event);
		}
	}

	/**
	 * The close link of a message was clicked: the message goes.
	 */
	public void handleClose(ActionEvent event) {
		getMessages().remove(((MessageBox) event.getComponent()).getSelectedMessage());
	}
}
