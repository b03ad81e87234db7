/*
 * Renders a portlet view fragment for a high-availability configuration step. The fragment is one
 * single-column JSF panel grid holding an Ajax refresh hook, a message box, the two node names,
 * instruction text, two single-item radio choices with their dependent address and hostname
 * fields, and two help links. _jspService sets up the page context, writes template whitespace,
 * runs the portlet defineObjects tag and then hands control to renderStaticAsFloatingPanelGrid.
 * Every render method creates one tag, gives it the page context, its parent and its attributes,
 * runs doStartTag, calls its child render methods in display order, then runs doEndTag and
 * release. A true result from any child is returned straight up the chain, so the request stops
 * without writing anything more. Values come from JSF expressions on haConfigStaticAsFloatingBean,
 * messageBoxBean and MRI, and several components find each other only through the literal id
 * strings set here.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.OutputLinkExTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.InputHiddenTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.html_basic.SelectOneRadioTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for one JSP page. The three JspClassInformation methods just return the static fields
 * below, which the JSP runtime can query about this class.
 */
public final class _HAConfigurationWizardStaticAsFloatingPage extends HttpJspBase implements JspClassInformation
{
    /**
     * One slot, filled by the static block with a page path and two stamps joined by ^;
     * getDependants hands out this same array.
     */
    private static String[] dependants = new String[1];
    /**
     * Fixed at "unknown" and returned as is by getVersionInformation.
     */
    private static String classVersion = new String("unknown");
    /**
     * Returned by isDebugClassFile; nothing in this class sets it to true.
     */
    private static boolean debugClassFile = false;
    private static ProtectedFunctionMapper functionMapper = null;
    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes what every later call sees.
     */
    public String[] getDependants()
    {
        return dependants;
    }
	 /**
	  * Always returns the literal "unknown" from classVersion.
	  */
	 public String getVersionInformation()
    {
        return classVersion;
    }
	 /**
	  * Always false, since debugClassFile is never reassigned.
	  */
	 public boolean isDebugClassFile()
    {
        return debugClassFile;
    }

/**
 * Template text that sits between the tags, turned into char arrays once at class load so each
 * request can write it without converting a String. Every constant holds only newlines, tabs and
 * spaces, and the order of the writes below reproduces the layout of the page markup. text1 is the
 * most reused, with several writes in a row at the top of _jspService.
 */
private static final char []text1 = "\n".toCharArray();
private static final char []text2 = "\n\n\n".toCharArray();
private static final char []text3 = "\n\n".toCharArray();
private static final char []text4 = "\t\t\t    \n".toCharArray();
private static final char []text5 = "\n\t".toCharArray();
private static final char []text6 = "\n\n\t".toCharArray();
private static final char []text7 = "\n\t\n\t".toCharArray();
private static final char []text8 = "\n\t\t".toCharArray();
private static final char []text9 = "\n\n\t\t".toCharArray();
private static final char []text10 = "\n    ".toCharArray();
private static final char []text11 = "\n    \n    ".toCharArray();
private static final char []text12 = "\n    \n\t".toCharArray();
private static final char []text13 = "\n\t    \n\t    ".toCharArray();
private static final char []text14 = "\n\t    \t".toCharArray();
private static final char []text15 = "\n\t            ".toCharArray();
private static final char []text16 = "\n\t            \n\t    \t".toCharArray();
private static final char []text17 = "\n\t    \t\n\t\t".toCharArray();
private static final char []text18 = "\n\t\t\n        ".toCharArray();
private static final char []text19 = "\n            \n\t\t    ".toCharArray();
private static final char []text20 = "\n\n\t        ".toCharArray();
private static final char []text21 = "\n\t                ".toCharArray();
private static final char []text22 = "\n\t                \n\t            ".toCharArray();
private static final char []text23 = "\n\t\n\t            ".toCharArray();
private static final char []text24 = "\n\t        ".toCharArray();
private static final char []text25 = "\n\t    ".toCharArray();
private static final char []text26 = "\n\n\t    ".toCharArray();
private static final char []text27 = "\n\n\t  \t".toCharArray();
private static final char []text28 = "\n\t\t\t".toCharArray();
private static final char []text29 = "\n\t   \t\t".toCharArray();
private static final char []text30 = "\n\t   \t\t\t".toCharArray();
private static final char []text31 = "\n\t   \t".toCharArray();
private static final char []text32 = "\n   \t".toCharArray();
private static final char []text33 = "\n    \n  \t".toCharArray();
private static final char []text34 = "\n   \t\t".toCharArray();
private static final char []text35 = "\n   \t\t\t".toCharArray();
static {
    // Runs once when the class loads and fills the single slot that dependants declares;
    // getDependants then reports this entry.
    dependants[0] = "/jsps/Header.jsp^1340145352000^Tue Jun 19 18:35:52 EDT 2012";
}


/**
 * Serves every request for the page: it builds a buffered page context, writes leading whitespace,
 * exposes the portlet objects, then renders the whole panel grid. Any SKIP_PAGE along the way ends
 * the method early, and the finally block still gives the page context back to the factory.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {


        // Declared outside the try so that the catch and finally blocks can see how far setup got;
        // each stays null if a step before it fails.
        JspFactory          _jspxFactory = null;
        PageContext         pageContext = null;
        JspWriter           out = null;
        JspWriter           _jspx_out = null;


        try {
            // If setup fails here, _jspxFactory stays null and the finally block releases nothing.
            _jspxFactory = JspFactory.getDefaultFactory();
            // Must run before the page context asks the response for a writer, because a charset
            // set after a writer has been obtained no longer applies to it.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean: no error page URL, no HTTP session needed, an 8192-character
            // buffer and auto-flush on. The buffer is what lets the catch block throw away partial
            // output when a failure happens before the first flush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, false, 8192, true);
            // The results of these two calls are not kept.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // _jspx_out keeps the page's top-level writer so that the catch block can point out
            // back at it before clearing the buffer.
            out = pageContext.getOut();
            _jspx_out = out;

            // Leading whitespace, written before any tag runs; it reaches the client unless an
            // exception clears the buffer first.
            out.write(text1);
            out.write(text2);
            out.write(text3);
            out.write(text4);
            out.write(text1);
            out.write(text1);
            out.write(text1);
            out.write(text1);
            out.write(text1);
            out.write(text3);
            out.write(text1);

// The portlet defineObjects tag, with no parent, stores renderRequest, renderResponse and
// portletConfig where findAttribute can find them.
DefineObjectsTag _jspx_th_DefineObjectsTag_0 = new DefineObjectsTag();
_jspx_th_DefineObjectsTag_0.setPageContext(pageContext);
_jspx_th_DefineObjectsTag_0.setParent(null);
// The start result is not checked because this tag has no body; only its end result can change the
// flow.
int _jspx_eval_DefineObjectsTag_0 = _jspx_th_DefineObjectsTag_0.doStartTag();
// findAttribute looks in page, request, session and application scope in that order and gives null
// when the name is absent, so each cast may yield null. The lookups are repeated after doEndTag so
// that the locals reflect whatever the tag set by then.
PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
// A SKIP_PAGE end result stops the request here: the tag is released and the grid is never
// rendered.
if (_jspx_th_DefineObjectsTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_DefineObjectsTag_0.release();
return;
}
renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
// Released only after the second round of lookups, so the attributes are read while the tag is
// still active.
_jspx_th_DefineObjectsTag_0.release();


            // Whitespace between the portlet setup and the panel grid.
            out.write(text3);
            out.write(text3);

    // A true result means some nested tag returned SKIP_PAGE. The method then returns without the
    // trailing newline, and finally still releases the page context.
    if (renderStaticAsFloatingPanelGrid(pageContext)) {
        return;
    }
    // The closing newline is written only when the panel rendered fully.
    out.write(text1);

    } catch (Throwable t) {
    	// A SkipPageException is treated as a deliberate stop, not an error: output is kept, and
    	// only the WebSphere subclass may print its trace when tracing is on.
    	if (!(t instanceof SkipPageException)){
    		// Clears any buffered output so the error handling does not follow a half-written
    		// panel. A zero buffer size means output went straight to the client and nothing can
    		// be taken back.
    		out = _jspx_out;
    		if (out != null) {
    			if( out.getBufferSize() != 0 ) {
					out.clearBuffer();
				}
			}
			// With no error page URL given to getPageContext, handlePageException passes the
			// throwable on to the container as a failure. It is skipped when the context itself
			// was never created.
			if( pageContext != null ) {
				pageContext.handlePageException(t);
			}
		}
		else if( t instanceof WsSkipPageException ) {
			((WsSkipPageException)t).printStackTraceIfTraceEnabled();
		}
	}
    finally {
        // Runs on every exit, including the early returns on SKIP_PAGE, so the page context goes
        // back to the factory exactly once per request that obtained one.
        if ( _jspxFactory != null ) {
		_jspxFactory.releasePageContext(pageContext);
	}
    }
}

/**
 * First child of the root grid. Like every render method it receives its parent as a JspTag and
 * casts it to Tag for setParent, and it returns true only when doEndTag gives SKIP_PAGE. Its
 * target, staticAsFloating_panelGrid, is the root grid's own id, and the GET;STOP behaviors
 * further down name that same id. Renaming the root grid therefore means changing every one of
 * those strings.
 */
private boolean renderAjaxRefreshSubmit(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
AjaxRefreshSubmitTag _jspx_th_AjaxRefreshSubmitTag_0 = new AjaxRefreshSubmitTag();
_jspx_th_AjaxRefreshSubmitTag_0.setPageContext(pageContext);
_jspx_th_AjaxRefreshSubmitTag_0.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_AjaxRefreshSubmitTag_0.setId("staticAsFloating_AjaxRefresh");
_jspx_th_AjaxRefreshSubmitTag_0.setTarget("staticAsFloating_panelGrid");
// Script strings passed through as written: waitState(true) runs when the request starts, and the
// onComplete handler returns the result of defaultAjaxOnComplete().
_jspx_th_AjaxRefreshSubmitTag_0.setOnstart("waitState(true);");
_jspx_th_AjaxRefreshSubmitTag_0.setOncomplete("return defaultAjaxOnComplete();");
// The start result is ignored because this tag is given no body; the same holds for every render
// method that has no child calls.
int _jspx_eval_AjaxRefreshSubmitTag_0 = _jspx_th_AjaxRefreshSubmitTag_0.doStartTag();
// The tag is released before returning true, so even a stopped page does not leave it holding the
// page context.
if (_jspx_th_AjaxRefreshSubmitTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_AjaxRefreshSubmitTag_0.release();
return true;
}
_jspx_th_AjaxRefreshSubmitTag_0.release();
return false;
}

/**
 * Second child of the root grid. It shows messageBoxBean.messages, and its help, close and
 * response events call the matching listener methods on the same bean.
 */
private boolean renderMessageBox(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
MessageBoxTag _jspx_th_MessageBoxTag_0 = new MessageBoxTag();
_jspx_th_MessageBoxTag_0.setPageContext(pageContext);
_jspx_th_MessageBoxTag_0.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_MessageBoxTag_0.setId("staticAsFloating_messagebox");
_jspx_th_MessageBoxTag_0.setMessageCollection("#{messageBoxBean.messages}");
_jspx_th_MessageBoxTag_0.setStyleClass("taskInfo");
// Every attribute is passed as a string, including booleans. In JSF an immediate component handles
// its events in the apply-request-values phase, before other inputs on the form are validated.
_jspx_th_MessageBoxTag_0.setImmediate("true");
_jspx_th_MessageBoxTag_0.setCloseLinkVisible("true");
_jspx_th_MessageBoxTag_0.setHelpListener("#{messageBoxBean.handleHelp}");
_jspx_th_MessageBoxTag_0.setCloseListener("#{messageBoxBean.handleClose}");
_jspx_th_MessageBoxTag_0.setResponseListener("#{messageBoxBean.handleResponse}");
int _jspx_eval_MessageBoxTag_0 = _jspx_th_MessageBoxTag_0.doStartTag();
if (_jspx_th_MessageBoxTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_MessageBoxTag_0.release();
return true;
}
_jspx_th_MessageBoxTag_0.release();
return false;
}

/**
 * First cell of the node-name grid: a label whose text comes from the MRI key for the primary node
 * and whose for attribute points at the name output in the same row.
 */
private boolean renderNodeALabel(JspTag _jspx_th_PanelGridTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLabelTag _jspx_th_OutputLabelTag_0 = new OutputLabelTag();
_jspx_th_OutputLabelTag_0.setPageContext(pageContext);
_jspx_th_OutputLabelTag_0.setParent((Tag)_jspx_th_PanelGridTag_0);
_jspx_th_OutputLabelTag_0.setId("staticAsFloating_nodeALabel");
// Must match the id set in renderNodeAName exactly; JSF resolves it to that component's client id
// when it writes the label.
_jspx_th_OutputLabelTag_0.setFor("staticAsFloating_nodeAName");
_jspx_th_OutputLabelTag_0.setValue("#{MRI.HA_CONFIG_PRIMARY_NODE_LABEL}");
int _jspx_eval_OutputLabelTag_0 = _jspx_th_OutputLabelTag_0.doStartTag();
if (_jspx_th_OutputLabelTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLabelTag_0.release();
return true;
}
_jspx_th_OutputLabelTag_0.release();
return false;
}

/**
 * Middle cell of the first node row. It is a label whose value is three &nbsp; entities, and it
 * points at the same nodeAName output as the real label, so the row runs label, gap, name.
 */
private boolean renderNodeASpacer(JspTag _jspx_th_PanelGridTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLabelTag _jspx_th_OutputLabelTag_1 = new OutputLabelTag();
_jspx_th_OutputLabelTag_1.setPageContext(pageContext);
_jspx_th_OutputLabelTag_1.setParent((Tag)_jspx_th_PanelGridTag_0);
_jspx_th_OutputLabelTag_1.setId("staticAsFloating_nodeASpacer");
_jspx_th_OutputLabelTag_1.setFor("staticAsFloating_nodeAName");
_jspx_th_OutputLabelTag_1.setValue("&nbsp;&nbsp;&nbsp;");
int _jspx_eval_OutputLabelTag_1 = _jspx_th_OutputLabelTag_1.doStartTag();
if (_jspx_th_OutputLabelTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLabelTag_1.release();
return true;
}
_jspx_th_OutputLabelTag_1.release();
return false;
}

/**
 * Third cell of the first row: read-only text showing haConfigStaticAsFloatingBean.nodeAName, read
 * when the view renders.
 */
private boolean renderNodeAName(JspTag _jspx_th_PanelGridTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_0 = new OutputTextTag();
_jspx_th_OutputTextTag_0.setPageContext(pageContext);
_jspx_th_OutputTextTag_0.setParent((Tag)_jspx_th_PanelGridTag_0);
_jspx_th_OutputTextTag_0.setId("staticAsFloating_nodeAName");
_jspx_th_OutputTextTag_0.setValue("#{haConfigStaticAsFloatingBean.nodeAName}");
int _jspx_eval_OutputTextTag_0 = _jspx_th_OutputTextTag_0.doStartTag();
if (_jspx_th_OutputTextTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_0.release();
return true;
}
_jspx_th_OutputTextTag_0.release();
return false;
}

/**
 * First cell of the second node row; same pattern as the primary label but with the MRI key for
 * the secondary node and pointing at nodeBName.
 */
private boolean renderNodeBLabel(JspTag _jspx_th_PanelGridTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLabelTag _jspx_th_OutputLabelTag_2 = new OutputLabelTag();
_jspx_th_OutputLabelTag_2.setPageContext(pageContext);
_jspx_th_OutputLabelTag_2.setParent((Tag)_jspx_th_PanelGridTag_0);
_jspx_th_OutputLabelTag_2.setId("staticAsFloating_nodeBLabel");
_jspx_th_OutputLabelTag_2.setFor("staticAsFloating_nodeBName");
_jspx_th_OutputLabelTag_2.setValue("#{MRI.HA_CONFIG_SECONDARY_NODE_LABEL}");
int _jspx_eval_OutputLabelTag_2 = _jspx_th_OutputLabelTag_2.doStartTag();
if (_jspx_th_OutputLabelTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLabelTag_2.release();
return true;
}
_jspx_th_OutputLabelTag_2.release();
return false;
}

/**
 * Gap cell of the second row, built like renderNodeASpacer with three &nbsp; entities, but
 * pointing at nodeBName.
 */
private boolean renderNodeBSpacer(JspTag _jspx_th_PanelGridTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLabelTag _jspx_th_OutputLabelTag_3 = new OutputLabelTag();
_jspx_th_OutputLabelTag_3.setPageContext(pageContext);
_jspx_th_OutputLabelTag_3.setParent((Tag)_jspx_th_PanelGridTag_0);
_jspx_th_OutputLabelTag_3.setId("staticAsFloating_nodeBSpacer");
_jspx_th_OutputLabelTag_3.setFor("staticAsFloating_nodeBName");
_jspx_th_OutputLabelTag_3.setValue("&nbsp;&nbsp;&nbsp;");
int _jspx_eval_OutputLabelTag_3 = _jspx_th_OutputLabelTag_3.doStartTag();
if (_jspx_th_OutputLabelTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLabelTag_3.release();
return true;
}
_jspx_th_OutputLabelTag_3.release();
return false;
}

/**
 * Third cell of the second row, showing haConfigStaticAsFloatingBean.nodeBName.
 */
private boolean renderNodeBName(JspTag _jspx_th_PanelGridTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_1 = new OutputTextTag();
_jspx_th_OutputTextTag_1.setPageContext(pageContext);
_jspx_th_OutputTextTag_1.setParent((Tag)_jspx_th_PanelGridTag_0);
_jspx_th_OutputTextTag_1.setId("staticAsFloating_nodeBName");
_jspx_th_OutputTextTag_1.setValue("#{haConfigStaticAsFloatingBean.nodeBName}");
int _jspx_eval_OutputTextTag_1 = _jspx_th_OutputTextTag_1.doStartTag();
if (_jspx_th_OutputTextTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_1.release();
return true;
}
_jspx_th_OutputTextTag_1.release();
return false;
}

/**
 * Three-column grid fed six children, so the cells fill two rows: primary label, gap, name, then
 * secondary label, gap, name. Adding or removing one child would shift every later cell into the
 * wrong column.
 */
private boolean renderNodeNameGrid(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_0 = new PanelGridTag();
_jspx_th_PanelGridTag_0.setPageContext(pageContext);
_jspx_th_PanelGridTag_0.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelGridTag_0.setId("staticAsFloating_NodeNameGrid");
_jspx_th_PanelGridTag_0.setColumns("3");
int _jspx_eval_PanelGridTag_0 = _jspx_th_PanelGridTag_0.doStartTag();
// Children render only when doStartTag does not return SKIP_BODY; doEndTag and release run in both
// cases unless a child stops the page.
if (_jspx_eval_PanelGridTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text8);
// A true result from a child returns at once, and neither doEndTag nor release is called on this
// grid.
if (renderNodeALabel(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text8);
if (renderNodeASpacer(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text8);
if (renderNodeAName(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
// text9 holds an extra newline, which separates the primary and secondary entries in the written
// markup.
out.write(text9);
if (renderNodeBLabel(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text8);
if (renderNodeBSpacer(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text8);
if (renderNodeBName(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text10);
}
if (_jspx_th_PanelGridTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_0.release();
return true;
}
_jspx_th_PanelGridTag_0.release();
return false;
}

/**
 * The only cell of VerticalSpacer1: output text holding a single space, so the one-column grid has
 * one row of content.
 */
private boolean renderSpacer1(JspTag _jspx_th_PanelGridTag_1, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_2 = new OutputTextTag();
_jspx_th_OutputTextTag_2.setPageContext(pageContext);
_jspx_th_OutputTextTag_2.setParent((Tag)_jspx_th_PanelGridTag_1);
_jspx_th_OutputTextTag_2.setId("staticAsFloating_spacer1");
_jspx_th_OutputTextTag_2.setValue(" ");
int _jspx_eval_OutputTextTag_2 = _jspx_th_OutputTextTag_2.doStartTag();
if (_jspx_th_OutputTextTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_2.release();
return true;
}
_jspx_th_OutputTextTag_2.release();
return false;
}

/**
 * One-column grid wrapped around spacer1; it takes one row of the root grid between the node names
 * and the instruction text.
 */
private boolean renderVerticalSpacer1(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_1 = new PanelGridTag();
_jspx_th_PanelGridTag_1.setPageContext(pageContext);
_jspx_th_PanelGridTag_1.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelGridTag_1.setId("staticAsFloating_VerticalSpacer1");
_jspx_th_PanelGridTag_1.setColumns("1");
int _jspx_eval_PanelGridTag_1 = _jspx_th_PanelGridTag_1.doStartTag();
if (_jspx_eval_PanelGridTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text8);
if (renderSpacer1(_jspx_th_PanelGridTag_1, pageContext)) {return true;}
out.write(text10);
}
if (_jspx_th_PanelGridTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_1.release();
return true;
}
_jspx_th_PanelGridTag_1.release();
return false;
}

/**
 * Instruction text read from haConfigStaticAsFloatingBean.staticAsFloatingPanelInstructions, a
 * bean property, unlike the labels, which read MRI keys.
 */
private boolean renderPanelInstructions(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_3 = new OutputTextTag();
_jspx_th_OutputTextTag_3.setPageContext(pageContext);
_jspx_th_OutputTextTag_3.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_OutputTextTag_3.setId("staticAsFloating_PanelInstructions");
_jspx_th_OutputTextTag_3.setValue("#{haConfigStaticAsFloatingBean.staticAsFloatingPanelInstructions}");
int _jspx_eval_OutputTextTag_3 = _jspx_th_OutputTextTag_3.doStartTag();
if (_jspx_th_OutputTextTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_3.release();
return true;
}
_jspx_th_OutputTextTag_3.release();
return false;
}

/**
 * Single-space cell for VerticalSpacer2, built the same way as spacer1.
 */
private boolean renderSpacer2(JspTag _jspx_th_PanelGridTag_2, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_4 = new OutputTextTag();
_jspx_th_OutputTextTag_4.setPageContext(pageContext);
_jspx_th_OutputTextTag_4.setParent((Tag)_jspx_th_PanelGridTag_2);
_jspx_th_OutputTextTag_4.setId("staticAsFloating_spacer2");
_jspx_th_OutputTextTag_4.setValue(" ");
int _jspx_eval_OutputTextTag_4 = _jspx_th_OutputTextTag_4.doStartTag();
if (_jspx_th_OutputTextTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_4.release();
return true;
}
_jspx_th_OutputTextTag_4.release();
return false;
}

/**
 * One-column spacer grid between the instruction text and the first radio choice.
 */
private boolean renderVerticalSpacer2(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_2 = new PanelGridTag();
_jspx_th_PanelGridTag_2.setPageContext(pageContext);
_jspx_th_PanelGridTag_2.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelGridTag_2.setId("staticAsFloating_VerticalSpacer2");
_jspx_th_PanelGridTag_2.setColumns("1");
int _jspx_eval_PanelGridTag_2 = _jspx_th_PanelGridTag_2.doStartTag();
if (_jspx_eval_PanelGridTag_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text8);
if (renderSpacer2(_jspx_th_PanelGridTag_2, pageContext)) {return true;}
out.write(text10);
}
if (_jspx_th_PanelGridTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_2.release();
return true;
}
_jspx_th_PanelGridTag_2.release();
return false;
}

/**
 * The only item of the first radio group. Its submitted value is USE_EXISTING_ADDRESS and its own
 * label is empty; the visible text comes from the separate label built in renderUseExistingLabel.
 */
private boolean renderUseExistingAddressItem(JspTag _jspx_th_SelectOneRadioTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
SelectItemTag _jspx_th_SelectItemTag_0 = new SelectItemTag();
_jspx_th_SelectItemTag_0.setPageContext(pageContext);
_jspx_th_SelectItemTag_0.setParent((Tag)_jspx_th_SelectOneRadioTag_0);
_jspx_th_SelectItemTag_0.setId("staticAsFloating_UseExistingAddressAsFloatingRadioItem");
_jspx_th_SelectItemTag_0.setItemValue("USE_EXISTING_ADDRESS");
_jspx_th_SelectItemTag_0.setItemLabel("");
int _jspx_eval_SelectItemTag_0 = _jspx_th_SelectItemTag_0.doStartTag();
if (_jspx_th_SelectItemTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_SelectItemTag_0.release();
return true;
}
_jspx_th_SelectItemTag_0.release();
return false;
}

/**
 * Adds an onclick behavior to the first radio group with action GET;STOP and target
 * staticAsFloating_panelGrid, the id the refresh-submit tag also targets.
 */
private boolean renderUseExistingAddressBehavior(JspTag _jspx_th_SelectOneRadioTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
BehaviorTag _jspx_th_BehaviorTag_0 = new BehaviorTag();
_jspx_th_BehaviorTag_0.setPageContext(pageContext);
_jspx_th_BehaviorTag_0.setParent((Tag)_jspx_th_SelectOneRadioTag_0);
_jspx_th_BehaviorTag_0.setId("staticAsFloating_UseExistingAddressAsFloatingRadioButtonGroup_beh");
_jspx_th_BehaviorTag_0.setBehaviorAction("GET;STOP");
_jspx_th_BehaviorTag_0.setTargetAction("staticAsFloating_panelGrid");
_jspx_th_BehaviorTag_0.setEvent("onclick");
int _jspx_eval_BehaviorTag_0 = _jspx_th_BehaviorTag_0.doStartTag();
if (_jspx_th_BehaviorTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_BehaviorTag_0.release();
return true;
}
_jspx_th_BehaviorTag_0.release();
return false;
}

/**
 * First of two single-item radio groups. Both bind their value to hiddenRadioButtonSelection, the
 * same property the hidden input at the end of the panel binds, so the three fields share one
 * stored selection. The onclick returns the result of processStaticAsFloatingRadioButtons(this),
 * and a false return cancels the click in the browser.
 */
private boolean renderUseExistingAddressRadioGroup(JspTag _jspx_th_PanelGridTag_3, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
SelectOneRadioTag _jspx_th_SelectOneRadioTag_0 = new SelectOneRadioTag();
_jspx_th_SelectOneRadioTag_0.setPageContext(pageContext);
_jspx_th_SelectOneRadioTag_0.setParent((Tag)_jspx_th_PanelGridTag_3);
_jspx_th_SelectOneRadioTag_0.setId("staticAsFloating_UseExistingAddressAsFloatingRadioButtonGroup");
// CSS class names for the disabled and the normal state of the radio group.
_jspx_th_SelectOneRadioTag_0.setDisabledClass("selectOneRadio_Disabled");
_jspx_th_SelectOneRadioTag_0.setStyleClass("selectOneRadio");
_jspx_th_SelectOneRadioTag_0.setValue("#{haConfigStaticAsFloatingBean.hiddenRadioButtonSelection}");
_jspx_th_SelectOneRadioTag_0.setOnclick("return processStaticAsFloatingRadioButtons(this);");
_jspx_th_SelectOneRadioTag_0.setImmediate("true");
int _jspx_eval_SelectOneRadioTag_0 = _jspx_th_SelectOneRadioTag_0.doStartTag();
// The body holds the item first and then the behavior, each preceded by whitespace.
if (_jspx_eval_SelectOneRadioTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text15);
if (renderUseExistingAddressItem(_jspx_th_SelectOneRadioTag_0, pageContext)) {return true;}
out.write(text15);
if (renderUseExistingAddressBehavior(_jspx_th_SelectOneRadioTag_0, pageContext)) {return true;}
out.write(text16);
}
if (_jspx_th_SelectOneRadioTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_SelectOneRadioTag_0.release();
return true;
}
_jspx_th_SelectOneRadioTag_0.release();
return false;
}

/**
 * Right-hand cell beside the first radio group. Its for attribute repeats the group's id and its
 * text comes from an MRI key.
 */
private boolean renderUseExistingLabel(JspTag _jspx_th_PanelGridTag_3, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLabelTag _jspx_th_OutputLabelTag_4 = new OutputLabelTag();
_jspx_th_OutputLabelTag_4.setPageContext(pageContext);
_jspx_th_OutputLabelTag_4.setParent((Tag)_jspx_th_PanelGridTag_3);
_jspx_th_OutputLabelTag_4.setId("staticAsFloating_UseExistingAsFloatingLabel");
_jspx_th_OutputLabelTag_4.setFor("staticAsFloating_UseExistingAddressAsFloatingRadioButtonGroup");
_jspx_th_OutputLabelTag_4.setValue("#{MRI.HA_CONFIG_STATIC_AS_FLOATING_USE_EXISTING_IP_LABEL}");
int _jspx_eval_OutputLabelTag_4 = _jspx_th_OutputLabelTag_4.doStartTag();
if (_jspx_th_OutputLabelTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLabelTag_4.release();
return true;
}
_jspx_th_OutputLabelTag_4.release();
return false;
}

/**
 * Two-column grid with two children, so it forms one row: radio group on the left, its label on
 * the right.
 */
private boolean renderUseExistingRadioAndLabelGrid(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_3 = new PanelGridTag();
_jspx_th_PanelGridTag_3.setPageContext(pageContext);
_jspx_th_PanelGridTag_3.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelGridTag_3.setId("staticAsFloating_UseExistingAddressAsFloatingRadioButtonAndLabelGrid");
_jspx_th_PanelGridTag_3.setColumns("2");
int _jspx_eval_PanelGridTag_3 = _jspx_th_PanelGridTag_3.doStartTag();
if (_jspx_eval_PanelGridTag_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text14);
if (renderUseExistingAddressRadioGroup(_jspx_th_PanelGridTag_3, pageContext)) {return true;}
out.write(text14);
if (renderUseExistingLabel(_jspx_th_PanelGridTag_3, pageContext)) {return true;}
out.write(text17);
}
if (_jspx_th_PanelGridTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_3.release();
return true;
}
_jspx_th_PanelGridTag_3.release();
return false;
}

/**
 * Left cell of the indent grid. It is a label of twelve &nbsp; entities whose for attribute names
 * the address grid that sits in the right cell of the same row.
 */
private boolean renderAddressGridSpacer(JspTag _jspx_th_PanelGridTag_4, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLabelTag _jspx_th_OutputLabelTag_5 = new OutputLabelTag();
_jspx_th_OutputLabelTag_5.setPageContext(pageContext);
_jspx_th_OutputLabelTag_5.setParent((Tag)_jspx_th_PanelGridTag_4);
_jspx_th_OutputLabelTag_5.setId("staticAsFloating_AddressGridSpacer");
_jspx_th_OutputLabelTag_5.setFor("staticAsFloating_AddressGrid");
_jspx_th_OutputLabelTag_5.setValue("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
int _jspx_eval_OutputLabelTag_5 = _jspx_th_OutputLabelTag_5.doStartTag();
if (_jspx_th_OutputLabelTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLabelTag_5.release();
return true;
}
_jspx_th_OutputLabelTag_5.release();
return false;
}

/**
 * Label for the agent manager dropdown, built with the console's own label tag rather than the
 * basic one; its for attribute must match the dropdown's id.
 */
private boolean renderAgentManagerAddressLabel(JspTag _jspx_th_PanelGridTag_5, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
UsmcOutputLabelTag _jspx_th_UsmcOutputLabelTag_0 = new UsmcOutputLabelTag();
_jspx_th_UsmcOutputLabelTag_0.setPageContext(pageContext);
_jspx_th_UsmcOutputLabelTag_0.setParent((Tag)_jspx_th_PanelGridTag_5);
_jspx_th_UsmcOutputLabelTag_0.setId("staticAsFloating_AgentManagerFloatingAddressLabel");
_jspx_th_UsmcOutputLabelTag_0.setFor("staticAsFloating_AgentManagerFloatingAddressDropdownMenu");
_jspx_th_UsmcOutputLabelTag_0.setValue("#{MRI.HA_CONFIG_STATIC_AS_FLOATING_AGENT_MANAGER_ADDRESS_LABEL}");
int _jspx_eval_UsmcOutputLabelTag_0 = _jspx_th_UsmcOutputLabelTag_0.doStartTag();
if (_jspx_th_UsmcOutputLabelTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_UsmcOutputLabelTag_0.release();
return true;
}
_jspx_th_UsmcOutputLabelTag_0.release();
return false;
}

/**
 * The dropdown's choices come from haConfigStaticAsFloatingBean.agentManagerMenuItems through a
 * selectItems child; there is no fixed item list in this page.
 */
private boolean renderAgentManagerMenuItems(JspTag _jspx_th_SelectOneMenuTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
SelectItemsTag _jspx_th_SelectItemsTag_0 = new SelectItemsTag();
_jspx_th_SelectItemsTag_0.setPageContext(pageContext);
_jspx_th_SelectItemsTag_0.setParent((Tag)_jspx_th_SelectOneMenuTag_0);
_jspx_th_SelectItemsTag_0.setValue("#{haConfigStaticAsFloatingBean.agentManagerMenuItems}");
int _jspx_eval_SelectItemsTag_0 = _jspx_th_SelectItemsTag_0.doStartTag();
if (_jspx_th_SelectItemsTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_SelectItemsTag_0.release();
return true;
}
_jspx_th_SelectItemsTag_0.release();
return false;
}

/**
 * onchange behavior on the dropdown with action GET;STOP and target the root grid id, matching the
 * radio behaviors but firing on a new selection instead of a click.
 */
private boolean renderAgentManagerMenuBehavior(JspTag _jspx_th_SelectOneMenuTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
BehaviorTag _jspx_th_BehaviorTag_1 = new BehaviorTag();
_jspx_th_BehaviorTag_1.setPageContext(pageContext);
_jspx_th_BehaviorTag_1.setParent((Tag)_jspx_th_SelectOneMenuTag_0);
_jspx_th_BehaviorTag_1.setId("staticAsFloating_AgentManagerFloatingAddressDropdownMenu_beh");
_jspx_th_BehaviorTag_1.setBehaviorAction("GET;STOP");
_jspx_th_BehaviorTag_1.setTargetAction("staticAsFloating_panelGrid");
_jspx_th_BehaviorTag_1.setEvent("onchange");
int _jspx_eval_BehaviorTag_1 = _jspx_th_BehaviorTag_1.doStartTag();
if (_jspx_th_BehaviorTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_BehaviorTag_1.release();
return true;
}
_jspx_th_BehaviorTag_1.release();
return false;
}

/**
 * The disabled expression negates useExistingAddressSelected: true on the bean enables the menu,
 * false disables it. The selection binds to selectedAgentManagerItem and is handled as immediate,
 * like the other inputs here.
 */
private boolean renderAgentManagerDropdown(JspTag _jspx_th_PanelGridTag_5, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
SelectOneMenuTag _jspx_th_SelectOneMenuTag_0 = new SelectOneMenuTag();
_jspx_th_SelectOneMenuTag_0.setPageContext(pageContext);
_jspx_th_SelectOneMenuTag_0.setParent((Tag)_jspx_th_PanelGridTag_5);
_jspx_th_SelectOneMenuTag_0.setId("staticAsFloating_AgentManagerFloatingAddressDropdownMenu");
_jspx_th_SelectOneMenuTag_0.setImmediate("true");
_jspx_th_SelectOneMenuTag_0.setDisabled("#{!haConfigStaticAsFloatingBean.useExistingAddressSelected}");
_jspx_th_SelectOneMenuTag_0.setValue("#{haConfigStaticAsFloatingBean.selectedAgentManagerItem}");
int _jspx_eval_SelectOneMenuTag_0 = _jspx_th_SelectOneMenuTag_0.doStartTag();
// The body writes the items child and then the behavior child; the items must be children of this
// tag for the menu to list them.
if (_jspx_eval_SelectOneMenuTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text21);
if (renderAgentManagerMenuItems(_jspx_th_SelectOneMenuTag_0, pageContext)) {return true;}
out.write(text21);
if (renderAgentManagerMenuBehavior(_jspx_th_SelectOneMenuTag_0, pageContext)) {return true;}
out.write(text22);
}
if (_jspx_th_SelectOneMenuTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_SelectOneMenuTag_0.release();
return true;
}
_jspx_th_SelectOneMenuTag_0.release();
return false;
}

/**
 * Label for the replacement address field; its for attribute must match the id set in
 * renderReplacementAddressValue.
 */
private boolean renderReplacementAddressLabel(JspTag _jspx_th_PanelGridTag_5, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
UsmcOutputLabelTag _jspx_th_UsmcOutputLabelTag_1 = new UsmcOutputLabelTag();
_jspx_th_UsmcOutputLabelTag_1.setPageContext(pageContext);
_jspx_th_UsmcOutputLabelTag_1.setParent((Tag)_jspx_th_PanelGridTag_5);
_jspx_th_UsmcOutputLabelTag_1.setId("staticAsFloating_ReplacementAddressLabel");
_jspx_th_UsmcOutputLabelTag_1.setFor("staticAsFloating_ReplacementAddressValue");
_jspx_th_UsmcOutputLabelTag_1.setValue("#{MRI.HA_CONFIG_STATIC_AS_FLOATING_REPLACEMENT_ADDRESS_LABEL}");
int _jspx_eval_UsmcOutputLabelTag_1 = _jspx_th_UsmcOutputLabelTag_1.doStartTag();
if (_jspx_th_UsmcOutputLabelTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_UsmcOutputLabelTag_1.release();
return true;
}
_jspx_th_UsmcOutputLabelTag_1.release();
return false;
}

/**
 * Text input for replacementAddress with the same disabled expression as the dropdown, so both
 * switch on and off together. maxlength stops typing after 39 characters, and size 39 shows that
 * many at once.
 */
private boolean renderReplacementAddressValue(JspTag _jspx_th_PanelGridTag_5, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
InputTextTag _jspx_th_InputTextTag_0 = new InputTextTag();
_jspx_th_InputTextTag_0.setPageContext(pageContext);
_jspx_th_InputTextTag_0.setParent((Tag)_jspx_th_PanelGridTag_5);
_jspx_th_InputTextTag_0.setId("staticAsFloating_ReplacementAddressValue");
_jspx_th_InputTextTag_0.setStyleClass("inputText");
_jspx_th_InputTextTag_0.setDisabled("#{!haConfigStaticAsFloatingBean.useExistingAddressSelected}");
_jspx_th_InputTextTag_0.setValue("#{haConfigStaticAsFloatingBean.replacementAddress}");
_jspx_th_InputTextTag_0.setImmediate("true");
_jspx_th_InputTextTag_0.setMaxlength("39");
_jspx_th_InputTextTag_0.setSize("39");
int _jspx_eval_InputTextTag_0 = _jspx_th_InputTextTag_0.doStartTag();
// The body written here is whitespace only, and only when the input tag evaluates its body.
if (_jspx_eval_InputTextTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text15);
}
if (_jspx_th_InputTextTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_InputTextTag_0.release();
return true;
}
_jspx_th_InputTextTag_0.release();
return false;
}

/**
 * Label for the new primary hostname field, pointing at the input built next.
 */
private boolean renderNewPrimaryHostnameLabel(JspTag _jspx_th_PanelGridTag_5, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
UsmcOutputLabelTag _jspx_th_UsmcOutputLabelTag_2 = new UsmcOutputLabelTag();
_jspx_th_UsmcOutputLabelTag_2.setPageContext(pageContext);
_jspx_th_UsmcOutputLabelTag_2.setParent((Tag)_jspx_th_PanelGridTag_5);
_jspx_th_UsmcOutputLabelTag_2.setId("staticAsFloating_NewPrimaryNodeHostnameLabel");
_jspx_th_UsmcOutputLabelTag_2.setFor("staticAsFloating_NewPrimaryNodeHostnameValue");
_jspx_th_UsmcOutputLabelTag_2.setValue("#{MRI.HA_CONFIG_STATIC_AS_FLOATING_NEW_HOSTNAME_LABEL}");
int _jspx_eval_UsmcOutputLabelTag_2 = _jspx_th_UsmcOutputLabelTag_2.doStartTag();
if (_jspx_th_UsmcOutputLabelTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_UsmcOutputLabelTag_2.release();
return true;
}
_jspx_th_UsmcOutputLabelTag_2.release();
return false;
}

/**
 * Enabled by a different property, newPrimaryNodeHostnameAllowed, so it can change state apart
 * from the two address fields. maxlength is 256 but size is 39, so a name of up to 256 characters
 * fits while 39 columns show at a time.
 */
private boolean renderNewPrimaryHostnameValue(JspTag _jspx_th_PanelGridTag_5, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
InputTextTag _jspx_th_InputTextTag_1 = new InputTextTag();
_jspx_th_InputTextTag_1.setPageContext(pageContext);
_jspx_th_InputTextTag_1.setParent((Tag)_jspx_th_PanelGridTag_5);
_jspx_th_InputTextTag_1.setId("staticAsFloating_NewPrimaryNodeHostnameValue");
_jspx_th_InputTextTag_1.setStyleClass("inputText");
_jspx_th_InputTextTag_1.setDisabled("#{!haConfigStaticAsFloatingBean.newPrimaryNodeHostnameAllowed}");
_jspx_th_InputTextTag_1.setValue("#{haConfigStaticAsFloatingBean.newPrimaryNodeHostname}");
_jspx_th_InputTextTag_1.setImmediate("true");
_jspx_th_InputTextTag_1.setMaxlength("256");
_jspx_th_InputTextTag_1.setSize("39");
int _jspx_eval_InputTextTag_1 = _jspx_th_InputTextTag_1.doStartTag();
if (_jspx_eval_InputTextTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text15);
}
if (_jspx_th_InputTextTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_InputTextTag_1.release();
return true;
}
_jspx_th_InputTextTag_1.release();
return false;
}

/**
 * Two-column grid fed six children, giving three rows of label and control: agent manager address
 * and dropdown, replacement address and input, new hostname and input. Each label's for attribute
 * matches the control in its own row.
 */
private boolean renderAddressGrid(JspTag _jspx_th_PanelGridTag_4, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_5 = new PanelGridTag();
_jspx_th_PanelGridTag_5.setPageContext(pageContext);
_jspx_th_PanelGridTag_5.setParent((Tag)_jspx_th_PanelGridTag_4);
_jspx_th_PanelGridTag_5.setId("staticAsFloating_AddressGrid");
_jspx_th_PanelGridTag_5.setColumns("2");
int _jspx_eval_PanelGridTag_5 = _jspx_th_PanelGridTag_5.doStartTag();
if (_jspx_eval_PanelGridTag_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text15);
if (renderAgentManagerAddressLabel(_jspx_th_PanelGridTag_5, pageContext)) {return true;}
out.write(text15);
if (renderAgentManagerDropdown(_jspx_th_PanelGridTag_5, pageContext)) {return true;}
// text23 carries an extra newline in the markup before each new label and control pair.
out.write(text23);
if (renderReplacementAddressLabel(_jspx_th_PanelGridTag_5, pageContext)) {return true;}
out.write(text15);
if (renderReplacementAddressValue(_jspx_th_PanelGridTag_5, pageContext)) {return true;}
out.write(text23);
if (renderNewPrimaryHostnameLabel(_jspx_th_PanelGridTag_5, pageContext)) {return true;}
out.write(text15);
if (renderNewPrimaryHostnameValue(_jspx_th_PanelGridTag_5, pageContext)) {return true;}
out.write(text24);
}
if (_jspx_th_PanelGridTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_5.release();
return true;
}
_jspx_th_PanelGridTag_5.release();
return false;
}

