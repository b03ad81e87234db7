/*
 * Stand-in for the JSF widget set: a behavior of its parent element. On the event it runs its
 * actions (confirm, click, get, stop) with their targets; console.js carries them out.
 */
package com.ibm.faces.component.html;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;

public class HtmlBehavior extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.ibm.faces.HtmlBehavior";
	private String m_event;
	private String m_behaviorAction;
	private String m_targetAction;

	public HtmlBehavior() {
		setRendererType(null);
	}

	public String getFamily() {
		return COMPONENT_TYPE;
	}

	public String getEvent() {
		return m_event;
	}

	public void setEvent(String event) {
		m_event = event;
	}

	public String getBehaviorAction() {
		return m_behaviorAction;
	}

	public void setBehaviorAction(String behaviorAction) {
		m_behaviorAction = behaviorAction;
	}

	public String getTargetAction() {
		ValueBinding binding = getValueBinding("targetAction");
		return m_targetAction != null || binding == null ? m_targetAction : (String) binding.getValue(getFacesContext());
	}

	public void setTargetAction(String targetAction) {
		m_targetAction = targetAction;
	}

	public void encodeBegin(FacesContext context) throws IOException {
		UIComponent source = getParent();
		ResponseWriter out = context.getResponseWriter();
		out.startElement("script", this);
		out.write("behavior('" + source.getClientId(context) + "','" + m_event + "','"
				+ m_behaviorAction + "','" + String.valueOf(getTargetAction()).replace("'", "\\'") + "');");
		out.endElement("script");
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_event, m_behaviorAction, m_targetAction };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_event = (String) values[1];
		m_behaviorAction = (String) values[2];
		m_targetAction = (String) values[3];
	}
}
