/* Stand-in for the console host: the base of its widget tags; every attribute is a literal or a #{} expression. */
package com.ibm.usmi.console.faces.taglib;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.ActionSource;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.webapp.UIComponentTag;

public abstract class ConsoleComponentTag extends UIComponentTag {
	private final Map<String, String> m_properties = new LinkedHashMap<String, String>();

	protected void setProperty(String name, String value) {
		m_properties.put(name, value);
	}

	public String getRendererType() {
		return null;
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		Application application = getFacesContext().getApplication();
		for (Map.Entry<String, String> property : m_properties.entrySet()) {
			String name = property.getKey();
			String value = property.getValue();
			if (name.equals("actionListener")) {
				((ActionSource) component).setActionListener(application.createMethodBinding(value, new Class[] { ActionEvent.class }));
			} else if (isValueReference(value)) {
				component.setValueBinding(name, application.createValueBinding(value));
			} else {
				component.getAttributes().put(name, "true".equals(value) || "false".equals(value) ? Boolean.valueOf(value) : value);
			}
		}
	}

	public void release() {
		super.release();
		m_properties.clear();
	}
}