/**
 * Two-column grid with two children, so it forms one row: the &nbsp; spacer on the left and the
 * address grid on the right.
 */
private boolean renderAddressIndentGrid(JspTag _jspx_th_PanelGridTag_3, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_4 = new PanelGridTag();
_jspx_th_PanelGridTag_4.setPageContext(pageContext);
_jspx_th_PanelGridTag_4.setParent((Tag)_jspx_th_PanelGridTag_3);
_jspx_th_PanelGridTag_4.setId("staticAsFloating_AddressIndentGrid");
_jspx_th_PanelGridTag_4.setColumns("2");
int _jspx_eval_PanelGridTag_4 = _jspx_th_PanelGridTag_4.doStartTag();
if (_jspx_eval_PanelGridTag_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
// Whitespace only; the spacer and the address grid follow in that order, which sets which column
// each takes.
out.write(text19);
if (renderAddressGridSpacer(_jspx_th_PanelGridTag_4, pageContext)) {return true;}
out.write(text20);
if (renderAddressGrid(_jspx_th_PanelGridTag_4, pageContext)) {return true;}
out.write(text25);
}
if (_jspx_th_PanelGridTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_4.release();
return true;
}
_jspx_th_PanelGridTag_4.release();
return false;
}

/**
 * One-column grid that stacks the radio and label row above the indented address block.
 */
