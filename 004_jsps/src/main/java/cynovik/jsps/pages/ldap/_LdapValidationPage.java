/*
 * Renders an LDAP validation portlet page as HTML. _jspService writes a fixed comment preamble,
 * gets the portlet render request and response through a define-objects tag, and links two
 * stylesheets under the request's context path. It then loads two JSF resource bundles and builds
 * a one-column layout grid. The grid's contents come from a chain of private render methods; each
 * creates one tag, wires it to its parent tag and the shared PageContext, runs doStartTag and
 * doEndTag, and releases it. A true result means some tag ended with SKIP_PAGE, and every caller
 * then returns at once so nothing more is written.
 */
package cynovik.jsps.pages.ldap;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;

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

public final class _LdapValidationPage extends HttpJspBase 
    implements JspClassInformation {

	/**
	 * Holds one entry, the included header fragment, and is exposed through getDependants to meet
	 * JspClassInformation; the static block fills that only slot when the class loads.
	 */
	private static String[] dependants = new
        String[1];

    public String[] getDependants() {
        return dependants;
    }

    static 
    {
        dependants[0] =
            "/jsps/fragments/Header.jsp^1340145014000^Tue Jun 19 18:30:14 EDT 2012";
    }

    /**
     * Fixed value reported by getVersionInformation; nothing in the shown code changes it.
     */
    private static String classVersion = new String("unknown");

    public String getVersionInformation() {
        return classVersion;
    }

    /**
     * Always false here, and reported unchanged by isDebugClassFile.
     */
    private static boolean debugClassFile = false;

    public boolean isDebugClassFile() {
        return debugClassFile;
    }

    /**
     * Each markup fragment is turned into a char array once, at class load, so a request writes it
     * with no per-request string building.
     */
    private static final char[] COPYRIGHT_COMMENT = 
        "<!--\n\nLicensed Materials - Property of Example Software Inc.\n\n(C) Copyright Example Software Inc. 2010, 2010 All Rights Reserved\n\nUS Government Users Restricted Rights - Use, duplicate or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Software Inc.\n\n-->"
            .toCharArray();
    /**
     * These whitespace-only fragments keep the spacing between tags in the rendered HTML; changing
     * them alters the page source but not its structure.
     */
    private static final char[] NEWLINE = "\n".toCharArray();

    private static final char[] NEWLINES_2 = "\n\n".toCharArray();

    private static final char[] TABS_NEWLINE = "\t\t\t    \n".toCharArray();

    /**
     * START opens the first link's href, MIDDLE closes it and opens the second link's href, and
     * END closes the second. With context path "/app" the result is href='/app/theme/ldap.css'
     * followed by href='/app/theme/authmgmtTableStyles.css', each passed through encodeURL.
     */
    private static final char[] STYLESHEET_LINK_START = 
        "\n<LINK rel=\"stylesheet\" type=\"text/css\" \thref='".toCharArray();

    private static final char[] STYLESHEET_LINK_MIDDLE = 
        "'>\n<LINK rel=\"stylesheet\" type=\"text/css\" \thref='".toCharArray();

    private static final char[] STYLESHEET_LINK_END = "'>\n".toCharArray();

    private static final char[] SPACER_BEFORE_BUNDLES = "\t\n\n\n".toCharArray();

    private static final char[] INDENT_NEWLINE = "\n\t".toCharArray();

    /**
     * Shared by renderLayoutGrid, between its rows, and by renderValidationPanelGrid, after its
     * last cell.
     */
    private static final char[] ROW_SEPARATOR = "\n\t\n\t".toCharArray();

    private static final char[] CELL_INDENT = "\n\t\t".toCharArray();

    private static final char[] ROW_CELL_SEPARATOR = "\n\t\n\t\t".toCharArray();

    private static final char[] PANEL_BOX_START = "\n\n\t\t".toCharArray();

    private static final char[] CHECKBOX_START = 
        "\t\t\t\n\t    \t".toCharArray();

    private static final char[] CHECKBOX_END = "\t\t\t\n\t\t".toCharArray();

    private static final char[] LABEL_START = "\n\t\t\t".toCharArray();

    private static final char[] LABEL_END = "\t\t\t\n\t".toCharArray();

    private static final char[] LAYOUT_END = "\t\t\t\n".toCharArray();

    private static ProtectedFunctionMapper functionMapper = null;
    
    /**
     * Runs once per request: setup, preamble, portlet objects, stylesheets, bundles, layout grid,
     * in that order; any SKIP_PAGE from a tag ends the method early.
     */
    public void _jspService(HttpServletRequest request, 
                            HttpServletResponse response)
        throws IOException, ServletException 
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        
        JspWriter _jspx_out = null;


        try { 
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and its writer exist, so the UTF-8
            // charset applies to all output.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments give no error page URL, no session, an 8192-byte buffer and autoflush
            // on.
            pageContext = 
                    _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            javax.servlet.ServletContext application = 
                pageContext.getServletContext();
            javax.servlet.ServletConfig config = 
                pageContext.getServletConfig();
            JspWriter out = pageContext.getOut();
            // Kept in a variable declared outside the try, so the catch block can clear buffered
            // output.
            _jspx_out = out;
                                                                
             // The preamble is written before any tag runs, so it precedes every stylesheet link
             // and component.
             out.write(COPYRIGHT_COMMENT);

out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINES_2);
out.write(COPYRIGHT_COMMENT);
out.write(NEWLINES_2);
out.write(TABS_NEWLINE);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINES_2);
out.write(NEWLINE);



   PortletRequest renderRequestAtStart = null;
   RenderResponse renderResponseAtStart = null;
   PortletConfig portletConfigAtStart = null;

    // The tag takes no parent and publishes the portlet objects as page attributes; findAttribute
    // searches the page, request, session and application scopes in that order.
    DefineObjectsTag defineObjectsTag = new DefineObjectsTag();
    defineObjectsTag.setPageContext(pageContext);
    defineObjectsTag.setParent(null);
    defineObjectsTag.doStartTag();

    renderRequestAtStart  =  (PortletRequest)  pageContext.findAttribute( "renderRequest" );
    renderResponseAtStart =  (RenderResponse) pageContext.findAttribute( "renderResponse" );
    portletConfigAtStart = (PortletConfig) pageContext.findAttribute( "portletConfig" );

    // On SKIP_PAGE the tag is released and the method returns; the finally block still releases
    // the page context.
    if (defineObjectsTag.doEndTag() == Tag.SKIP_PAGE) {
       defineObjectsTag.release();
       return;
    }

