/* Stand-in for the console host: helpers for JSF pages. */
package com.ibm.usmi.console.faces.utils;

import java.util.Locale;

import javax.faces.context.FacesContext;

public class UIFacesUtils {
	public static Locale getLocale(FacesContext context) {
		return context != null && context.getViewRoot() != null ? context.getViewRoot().getLocale() : Locale.getDefault();
	}
}