private boolean renderUseExistingAddressGrid(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_3 = new PanelGridTag();
_jspx_th_PanelGridTag_3.setPageContext(pageContext);
_jspx_th_PanelGridTag_3.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelGridTag_3.setId("staticAsFloating_UseExistingAddressAsFloatingGrid");
_jspx_th_PanelGridTag_3.setColumns("1");
int _jspx_eval_PanelGridTag_3 = _jspx_th_PanelGridTag_3.doStartTag();
if (_jspx_eval_PanelGridTag_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text13);
if (renderUseExistingRadioAndLabelGrid(_jspx_th_PanelGridTag_3, pageContext)) {return true;}
out.write(text18);
if (renderAddressIndentGrid(_jspx_th_PanelGridTag_3, pageContext)) {return true;}
out.write(text10);
}
if (_jspx_th_PanelGridTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_3.release();
return true;
}
_jspx_th_PanelGridTag_3.release();
return false;
}

/**
 * The only item of the second radio group, value MANUALLY_SET_COMMON_AGENTS, with an empty label.
 * The group, its behavior and its label all reuse this id text as written, so any change has to be
 * made in each of them.
 */
private boolean renderManuallySetItem(JspTag _jspx_th_SelectOneRadioTag_1, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
SelectItemTag _jspx_th_SelectItemTag_1 = new SelectItemTag();
_jspx_th_SelectItemTag_1.setPageContext(pageContext);
_jspx_th_SelectItemTag_1.setParent((Tag)_jspx_th_SelectOneRadioTag_1);
_jspx_th_SelectItemTag_1.setId("staticAsFloating_MaunallySetCommonAgentsRadioItem");
_jspx_th_SelectItemTag_1.setItemValue("MANUALLY_SET_COMMON_AGENTS");
_jspx_th_SelectItemTag_1.setItemLabel("");
int _jspx_eval_SelectItemTag_1 = _jspx_th_SelectItemTag_1.doStartTag();
if (_jspx_th_SelectItemTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_SelectItemTag_1.release();
return true;
}
_jspx_th_SelectItemTag_1.release();
return false;
}

