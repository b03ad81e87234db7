package com.ibm.isdvmi.ha.config.console;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.Iterator;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * What the pages of the high availability configuration wizard share.
 */
@Copyright("")
public abstract class ConfigurationWizardBasePageBean {
	/**
	 * The key of the message shown when a check failed without telling why
	 */
	private static final String GENERAL_VALIDATION_ERROR = "HA_CONFIG_VALIDATION_ERROR";

	protected Locale getLocale() {
		return UIFacesUtils.getLocale(FacesContext.getCurrentInstance());
	}

	protected PortletSession getPortletSession() {
		return ((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getPortletSession();
	}

	/**
	 * Shows the message of the key with its parameters in the wizard, in place of those shown before.
	 */
	protected void reportValidationError(String key, Object... params) {
		ErrorMessageHelper.removeAllMessages(FacesContext.getCurrentInstance());
		ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(),
				Activator.getString(key == null ? GENERAL_VALIDATION_ERROR : key, getLocale(), params));
	}

	/**
	 * The component of the id anywhere in the current view, or null.
	 */
	protected UIComponent findComponentInRoot(String id) {
		return find(FacesContext.getCurrentInstance().getViewRoot(), id);
	}

	private static UIComponent find(UIComponent component, String id) {
		if (id.equals(component.getId())) {
			return component;
		}
		for (Iterator<?> kids = component.getFacetsAndChildren(); kids.hasNext();) {
			UIComponent found = find((UIComponent) kids.next(), id);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
