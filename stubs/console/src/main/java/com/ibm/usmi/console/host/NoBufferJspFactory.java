/*
 * Stand-in for the console host's JSP runtime: a page included into a console frame writes
 * straight through, so its text and the JSF components it renders keep their order.
 */
package com.ibm.usmi.console.host;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

class NoBufferJspFactory extends JspFactory {
	private final JspFactory m_factory;

	NoBufferJspFactory(JspFactory factory) {
		m_factory = factory;
	}

	public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response, String errorPageURL,
			boolean needsSession, int buffer, boolean autoflush) {
		boolean included = request.getAttribute("javax.servlet.include.request_uri") != null;
		return m_factory.getPageContext(servlet, request, response, errorPageURL, needsSession, included ? JspWriter.NO_BUFFER : buffer,
				autoflush);
	}

	public void releasePageContext(PageContext pageContext) {
		m_factory.releasePageContext(pageContext);
	}

	public JspEngineInfo getEngineInfo() {
		return m_factory.getEngineInfo();
	}

	public JspApplicationContext getJspApplicationContext(ServletContext context) {
		return m_factory.getJspApplicationContext(context);
	}
}
