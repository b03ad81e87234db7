/*
 * Stand-in for the JSF widget set: a partial refresh of its target. The console stand-in has no
 * partial refresh, so pages submit and redraw whole; this component draws nothing.
 */
package com.ibm.faces.component.html;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

public class HtmlAjaxRefreshSubmit extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.ibm.faces.HtmlAjaxRefreshSubmit";
	private String m_target;

	public HtmlAjaxRefreshSubmit() {
		setRendererType(null);
	}

	public String getFamily() {
		return COMPONENT_TYPE;
	}

	public String getTarget() {
		return m_target;
	}

	public void setTarget(String target) {
		m_target = target;
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_target };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_target = (String) values[1];
	}
}
