/*
 * Stand-in for the portal of the console host: every navigation element is a portlet window run
 * by the portlet bridge's FacesPortlet. GET renders the page; POST is the action phase, then a
 * redirect to a fresh render.
 */
package com.ibm.usmi.console.host;

import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavigationElement;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.Portlet;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.portals.bridges.jsf.FacesPortlet;

public class PortalServlet extends HttpServlet {
	static final String PATH = "/portal";
	private final Map<String, Portlet> m_portlets = new HashMap<String, Portlet>();
	private PortletContext m_context;

	public void init() {
		m_context = Portlets.context(getServletContext());
	}

	static String pageUrl(String navigationElementId) {
		try {
			return PATH + "?nav=" + URLEncoder.encode(navigationElementId, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private synchronized Portlet getPortlet(NavigationElement element) throws PortletException {
		Portlet portlet = m_portlets.get(element.getId());
		if (portlet == null) {
			Map<String, String> init = new HashMap<String, String>();
			init.put("ViewPage", element.getFrameView());
			portlet = new FacesPortlet();
			portlet.init(Portlets.config(element.getId(), m_context, init));
			m_portlets.put(element.getId(), portlet);
		}
		return portlet;
	}

	private NavGuiService enter(HttpServletRequest request, NavigationElement element) {
		NavGuiService gui = new NavGuiService();
		ThreadContext context = new ThreadContext(request.getLocale());
		context.setAttribute(INavGuiService.class.getName(), gui);
		ThreadContextService.setCurrent(context);
		request.setAttribute(NavigationElement.REQUEST_ATTRIBUTE, element);
		return gui;
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		NavigationElement element = NavigationElement.get(request.getParameter("nav"));
		if (element == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "No such console page");
			return;
		}
		if (request.getParameter("fresh") != null) {
			Portlets.clearWindow(request.getSession(), element.getId());
			String target = request.getParameter("target");
			if (target != null) {
				Portlets.session(request.getSession(), element.getId(), m_context).setAttribute("SELECTED_TARGET_NAVNODE_NAME", target);
			}
			response.sendRedirect(pageUrl(element.getId()));
			return;
		}
		enter(request, element);
		response.setContentType("text/html; charset=UTF-8");
		PrintWriter out = response.getWriter();
		ConsoleServlet.writeHead(out, element.getId());
		out.println("<p><a href=\"/\">Console tasks</a></p>");
		if (request.getParameter("help") != null) {
			out.println("<p class=\"help\">Help was asked for topic " + ConsoleServlet.escape(request.getParameter("help"))
					+ "; no help is installed in this console.</p>");
		}
		try {
			getPortlet(element).render(Portlets.renderRequest(request, element.getId(), m_context),
					Portlets.renderResponse(response, pageUrl(element.getId()), element.getId()));
		} catch (PortletException e) {
			throw new ServletException(e);
		} finally {
			ThreadContextService.setCurrent(null);
		}
		out.println("</body></html>");
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		NavigationElement element = NavigationElement.get(request.getParameter("nav"));
		if (element == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "No such console page");
			return;
		}
		NavGuiService gui = enter(request, element);
		// The bridge stores no view on its first render; the portal names the view the form came from.
		String view = (String) Portlets.session(request.getSession(), element.getId(), m_context).getAttribute("jsf_viewid",
				PortletSession.PORTLET_SCOPE);
		// A servlet container sets this attribute only while a request is being included; here it
		// is put on the action request by hand, though no include takes place.
		request.setAttribute("javax.servlet.include.servlet_path", view != null ? view : element.getFrameView());
		try {
			getPortlet(element).processAction(Portlets.actionRequest(request, element.getId(), m_context), Portlets.actionResponse(response));
		} catch (PortletException e) {
			throw new ServletException(e);
		} finally {
			ThreadContextService.setCurrent(null);
		}
		if (gui.m_openPage != null) {
			response.sendRedirect(pageUrl(gui.m_openPage) + "&fresh=1");
		} else if (gui.m_closed) {
			response.sendRedirect("/?closed=" + URLEncoder.encode(element.getId(), "UTF-8"));
		} else if (gui.m_help != null) {
			response.sendRedirect(pageUrl(element.getId()) + "&help=" + URLEncoder.encode(gui.m_help.toString(), "UTF-8"));
		} else {
			response.sendRedirect(pageUrl(element.getId()));
		}
	}
}
