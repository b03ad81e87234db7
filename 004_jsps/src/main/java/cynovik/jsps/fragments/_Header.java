/*
 * Renders a portlet header fragment in one pass of _jspService. It writes fixed text, then gets
 * the portlet render request, render response and portlet config through a defineObjects tag. Next
 * it writes two stylesheet links, with URLs built from the request's context path and encoded by
 * the render response. Last, it loads two resource bundles as the page variables MRI and msg.
 * loadMriBundle and loadMsgBundle each run one bundle-loading tag and return true when the page
 * must stop. Any failure other than a skip-page exception discards unflushed output and goes to
 * the page context's exception handling.
 */
package cynovik.jsps.fragments;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;

public final class _Header extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Null means getDependants reports no dependency files for this page.
   */
  private static String _jspx_dependants[] = null;

  public String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * Returned by getVersionInformation; "unknown" is the only value it ever holds.
   */
  private static java.lang.String _jspx_version = new java.lang.String("unknown");
  private static boolean _jspx_debug = false;


  public java.lang.String getVersionInformation(){
      return _jspx_version;
  }

  public boolean isDebugClassFile(){
      return _jspx_debug;
  }



  /**
   * Fixed text chunks written in order by _jspService: array 0 for each single newline and array 1
   * wherever two newlines appear together.
   */
  private static final char[] _jspx_char_array_0 = "\n".toCharArray();

  private static final char[] _jspx_char_array_1 = "\n\n".toCharArray();

  /**
   * Sent to the client as an HTML comment inside the response body, not a Java comment.
   */
  private static final char[] _jspx_char_array_2 = "<!--\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2010, 2010 All Rights Reserved\n\nUS Government Users Restricted Rights - Use, duplicate or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n-->".toCharArray();

  private static final char[] _jspx_char_array_3 = "\t\t\t    \n".toCharArray();

  /**
   * Arrays 4 to 6 surround the two encoded stylesheet URLs: one array opens each href value and
   * the next closes it with a quote.
   */
  private static final char[] _jspx_char_array_4 = "\n<LINK rel=\"stylesheet\" type=\"text/css\" \thref='".toCharArray();

  private static final char[] _jspx_char_array_5 = "'>\n<LINK rel=\"stylesheet\" type=\"text/css\" \thref='".toCharArray();

  private static final char[] _jspx_char_array_6 = "'>\n".toCharArray();

  private static final char[] _jspx_char_array_7 = "\t\n\n\n".toCharArray();


  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0= null;


  public void _jspService(final javax.servlet.http.HttpServletRequest request,final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspx_factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;

    try{
      _jspx_factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Must come before anything obtains the response writer, because the servlet API ignores a
      // charset set after getWriter.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, no HTTP session (false), an 8192-character buffer and autoflush on, so
      // output is held until 8192 characters build up and is then flushed without error.
      pageContext = _jspx_factory.getPageContext(this, request, response, null, false, 8192, true);
      final javax.servlet.ServletContext application = pageContext.getServletContext();
      final javax.servlet.ServletConfig config = pageContext.getServletConfig();
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();
      _jspx_out = out;






      out.write(_jspx_char_array_0);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_2);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_3);
      out.write(_jspx_char_array_0);
      out.write(_jspx_char_array_0);
      out.write(_jspx_char_array_0);
      out.write(_jspx_char_array_0);
      out.write(_jspx_char_array_0);
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_0);

    PortletRequest renderRequest = null;
    RenderResponse renderResponse = null;
    PortletConfig portletConfig = null;

      // the defineObjects tag exposes the portlet request, response and config as page attributes
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_pc_005fdefineObjects_005f0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_th_pc_005fdefineObjects_005f0.setPageContext(pageContext);
      _jspx_th_pc_005fdefineObjects_005f0.setParent(null);
      int _jspx_eval_pc_005fdefineObjects_005f0 = _jspx_th_pc_005fdefineObjects_005f0.doStartTag();
      // Read right after doStartTag so the three objects are usable; an attribute that is not
      // found leaves its variable null.
      renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      int _jspx_eval_pc_005fdefineObjects_005f1 = _jspx_th_pc_005fdefineObjects_005f0.doEndTag();
      // SKIP_PAGE from doEndTag releases the tag and ends the response here; otherwise the three
      // variables are read again from the attributes as they stand after doEndTag.
      if (_jspx_eval_pc_005fdefineObjects_005f1 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
        _jspx_th_pc_005fdefineObjects_005f0.release();
        return;
      }else{
        renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      }
      _jspx_th_pc_005fdefineObjects_005f0.release();




      out.write(_jspx_char_array_4);
      // For a context path of "/app" this builds "/app/theme/ldap.css" and prints whatever
      // encodeURL returns; a null renderRequest or renderResponse throws NullPointerException
      // here, which the catch block passes to handlePageException.
      out.print( renderResponse.encodeURL((renderRequest.getContextPath() + "/theme/ldap.css")) );
      out.write(_jspx_char_array_5);
      out.print( renderResponse.encodeURL((renderRequest.getContextPath() + "/theme/authmgmtTableStyles.css")) );
      out.write(_jspx_char_array_6);
      // MRI loads before msg; a true result returns at once and leaves the remaining text
      // unwritten, while the finally block still releases the page context.
      if (loadMriBundle(pageContext))
        return;
      out.write(_jspx_char_array_0);
      if (loadMsgBundle(pageContext))
        return;
      out.write(_jspx_char_array_7);
    } catch (Throwable t) {
      // No SkipPageException is reported as an error; only a WsSkipPageException has its stack
      // trace printed, and only when tracing is enabled.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        // Discards buffered output not yet flushed so error handling starts from an empty buffer;
        // text already sent by autoflush stays sent.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0){
          _jspx_out.clearBuffer();
        }
        if (pageContext != null){
          pageContext.handlePageException(t);
        }
      }else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
        return;
      }

    } finally {
            // Runs after success, skip and error alike.
            if (_jspx_factory != null){
              _jspx_factory.releasePageContext(pageContext);
            }

    }
  }

