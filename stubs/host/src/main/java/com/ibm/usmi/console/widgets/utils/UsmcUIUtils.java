/* Stand-in for the console host: helpers for console pages and dialogs. */
package com.ibm.usmi.console.widgets.utils;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.usmi.console.widgets.dialog.DialogHost;

import java.io.Serializable;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class UsmcUIUtils {
	/**
	 * Removes the attribute from the session of the current console page.
	 */
	public static void removeConsoleSessionAttribute(String name) {
		((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getPortletSession().removeAttribute(name);
	}

	/**
	 * Asks that the next submit of the form refresh the whole page. The stand-in's pages always do.
	 */
	public static void dynamicRefreshFullPageSubmit(PortletSession session, String formClientId) {
		session.setAttribute(UsmcUIUtils.class.getName() + ".fullPageSubmit", formClientId);
	}

	/**
	 * A button of a dialog: pressing it runs the method binding as its action and, when asked,
	 * closes the dialog.
	 */
	public static HtmlCommandExButton createAjaxifiedPanelDialogButton(FacesContext context, int index, String id, String label,
			MethodBinding action, boolean closeDialog) {
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(id);
		button.setValue(label);
		button.setAction(action);
		if (closeDialog) {
			button.addActionListener(new CloseDialog());
		}
		return button;
	}

	/**
	 * Closes the open dialog; it keeps no state, so it survives the saving of the page.
	 */
	public static class CloseDialog implements ActionListener, Serializable {
		public void processAction(ActionEvent event) {
			DialogHost.close();
		}
	}
}
