/*
 * Renders the portlet page that collects LDAP SSL settings: keystore path and password, truststore
 * path, password and alias, with a message box, an introduction and a learn-more link above the
 * fields. _jspService sets up the page context and gets the portlet request and response through a
 * define-objects tag. It then writes two stylesheet links, loads the MRI and msg resource bundles
 * and hands off to _jspx_meth_hx_panelBox_0, which drives a tree of private helpers, one per tag.
 * Each helper creates its tag, gives it the page context and its enclosing tag as parent, sets
 * attributes (mostly JSF EL bindings on ldapClientBean, ldapSslConfigurePageBean and
 * messageBoxBean), writes body text between child calls and releases the tag. Every helper returns
 * true only when a tag asks to skip the rest of the page, and every caller returns at once on
 * true, so rendering stops there.
 */
package cynovik.jsps.pages.ldap;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Implements JspClassInformation through the three getters below, each of which only returns a
 * static field set once in the first static block.
 */
public final class _SslConfigurePage extends HttpJspBase implements JspClassInformation {
	/**
	 * getDependants returns this array itself. Each entry is the path of a fragment this page
	 * depends on, followed by further fields after ^ separators.
	 */
	private static String[] _jspx_dependants;
	/**
	 * Returned by getVersionInformation; set once to the literal "unknown" and never changed
	 * afterwards.
	 */
	private static String _jspx_classVersion;
	/**
	 * Returned by isDebugClassFile; set to false and not changed anywhere in this class.
	 */
	private static boolean _jspx_isDebugClassFile;
	static {
		// Sized for exactly one dependant, the header fragment named in the next line.
		_jspx_dependants = new String[1];
		_jspx_dependants[0] = "/jsps/fragments/Header.jsp^1340145014000^Tue Jun 19 18:30:14 EDT 2012";
		_jspx_classVersion = new String("unknown");
		_jspx_isDebugClassFile = false;
	}