/**
 * onclick behavior on the second radio group, with the same GET;STOP action and root-grid target
 * as the first group's.
 */
private boolean renderManuallySetBehavior(JspTag _jspx_th_SelectOneRadioTag_1, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
BehaviorTag _jspx_th_BehaviorTag_2 = new BehaviorTag();
_jspx_th_BehaviorTag_2.setPageContext(pageContext);
_jspx_th_BehaviorTag_2.setParent((Tag)_jspx_th_SelectOneRadioTag_1);
_jspx_th_BehaviorTag_2.setId("staticAsFloating_MaunallySetCommonAgentsRadioButtonGroup_beh");
_jspx_th_BehaviorTag_2.setBehaviorAction("GET;STOP");
_jspx_th_BehaviorTag_2.setTargetAction("staticAsFloating_panelGrid");
_jspx_th_BehaviorTag_2.setEvent("onclick");
int _jspx_eval_BehaviorTag_2 = _jspx_th_BehaviorTag_2.doStartTag();
if (_jspx_th_BehaviorTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_BehaviorTag_2.release();
return true;
}
_jspx_th_BehaviorTag_2.release();
return false;
}

/**
 * Second single-item group with the same value binding, styles, onclick script and immediate
 * setting as the first. A submitted choice of this item sets hiddenRadioButtonSelection to
 * MANUALLY_SET_COMMON_AGENTS, and the first item would set it to USE_EXISTING_ADDRESS.
 */
