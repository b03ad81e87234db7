/*
 * Serves the same body on every request: _jspService writes a newline and then one fixed block of
 * markup, with nothing computed per request. The block holds a message box bound to messageBoxBean
 * and a radio-button choice whose value and options name createUserWizardUserAccessPageBean.
 * Because it is written with out.write, these tags go out as literal characters and no tag handler
 * runs in this class. Failures other than skip-page exceptions discard unflushed output and go to
 * the page context's handler, and the factory gets the page context back in the finally block.
 */
package cynovik.jsps.pages.createUser;

public final class _CreateUserAccessPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Null means no dependency files are reported.
   */
  private static String _jspx_dependants[] = null;

  public String[] getDependants() {
    return _jspx_dependants;
  }
  private static java.lang.String _jspx_version = new java.lang.String("unknown");
  private static boolean _jspx_debug = false;


  public java.lang.String getVersionInformation(){
      return _jspx_version;
  }

  public boolean isDebugClassFile(){
      return _jspx_debug;
  }



  private static final char[] _jspx_char_array_0 = "\n".toCharArray();

  /**
   * The whole page body; the tags and #{...} expressions inside it reach the response unchanged as
   * text.
   */
  private static final char[] _jspx_char_array_1 = "\n<hx:panelBox id=\"createUserAccess_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\n\t<usmc:messageBox id=\"userAccess_messagebox\"\n                messageCollection=\"#{messageBoxBean.messages}\"\n                styleClass=\"taskInfo\"\n                immediate=\"true\"\n                closeLinkVisible=\"true\"\n                helpListener=\"#{messageBoxBean.handleHelp}\"\n                closeListener=\"#{messageBoxBean.handleClose}\"\n                responseListener=\"#{messageBoxBean.handleResponse}\"/>\n\t\n\t<hx:panelBox id=\"userAccess_radioButtonpanelBox\" layout=\"pageDirection\" width=\"100%\">\n\t\t<exfaces:selectOneRadio id=\"userAccess_selectRadio\" \n\t    \t\tlayout=\"pageDirection\"\n\t    \t\tstyleClass=\"noborder\" \t\t\t\n\t    \t\tvalue=\"#{createUserWizardUserAccessPageBean.currentChoice}\">\t \t\t\n\t  \t\t\t<f:selectItems value=\"#{createUserWizardUserAccessPageBean.choiceList}\"/>\n\t\t</exfaces:selectOneRadio>\n\t</hx:panelBox>\n</hx:panelBox>\n".toCharArray();


  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0= null;


  public void _jspService(final javax.servlet.http.HttpServletRequest request,final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspx_factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;

    try{
      _jspx_factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // No charset is named, so the response uses the container's default encoding rather than
      // UTF-8.
      response.setContentType("text/html");
      // Unlike the header fragment, this page asks for an HTTP session (true), so each request
      // joins an existing session or creates one; the buffer is 8192 characters with autoflush.
      pageContext = _jspx_factory.getPageContext(this, request, response, null, true, 8192, true);
      final javax.servlet.ServletContext application = pageContext.getServletContext();
      final javax.servlet.ServletConfig config = pageContext.getServletConfig();
      final javax.servlet.http.HttpSession session = pageContext.getSession();
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jspx_char_array_0);

      out.write(_jspx_char_array_1);
    } catch (Throwable t) {
      // Failures other than skip-page exceptions are reported after buffered output is discarded;
      // a WsSkipPageException only prints its trace when tracing is on.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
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
            // Runs on every path, so the page context goes back to the factory even after an
            // error.
            if (_jspx_factory != null){
              _jspx_factory.releasePageContext(pageContext);
            }

    }
  }

}
