/* Stand-in for the console host: the portlet request being served on this thread. */
package com.ibm.usmi.console.utils;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class ConsoleThreadContext {
	private final PortletRequest m_request;

	private ConsoleThreadContext(PortletRequest request) {
		m_request = request;
	}

	public static ConsoleThreadContext getCurrent() {
		return new ConsoleThreadContext((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest());
	}

	public PortletRequest getPortletRequest() {
		return m_request;
	}
}