private boolean renderManuallySetRadioGroup(JspTag _jspx_th_PanelGridTag_6, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
SelectOneRadioTag _jspx_th_SelectOneRadioTag_1 = new SelectOneRadioTag();
_jspx_th_SelectOneRadioTag_1.setPageContext(pageContext);
_jspx_th_SelectOneRadioTag_1.setParent((Tag)_jspx_th_PanelGridTag_6);
_jspx_th_SelectOneRadioTag_1.setId("staticAsFloating_MaunallySetCommonAgentsRadioButtonGroup");
_jspx_th_SelectOneRadioTag_1.setDisabledClass("selectOneRadio_Disabled");
_jspx_th_SelectOneRadioTag_1.setStyleClass("selectOneRadio");
_jspx_th_SelectOneRadioTag_1.setValue("#{haConfigStaticAsFloatingBean.hiddenRadioButtonSelection}");
_jspx_th_SelectOneRadioTag_1.setOnclick("return processStaticAsFloatingRadioButtons(this);");
_jspx_th_SelectOneRadioTag_1.setImmediate("true");
int _jspx_eval_SelectOneRadioTag_1 = _jspx_th_SelectOneRadioTag_1.doStartTag();
if (_jspx_eval_SelectOneRadioTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
// Whitespace around the item and the behavior; the order inside the group is the item first, then
// the behavior.
out.write(text24);
if (renderManuallySetItem(_jspx_th_SelectOneRadioTag_1, pageContext)) {return true;}
out.write(text24);
if (renderManuallySetBehavior(_jspx_th_SelectOneRadioTag_1, pageContext)) {return true;}
out.write(text25);
}
if (_jspx_th_SelectOneRadioTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_SelectOneRadioTag_1.release();
return true;
}
_jspx_th_SelectOneRadioTag_1.release();
return false;
}