// These attributes are read again after doEndTag and are only set by the tag above. If
// renderResponse is absent, the first encodeURL call below throws a NullPointerException and the
// catch block passes it to handlePageException.
PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
// Released only after the three attributes are read, since they come from this tag.
defineObjectsTag.release();

out.write(STYLESHEET_LINK_START);
// For context path "/authmgmt" the URL becomes "/authmgmt/theme/ldap.css" before encodeURL
// rewrites it for the portlet.
out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/ldap.css").toString()));
out.write(STYLESHEET_LINK_MIDDLE);
out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/authmgmtTableStyles.css").toString()));
out.write(STYLESHEET_LINK_END);
// Both bundles must load before renderLayoutGrid, because the output text values there refer to
// the MRI variable, as in #{MRI.LDAP_VALIDATION_INTRO}.
if (renderMriBundle(pageContext)) return;
out.write(NEWLINE);
if (renderMsgBundle(pageContext)) return;
out.write(SPACER_BEFORE_BUNDLES);
out.write(NEWLINE);
if (renderLayoutGrid(pageContext)) return;

        } catch (Throwable __ex) {
            
            
       // A skip-page exception ends the request quietly; only the WebSphere subclass may print its
       // trace, and only when tracing is enabled.
       if ((__ex instanceof SkipPageException)) {
         if (__ex instanceof WsSkipPageException) {
			(
				(WsSkipPageException)
					__ex).printStackTraceIfTraceEnabled();
		}
		 return;
       } else {
       	   // Buffered output is discarded first, so a partly rendered page is not sent ahead of
       	   // the error handling; this happens only when a buffer exists.
       	   if (_jspx_out != null) {
       		if (_jspx_out.getBufferSize() != 0) {
				_jspx_out.clearBuffer();
			}
       	}
          // A null page context means getPageContext itself failed, and the exception is dropped
          // with a plain return.
          if (pageContext != null) { 
            pageContext.handlePageException(__ex);
          } else { 
            return;  
          }
        } 
            
        } finally {
            // Runs on every path, including the early returns after SKIP_PAGE.
            if (_jspxFactory != null) 
                _jspxFactory.releasePageContext(pageContext);
        }
    }

