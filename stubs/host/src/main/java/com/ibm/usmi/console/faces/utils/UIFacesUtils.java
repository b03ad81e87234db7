/* Stand-in for the console host: helpers for JSF pages. */
package com.ibm.usmi.console.faces.utils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;

import javax.faces.context.FacesContext;

public class UIFacesUtils {
	public static Locale getLocale(FacesContext context) {
		return context != null && context.getViewRoot() != null ? context.getViewRoot().getLocale() : Locale.getDefault();
	}

	/**
	 * Renders the component and what it holds.
	 */
	public static void encodeAll(FacesContext context, UIComponent component) throws IOException {
		if (!component.isRendered()) {
			return;
		}
		component.encodeBegin(context);
		if (component.getRendersChildren()) {
			component.encodeChildren(context);
		} else {
			for (Iterator<?> kids = component.getChildren().iterator(); kids.hasNext();) {
				encodeAll(context, (UIComponent) kids.next());
			}
		}
		component.encodeEnd(context);
	}

	/**
	 * The text made into a legal component id: letters, digits, '_' and '-', starting with a letter.
	 */
	public static String makeVariableName(String text) {
		String name = text.replaceAll("[^A-Za-z0-9_-]", "_");
		return name.length() > 0 && Character.isLetter(name.charAt(0)) ? name : "v" + name;
	}

	/**
	 * Forgets what the user submitted to every field under the component, so that the fields show
	 * their beans' values again.
	 */
	public static void clearSubmittedValues(UIComponent component) {
		if (component instanceof EditableValueHolder) {
			EditableValueHolder field = (EditableValueHolder) component;
			field.setSubmittedValue(null);
			field.setValue(null);
			field.setLocalValueSet(false);
			field.setValid(true);
		}
		for (Iterator<?> kids = component.getFacetsAndChildren(); kids.hasNext();) {
			clearSubmittedValues((UIComponent) kids.next());
		}
	}

	/**
	 * The first component of the class in the current view.
	 */
	public static <T extends UIComponent> T findComponentInRoot(Class<T> type) {
		return find(FacesContext.getCurrentInstance().getViewRoot(), type);
	}

	private static <T extends UIComponent> T find(UIComponent component, Class<T> type) {
		if (type.isInstance(component)) {
			return type.cast(component);
		}
		for (Iterator<?> kids = component.getFacetsAndChildren(); kids.hasNext();) {
			T found = find((UIComponent) kids.next(), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
