/*
 * Serves the group-assignment step of the user-creation wizard as one fixed HTML fragment. The
 * fragment holds a message box and a line of text above a navigator widget. The widget lists
 * entries from the CREATE_USER_USER_GROUPS_WIZARD_LIST home and allows multiple selection,
 * filtering, sorting and search. _jspService obtains a buffered page context, writes a newline and
 * the fragment, and routes failures to the page context, treating SkipPageException as a silent
 * stop. No per-request state is stored on the instance.
 */
package cynovik.jsps.pages.createUser;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class _CreateUserGroupAssignmentPage
  	extends com.ibm.ws.jsp.runtime.HttpJspBase
	implements com.ibm.ws.jsp.runtime.JspClassInformation	{

    /**
     * Not assigned anywhere in this class, so getDependants returns null.
     */
    private static java.lang.String[]  _jspx_dependants;
    public java.lang.String[] getDependants() {
      return _jspx_dependants;
    }


        
  private static java.lang.String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false; 

  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile()	{
   	return _jspx_isDebugClassFile;
  }

 static private final char[] _jsp_string1
		= "\n".toCharArray();
 /**
  * Unlike the sibling fragments, this one ends at </hx:panelBox> with no trailing newline. Its
  * initialSelection expression, #{createUserWizardGroupAssignmentPageBean.selectedNavNodes}, and
  * the empty homeParms value pass through as text and are not evaluated here.
  */
 static private final char[] _jsp_string2
		= "\n<hx:panelBox id=\"createUserGrpAssignment_PanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\n\t<usmc:messageBox id=\"createUserGrpAssignments_messagebox\"\n                messageCollection=\"#{messageBoxBean.messages}\"\n                styleClass=\"taskInfo\"\n                immediate=\"true\"\n                closeLinkVisible=\"true\"\n                helpListener=\"#{messageBoxBean.handleHelp}\"\n                closeListener=\"#{messageBoxBean.handleClose}\"\n                responseListener=\"#{messageBoxBean.handleResponse}\"\n                />\n                \n\t<hx:panelBox id=\"createUserGrpAssignment_permissions_panelBox\" layout=\"pageDirection\" width=\"100%\">\n\t    <h:outputText styleClass=\"outputText\" value=\"#{msg.ASSIGN_ROLE_TEXT}\"></h:outputText>\n\t\t    <usmc:navigatorWidget \n\t\t\t\t\tid=\"groupAssignmentSelectionNavWidget\" \n\t\t\t\t\twidth=\"70%\"\n\t\t\t\t\tmodelID=\"USMI\" \n\t\t\t\t\thomeID=\"CREATE_USER_USER_GROUPS_WIZARD_LIST\"\n\t\t\t\t\thomeParms=\"\"\n\t\t\t\t\tincludeAjax=\"true\"\n\t\t\t\t\tincludeContextChooser=\"false\"\n\t\t\t\t\tincludeFilter=\"true\"\n\t\t\t\t\tincludeFooter=\"true\"\n\t\t\t\t\tincludeMapView=\"false\"\n\t\t\t\t\tincludeNavigationalHistory=\"true\"\n\t\t\t\t\thyperlinkNavigationalHistory=\"true\"\n\t\t\t\t\tincludePropertiesView=\"false\"\n\t\t\t\t\tincludeSearch=\"true\"\n\t\t\t\t\tincludeSort=\"true\"\n\t\t\t\t\tincludeToolbar=\"true\"\n\t\t\t\t\tnavigationPolicy=\"inline\"\n\t\t\t\t\tnonNavigationActionsAllowed=\"true\"\n\t\t\t\t\tselectionPolicy=\"multiple\"\n\t\t\t\t\tinitialSelection=\"#{createUserWizardGroupAssignmentPageBean.selectedNavNodes}\"\n\t\t\t\t/>\n\t</hx:panelBox>\n</hx:panelBox>".toCharArray();
		
private static org.apache.jasper.runtime.ProtectedFunctionMapper  _jspx_fnmap = null;

      

  /**
   * Each call is independent: all objects live in locals, so concurrent requests share only the
   * static constant arrays.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
      
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    Object page = this;
    JspWriter _jspx_out = null;
    
    try {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html");
       
        // With autoFlush true, output past 8192 characters is flushed to the client instead of
        // causing a buffer overflow exception.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        HttpSession session = pageContext.getSession();
        JspWriter out = pageContext.getOut();
        _jspx_out = out;
          
		out.write(_jsp_string1);
		out.write(_jsp_string2);
	} 
    catch (Throwable t) { 
        // Only throwables other than skips reach the error path; a SkipPageException ends the
        // request with whatever was already written.
        if (!(t instanceof SkipPageException)){
            JspWriter out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
            // The buffer was cleared just before this call, so error-handling output is not mixed
            // with unflushed page text.
            if (pageContext != null) pageContext.handlePageException(t);
        }
        else {
            if(t instanceof WsSkipPageException)
                ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
    }
    finally { 
        // Because it sits in finally, the release happens even when handlePageException throws.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