// Each render method returns true when a tag asks to skip the rest of the page.
private boolean renderMriBundle(
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

LoadBundleTag _jspx_th_f_bundle_0 = new LoadBundleTag();
_jspx_th_f_bundle_0.setPageContext(pageContext);
_jspx_th_f_bundle_0.setParent(null);
_jspx_th_f_bundle_0.setBasename("com.ibm.vmi.ui.authmgmt.mri.AuthMgmtResourceBundle");
_jspx_th_f_bundle_0.setVar("MRI");
_jspx_th_f_bundle_0.doStartTag();

if( _jspx_th_f_bundle_0.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_f_bundle_0.release();
	return true;
}

_jspx_th_f_bundle_0.release();
return false;
}

/**
 * Loads a second bundle under the variable name "msg"; no value in the shown tags refers to it.
 */
private boolean renderMsgBundle(
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

LoadBundleTag _jspx_th_f_bundle_1 = new LoadBundleTag();
_jspx_th_f_bundle_1.setPageContext(pageContext);
_jspx_th_f_bundle_1.setParent(null);
_jspx_th_f_bundle_1.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
_jspx_th_f_bundle_1.setVar("msg");
_jspx_th_f_bundle_1.doStartTag();

if( _jspx_th_f_bundle_1.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_f_bundle_1.release();
	return true;
}

_jspx_th_f_bundle_1.release();
return false;
}

/**
 * Places a message box in the layout grid's first row; messages and the help, close and response
 * listeners all come from messageBoxBean expressions. The tag is given no body, so doStartTag's
 * result is not checked.
 */
private boolean renderMessageBox(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

MessageBoxTag _jspx_th_h_messageBox_0 = new MessageBoxTag();
_jspx_th_h_messageBox_0.setPageContext(pageContext);
// Each caller passes its enclosing tag; the cast to Tag assumes every parent in this chain is a
// classic Tag.
_jspx_th_h_messageBox_0.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_messageBox_0.setId("ldapValidationPage_messagebox");
_jspx_th_h_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
_jspx_th_h_messageBox_0.setStyleClass("taskInfo");
_jspx_th_h_messageBox_0.setImmediate("true");
_jspx_th_h_messageBox_0.setCloseLinkVisible("true");
_jspx_th_h_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
_jspx_th_h_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
_jspx_th_h_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
_jspx_th_h_messageBox_0.doStartTag();


if( _jspx_th_h_messageBox_0.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_messageBox_0.release();
	return true;
}

_jspx_th_h_messageBox_0.release();
return false;
}

/**
 * First cell of the validation grid: the intro text from the MRI bundle, with HTML escaping left
 * at its default.
 */
private boolean renderIntroText(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
_jspx_th_h_outputText_0.setPageContext(pageContext);
_jspx_th_h_outputText_0.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_outputText_0.setId("ldapValidationPage_introText");
_jspx_th_h_outputText_0.setStyleClass("outputText");
_jspx_th_h_outputText_0.setValue("#{MRI.LDAP_VALIDATION_INTRO}");
_jspx_th_h_outputText_0.doStartTag();


if( _jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_outputText_0.release();
	return true;
}

_jspx_th_h_outputText_0.release();
return false;
}

/**
 * Fills the cell after the intro text so it forms a blank row in the one-column grid.
 */
private boolean renderSpacerText(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
_jspx_th_h_outputText_1.setPageContext(pageContext);
_jspx_th_h_outputText_1.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_outputText_1.setValue("&nbsp;");
// Escaping is off so "&nbsp;" reaches the browser as a non-breaking space rather than as the
// literal text "&amp;nbsp;".
_jspx_th_h_outputText_1.setEscape("false");
_jspx_th_h_outputText_1.doStartTag();


if( _jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_outputText_1.release();
	return true;
}

_jspx_th_h_outputText_1.release();
return false;
}

/**
 * Third cell of the validation grid: the text shown above the skip option, again from the MRI
 * bundle.
 */