	public String[] getDependants() {
		return _jspx_dependants;
	}

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Handles one request by writing the whole page into the response. Order matters: the content
	 * type is set before the writer exists, the portlet objects are found before the stylesheet
	 * URLs need them, and the bundles are loaded before any tag uses #{MRI...}. An early return
	 * caused by SKIP_PAGE still passes through the finally block, so the page context is released
	 * on every path.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		// These three have no initial value; Java's definite-assignment rule is met because every
		// path that reads them passes the findAttribute calls below first.
		javax.portlet.PortletRequest renderRequest;
		javax.portlet.RenderResponse renderResponse;
		javax.portlet.PortletConfig portletConfig;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The charset must be set before the page context creates its writer, because a
			// servlet response ignores a charset set after getWriter, and the UTF-8 label text
			// would then be encoded wrongly.
			response.setContentType("text/html; charset=UTF-8");
			// The arguments ask for no error page (null), no HTTP session (false), an
			// 8192-character output buffer and autoflush (true). Because autoflush is on, output
			// past the first 8192 characters may already be sent, and the catch block cannot clear
			// it.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			// Fixed whitespace and the header comment block. These writes run before any tag, so a
			// later failure discards them only if they are still in the buffer.
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string1);
			out.write(_jsp_string1);

			out.write(_jsp_string3);
			out.write(_jsp_string2);

			out.write(_jsp_string3);
			out.write(_jsp_string4);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string3);
			out.write(_jsp_string1);
			// The define-objects tag is top level (parent null). Its job here is to place
			// renderRequest, renderResponse and portletConfig where findAttribute can see them.
			com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_pc_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
			_jspx_th_pc_defineObjects_0.setPageContext(pageContext);
			_jspx_th_pc_defineObjects_0.setParent(null);

			_jspx_th_pc_defineObjects_0.doStartTag();
			// The attributes are read after doStartTag and read again after doEndTag, because the
			// tag may set or replace them during doEndTag. Only the second read (after doEndTag)
			// reaches the URL code below.
			renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
			renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");

			portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
			// If the tag asks to skip the page, the tag is released and the method returns before
			// any portlet object is used; the finally block still releases the page context.
			if (_jspx_th_pc_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_pc_defineObjects_0.release();
				return;
			}
			renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
			renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");

			portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");

			// The tag is released only after its attributes have been read a second time, so the
			// references held in the three locals come from the state after doEndTag.
			_jspx_th_pc_defineObjects_0.release();

			// loading CSS
			out.write(_jsp_string5);
			// Builds a context-relative path and lets the portlet response encode it. For a
			// context path of "/ldap" the argument is "/ldap/theme/ldap.css". If renderRequest or
			// renderResponse was not set by the tag, this line throws and the catch block handles
			// it as a page error.
			out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/ldap.css"));
			// _jsp_string5 opened the first link's quoted href and this text closes it and opens
			// the second; _jsp_string7 then closes the second href. The three writes must stay
			// paired with the two prints.
			out.write(_jsp_string6);
			out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/authmgmtTableStyles.css"));
			out.write(_jsp_string7);

			// The MRI bundle must be loaded before _jspx_meth_hx_panelBox_0, because the labels,
			// the intro text and the fieldName attributes in that tree all read #{MRI...} keys.
			if (_jspx_meth_f_loadBundle_0(pageContext))
				return;
			out.write(_jsp_string1);
			// Exposes the second bundle under the name msg. Either bundle call returning true ends
			// the method before the form is written.
			if (_jspx_meth_f_loadBundle_1(pageContext))
				return;
			out.write(_jsp_string8);

			out.write(_jsp_string3);
			// The whole visible form is produced by this one call; its return value tells whether
			// a nested tag asked to skip the page.
			if (_jspx_meth_hx_panelBox_0(pageContext))
				return;
			out.write(_jsp_string1);
		} catch (Throwable t) {
			// A SkipPageException is a normal way to stop a page, so it skips the buffer clearing
			// and the error handling. Any other Throwable, including checked exceptions from the
			// helpers, is treated as a page failure.
			if (!(t instanceof SkipPageException)) {
				// A buffer size of 0 means unbuffered output that cannot be cleared, so
				// clearBuffer is called only when a buffer exists. Unflushed markup is then
				// discarded before the error page output.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// pageContext is still null if the failure happened before or inside
				// getPageContext; in that case the error is dropped here.
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				// Only the WsSkipPageException subtype gets the printStackTraceIfTraceEnabled
				// call; any other SkipPageException ends the page with no further action.
				if (t instanceof WsSkipPageException)
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// The factory is non-null once getDefaultFactory has run, so the page context is
			// handed back on normal completion, on an early return and after an exception.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Loads the resource bundle named by basename and makes it reachable in EL as MRI. It returns
	 * true only if the tag's doEndTag asks to skip the page, which _jspService turns into an
	 * immediate return; on false the page continues. The tag instance is new on each call and is
	 * released on both paths.
	 */
	private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// f:loadBundle
		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent(null);
		_jspx_th_f_loadBundle_0.setBasename("com.ibm.vmi.ui.authmgmt.mri.AuthMgmtResourceBundle");
		_jspx_th_f_loadBundle_0.setVar("MRI");
		_jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	/**
	 * Same pattern as _jspx_meth_f_loadBundle_0, but for a second bundle exposed under the name
	 * msg. Both tags have a null parent because they sit at the top level of the page, outside the
	 * panel box tree.
	 */
	private boolean _jspx_meth_f_loadBundle_1(PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// f:loadBundle
		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_1.setPageContext(pageContext);
		_jspx_th_f_loadBundle_1.setParent(null);
		_jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
		_jspx_th_f_loadBundle_1.setVar("msg");
		_jspx_th_f_loadBundle_1.doStartTag();
		if (_jspx_th_f_loadBundle_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_1.release();
			return true;
		}
		_jspx_th_f_loadBundle_1.release();
		return false;
	}

	/**
	 * Message box at the top of the outer panel box. Its message list and its help, close and
	 * response listeners are all bindings on messageBoxBean. The tag has no body, so only
	 * doStartTag and doEndTag run.
	 */
	private boolean _jspx_meth_usmc_messageBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// usmc:messageBox
		com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_0 = new com.ibm.usmi.console.widgets.MessageBoxTag();
		_jspx_th_usmc_messageBox_0.setPageContext(pageContext);
		_jspx_th_usmc_messageBox_0.setParent((Tag) _jspx_th_hx_panelBox_0);
		// This id is fixed, unlike the message list and listeners, which are taken from
		// messageBoxBean at render time.
		_jspx_th_usmc_messageBox_0.setId("ldapSslConfigurePage_messagebox");
		_jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_usmc_messageBox_0.setImmediate("true");
		_jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_usmc_messageBox_0.doStartTag();
		if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_messageBox_0.release();
			return true;
		}
		_jspx_th_usmc_messageBox_0.release();
		return false;
	}

	/**
	 * Introductory text under the message box, taken from the MRI bundle.
	 */
	private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_h_outputText_0.setId("ldapSslConfigurePage_descriptionText");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{MRI.LDAP_SSL_CONFIGURE_INTRO}");
		// Rendered is the negation of showWizard. For example, showWizard true gives rendered
		// false, so in wizard mode the intro is left out while the rest of the form still renders.
		_jspx_th_h_outputText_0.setRendered("#{!ldapClientBean.showWizard}");
		_jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Visible text of the learn-more link. Its parent is the link tag passed in, so the text
	 * becomes the link's content, not a sibling of the link.
	 */
	private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_outputLinkEx_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(pageContext);
		_jspx_th_h_outputText_1.setParent((Tag) _jspx_th_hx_outputLinkEx_0);
		_jspx_th_h_outputText_1.setId("ldapSslConfigurePage_LearnMoreText");
		_jspx_th_h_outputText_1.setValue("#{MRI.LEARN_MORE}");
		_jspx_th_h_outputText_1.doStartTag();
		if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * Client-side behavior attached to the learn-more link. It reacts to onclick by acting on the
	 * hidden button, which is why the link itself has no target URL set here.
	 */
	private boolean _jspx_meth_hx_behavior_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_outputLinkEx_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// hx:behavior
		com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
		_jspx_th_hx_behavior_0.setPageContext(pageContext);
		_jspx_th_hx_behavior_0.setParent((Tag) _jspx_th_hx_outputLinkEx_0);
		_jspx_th_hx_behavior_0.setId("ldapSslConfigurePage_LearnMoreLink_beh");
		_jspx_th_hx_behavior_0.setBehaviorAction("CLICK;STOP");
		// This must equal the id of the hidden button set in _jspx_meth_hx_commandExButton_0.
		// Clicking the visible link is routed to that button, and STOP ends further handling of
		// the click.
		_jspx_th_hx_behavior_0.setTargetAction("ldapSslConfigurePage_learnMoreButton");
		_jspx_th_hx_behavior_0.setEvent("onclick");
		_jspx_th_hx_behavior_0.doStartTag();
		if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_0.release();
			return true;
		}
		_jspx_th_hx_behavior_0.release();
		return false;
	}

	/**
	 * Learn-more link in the horizontal panel box. Its body holds two children, the text and then
	 * the click behavior, in that order.
	 */
	private boolean _jspx_meth_hx_outputLinkEx_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// hx:outputLinkEx
		com.ibm.faces.taglib.html_extended.OutputLinkExTag _jspx_th_hx_outputLinkEx_0 = new com.ibm.faces.taglib.html_extended.OutputLinkExTag();
		_jspx_th_hx_outputLinkEx_0.setPageContext(pageContext);
		_jspx_th_hx_outputLinkEx_0.setParent((Tag) _jspx_th_hx_panelBox_1);
		_jspx_th_hx_outputLinkEx_0.setId("ldapSslConfigurePage_LearnMoreLink");
		_jspx_th_hx_outputLinkEx_0.setStyleClass("outputLink");
		int _jspx_eval_hx_outputLinkEx_0 = _jspx_th_hx_outputLinkEx_0.doStartTag();
		// A zero result is Tag.SKIP_BODY. In that case neither the text nor the behavior is
		// created, and the method goes straight to doEndTag.
		if (_jspx_eval_hx_outputLinkEx_0 != 0) {
			out.write(_jsp_string12);
			// A true result from a child returns at once, skipping the rest of this body and this
			// tag's doEndTag call.
			if (_jspx_meth_h_outputText_1(_jspx_th_hx_outputLinkEx_0, pageContext))
				return true;
			out.write(_jsp_string12);
			if (_jspx_meth_hx_behavior_0(_jspx_th_hx_outputLinkEx_0, pageContext))
				return true;
			out.write(_jsp_string11);
		}
		if (_jspx_th_hx_outputLinkEx_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_outputLinkEx_0.release();
			return true;
		}
		_jspx_th_hx_outputLinkEx_0.release();
		return false;
	}

	/**
	 * Behavior for the hidden button. GET;STOP acts on a target whose value
	 * ldapSslConfigurePageBean supplies, so the bean decides at render time where a learn-more
	 * click leads.
	 */
	private boolean _jspx_meth_hx_behavior_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// hx:behavior
		com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_1 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
		_jspx_th_hx_behavior_1.setPageContext(pageContext);
		_jspx_th_hx_behavior_1.setParent((Tag) _jspx_th_hx_commandExButton_0);
		_jspx_th_hx_behavior_1.setId("ldapSslConfigurePage_LearnMoreButtonLink_button_beh");
		_jspx_th_hx_behavior_1.setBehaviorAction("GET;STOP");
		// The target is taken from the page bean at render time, unlike the fixed id used in
		// _jspx_meth_hx_behavior_0.
		_jspx_th_hx_behavior_1.setTargetAction("#{ldapSslConfigurePageBean.helpLinkTargetAction}");
		_jspx_th_hx_behavior_1.setEvent("onclick");
		_jspx_th_hx_behavior_1.doStartTag();
		if (_jspx_th_hx_behavior_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_1.release();
			return true;
		}
		_jspx_th_hx_behavior_1.release();
		return false;
	}

	/**
	 * Hidden submit button for the learn-more action. It is invisible, so _jspx_meth_hx_behavior_0
	 * is the way it gets activated. Its action listener is learnMoreHandler on the page bean.
	 */
	private boolean _jspx_meth_hx_commandExButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// hx:commandExButton
		com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
		_jspx_th_hx_commandExButton_0.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_hx_panelBox_1);
		_jspx_th_hx_commandExButton_0.setType("submit");
		// display:none keeps the button out of the layout while it still takes part in the form
		// submit.
		_jspx_th_hx_commandExButton_0.setStyle("display:none");
		// As for a standard JSF command, immediate makes the action listener run before
		// validation. A learn-more click therefore still works while required fields such as the
		// keystore path are empty or fail FilePathValidator.
		_jspx_th_hx_commandExButton_0.setImmediate("true");
		// Must stay equal to the target set in _jspx_meth_hx_behavior_0; if the two ids differ,
		// clicking the link no longer reaches this button.
		_jspx_th_hx_commandExButton_0.setId("ldapSslConfigurePage_learnMoreButton");
		_jspx_th_hx_commandExButton_0.setActionListener("#{ldapSslConfigurePageBean.learnMoreHandler}");
		int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
		// The body holds only the behavior tag. When doStartTag returns 0 the button has no
		// behavior and the link and button are left unconnected.
		if (_jspx_eval_hx_commandExButton_0 != 0) {
			out.write(_jsp_string12);
			if (_jspx_meth_hx_behavior_1(_jspx_th_hx_commandExButton_0, pageContext))
				return true;
			out.write(_jsp_string11);
		}
		if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_0.release();
			return true;
		}
		_jspx_th_hx_commandExButton_0.release();
		return false;
	}

	/**
	 * Horizontal row holding the learn-more link and the hidden button. The link comes before the
	 * button, and both receive this panel box as their parent.
	 */
	private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_1.setPageContext(pageContext);
		_jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_hx_panelBox_1.setId("ldapSslConfigurePage_LearnMorePanelBox");
		// lineDirection lays the children out side by side, while the outer box uses pageDirection
		// and stacks its children.
		_jspx_th_hx_panelBox_1.setLayout("lineDirection");
		int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
		if (_jspx_eval_hx_panelBox_1 != 0) {
			out.write(_jsp_string11);
			if (_jspx_meth_hx_outputLinkEx_0(_jspx_th_hx_panelBox_1, pageContext))
				return true;
			out.write(_jsp_string11);
			if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_1, pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_1.release();
			return true;
		}
		_jspx_th_hx_panelBox_1.release();
		return false;
	}

	/**
	 * Spacer between the learn-more row and the field grid. It has no id and no rendered
	 * condition, so it appears in every mode.
	 */
	private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_2.setPageContext(pageContext);
		_jspx_th_h_outputText_2.setParent((Tag) _jspx_th_hx_panelBox_0);
		// escape is false so the value is written as a real non-breaking space entity, not as the
		// escaped text "&amp;nbsp;". It acts as a spacer between the intro and the grid.
		_jspx_th_h_outputText_2.setValue("&nbsp;");
		_jspx_th_h_outputText_2.setEscape("false");
		_jspx_th_h_outputText_2.doStartTag();
		if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_2.release();
			return true;
		}
		_jspx_th_h_outputText_2.release();
		return false;
	}

	/**
	 * Label text for the keystore path field. It uses the same MRI key that
	 * _jspx_meth_f_attribute_0 attaches to the input, so the label and any message text stay in
	 * step.
	 */
	private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_0, PageContext pageContext)
			throws Throwable {
		// Body of the label for the keystore path.
		pageContext.getOut();
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_3.setPageContext(pageContext);
		_jspx_th_h_outputText_3.setParent((Tag) _jspx_th_usmc_outputLabel_0);
		_jspx_th_h_outputText_3.setId("ldapSslKeystoreInLabelText");
		_jspx_th_h_outputText_3.setStyleClass("outputText");
		_jspx_th_h_outputText_3.setValue("#{MRI.LDAP_KEYSTORE_PATH_INPUT_LABEL}");
		_jspx_th_h_outputText_3.doStartTag();
		if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_3.release();
			return true;
		}
		_jspx_th_h_outputText_3.release();
		return false;
	}

	/**
	 * Label for the keystore path input. The text comes from _jspx_meth_h_outputText_3 in the
	 * label's body, not from a value attribute on the label.
	 */
	private boolean _jspx_meth_usmc_outputLabel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_0.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
		// This must match the input id set in _jspx_meth_h_inputText_0, or the label no longer
		// points at its field.
		_jspx_th_usmc_outputLabel_0.setFor("ldapSslKeystoreIn");
		int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0.doStartTag();
		if (_jspx_eval_usmc_outputLabel_0 != 0) {
			out.write(_jsp_string16);
			if (_jspx_meth_h_outputText_3(_jspx_th_usmc_outputLabel_0, pageContext))
				return true;
			out.write(_jsp_string17);
		}
		if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_0.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_0.release();
		return false;
	}

	/**
	 * Attaches the file path validator to the keystore path input, which is its parent. It runs
	 * only on values submitted for that input.
	 */
	private boolean _jspx_meth_f_validator_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// f:validator
		javax.faces.webapp.ValidatorTag _jspx_th_f_validator_0 = new javax.faces.webapp.ValidatorTag();
		_jspx_th_f_validator_0.setPageContext(pageContext);
		_jspx_th_f_validator_0.setParent((Tag) _jspx_th_h_inputText_0);
		// FilePathValidator is looked up by this id in the faces configuration. The same validator
		// is used on the truststore path in _jspx_meth_f_validator_1.
		_jspx_th_f_validator_0.setValidatorId("FilePathValidator");
		_jspx_th_f_validator_0.doStartTag();
		if (_jspx_th_f_validator_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_validator_0.release();
			return true;
		}
		_jspx_th_f_validator_0.release();
		return false;
	}

	/**
	 * Stores the keystore label text as the component attribute fieldName on the input that is its
	 * parent, where code working on that component can read it from the component's attributes.
	 */
	private boolean _jspx_meth_f_attribute_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// f:attribute
		javax.faces.webapp.AttributeTag _jspx_th_f_attribute_0 = new javax.faces.webapp.AttributeTag();
		_jspx_th_f_attribute_0.setPageContext(pageContext);
		_jspx_th_f_attribute_0.setParent((Tag) _jspx_th_h_inputText_0);
		_jspx_th_f_attribute_0.setName("fieldName");
		_jspx_th_f_attribute_0.setValue("#{MRI.LDAP_KEYSTORE_PATH_INPUT_LABEL}");
		_jspx_th_f_attribute_0.doStartTag();
		if (_jspx_th_f_attribute_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_attribute_0.release();
			return true;
		}
		_jspx_th_f_attribute_0.release();
		return false;
	}

	/**
	 * Keystore path field in the grid, bound to ldapClientBean.keystorePath. Its body adds the
	 * validator and then the fieldName attribute, so both are attached to this input.
	 */
	private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
		_jspx_th_h_inputText_0.setPageContext(pageContext);
		_jspx_th_h_inputText_0.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_h_inputText_0.setId("ldapSslKeystoreIn");
		// A blank submission fails the required check, unless the field is disabled by the
		// expression two lines down.
		_jspx_th_h_inputText_0.setRequired("true");
		_jspx_th_h_inputText_0.setValue("#{ldapClientBean.keystorePath}");
		// The field is disabled when SSL is off or the configuration is being removed. For
		// example, sslEnabled true and removeConfig false give false || false, so the field is
		// enabled; sslEnabled false disables it whatever removeConfig holds.
		_jspx_th_h_inputText_0.setDisabled("#{!ldapClientBean.sslEnabled || ldapClientBean.removeConfig}");
		// Width in characters for the rendered text box; it does not limit the length of the
		// value.
		_jspx_th_h_inputText_0.setSize("64");
		int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
		if (_jspx_eval_h_inputText_0 != 0) {
			out.write(_jsp_string16);
			if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, pageContext))
				return true;
			out.write(_jsp_string18);
			if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, pageContext))
				return true;
			out.write(_jsp_string19);
		}
		if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_0.release();
			return true;
		}
		_jspx_th_h_inputText_0.release();
		return false;
	}

	/**
	 * Body of the label for the keystore password.
	 */
	private boolean _jspx_meth_h_outputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_1, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_4.setPageContext(pageContext);
		_jspx_th_h_outputText_4.setParent((Tag) _jspx_th_usmc_outputLabel_1);
		_jspx_th_h_outputText_4.setId("lldapSslKeystorePwdLabelText");
		_jspx_th_h_outputText_4.setStyleClass("outputText");
		_jspx_th_h_outputText_4.setValue("#{MRI.LDAP_KEYSTORE_PWD_INPUT_LABEL}");
		_jspx_th_h_outputText_4.doStartTag();
		if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_4.release();
			return true;
		}
		_jspx_th_h_outputText_4.release();
		return false;
	}

	/**
	 * Label for the keystore password input, built like the keystore path label.
	 */
	private boolean _jspx_meth_usmc_outputLabel_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_1.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
		// This must match the input id set in _jspx_meth_h_inputSecret_0.
		_jspx_th_usmc_outputLabel_1.setFor("ldapSslKeystorePwdIn");
		int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1.doStartTag();
		if (_jspx_eval_usmc_outputLabel_1 != 0) {
			out.write(_jsp_string16);
			if (_jspx_meth_h_outputText_4(_jspx_th_usmc_outputLabel_1, pageContext))
				return true;
			out.write(_jsp_string17);
		}
		if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_1.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_1.release();
		return false;
	}

	/**
	 * Keystore password field. It has no body, so no validator or fieldName attribute is attached,
	 * unlike the path fields.
	 */
	private boolean _jspx_meth_h_inputSecret_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:inputSecret
		com.sun.faces.taglib.html_basic.InputSecretTag _jspx_th_h_inputSecret_0 = new com.sun.faces.taglib.html_basic.InputSecretTag();
		_jspx_th_h_inputSecret_0.setPageContext(pageContext);
		_jspx_th_h_inputSecret_0.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_h_inputSecret_0.setId("ldapSslKeystorePwdIn");
		// EL empty is true for null or an empty string. If the bean holds no password the field is
		// required; if it holds one, for example "abc", the expression gives false and the field
		// may be left blank.
		_jspx_th_h_inputSecret_0.setRequired("#{empty ldapClientBean.keystorePwd}");
		_jspx_th_h_inputSecret_0.setValue("#{ldapClientBean.keystorePwd}");
		// The password is never written back into the page, so the field always comes back
		// empty. It is required only while no password is held; left empty, it keeps the one held.
		_jspx_th_h_inputSecret_0.setRedisplay("false");
		_jspx_th_h_inputSecret_0.setDisabled("#{!ldapClientBean.sslEnabled || ldapClientBean.removeConfig}");
		_jspx_th_h_inputSecret_0.doStartTag();
		if (_jspx_th_h_inputSecret_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputSecret_0.release();
			return true;
		}
		_jspx_th_h_inputSecret_0.release();
		return false;
	}

	/**
	 * Body of the label for the truststore path.
	 */
	private boolean _jspx_meth_h_outputText_5(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_2, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_5.setPageContext(pageContext);
		_jspx_th_h_outputText_5.setParent((Tag) _jspx_th_usmc_outputLabel_2);
		_jspx_th_h_outputText_5.setId("ldapSslTruststoreInLabelText");
		_jspx_th_h_outputText_5.setStyleClass("outputText");
		_jspx_th_h_outputText_5.setValue("#{MRI.LDAP_TRUSTSTORE_PATH_INPUT_LABEL}");
		_jspx_th_h_outputText_5.doStartTag();
		if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_5.release();
			return true;
		}
		_jspx_th_h_outputText_5.release();
		return false;
	}

	/**
	 * Label for the truststore path input, the third row pair in the grid.
	 */
	private boolean _jspx_meth_usmc_outputLabel_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_2.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
		// This must match the input id set in _jspx_meth_h_inputText_1.
		_jspx_th_usmc_outputLabel_2.setFor("ldapSslTruststoreIn");
		int _jspx_eval_usmc_outputLabel_2 = _jspx_th_usmc_outputLabel_2.doStartTag();
		if (_jspx_eval_usmc_outputLabel_2 != 0) {
			out.write(_jsp_string16);
			if (_jspx_meth_h_outputText_5(_jspx_th_usmc_outputLabel_2, pageContext))
				return true;
			out.write(_jsp_string17);
		}
		if (_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_2.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_2.release();
		return false;
	}

	/**
	 * Same validator id as the keystore path, attached here to the truststore path input.
	 */
	private boolean _jspx_meth_f_validator_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// f:validator
		javax.faces.webapp.ValidatorTag _jspx_th_f_validator_1 = new javax.faces.webapp.ValidatorTag();
		_jspx_th_f_validator_1.setPageContext(pageContext);
		_jspx_th_f_validator_1.setParent((Tag) _jspx_th_h_inputText_1);
		_jspx_th_f_validator_1.setValidatorId("FilePathValidator");
		_jspx_th_f_validator_1.doStartTag();
		if (_jspx_th_f_validator_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_validator_1.release();
			return true;
		}
		_jspx_th_f_validator_1.release();
		return false;
	}

	/**
	 * Gives the truststore path input its own fieldName, the truststore label key, so it is not
	 * confused with the keystore field.
	 */
	private boolean _jspx_meth_f_attribute_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// f:attribute
		javax.faces.webapp.AttributeTag _jspx_th_f_attribute_1 = new javax.faces.webapp.AttributeTag();
		_jspx_th_f_attribute_1.setPageContext(pageContext);
		_jspx_th_f_attribute_1.setParent((Tag) _jspx_th_h_inputText_1);
		_jspx_th_f_attribute_1.setName("fieldName");
		_jspx_th_f_attribute_1.setValue("#{MRI.LDAP_TRUSTSTORE_PATH_INPUT_LABEL}");
		_jspx_th_f_attribute_1.doStartTag();
		if (_jspx_th_f_attribute_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_attribute_1.release();
			return true;
		}
		_jspx_th_f_attribute_1.release();
		return false;
	}

	/**
	 * Truststore path field. It uses the same required, size, validator, fieldName and disable
	 * rules as the keystore path field, but binds to truststorePath.
	 */
	private boolean _jspx_meth_h_inputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
		_jspx_th_h_inputText_1.setPageContext(pageContext);
		_jspx_th_h_inputText_1.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_h_inputText_1.setId("ldapSslTruststoreIn");
		_jspx_th_h_inputText_1.setRequired("true");
		_jspx_th_h_inputText_1.setValue("#{ldapClientBean.truststorePath}");
		_jspx_th_h_inputText_1.setSize("64");
		_jspx_th_h_inputText_1.setDisabled("#{!ldapClientBean.sslEnabled || ldapClientBean.removeConfig}");
		int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
		if (_jspx_eval_h_inputText_1 != 0) {
			out.write(_jsp_string16);
			if (_jspx_meth_f_validator_1(_jspx_th_h_inputText_1, pageContext))
				return true;
			out.write(_jsp_string18);
			if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_1, pageContext))
				return true;
			// Uses _jsp_string22 where the keystore field used _jsp_string19; only the whitespace
			// written after the body differs.
			out.write(_jsp_string22);
		}
		if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_1.release();
			return true;
		}
		_jspx_th_h_inputText_1.release();
		return false;
	}

	/**
	 * Body of the label for the truststore password.
	 */
	private boolean _jspx_meth_h_outputText_6(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_3, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_6.setPageContext(pageContext);
		_jspx_th_h_outputText_6.setParent((Tag) _jspx_th_usmc_outputLabel_3);
		_jspx_th_h_outputText_6.setId("lldapSslTruststorePwdLabelText");
		_jspx_th_h_outputText_6.setStyleClass("outputText");
		_jspx_th_h_outputText_6.setValue("#{MRI.LDAP_TRUSTSTORE_PWD_INPUT_LABEL}");
		_jspx_th_h_outputText_6.doStartTag();
		if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_6.release();
			return true;
		}
		_jspx_th_h_outputText_6.release();
		return false;
	}

	/**
	 * Label for the truststore password input, the fourth row pair in the grid.
	 */
	private boolean _jspx_meth_usmc_outputLabel_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_3.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_3.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_usmc_outputLabel_3.setStyleClass("outputLabel");
		// This must match the input id set in _jspx_meth_h_inputSecret_1.
		_jspx_th_usmc_outputLabel_3.setFor("ldapSslTruststorePwdIn");
		int _jspx_eval_usmc_outputLabel_3 = _jspx_th_usmc_outputLabel_3.doStartTag();
		if (_jspx_eval_usmc_outputLabel_3 != 0) {
			out.write(_jsp_string16);
			if (_jspx_meth_h_outputText_6(_jspx_th_usmc_outputLabel_3, pageContext))
				return true;
			out.write(_jsp_string17);
		}
		if (_jspx_th_usmc_outputLabel_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_3.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_3.release();
		return false;
	}

	/**
	 * Truststore password input. It has the same redisplay, required and disable rules as the
	 * keystore password.
	 */
	private boolean _jspx_meth_h_inputSecret_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:inputSecret
		com.sun.faces.taglib.html_basic.InputSecretTag _jspx_th_h_inputSecret_1 = new com.sun.faces.taglib.html_basic.InputSecretTag();
		_jspx_th_h_inputSecret_1.setPageContext(pageContext);
		_jspx_th_h_inputSecret_1.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_h_inputSecret_1.setId("ldapSslTruststorePwdIn");
		_jspx_th_h_inputSecret_1.setRequired("#{empty ldapClientBean.truststorePwd}");
		_jspx_th_h_inputSecret_1.setValue("#{ldapClientBean.truststorePwd}");
		_jspx_th_h_inputSecret_1.setRedisplay("false");
		_jspx_th_h_inputSecret_1.setDisabled("#{!ldapClientBean.sslEnabled || ldapClientBean.removeConfig}");
		_jspx_th_h_inputSecret_1.doStartTag();
		if (_jspx_th_h_inputSecret_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputSecret_1.release();
			return true;
		}
		_jspx_th_h_inputSecret_1.release();
		return false;
	}

	/**
	 * Body of the label for the truststore alias.
	 */
	private boolean _jspx_meth_h_outputText_7(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_4, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_7.setPageContext(pageContext);
		_jspx_th_h_outputText_7.setParent((Tag) _jspx_th_usmc_outputLabel_4);
		_jspx_th_h_outputText_7.setId("ldapSslTruststoreAliasInLabelText");
		_jspx_th_h_outputText_7.setStyleClass("outputText");
		_jspx_th_h_outputText_7.setValue("#{MRI.LDAP_TRUSTSTORE_ALIAS_INPUT_LABEL}");
		_jspx_th_h_outputText_7.doStartTag();
		if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_7.release();
			return true;
		}
		_jspx_th_h_outputText_7.release();
		return false;
	}

	/**
	 * Label for the truststore alias input, the last row pair in the grid.
	 */
	private boolean _jspx_meth_usmc_outputLabel_4(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_4 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_4.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_4.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_usmc_outputLabel_4.setStyleClass("outputLabel");
		// This must match the input id set in _jspx_meth_h_inputText_2.
		_jspx_th_usmc_outputLabel_4.setFor("ldapSslTruststoreAliasIn");
		int _jspx_eval_usmc_outputLabel_4 = _jspx_th_usmc_outputLabel_4.doStartTag();
		if (_jspx_eval_usmc_outputLabel_4 != 0) {
			out.write(_jsp_string16);
			if (_jspx_meth_h_outputText_7(_jspx_th_usmc_outputLabel_4, pageContext))
				return true;
			out.write(_jsp_string17);
		}
		if (_jspx_th_usmc_outputLabel_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_4.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_4.release();
		return false;
	}

	/**
	 * Truststore alias field. It is always required and shares the disable rule of the other
	 * fields, but it has no body, so it has no validator, no fieldName attribute and no size.
	 */
	private boolean _jspx_meth_h_inputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		// h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_2 = new com.sun.faces.taglib.html_basic.InputTextTag();
		_jspx_th_h_inputText_2.setPageContext(pageContext);
		_jspx_th_h_inputText_2.setParent((Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_h_inputText_2.setId("ldapSslTruststoreAliasIn");
		_jspx_th_h_inputText_2.setRequired("true");
		_jspx_th_h_inputText_2.setValue("#{ldapClientBean.truststoreAlias}");
		_jspx_th_h_inputText_2.setDisabled("#{!ldapClientBean.sslEnabled || ldapClientBean.removeConfig}");
		// The doStartTag result is not kept because this tag has no body to evaluate.
		_jspx_th_h_inputText_2.doStartTag();
		if (_jspx_th_h_inputText_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_2.release();
			return true;
		}
		_jspx_th_h_inputText_2.release();
		return false;
	}

	/**
	 * Field grid inside the outer panel box. It alternates label and input calls for the keystore
	 * path, keystore password, truststore path, truststore password and truststore alias, in that
	 * order.
	 */
	private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// h:panelGrid
		com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_hx_panelBox_0);
		// With one column, each label and each input takes its own row. The five pairs give 10
		// children and so 10 rows, label above field; the call order below therefore sets the row
		// order.
		_jspx_th_h_panelGrid_0.setColumns("1");
		int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_eval_h_panelGrid_0 != 0) {
			out.write(_jsp_string15);
			// Each label is written immediately before its input so the grid places it on the row
			// above; swapping two calls swaps the rows.
			if (_jspx_meth_usmc_outputLabel_0(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string17);
			if (_jspx_meth_h_inputText_0(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string20);
			if (_jspx_meth_usmc_outputLabel_1(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string17);
			if (_jspx_meth_h_inputSecret_0(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string21);
			if (_jspx_meth_usmc_outputLabel_2(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string17);
			if (_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string21);
			if (_jspx_meth_usmc_outputLabel_3(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string17);
			if (_jspx_meth_h_inputSecret_1(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string15);
			if (_jspx_meth_usmc_outputLabel_4(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string17);
			if (_jspx_meth_h_inputText_2(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string23);
		}
		if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}

	/**
	 * Root of the visible form, with no parent. It stacks the message box, the intro text, the
	 * learn-more row, the spacer and the field grid from top to bottom, in the order of the calls
	 * below.
	 */
	private boolean _jspx_meth_hx_panelBox_0(PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_0.setPageContext(pageContext);
		_jspx_th_hx_panelBox_0.setParent(null);
		_jspx_th_hx_panelBox_0.setId("ldapSslConfigurePage_layout");
		// pageDirection stacks the children vertically, and the 100% width makes the box as wide
		// as its container.
		_jspx_th_hx_panelBox_0.setLayout("pageDirection");
		_jspx_th_hx_panelBox_0.setWidth("100%");
		_jspx_th_hx_panelBox_0.setStyleClass("updatePanelNoPadding");
		int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
		// If doStartTag returns 0 (SKIP_BODY), none of the form contents is created. Only doEndTag
		// runs, and the page gets an empty box.
		if (_jspx_eval_hx_panelBox_0 != 0) {
			out.write(_jsp_string9);
			if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jsp_string10);
			if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jsp_string10);
			if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jsp_string10);
			if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jsp_string14);
			if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			// Trailing whitespace after the grid, written only when the body was evaluated.
			out.write(_jsp_string24);
		}
		if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_0.release();
			return true;
		}
		_jspx_th_hx_panelBox_0.release();
		return false;
	}

	/**
	 * Fixed text chunks written between tags: mostly whitespace, the two stylesheet link fragments
	 * and one HTML comment block. They are kept as char arrays so out.write can send them directly
	 * on each request.
	 */
	private static final char _jsp_string13[], _jsp_string4[], _jsp_string3[], _jsp_string19[], _jsp_string15[], _jsp_string11[],
			_jsp_string9[], _jsp_string22[], _jsp_string5[], _jsp_string6[], _jsp_string18[], _jsp_string20[], _jsp_string24[],
			_jsp_string14[], _jsp_string10[], _jsp_string21[], _jsp_string16[], _jsp_string8[], _jsp_string1[], _jsp_string12[],
			_jsp_string7[], _jsp_string17[], _jsp_string2[], _jsp_string23[];
	static {
		// Each chunk is built once when the class loads. The numbering does not follow the order
		// in which the chunks are written.
		_jsp_string13 = "\n   \t".toCharArray();
		_jsp_string4 = "\t\t\t    \n".toCharArray();
		_jsp_string3 = "\n\n".toCharArray();
		_jsp_string19 = "\n\t\t\n\t\t".toCharArray();
		_jsp_string15 = "\n\n\t\t".toCharArray();
		_jsp_string11 = "\n   \t\t".toCharArray();
		_jsp_string9 = "\n\n\t".toCharArray();
		_jsp_string22 = "\t\t\n\t\t".toCharArray();
		// This chunk and _jsp_string6 each end inside an open single-quoted href, and _jsp_string6
		// and _jsp_string7 begin by closing it. Edit them together with the two print calls in
		// _jspService.
		_jsp_string5 = "\n<LINK rel=\"stylesheet\" type=\"text/css\" \thref='".toCharArray();
		_jsp_string6 = "'>\n<LINK rel=\"stylesheet\" type=\"text/css\" \thref='".toCharArray();
		_jsp_string18 = " \n\t\t\t".toCharArray();
		_jsp_string20 = "\n\t\t\n\t\t\n\t\t\n\t\t".toCharArray();
		_jsp_string24 = "\t\n\n\n\n\n".toCharArray();
		_jsp_string14 = "\n\t\n\t\n\t\n\t".toCharArray();
		_jsp_string10 = "\n\t".toCharArray();
		_jsp_string21 = "\n\t\n\t\t".toCharArray();
		_jsp_string16 = "\n\t\t\t".toCharArray();
		_jsp_string8 = "\t\n\n\n".toCharArray();
		// The most reused chunk, a single newline, written repeatedly at the top of the page and
		// around several tags.
		_jsp_string1 = "\n".toCharArray();
		_jsp_string12 = "\n   \t\t\t".toCharArray();
		_jsp_string7 = "'>\n".toCharArray();
		_jsp_string17 = "\n\t\t".toCharArray();
		_jsp_string2 = "<!--\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2010 All Rights Reserved\n\nUS Government Users Restricted Rights - Use, duplicate or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n-->"
				.toCharArray();
		_jsp_string23 = "\n\t\n\n\t".toCharArray();
	}

	private static ProtectedFunctionMapper _jspx_fnmap = null;
}
