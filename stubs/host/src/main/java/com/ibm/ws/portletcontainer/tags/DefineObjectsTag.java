/* Stand-in for the app server's portlet tags: pc:defineObjects puts the portlet objects into the page. */
package com.ibm.ws.portletcontainer.tags;

import javax.servlet.jsp.tagext.TagSupport;

public class DefineObjectsTag extends TagSupport {
	public int doStartTag() {
		pageContext.setAttribute("renderRequest", pageContext.getRequest().getAttribute("javax.portlet.request"));
		pageContext.setAttribute("renderResponse", pageContext.getRequest().getAttribute("javax.portlet.response"));
		Object config = pageContext.getRequest().getAttribute("javax.portlet.config");
		if (config != null) {
			pageContext.setAttribute("portletConfig", config);
		}
		return SKIP_BODY;
	}
}