private boolean renderSkipValidationText(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
_jspx_th_h_outputText_2.setPageContext(pageContext);
_jspx_th_h_outputText_2.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_outputText_2.setId("ldapWelcomePage_skipValidationText");
_jspx_th_h_outputText_2.setStyleClass("outputText");
_jspx_th_h_outputText_2.setValue("#{MRI.LDAP_SKIP_VALIDATION_INTRO}");
_jspx_th_h_outputText_2.doStartTag();


if( _jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_outputText_2.release();
	return true;
}

_jspx_th_h_outputText_2.release();
return false;
}

/**
 * Same blank cell as renderSpacerText, placed after the skip-validation text; escaping is off for
 * the same reason.
 */
private boolean renderSpacerText2(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
_jspx_th_h_outputText_3.setPageContext(pageContext);
_jspx_th_h_outputText_3.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_outputText_3.setValue("&nbsp;");
_jspx_th_h_outputText_3.setEscape("false");
_jspx_th_h_outputText_3.doStartTag();


if( _jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_outputText_3.release();
	return true;
}

_jspx_th_h_outputText_3.release();
return false;
}

/**
 * A single-column grid, so its four children render as four rows: intro, blank, skip text, blank.
 */
private boolean renderValidationPanelGrid(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
int _jspx_eval_h_panelGrid_0 = 0;
_jspx_th_h_panelGrid_0.setPageContext(pageContext);
_jspx_th_h_panelGrid_0.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_panelGrid_0.setColumns("1");
_jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();

// Children are rendered only when doStartTag does not return SKIP_BODY, but doEndTag and release
// run in both cases.
if( _jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY ){

out.write(CELL_INDENT);
if (renderIntroText(_jspx_th_h_panelGrid_0, pageContext)) return true;
out.write(CELL_INDENT);
if (renderSpacerText(_jspx_th_h_panelGrid_0, pageContext)) return true;
out.write(ROW_CELL_SEPARATOR);
if (renderSkipValidationText(_jspx_th_h_panelGrid_0, pageContext)) return true;
out.write(CELL_INDENT);
if (renderSpacerText2(_jspx_th_h_panelGrid_0, pageContext)) return true;
out.write(ROW_SEPARATOR);

}

if( _jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_panelGrid_0.release();
	return true;
}

_jspx_th_h_panelGrid_0.release();
return false;
}

/**
 * Nested inside the checkbox tag, so the auto-focus component gets the checkbox as its parent.
 */
private boolean renderAutoFocus(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

AutoFocusTag _jspx_th_f_autoFocus_0 = new AutoFocusTag();
_jspx_th_f_autoFocus_0.setPageContext(pageContext);
_jspx_th_f_autoFocus_0.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_f_autoFocus_0.setId("ldapValidationCboxAutoFocus");
_jspx_th_f_autoFocus_0.doStartTag();


if( _jspx_th_f_autoFocus_0.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_f_autoFocus_0.release();
	return true;
}

_jspx_th_f_autoFocus_0.release();
return false;
}

/**
 * Binds the checkbox value to ldapValidationPageBean.validationSkipped; its id
 * "ldapValidationCbox" must stay equal to the label's for value in renderCheckboxLabel.
 */
private boolean renderSkipCheckbox(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
int _jspx_eval_h_selectBooleanCheckbox_0 = 0;
_jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
_jspx_th_h_selectBooleanCheckbox_0.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_selectBooleanCheckbox_0.setId("ldapValidationCbox");
_jspx_th_h_selectBooleanCheckbox_0.setStyleClass("selectBooleanCheckbox");
_jspx_th_h_selectBooleanCheckbox_0.setValue("#{ldapValidationPageBean.validationSkipped}");
_jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0.doStartTag();

// The auto-focus tag is the checkbox's only child and renders only when the checkbox body is
// evaluated.
if( _jspx_eval_h_selectBooleanCheckbox_0 != Tag.SKIP_BODY ){

out.write(CHECKBOX_START);
if (renderAutoFocus(_jspx_th_h_selectBooleanCheckbox_0, pageContext)) return true;
out.write(CHECKBOX_END);

}

if( _jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_selectBooleanCheckbox_0.release();
	return true;
}

_jspx_th_h_selectBooleanCheckbox_0.release();
return false;
}

/**
 * Label text from the MRI bundle; it renders inside the output label, so clicking the text targets
 * the checkbox.
 */