/**
 * Label in the right cell of the first row of the manual-agents grid, pointing at the second radio
 * group through its for attribute.
 */
private boolean renderManuallySetLabel(JspTag _jspx_th_PanelGridTag_6, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLabelTag _jspx_th_OutputLabelTag_6 = new OutputLabelTag();
_jspx_th_OutputLabelTag_6.setPageContext(pageContext);
_jspx_th_OutputLabelTag_6.setParent((Tag)_jspx_th_PanelGridTag_6);
_jspx_th_OutputLabelTag_6.setId("staticAsFloating_MaunallySetCommonAgentsLabel");
_jspx_th_OutputLabelTag_6.setFor("staticAsFloating_MaunallySetCommonAgentsRadioButtonGroup");
_jspx_th_OutputLabelTag_6.setValue("#{MRI.HA_CONFIG_STATIC_AS_FLOATING_MANUALLY_UPDATE_AGENTS_LABEL}");
int _jspx_eval_OutputLabelTag_6 = _jspx_th_OutputLabelTag_6.doStartTag();
if (_jspx_th_OutputLabelTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLabelTag_6.release();
return true;
}
_jspx_th_OutputLabelTag_6.release();
return false;
}

/**
 * Left cell of the second row: a one-space label whose for attribute names the help panel box. It
 * fills the first column so the panel box lands in the right column, under the label text.
 */
private boolean renderSpaceBeforeHelpLinkLabel(JspTag _jspx_th_PanelGridTag_6, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLabelTag _jspx_th_OutputLabelTag_7 = new OutputLabelTag();
_jspx_th_OutputLabelTag_7.setPageContext(pageContext);
_jspx_th_OutputLabelTag_7.setParent((Tag)_jspx_th_PanelGridTag_6);
_jspx_th_OutputLabelTag_7.setId("staticAsFloating_SpaceBeforHelpLinkLabel");
_jspx_th_OutputLabelTag_7.setFor("staticAsFloating_ManuallyUpdateAgentsPanelBox");
_jspx_th_OutputLabelTag_7.setValue(" ");
int _jspx_eval_OutputLabelTag_7 = _jspx_th_OutputLabelTag_7.doStartTag();
if (_jspx_th_OutputLabelTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLabelTag_7.release();
return true;
}
_jspx_th_OutputLabelTag_7.release();
return false;
}

/**
 * Help icon whose URL is the request's context path followed by a fixed image path, so the image
 * resolves under any context root the application is deployed at.
 */
private boolean renderHelpIcon(JspTag _jspx_th_PanelBoxTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
GraphicImageTag _jspx_th_GraphicImageTag_0 = new GraphicImageTag();
_jspx_th_GraphicImageTag_0.setPageContext(pageContext);
_jspx_th_GraphicImageTag_0.setParent((Tag)_jspx_th_PanelBoxTag_0);
_jspx_th_GraphicImageTag_0.setId("staticAsFloating_eua_graphic_id");
_jspx_th_GraphicImageTag_0.setStyleClass("graphicImage");
_jspx_th_GraphicImageTag_0.setUrl("#{facesContext.externalContext.request.contextPath}/theme/img/HelpIcon.gif");
int _jspx_eval_GraphicImageTag_0 = _jspx_th_GraphicImageTag_0.doStartTag();
if (_jspx_th_GraphicImageTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_GraphicImageTag_0.release();
return true;
}
_jspx_th_GraphicImageTag_0.release();
return false;
}

/**
 * Link text taken from an MRI key, shown inside the manual-agents help link.
 */
private boolean renderManuallyUpdateAgentsText(JspTag _jspx_th_OutputLinkExTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_5 = new OutputTextTag();
_jspx_th_OutputTextTag_5.setPageContext(pageContext);
_jspx_th_OutputTextTag_5.setParent((Tag)_jspx_th_OutputLinkExTag_0);
_jspx_th_OutputTextTag_5.setId("staticAsFloating_ManuallyUpdateAgentsText");
_jspx_th_OutputTextTag_5.setValue("#{MRI.HA_CONFIG_STATIC_AS_FLOATING_HOW_MANUALLY_UPDATE_AGENTS_HELP_LINK_TEXT}");
int _jspx_eval_OutputTextTag_5 = _jspx_th_OutputTextTag_5.doStartTag();
if (_jspx_th_OutputTextTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_5.release();
return true;
}
_jspx_th_OutputTextTag_5.release();
return false;
}

/**
 * onclick behavior on the help link with action CLICK;STOP. Its target is
 * staticAsFloating_ManuallyUpdateAgentsButton, the hidden submit button built in
 * renderManuallyUpdateAgentsButton, so the two ids must stay in step.
 */
private boolean renderManuallyUpdateAgentsLinkBehavior(JspTag _jspx_th_OutputLinkExTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
BehaviorTag _jspx_th_BehaviorTag_3 = new BehaviorTag();
_jspx_th_BehaviorTag_3.setPageContext(pageContext);
_jspx_th_BehaviorTag_3.setParent((Tag)_jspx_th_OutputLinkExTag_0);
_jspx_th_BehaviorTag_3.setId("staticAsFloating_ManuallyUpdateAgentsLink_beh");
_jspx_th_BehaviorTag_3.setBehaviorAction("CLICK;STOP");
_jspx_th_BehaviorTag_3.setTargetAction("staticAsFloating_ManuallyUpdateAgentsButton");
_jspx_th_BehaviorTag_3.setEvent("onclick");
int _jspx_eval_BehaviorTag_3 = _jspx_th_BehaviorTag_3.doStartTag();
if (_jspx_th_BehaviorTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_BehaviorTag_3.release();
return true;
}
_jspx_th_BehaviorTag_3.release();
return false;
}

/**
 * Output link with only an id and a style class and no URL. Its body carries the text and the
 * behavior that passes the click on to the hidden button.
 */
private boolean renderManuallyUpdateAgentsLink(JspTag _jspx_th_PanelBoxTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLinkExTag _jspx_th_OutputLinkExTag_0 = new OutputLinkExTag();
_jspx_th_OutputLinkExTag_0.setPageContext(pageContext);
_jspx_th_OutputLinkExTag_0.setParent((Tag)_jspx_th_PanelBoxTag_0);
_jspx_th_OutputLinkExTag_0.setId("staticAsFloating_ManuallyUpdateAgentsLink");
_jspx_th_OutputLinkExTag_0.setStyleClass("outputLink");
int _jspx_eval_OutputLinkExTag_0 = _jspx_th_OutputLinkExTag_0.doStartTag();
// The text is rendered before the behavior, each with its own whitespace.
if (_jspx_eval_OutputLinkExTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text30);
if (renderManuallyUpdateAgentsText(_jspx_th_OutputLinkExTag_0, pageContext)) {return true;}
out.write(text30);
if (renderManuallyUpdateAgentsLinkBehavior(_jspx_th_OutputLinkExTag_0, pageContext)) {return true;}
out.write(text29);
}
if (_jspx_th_OutputLinkExTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLinkExTag_0.release();
return true;
}
_jspx_th_OutputLinkExTag_0.release();
return false;
}

/**
 * GET;STOP behavior on the hidden button. Its target comes from helpLinkTargetAction on the bean,
 * so the bean decides the target when the page renders.
 */
private boolean renderManuallyUpdateAgentsButtonBehavior(JspTag _jspx_th_CommandExButtonTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
BehaviorTag _jspx_th_BehaviorTag_4 = new BehaviorTag();
_jspx_th_BehaviorTag_4.setPageContext(pageContext);
_jspx_th_BehaviorTag_4.setParent((Tag)_jspx_th_CommandExButtonTag_0);
_jspx_th_BehaviorTag_4.setId("staticAsFloating_ManuallyUpdateAgentsButtonLink_button_beh");
_jspx_th_BehaviorTag_4.setBehaviorAction("GET;STOP");
// The same expression is used by the other help button's behavior, so both help links share one
// target.
_jspx_th_BehaviorTag_4.setTargetAction("#{haConfigStaticAsFloatingBean.helpLinkTargetAction}");
_jspx_th_BehaviorTag_4.setEvent("onclick");
int _jspx_eval_BehaviorTag_4 = _jspx_th_BehaviorTag_4.doStartTag();
if (_jspx_th_BehaviorTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_BehaviorTag_4.release();
return true;
}
_jspx_th_BehaviorTag_4.release();
return false;
}

/**
 * Submit button hidden with display:none. When the form is submitted through it, JSF calls
 * manuallyUpdateAgentsHandler on the bean as its action listener. It must keep this id, because
 * the link behavior names it as its target.
 */
private boolean renderManuallyUpdateAgentsButton(JspTag _jspx_th_PanelBoxTag_0, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
CommandExButtonTag _jspx_th_CommandExButtonTag_0 = new CommandExButtonTag();
_jspx_th_CommandExButtonTag_0.setPageContext(pageContext);
_jspx_th_CommandExButtonTag_0.setParent((Tag)_jspx_th_PanelBoxTag_0);
_jspx_th_CommandExButtonTag_0.setType("submit");
_jspx_th_CommandExButtonTag_0.setStyle("display:none");
_jspx_th_CommandExButtonTag_0.setId("staticAsFloating_ManuallyUpdateAgentsButton");
_jspx_th_CommandExButtonTag_0.setActionListener("#{haConfigStaticAsFloatingBean.manuallyUpdateAgentsHandler}");
int _jspx_eval_CommandExButtonTag_0 = _jspx_th_CommandExButtonTag_0.doStartTag();
if (_jspx_eval_CommandExButtonTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text30);
if (renderManuallyUpdateAgentsButtonBehavior(_jspx_th_CommandExButtonTag_0, pageContext)) {return true;}
out.write(text29);
}
if (_jspx_th_CommandExButtonTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_CommandExButtonTag_0.release();
return true;
}
_jspx_th_CommandExButtonTag_0.release();
return false;
}

