/* Stand-in for the console host: the tag of the message box (usmc:messageBox). */
package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.widgets.messagebox.MessageBox;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.webapp.UIComponentTag;

public class MessageBoxTag extends UIComponentTag {
	private static final Class<?>[] LISTENER = { ActionEvent.class };
	private String m_messageCollection;
	private String m_styleClass;
	private String m_immediate;
	private String m_closeLinkVisible;
	private String m_closeListener;
	private String m_responseListener;

	public String getComponentType() {
		return MessageBox.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return null;
	}

	public void setMessageCollection(String messageCollection) {
		m_messageCollection = messageCollection;
	}

	public void setStyleClass(String styleClass) {
		m_styleClass = styleClass;
	}

	public void setImmediate(String immediate) {
		m_immediate = immediate;
	}

	public void setCloseLinkVisible(String closeLinkVisible) {
		m_closeLinkVisible = closeLinkVisible;
	}

	/**
	 * The stand-in's box shows no help link.
	 */
	public void setHelpListener(String helpListener) {
	}

	public void setCloseListener(String closeListener) {
		m_closeListener = closeListener;
	}

	public void setResponseListener(String responseListener) {
		m_responseListener = responseListener;
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		MessageBox box = (MessageBox) component;
		Application application = getFacesContext().getApplication();
		if (m_messageCollection != null) {
			box.setValueBinding("messageCollection", application.createValueBinding(m_messageCollection));
		}
		box.setStyleClass(m_styleClass);
		box.setImmediate(Boolean.valueOf(m_immediate).booleanValue());
		box.setCloseLinkVisible(Boolean.valueOf(m_closeLinkVisible).booleanValue());
		if (m_closeListener != null) {
			box.setCloseListener(application.createMethodBinding(m_closeListener, LISTENER));
		}
		if (m_responseListener != null) {
			box.setResponseListener(application.createMethodBinding(m_responseListener, LISTENER));
		}
	}

	public void release() {
		super.release();
		m_messageCollection = null;
		m_styleClass = null;
		m_immediate = null;
		m_closeLinkVisible = null;
		m_closeListener = null;
		m_responseListener = null;
	}
}