private boolean renderCheckboxLabelText(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
_jspx_th_h_outputText_4.setPageContext(pageContext);
_jspx_th_h_outputText_4.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_outputText_4.setId("ldapValidationCboxLabelText");
_jspx_th_h_outputText_4.setStyleClass("outputText");
_jspx_th_h_outputText_4.setValue("#{MRI.LDAP_SKIP_VALIDATION_LABEL}");
_jspx_th_h_outputText_4.doStartTag();


if( _jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_outputText_4.release();
	return true;
}

_jspx_th_h_outputText_4.release();
return false;
}

/**
 * The for value points the label at the checkbox by its id; if either id changes without the
 * other, the label loses its target.
 */
private boolean renderCheckboxLabel(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

UsmcOutputLabelTag _jspx_th_h_outputLabel_0 = new UsmcOutputLabelTag();
int _jspx_eval_h_outputLabel_0 = 0;
_jspx_th_h_outputLabel_0.setPageContext(pageContext);
_jspx_th_h_outputLabel_0.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
_jspx_th_h_outputLabel_0.setFor("ldapValidationCbox");
_jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();

if( _jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY ){

out.write(LABEL_START);
if (renderCheckboxLabelText(_jspx_th_h_outputLabel_0, pageContext)) return true;
out.write(CELL_INDENT);

}

if( _jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_outputLabel_0.release();
	return true;
}

_jspx_th_h_outputLabel_0.release();
return false;
}

/**
 * Lays out its children in line direction, so the checkbox and its label appear side by side in
 * the layout grid's last row.
 */
private boolean renderShowPanelBox(
JspTag __parent0, 
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
int _jspx_eval_h_panelBox_0 = 0;
_jspx_th_h_panelBox_0.setPageContext(pageContext);
_jspx_th_h_panelBox_0.setParent(__parent0 != null ? ((Tag) __parent0) : null);
_jspx_th_h_panelBox_0.setId("ldapValidationPage_showPanelBox");
_jspx_th_h_panelBox_0.setLayout("lineDirection");
_jspx_th_h_panelBox_0.setStyleClass("updatePanelNoPadding");
_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

if( _jspx_eval_h_panelBox_0 != Tag.SKIP_BODY ){

out.write(PANEL_BOX_START);
if (renderSkipCheckbox(_jspx_th_h_panelBox_0, pageContext)) return true;
out.write(CELL_INDENT);
if (renderCheckboxLabel(_jspx_th_h_panelBox_0, pageContext)) return true;
out.write(LABEL_END);

}

if( _jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_panelBox_0.release();
	return true;
}

_jspx_th_h_panelBox_0.release();
return false;
}

/**
 * Root component of the page body, with no parent tag: a full-width, one-column grid with zero
 * padding and spacing. Its three rows are the message box, the validation text grid and the
 * checkbox panel, in that order.
 */
private boolean renderLayoutGrid(
PageContext pageContext)
    throws Throwable
{
    JspWriter out = pageContext.getOut();

PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
int _jspx_eval_h_panelGrid_1 = 0;
_jspx_th_h_panelGrid_1.setPageContext(pageContext);
_jspx_th_h_panelGrid_1.setParent(null);
_jspx_th_h_panelGrid_1.setId("ldapValidationPage_layout");
_jspx_th_h_panelGrid_1.setWidth("100%");
_jspx_th_h_panelGrid_1.setStyleClass("updatePanelNoPadding");
_jspx_th_h_panelGrid_1.setCellpadding("0");
_jspx_th_h_panelGrid_1.setCellspacing("0");
_jspx_th_h_panelGrid_1.setColumns("1");
_jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();

if( _jspx_eval_h_panelGrid_1 != Tag.SKIP_BODY ){

out.write(INDENT_NEWLINE);
if (renderMessageBox(_jspx_th_h_panelGrid_1, pageContext)) return true;
out.write(ROW_SEPARATOR);
if (renderValidationPanelGrid(_jspx_th_h_panelGrid_1, pageContext)) return true;
out.write(ROW_SEPARATOR);
if (renderShowPanelBox(_jspx_th_h_panelGrid_1, pageContext)) return true;
out.write(LAYOUT_END);

}

// doEndTag is checked last, after all three rows, so a SKIP_PAGE here still leaves the rows
// already written.
if( _jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE ){
	_jspx_th_h_panelGrid_1.release();
	return true;
}

_jspx_th_h_panelGrid_1.release();
return false;
}


}
