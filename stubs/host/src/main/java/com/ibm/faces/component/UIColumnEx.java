/* Stand-in for the JSF widget set: a table column with a width. */
package com.ibm.faces.component;

import javax.faces.component.UIColumn;
import javax.faces.context.FacesContext;

public class UIColumnEx extends UIColumn {
	private String m_width;

	public String getWidth() {
		return m_width;
	}

	public void setWidth(String width) {
		m_width = width;
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_width };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_width = (String) values[1];
	}
}
