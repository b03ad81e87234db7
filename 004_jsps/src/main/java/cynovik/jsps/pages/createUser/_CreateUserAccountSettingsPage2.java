/*
 * Writes a fixed form page with a message box, a required name field and an optional description
 * field, both bound to createRoleWizardNamePageBean. _jspService writes four static character
 * arrays in order and computes nothing per request. The tags and #{...} expressions inside them
 * reach the response as literal text. Each request joins or creates an HTTP session. Failures
 * other than skip-page exceptions discard unflushed output and go to the page context's handler,
 * and the factory gets the page context back at the end.
 */
package cynovik.jsps.pages.createUser;

public final class _CreateUserAccountSettingsPage2 extends com.ibm.ws.jsp.runtime.HttpJspBase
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
   * Opens the outer panelBox and the message box; the panelBox stays open until array 3 closes it.
   */
  private static final char[] _jspx_char_array_1 = "\n<hx:panelBox id=\"name_panelBox\" layout=\"pageDirection\">\n\n\t<usmc:messageBox id=\"name_messagebox\"\n                messageCollection=\"#{messageBoxBean.messages}\"\n                styleClass=\"taskInfo\"\n                immediate=\"true\"\n                closeLinkVisible=\"true\"\n                helpListener=\"#{messageBoxBean.handleHelp}\"\n                closeListener=\"#{messageBoxBean.handleClose}\"\n                responseListener=\"#{messageBoxBean.handleResponse}\"\n                />\n\n    ".toCharArray();

  /**
   * Name field: required, with maxlength 128 and a StringLength validator set to minLength 1 and
   * maxLength 128, so the input limit and the validator agree; a 129-character name exceeds both.
   */
  private static final char[] _jspx_char_array_2 = "\n    <usmc:outputLabel id=\"name_nameFieldLabel\" styleClass=\"outputLabel\" for=\"name_nameField\" value=\"#{msg.NAME_FIELD}\"/>\n    <h:inputText id=\"name_nameField\" styleClass=\"inputText\" value=\"#{createRoleWizardNamePageBean.name}\" required=\"true\" disabled=\"#{createRoleWizardNamePageBean.disabled}\" maxlength=\"128\" size=\"40\">\n          <f:validator validatorId=\"StringLength\"/> \n          <f:attribute name=\"minLength\" value=\"1\"/>\n          <f:attribute name=\"maxLength\" value=\"128\"/> \n          <f:attribute name=\"fieldName\" value=\"#{msg.NAME_FIELD}\"/> \n          <exfaces:autoFocus id=\"createRoleNameField_AutoFocus\"/>\n    </h:inputText>   \n    ".toCharArray();

  /**
   * Description field: no required flag and no validator, only maxlength 256, twice the name
   * limit; the text ends by closing the panelBox from array 1.
   */
  private static final char[] _jspx_char_array_3 = "\n    <h:outputLabel id=\"NameDescription_descriptionLabel\" styleClass=\"outputLabel\" for=\"NameDescription_descriptionField\">\n        <h:outputText id=\"NameDescription_descriptionLabelText\" styleClass=\"outputText\" value=\"#{msg.DESCRIPTION_FIELD}\"/>\n    </h:outputLabel>\n    \n    <h:inputText id=\"NameDescription_descriptionField\" styleClass=\"inputText\" value=\"#{createRoleWizardNamePageBean.description}\" maxlength=\"256\" size=\"40\">\n\n    </h:inputText>\n</hx:panelBox>\n".toCharArray();


  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0= null;


  public void _jspService(final javax.servlet.http.HttpServletRequest request,final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspx_factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;

    try{
      _jspx_factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Session required (true), buffer 8192 characters, autoflush on.
      pageContext = _jspx_factory.getPageContext(this, request, response, null, true, 8192, true);
      final javax.servlet.ServletContext application = pageContext.getServletContext();
      final javax.servlet.ServletConfig config = pageContext.getServletConfig();
      final javax.servlet.http.HttpSession session = pageContext.getSession();
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jspx_char_array_0);
      // The order matters: array 1 opens the panelBox that array 3 closes, so these writes must
      // stay in this sequence.
      out.write(_jspx_char_array_1);
      out.write(_jspx_char_array_2);
      out.write(_jspx_char_array_3);
    } catch (Throwable t) {
      // Failures other than skip-page exceptions discard buffered output and go to
      // handlePageException; a WsSkipPageException only prints its trace when tracing is enabled.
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
            // Runs on every path, including after an error or skip.
            if (_jspx_factory != null){
              _jspx_factory.releasePageContext(pageContext);
            }

    }
  }

}