/**
 * Panel box laid out with lineDirection holding three children in order: help icon, link, then the
 * hidden button.
 */
private boolean renderManuallyUpdateAgentsPanelBox(JspTag _jspx_th_PanelGridTag_6, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelBoxTag _jspx_th_PanelBoxTag_0 = new PanelBoxTag();
_jspx_th_PanelBoxTag_0.setPageContext(pageContext);
_jspx_th_PanelBoxTag_0.setParent((Tag)_jspx_th_PanelGridTag_6);
_jspx_th_PanelBoxTag_0.setId("staticAsFloating_ManuallyUpdateAgentsPanelBox");
_jspx_th_PanelBoxTag_0.setLayout("lineDirection");
int _jspx_eval_PanelBoxTag_0 = _jspx_th_PanelBoxTag_0.doStartTag();
if (_jspx_eval_PanelBoxTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
// Whitespace only; the icon, link and button calls after it set the order in the box.
out.write(text28);
if (renderHelpIcon(_jspx_th_PanelBoxTag_0, pageContext)) {return true;}
out.write(text29);
if (renderManuallyUpdateAgentsLink(_jspx_th_PanelBoxTag_0, pageContext)) {return true;}
out.write(text29);
if (renderManuallyUpdateAgentsButton(_jspx_th_PanelBoxTag_0, pageContext)) {return true;}
out.write(text31);
}
if (_jspx_th_PanelBoxTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelBoxTag_0.release();
return true;
}
_jspx_th_PanelBoxTag_0.release();
return false;
}

/**
 * Two-column grid fed four children, so it forms two rows: radio group and its label, then the
 * blank cell and the help panel box.
 */
private boolean renderManuallySetCommonAgentsGrid(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_6 = new PanelGridTag();
_jspx_th_PanelGridTag_6.setPageContext(pageContext);
_jspx_th_PanelGridTag_6.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelGridTag_6.setId("staticAsFloating_ManuallySetCommonAgentsGrid");
_jspx_th_PanelGridTag_6.setColumns("2");
int _jspx_eval_PanelGridTag_6 = _jspx_th_PanelGridTag_6.doStartTag();
if (_jspx_eval_PanelGridTag_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
// The radio group is written first so it takes the left column of the first row.
out.write(text25);
if (renderManuallySetRadioGroup(_jspx_th_PanelGridTag_6, pageContext)) {return true;}
out.write(text13);
if (renderManuallySetLabel(_jspx_th_PanelGridTag_6, pageContext)) {return true;}
out.write(text26);
if (renderSpaceBeforeHelpLinkLabel(_jspx_th_PanelGridTag_6, pageContext)) {return true;}
out.write(text27);
if (renderManuallyUpdateAgentsPanelBox(_jspx_th_PanelGridTag_6, pageContext)) {return true;}
out.write(text32);
}
if (_jspx_th_PanelGridTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_6.release();
return true;
}
_jspx_th_PanelGridTag_6.release();
return false;
}

/**
 * Single-space cell for VerticalSpacer3.
 */
private boolean renderSpacer3(JspTag _jspx_th_PanelGridTag_7, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_6 = new OutputTextTag();
_jspx_th_OutputTextTag_6.setPageContext(pageContext);
_jspx_th_OutputTextTag_6.setParent((Tag)_jspx_th_PanelGridTag_7);
_jspx_th_OutputTextTag_6.setId("staticAsFloating_spacer3");
_jspx_th_OutputTextTag_6.setValue(" ");
int _jspx_eval_OutputTextTag_6 = _jspx_th_OutputTextTag_6.doStartTag();
if (_jspx_th_OutputTextTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_6.release();
return true;
}
_jspx_th_OutputTextTag_6.release();
return false;
}

/**
 * First of three one-column spacer grids placed in a row between the manual-agents choice and the
 * second help box.
 */
private boolean renderVerticalSpacer3(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_7 = new PanelGridTag();
_jspx_th_PanelGridTag_7.setPageContext(pageContext);
_jspx_th_PanelGridTag_7.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelGridTag_7.setId("staticAsFloating_VerticalSpacer3");
_jspx_th_PanelGridTag_7.setColumns("1");
int _jspx_eval_PanelGridTag_7 = _jspx_th_PanelGridTag_7.doStartTag();
if (_jspx_eval_PanelGridTag_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text8);
if (renderSpacer3(_jspx_th_PanelGridTag_7, pageContext)) {return true;}
out.write(text10);
}
if (_jspx_th_PanelGridTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_7.release();
return true;
}
_jspx_th_PanelGridTag_7.release();
return false;
}

/**
 * Single-space cell for VerticalSpacer4.
 */
private boolean renderSpacer4(JspTag _jspx_th_PanelGridTag_8, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_7 = new OutputTextTag();
_jspx_th_OutputTextTag_7.setPageContext(pageContext);
_jspx_th_OutputTextTag_7.setParent((Tag)_jspx_th_PanelGridTag_8);
_jspx_th_OutputTextTag_7.setId("staticAsFloating_spacer4");
_jspx_th_OutputTextTag_7.setValue(" ");
int _jspx_eval_OutputTextTag_7 = _jspx_th_OutputTextTag_7.doStartTag();
if (_jspx_th_OutputTextTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_7.release();
return true;
}
_jspx_th_OutputTextTag_7.release();
return false;
}

/**
 * Second of the three stacked spacer grids; it differs from the others only in its id and its
 * child.
 */
private boolean renderVerticalSpacer4(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_8 = new PanelGridTag();
_jspx_th_PanelGridTag_8.setPageContext(pageContext);
_jspx_th_PanelGridTag_8.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelGridTag_8.setId("staticAsFloating_VerticalSpacer4");
_jspx_th_PanelGridTag_8.setColumns("1");
int _jspx_eval_PanelGridTag_8 = _jspx_th_PanelGridTag_8.doStartTag();
if (_jspx_eval_PanelGridTag_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text8);
if (renderSpacer4(_jspx_th_PanelGridTag_8, pageContext)) {return true;}
out.write(text10);
}
if (_jspx_th_PanelGridTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_8.release();
return true;
}
_jspx_th_PanelGridTag_8.release();
return false;
}

/**
 * Single-space cell for VerticalSpacer5.
 */
private boolean renderSpacer5(JspTag _jspx_th_PanelGridTag_9, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_8 = new OutputTextTag();
_jspx_th_OutputTextTag_8.setPageContext(pageContext);
_jspx_th_OutputTextTag_8.setParent((Tag)_jspx_th_PanelGridTag_9);
_jspx_th_OutputTextTag_8.setId("staticAsFloating_spacer5");
_jspx_th_OutputTextTag_8.setValue(" ");
int _jspx_eval_OutputTextTag_8 = _jspx_th_OutputTextTag_8.doStartTag();
if (_jspx_th_OutputTextTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_8.release();
return true;
}
_jspx_th_OutputTextTag_8.release();
return false;
}

/**
 * Last of the three stacked spacer grids before the second help box.
 */
private boolean renderVerticalSpacer5(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelGridTag _jspx_th_PanelGridTag_9 = new PanelGridTag();
_jspx_th_PanelGridTag_9.setPageContext(pageContext);
_jspx_th_PanelGridTag_9.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelGridTag_9.setId("staticAsFloating_VerticalSpacer5");
_jspx_th_PanelGridTag_9.setColumns("1");
int _jspx_eval_PanelGridTag_9 = _jspx_th_PanelGridTag_9.doStartTag();
if (_jspx_eval_PanelGridTag_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text8);
if (renderSpacer5(_jspx_th_PanelGridTag_9, pageContext)) {return true;}
out.write(text10);
}
if (_jspx_th_PanelGridTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_9.release();
return true;
}
_jspx_th_PanelGridTag_9.release();
return false;
}

/**
 * Same help image as the first icon, but with its own id, eua_graphic_id2. JSF component ids must
 * be unique within a view, so the two icons cannot share one.
 */
private boolean renderShouldUseExistingHelpIcon(JspTag _jspx_th_PanelBoxTag_1, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
GraphicImageTag _jspx_th_GraphicImageTag_1 = new GraphicImageTag();
_jspx_th_GraphicImageTag_1.setPageContext(pageContext);
_jspx_th_GraphicImageTag_1.setParent((Tag)_jspx_th_PanelBoxTag_1);
_jspx_th_GraphicImageTag_1.setId("staticAsFloating_eua_graphic_id2");
_jspx_th_GraphicImageTag_1.setStyleClass("graphicImage");
_jspx_th_GraphicImageTag_1.setUrl("#{facesContext.externalContext.request.contextPath}/theme/img/HelpIcon.gif");
int _jspx_eval_GraphicImageTag_1 = _jspx_th_GraphicImageTag_1.doStartTag();
if (_jspx_th_GraphicImageTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_GraphicImageTag_1.release();
return true;
}
_jspx_th_GraphicImageTag_1.release();
return false;
}

/**
 * Link text for the second help link, taken from an MRI key.
 */
private boolean renderShouldUseExistingText(JspTag _jspx_th_OutputLinkExTag_1, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputTextTag _jspx_th_OutputTextTag_9 = new OutputTextTag();
_jspx_th_OutputTextTag_9.setPageContext(pageContext);
_jspx_th_OutputTextTag_9.setParent((Tag)_jspx_th_OutputLinkExTag_1);
_jspx_th_OutputTextTag_9.setId("staticAsFloating_ShouldIUseExistingText");
_jspx_th_OutputTextTag_9.setValue("#{MRI.HA_CONFIG_STATIC_AS_FLOATING_SHOULD_USE_EXISTING_HELP_LINK_TEXT}");
int _jspx_eval_OutputTextTag_9 = _jspx_th_OutputTextTag_9.doStartTag();
if (_jspx_th_OutputTextTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputTextTag_9.release();
return true;
}
_jspx_th_OutputTextTag_9.release();
return false;
}