// Returns true when the tag asks to skip the rest of the page.
private boolean loadMriBundle(javax.servlet.jsp.PageContext pageContext)
    throws Throwable {
  final javax.servlet.jsp.JspWriter out = pageContext.getOut();
  {
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_005floadBundle_005f0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_005floadBundle_005f0.setPageContext(pageContext);
    _jspx_th_f_005floadBundle_005f0.setParent(null);
    // The bundle with this basename becomes the page variable MRI, separate from the msg variable
    // set by loadMsgBundle.
    _jspx_th_f_005floadBundle_005f0.setBasename("com.ibm.vmi.ui.authmgmt.mri.AuthMgmtResourceBundle");
    _jspx_th_f_005floadBundle_005f0.setVar("MRI");
    int _jspx_eval_f_005floadBundle_005f0 = _jspx_th_f_005floadBundle_005f0.doStartTag();
    // The result of doStartTag is ignored; only SKIP_PAGE from doEndTag decides the return value,
    // and the tag is released on both paths.
    if (_jspx_th_f_005floadBundle_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_005floadBundle_005f0.release();
      return true;
    }
    _jspx_th_f_005floadBundle_005f0.release();
  }
  return false;
}

// Returns true when the tag asks to skip the rest of the page.
private boolean loadMsgBundle(javax.servlet.jsp.PageContext pageContext)
    throws Throwable {
  final javax.servlet.jsp.JspWriter out = pageContext.getOut();
  {
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_005floadBundle_005f1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_005floadBundle_005f1.setPageContext(pageContext);
    _jspx_th_f_005floadBundle_005f1.setParent(null);
    // Same steps as loadMriBundle, with this basename and the variable msg.
    _jspx_th_f_005floadBundle_005f1.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
    _jspx_th_f_005floadBundle_005f1.setVar("msg");
    int _jspx_eval_f_005floadBundle_005f1 = _jspx_th_f_005floadBundle_005f1.doStartTag();
    if (_jspx_th_f_005floadBundle_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_005floadBundle_005f1.release();
      return true;
    }
    _jspx_th_f_005floadBundle_005f1.release();
  }
  return false;
}
}
