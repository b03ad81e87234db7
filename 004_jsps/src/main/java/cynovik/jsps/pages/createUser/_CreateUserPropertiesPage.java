/*
 * Produces an identical page for every request: a content-area panel box with a message box bound
 * to messageBoxBean, and inside an indented box an empty panel grid with id
 * userPropertiesInputText. The flow is linear. The default JspFactory supplies a page context,
 * that context's writer receives a newline array and then the markup array, and the finally block
 * releases the context. On a real failure the buffered text is cleared and the page context's
 * exception handling takes over.
 */
package cynovik.jsps.pages.createUser;

public final class _CreateUserPropertiesPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

    /**
     * Left null because no code assigns it; getDependants passes that null through.
     */
    private static String[] _jspx_dependants;
    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Constant metadata: the version string is "unknown" and the debug flag is false.
     */
    private static String _jspx_classVersion = new String("unknown");
    private static boolean _jspx_isDebugClassFile = false;
    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }
    private static final char _jsp_string1[] = "\n".toCharArray();
    /**
     * Printed as raw text, so the JSF-style tags and #{...} bindings appear in the response
     * exactly as written.
     */
    private static final char _jsp_string2[] = "\n<hx:panelBox id=\"properties_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\n\n\t<usmc:messageBox id=\"properties_messagebox\"\n                messageCollection=\"#{messageBoxBean.messages}\"\n                styleClass=\"taskInfo\"\n                immediate=\"true\"\n                closeLinkVisible=\"true\"\n                helpListener=\"#{messageBoxBean.handleHelp}\"\n                closeListener=\"#{messageBoxBean.handleClose}\"\n                responseListener=\"#{messageBoxBean.handleResponse}\"\n                />\n\n   <hx:panelBox id=\"propertiesCreateUserList_panelBox\" styleClass=\"security_indentBox\">\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"userPropertiesInputText\" />\n    </hx:panelBox>\n</hx:panelBox>\n   \n".toCharArray();
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;


    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException{
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        Object page = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;

        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // The order matters: the type is fixed before getPageContext creates the writer that
            // would lock in the encoding.
            response.setContentType("text/html");
            // Passing a null error page, requiring a session, and using an 8192-char buffer with
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);

            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            session = pageContext.getSession();

            _jspx_out = pageContext.getOut();
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string2);
          
        } catch (Throwable t) {
            // Only non-skip throwables are reported; a skip just stops the page.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
				// discard anything already buffered before reporting the error
				javax.servlet.jsp.JspWriter out = _jspx_out;
				if (out != null) {
					// A zero-size writer would already have sent its output, so the buffer is
					// cleared only when one exists.
					if (out.getBufferSize() != 0) {
						out.clearBuffer();
					}
				}
				
                if (pageContext != null) pageContext.handlePageException(t);
            }else{
            	if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
                	((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // Always returns the context to the factory, whatever happened in the try block.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