/**
 * CLICK;STOP on the link's onclick, targeting staticAsFloating_ShouldIUseExistingButton, the
 * hidden button built in renderShouldUseExistingButton.
 */
private boolean renderShouldUseExistingLinkBehavior(JspTag _jspx_th_OutputLinkExTag_1, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
BehaviorTag _jspx_th_BehaviorTag_5 = new BehaviorTag();
_jspx_th_BehaviorTag_5.setPageContext(pageContext);
_jspx_th_BehaviorTag_5.setParent((Tag)_jspx_th_OutputLinkExTag_1);
_jspx_th_BehaviorTag_5.setId("staticAsFloating_ShouldIUseExistingLink_beh");
_jspx_th_BehaviorTag_5.setBehaviorAction("CLICK;STOP");
_jspx_th_BehaviorTag_5.setTargetAction("staticAsFloating_ShouldIUseExistingButton");
_jspx_th_BehaviorTag_5.setEvent("onclick");
int _jspx_eval_BehaviorTag_5 = _jspx_th_BehaviorTag_5.doStartTag();
if (_jspx_th_BehaviorTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_BehaviorTag_5.release();
return true;
}
_jspx_th_BehaviorTag_5.release();
return false;
}

/**
 * Output link with no URL; its body carries the text and the behavior that targets the hidden
 * button.
 */
private boolean renderShouldUseExistingLink(JspTag _jspx_th_PanelBoxTag_1, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
OutputLinkExTag _jspx_th_OutputLinkExTag_1 = new OutputLinkExTag();
_jspx_th_OutputLinkExTag_1.setPageContext(pageContext);
_jspx_th_OutputLinkExTag_1.setParent((Tag)_jspx_th_PanelBoxTag_1);
_jspx_th_OutputLinkExTag_1.setId("staticAsFloating_ShouldIUseExistingLink");
_jspx_th_OutputLinkExTag_1.setStyleClass("outputLink");
int _jspx_eval_OutputLinkExTag_1 = _jspx_th_OutputLinkExTag_1.doStartTag();
if (_jspx_eval_OutputLinkExTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text35);
if (renderShouldUseExistingText(_jspx_th_OutputLinkExTag_1, pageContext)) {return true;}
out.write(text35);
if (renderShouldUseExistingLinkBehavior(_jspx_th_OutputLinkExTag_1, pageContext)) {return true;}
out.write(text34);
}
if (_jspx_th_OutputLinkExTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_OutputLinkExTag_1.release();
return true;
}
_jspx_th_OutputLinkExTag_1.release();
return false;
}

/**
 * GET;STOP behavior with the same bean-supplied target expression as the first hidden button's
 * behavior.
 */
private boolean renderShouldUseExistingButtonBehavior(JspTag _jspx_th_CommandExButtonTag_1, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
BehaviorTag _jspx_th_BehaviorTag_6 = new BehaviorTag();
_jspx_th_BehaviorTag_6.setPageContext(pageContext);
_jspx_th_BehaviorTag_6.setParent((Tag)_jspx_th_CommandExButtonTag_1);
_jspx_th_BehaviorTag_6.setId("staticAsFloating_ShouldIUseExistingButtonLink_button_beh");
_jspx_th_BehaviorTag_6.setBehaviorAction("GET;STOP");
_jspx_th_BehaviorTag_6.setTargetAction("#{haConfigStaticAsFloatingBean.helpLinkTargetAction}");
_jspx_th_BehaviorTag_6.setEvent("onclick");
int _jspx_eval_BehaviorTag_6 = _jspx_th_BehaviorTag_6.doStartTag();
if (_jspx_th_BehaviorTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_BehaviorTag_6.release();
return true;
}
_jspx_th_BehaviorTag_6.release();
return false;
}

/**
 * Second hidden submit button. Its action listener is shouldIUseExistingHandler, and its id is the
 * one the link behavior names.
 */
private boolean renderShouldUseExistingButton(JspTag _jspx_th_PanelBoxTag_1, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
CommandExButtonTag _jspx_th_CommandExButtonTag_1 = new CommandExButtonTag();
_jspx_th_CommandExButtonTag_1.setPageContext(pageContext);
_jspx_th_CommandExButtonTag_1.setParent((Tag)_jspx_th_PanelBoxTag_1);
_jspx_th_CommandExButtonTag_1.setType("submit");
_jspx_th_CommandExButtonTag_1.setStyle("display:none");
_jspx_th_CommandExButtonTag_1.setId("staticAsFloating_ShouldIUseExistingButton");
_jspx_th_CommandExButtonTag_1.setActionListener("#{haConfigStaticAsFloatingBean.shouldIUseExistingHandler}");
int _jspx_eval_CommandExButtonTag_1 = _jspx_th_CommandExButtonTag_1.doStartTag();
if (_jspx_eval_CommandExButtonTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text35);
if (renderShouldUseExistingButtonBehavior(_jspx_th_CommandExButtonTag_1, pageContext)) {return true;}
out.write(text34);
}
if (_jspx_th_CommandExButtonTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_CommandExButtonTag_1.release();
return true;
}
_jspx_th_CommandExButtonTag_1.release();
return false;
}

/**
 * Second help box, a direct child of the root grid, so it takes a full row of its own; the first
 * help box sits in the right column of a two-column grid instead. It holds icon, link and hidden
 * button in the same order as the first.
 */
private boolean renderShouldUseExistingPanelBox(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
PanelBoxTag _jspx_th_PanelBoxTag_1 = new PanelBoxTag();
_jspx_th_PanelBoxTag_1.setPageContext(pageContext);
_jspx_th_PanelBoxTag_1.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_PanelBoxTag_1.setId("staticAsFloating_ShouldIUseExistingPanelBox");
_jspx_th_PanelBoxTag_1.setLayout("lineDirection");
int _jspx_eval_PanelBoxTag_1 = _jspx_th_PanelBoxTag_1.doStartTag();
if (_jspx_eval_PanelBoxTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text8);
if (renderShouldUseExistingHelpIcon(_jspx_th_PanelBoxTag_1, pageContext)) {return true;}
out.write(text34);
if (renderShouldUseExistingLink(_jspx_th_PanelBoxTag_1, pageContext)) {return true;}
out.write(text34);
if (renderShouldUseExistingButton(_jspx_th_PanelBoxTag_1, pageContext)) {return true;}
out.write(text32);
}
if (_jspx_th_PanelBoxTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelBoxTag_1.release();
return true;
}
_jspx_th_PanelBoxTag_1.release();
return false;
}

/**
 * Last child of the root grid, bound to the same hiddenRadioButtonSelection property as both radio
 * groups and handled as immediate. Its id, hiddenRadioButtonSelection, is the only one in this
 * page without the staticAsFloating_ prefix.
 */
private boolean renderHiddenRadioSelection(JspTag _jspx_th_outerPanelGrid, PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
InputHiddenTag _jspx_th_InputHiddenTag_0 = new InputHiddenTag();
_jspx_th_InputHiddenTag_0.setPageContext(pageContext);
_jspx_th_InputHiddenTag_0.setParent((Tag)_jspx_th_outerPanelGrid);
_jspx_th_InputHiddenTag_0.setId("hiddenRadioButtonSelection");
_jspx_th_InputHiddenTag_0.setValue("#{haConfigStaticAsFloatingBean.hiddenRadioButtonSelection}");
_jspx_th_InputHiddenTag_0.setImmediate("true");
int _jspx_eval_InputHiddenTag_0 = _jspx_th_InputHiddenTag_0.doStartTag();
if (_jspx_th_InputHiddenTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_InputHiddenTag_0.release();
return true;
}
_jspx_th_InputHiddenTag_0.release();
return false;
}

// Each render method returns true when a tag asked to skip the rest of the page.
private boolean renderStaticAsFloatingPanelGrid(PageContext pageContext)
throws Throwable {
JspWriter out = pageContext.getOut();
// Root grid, with a null parent and one column, so its children are laid out one per row in the
// order of the thirteen child calls. Its id is the target named by the refresh-submit tag and by
// every GET;STOP behavior whose target is a fixed id.
PanelGridTag _jspx_th_PanelGridTag_0 = new PanelGridTag();
_jspx_th_PanelGridTag_0.setPageContext(pageContext);
_jspx_th_PanelGridTag_0.setParent(null);
_jspx_th_PanelGridTag_0.setId("staticAsFloating_panelGrid");
_jspx_th_PanelGridTag_0.setColumns("1");
int _jspx_eval_PanelGridTag_0 = _jspx_th_PanelGridTag_0.doStartTag();
// On SKIP_BODY none of the thirteen children render, but doEndTag still runs and closes the grid.
if (_jspx_eval_PanelGridTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.write(text5);
// The call order here is the row order on the page; moving a call moves its row.
if (renderAjaxRefreshSubmit(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text6);
if (renderMessageBox(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text7);
if (renderNodeNameGrid(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text6);
if (renderVerticalSpacer1(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text11);
if (renderPanelInstructions(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text6);
if (renderVerticalSpacer2(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text12);
// text12 holds a blank line in the markup; the choices below are separated in the layout by their
// own grids, not by this whitespace.
if (renderUseExistingAddressGrid(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text12);
if (renderManuallySetCommonAgentsGrid(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text6);
if (renderVerticalSpacer3(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text12);
if (renderVerticalSpacer4(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text12);
if (renderVerticalSpacer5(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text33);
if (renderShouldUseExistingPanelBox(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text6);
if (renderHiddenRadioSelection(_jspx_th_PanelGridTag_0, pageContext)) {return true;}
out.write(text3);
}
// true comes back only when this root grid's own doEndTag or one of the children above returned
// SKIP_PAGE; _jspService then returns at once.
if (_jspx_th_PanelGridTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
_jspx_th_PanelGridTag_0.release();
return true;
}
_jspx_th_PanelGridTag_0.release();
return false;
}
}
