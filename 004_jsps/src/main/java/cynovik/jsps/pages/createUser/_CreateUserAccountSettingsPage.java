/*
 * Writes one fixed page of markup on every request: a newline, then a block holding a message box
 * bound to messageBoxBean and an indented box with an empty panel grid. _jspService computes
 * nothing per request, and the tags and #{...} expressions go to the response as literal text
 * through out.write. Each request joins or creates an HTTP session. Failures other than skip-page
 * exceptions discard unflushed output and go to the page context's handler, and the finally block
 * returns the page context to the factory.
 */
package cynovik.jsps.pages.createUser;

public final class _CreateUserAccountSettingsPage extends com.ibm.ws.jsp.runtime.HttpJspBase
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
   * The panelGrid with id accountSettingsInputText has no children in this text, so the block
   * carries no input fields of its own.
   */
  private static final char[] _jspx_char_array_1 = "\n<hx:panelBox id=\"accountSettings_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\n\n\t<usmc:messageBox id=\"accountSettings_messagebox\"\n                messageCollection=\"#{messageBoxBean.messages}\"\n                styleClass=\"taskInfo\"\n                immediate=\"true\"\n                closeLinkVisible=\"true\"\n                helpListener=\"#{messageBoxBean.handleHelp}\"\n                closeListener=\"#{messageBoxBean.handleClose}\"\n                responseListener=\"#{messageBoxBean.handleResponse}\"\n                />\n\n   <hx:panelBox id=\"accountSettingsCreateUserList_panelBox\" styleClass=\"security_indentBox\">\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"accountSettingsInputText\" />\n    </hx:panelBox>\n</hx:panelBox>\n   \n".toCharArray();


  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0= null;


  public void _jspService(final javax.servlet.http.HttpServletRequest request,final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspx_factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;

    try{
      _jspx_factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // No charset is named, so the container's default encoding applies.
      response.setContentType("text/html");
      // Session required (true), buffer 8192 characters, autoflush on, no error page URL.
      pageContext = _jspx_factory.getPageContext(this, request, response, null, true, 8192, true);
      final javax.servlet.ServletContext application = pageContext.getServletContext();
      final javax.servlet.ServletConfig config = pageContext.getServletConfig();
      final javax.servlet.http.HttpSession session = pageContext.getSession();
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jspx_char_array_0);

      out.write(_jspx_char_array_1);
    } catch (Throwable t) {
      // Output still buffered is cleared before handlePageException, so a partial page is not
      // mixed with the error output.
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
            // Releases the page context whether the writes finished, were skipped or failed.
            if (_jspx_factory != null){
              _jspx_factory.releasePageContext(pageContext);
            }

    }
  }

}
