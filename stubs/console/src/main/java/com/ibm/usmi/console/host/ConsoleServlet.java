/* Stand-in for the console host program: its plain HTML pages (the task list, launching a task, the jobs). */
package com.ibm.usmi.console.host;

import com.ibm.director.security.usermgmt.services.IUSMSUser;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.Job;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

class ConsoleServlet extends HttpServlet {
	static final String[] PATHS = { "", "/launch" };
	static final String CREATE_USER = "com.ibm.usmi.console.security.createUser.navElem";
	static final String EDIT_USER = "com.ibm.usmi.console.security.editUser.navElem";
	/**
	 * The labels of the host's application management categories, by id.
	 */
	private static final Map<String, String> CATEGORY_LABELS = Collections.singletonMap("APPLMGMT_SECURITY", "Security");
	private final ConsoleHost m_host;

	ConsoleServlet(ConsoleHost host) {
		m_host = host;
	}

	static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static void writeHead(PrintWriter out, String title) {
		out.println("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + escape(title) + "</title>");
		out.println("<link rel=\"stylesheet\" href=\"/console/console.css\"><script src=\"/console/console.js\"></script></head><body>");
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		Locale locale = request.getLocale();
		ThreadContextService.setCurrent(new ThreadContext(locale));
		try {
			if ("/launch".equals(request.getServletPath())) {
				launch(request, response);
				return;
			}
			response.setContentType("text/html; charset=UTF-8");
			PrintWriter out = response.getWriter();
			writeHead(out, "Console");
			if (request.getParameter("closed") != null) {
				out.println("<p class=\"closed\">The page " + escape(request.getParameter("closed")) + " was closed.</p>");
			}
			out.println("<h1>Tasks</h1><dl class=\"tasks\">");
			for (ITask task : UsmiService.Task.getAll()) {
				if (!task.isHidden()) {
					out.println("<dt><a href=\"/launch?task=" + escape(task.getTaskID()) + "\">" + escape(task.getTitle(locale)) + "</a></dt><dd>"
							+ escape(task.getDescription(locale)) + "</dd>");
				}
			}
			for (Map.Entry<String, String> page : m_host.getOpenablePages().entrySet()) {
				out.println("<dt><a href=\"" + PortalServlet.pageUrl(page.getKey()) + "&amp;fresh=1\">" + escape(page.getValue()) + "</a></dt>");
			}
			out.println("</dl>");
			writeLinks(out, locale);
			writeUsers(out);
			writeJobs(out, locale);
			out.println("</body></html>");
		} finally {
			ThreadContextService.setCurrent(null);
		}
	}

	private void launch(HttpServletRequest request, HttpServletResponse response) throws IOException {
		ITask task = UsmiService.Task.getByTaskID(request.getParameter("task"));
		if (task instanceof DefaultISCPageTask) {
			String page = ((DefaultISCPageTask) task).launch(new IUserInterfaceActivationContext() {
				public List<IManageableElement> getTargets() {
					return null;
				}
			});
			response.sendRedirect(PortalServlet.pageUrl(page) + "&fresh=1");
		} else if (task instanceof DefaultNoninteractiveTask) {
			Job.start((DefaultNoninteractiveTask) task, null, null);
			response.sendRedirect("/#jobs");
		} else {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "No such task");
		}
	}

	/**
	 * The application management tab: the links of the parts under their categories.
	 */
	private void writeLinks(PrintWriter out, Locale locale) {
		out.println("<h1>Application management</h1><dl class=\"links\">");
		String category = null;
		for (IApplMgmtTabCategoryLink link : m_host.getLinks()) {
			if (!link.getParentCategoryId().equals(category)) {
				category = link.getParentCategoryId();
				out.println("<dt class=\"category\">" + escape(CATEGORY_LABELS.getOrDefault(category, category)) + "</dt>");
			}
			out.println("<dd><a href=\"/launch?task=" + escape(link.getTaskID()) + "\">" + escape(link.getLinkLabel(locale)) + "</a> "
					+ escape(link.getLinkDescription(locale)) + " <span class=\"status\">" + escape(m_host.getLinkStatus().getStatus(link.getTaskID()))
					+ "</span></dd>");
		}
		out.println("</dl>");
	}

	/**
	 * The console's users with their role and groups; a user is edited with the edit wizard.
	 */
	private static void writeUsers(PrintWriter out) {
		out.println("<h1>Users</h1><p><a href=\"" + PortalServlet.pageUrl(CREATE_USER) + "&amp;fresh=1\">Create user</a></p>");
		out.println("<table class=\"users\"><tr><th>User</th><th>Role</th><th>Groups</th><th></th></tr>");
		try {
			for (IUSMSUser user : UserManagementServiceRegistry.getInstance().getUserManagementService().getUsers()) {
				StringBuilder groups = new StringBuilder();
				for (Object group : user.getGroupMembership()) {
					groups.append(groups.length() == 0 ? "" : ", ").append(((IUserGroup) group).getName());
				}
				out.println("<tr><td>" + escape(user.getName()) + "</td><td>" + escape(user.getRole()) + "</td><td>" + escape(groups.toString())
						+ "</td><td><a href=\"" + PortalServlet.pageUrl(EDIT_USER) + "&amp;fresh=1&amp;target=" + escape(user.getName()) + "\">Edit</a></td></tr>");
			}
		} catch (UserManagementServiceException e) {
			out.println("<tr><td colspan=\"4\">" + escape(e.getMessage()) + "</td></tr>");
		}
		out.println("</table>");
	}

	private static void writeJobs(PrintWriter out, Locale locale) {
		out.println("<h1 id=\"jobs\">Jobs</h1><table class=\"jobs\"><tr><th>Job</th><th>Task</th><th>Status</th><th>Progress</th><th>Messages</th></tr>");
		for (Job job : Job.getJobs()) {
			DefaultNoninteractiveTask task = job.getTask();
			out.print("<tr><td>" + job.getId() + "</td><td>" + escape(task.getTitle(locale)) + "</td><td>" + status(job) + "</td><td>");
			for (Map.Entry<String, Long> progress : job.getProgress().entrySet()) {
				out.print(escape(progress.getKey()) + ": " + progress.getValue() + "% ");
			}
			out.print("</td><td>");
			for (String message : job.getMessages()) {
				out.print("<div>" + escape(task.getString(message, locale)) + "</div>");
			}
			out.println("</td></tr>");
		}
		out.println("</table>");
	}

	private static String status(Job job) {
		switch (job.getStatus()) {
		case -1:
			return "complete";
		case -2:
			return "failed";
		default:
			return job.isDone() ? "ended (status " + job.getStatus() + ")" : "running";
		}
	}
}
