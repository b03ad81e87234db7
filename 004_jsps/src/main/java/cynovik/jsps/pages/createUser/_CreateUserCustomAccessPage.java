/*
 * Serves one fixed HTML fragment for the custom-access step of a user-creation wizard. The
 * fragment holds a message box, a radio choice with a resource tree, a required role menu with Add
 * and Remove buttons, and a list of assigned roles. All the work happens in _jspService, which
 * sets up a page context, writes two constant character arrays to its buffered writer and releases
 * the context in finally. The markup is written as literal text, so its #{...} expressions, bean
 * bindings such as createUserWizardCustomAccessPageBean.onAddAction and the ajax behaviour tags
 * are sent unevaluated by this class. Besides the static constants, nothing is kept between
 * requests.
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

/**
 * Final servlet class whose request entry point is _jspService; the JspClassInformation methods
 * below only report static values.
 */
public final class _CreateUserCustomAccessPage
  	extends com.ibm.ws.jsp.runtime.HttpJspBase
	implements com.ibm.ws.jsp.runtime.JspClassInformation	{

    /**
     * Never assigned in this class, so it stays null and getDependants returns null.
     */
    private static java.lang.String[]  _jspx_dependants;
    public java.lang.String[] getDependants() {
      return _jspx_dependants;
    }


        
  /**
   * Fixed to "unknown"; getVersionInformation returns it unchanged, so every instance reports the
   * same value.
   */
  private static java.lang.String _jspx_classVersion = new String("unknown");
  /**
   * Only assigned here, so isDebugClassFile reports false.
   */
  private static boolean _jspx_isDebugClassFile = false; 

  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile()	{
   	return _jspx_isDebugClassFile;
  }

 /**
  * A lone newline written before the main markup, so the fragment starts on its own line in the
  * response.
  */
 static private final char[] _jsp_string1
		= "\n".toCharArray();
 /**
  * The whole page body as one constant array, built once when the class loads and reused by every
  * request. To change the page, edit this literal. Its ids refer to one another inside the string:
  * for example, ajBehavior names treeCreateUserUserGroups_selectRadio as its target and
  * sub_spanelBox_2 as its targetAction. Renaming an id therefore means updating its references in
  * the same text.
  */
 static private final char[] _jsp_string2
		= "\n<hx:panelBox id=\"createUserUserGroups_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\n    <usmc:messageBox id=\"createUserUserGroups_messagebox\"\n                messageCollection=\"#{messageBoxBean.messages}\"\n                styleClass=\"taskInfo\"\n                immediate=\"true\"\n                closeLinkVisible=\"true\"\n                helpListener=\"#{messageBoxBean.handleHelp}\"\n                closeListener=\"#{messageBoxBean.handleClose}\"\n                responseListener=\"#{messageBoxBean.handleResponse}\"/>\n\n    \t<h:panelGrid id=\"controlsPanelGrid\" styleClass=\"panelGrid\" columns=\"3\" cellpadding=\"2\" cellspacing=\"2\">\n    \t\n    \t<hx:panelBox id=\"sub_spanelBox\" layout=\"lineDirection\">\n    \t\n\t\t<hx:panelBox id=\"sub_spanelBox_2\" layout=\"pageDirection\">\t\t\t\n        <hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\n        <hx:behavior id=\"ajBehavior\" target=\"treeCreateUserUserGroups_selectRadio\" event=\"onclick\"\n                         behaviorAction=\"get;stop\" targetAction=\"sub_spanelBox_2\"/>                  \n\t\t<usmc:outputLabel id=\"Scope_resourceLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.RESOURCE_PROMPT_LABEL}\"/>\n        <exfaces:selectOneRadio id=\"treeCreateUserUserGroups_selectRadio\"\n                layout=\"pageDirection\"\n                styleClass=\"noborder\"\n                value=\"#{createUserWizardCustomAccessPageBean.currentChoice}\">\n            <f:selectItems value=\"#{createUserWizardCustomAccessPageBean.choiceList}\"/>\n        </exfaces:selectOneRadio>\n        <h:outputText id=\"resourceAddIndent_0\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n          <exfaces:scrollablePanelGrid id=\"resourceListPanelBox\" width=\"100px\" enabled=\"#{createUserWizardCustomAccessPageBean.resourceTableEnabled}\">\n              <exfaces:tree id=\"customAccessTree\"\n                 value=\"#{createUserWizardCustomAccessPageBean.availableTreeRoot}\"\n                 height=\"200\"\n                 width=\"250\"\n                 showRoot=\"false\" />\n          </exfaces:scrollablePanelGrid>\n          </hx:panelBox>    \n\n          <hx:panelBox id=\"userPagePanelBox2\" layout=\"pageDirection\">\n              <hx:panelBox id=\"scopeRoleListPanelBox\" layout=\"pageDirection\">\n         \t  <usmc:outputLabel id=\"Scope_roleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.ROLE_PROMPT}\"/>\n         \t  <h:outputText id=\"Scope_roleLabelIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n\n              <h:selectOneMenu id=\"scope_roleField\" styleClass=\"selectOneMenu\" style=\"width: 150px\" required=\"true\" value=\"#{createUserWizardCustomAccessPageBean.userRole}\">\n              <f:selectItems value=\"#{createUserWizardCustomAccessPageBean.rolesChoiceList}\"/>\n              </h:selectOneMenu>\n                            \n              <h:outputText id=\"userPanelBox2Indent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n\n              <exfaces:scrollablePanelGrid id=\"userPanelBox2\" width=\"100px\" enabled=\"#{createUserWizardCustomAccessPageBean.treeEnabled}\">\n              <hx:commandExButton id=\"addResource\" style=\"width: 100px\" title=\"Add\" value=\"#{msg.ADD_BUTTON}\" action=\"#{createUserWizardCustomAccessPageBean.onAddAction}\" />\n              </exfaces:scrollablePanelGrid>\n\n\t\t\t<h:outputText id=\"resourceAddIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n\t\t\t\n              <exfaces:scrollablePanelGrid id=\"userPanelBox3\" width=\"100px\" enabled=\"#{createUserWizardCustomAccessPageBean.treeEnabled}\">\n              <hx:commandExButton id=\"removeResource\" style=\"width: 100px\" title=\"Remove\" value=\"< #{msg.REMOVE_BUTTON}\" action=\"#{createUserWizardCustomAccessPageBean.onRemoveAction}\" />\n              </exfaces:scrollablePanelGrid>\n              \n              <hx:panelBox id=\"scopeRoleListPanelBox_dummy_1\" layout=\"pageDirection\">\n              <h:outputText id=\"resourceAddIndent_1\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n              <h:outputText id=\"resourceAddIndent_2\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n              <h:outputText id=\"resourceAddIndent_3\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n              <h:outputText id=\"resourceAddIndent_4\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \n          </hx:panelBox>\n              <hx:panelBox id=\"scopeRoleListPanelBox_dummy_2\" layout=\"pageDirection\">\n              <h:outputText id=\"resourceAddIndent_5\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n              <h:outputText id=\"resourceAddIndent_6\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \n              <h:outputText id=\"resourceAddIndent_7\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n              <h:outputText id=\"resourceAddIndent_8\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n              <h:outputText id=\"resourceAddIndent_9\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n              <h:outputText id=\"resourceAddIndent_10\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n              </hx:panelBox>\n                       \t \n          \t </hx:panelBox>\n        \t  </hx:panelBox>\n     \n      \t<hx:panelBox id=\"Scope_assignrolePanelBox\" layout=\"pageDirection\">\n         <usmc:outputLabel id=\"Scope_assignroleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{msg.ASSIGNED_ROLE_PROMPT_LABEL}\"/>        \n         <exfaces:scrollablePanelGrid id=\"userListPanelBox\" width=\"120px\" enabled=\"#{createUserWizardCustomAccessPageBean.treeEnabled}\">\n          <usmc:navigatorWidget id=\"customAccessSelectionNavWidget\" modelID=\"USMI\"\n                    homeID=\"CREATE_USER_WIZARD_SCOPE_LIST_OID\"\n                    includeDynamicRefresh=\"false\" includeMapView=\"false\"\n                    includePropertiesView=\"false\" navigationPolicy=\"none\"\n                    includeEmptyRows=\"true\" nonNavigationActionsAllowed=\"false\"\n                    includeNavigationalHistory=\"false\" rows=\"8\" />\n         </exfaces:scrollablePanelGrid>\n          <h:outputText id=\"resourceAddIndent_11\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n      </hx:panelBox>\n    </hx:panelBox>\n    </h:panelGrid>\n</hx:panelBox>\n".toCharArray();
		
private static org.apache.jasper.runtime.ProtectedFunctionMapper  _jspx_fnmap = null;

      

  /**
   * Handles each request using only locals, so concurrent requests share nothing but the static
   * arrays. Any Throwable from setup or writing is caught below, so exceptions leave only through
   * the catch block's own calls or through finally.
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
        // Obtained first and null-checked in finally, so a failure at this point leaves nothing to
        // release.
        _jspxFactory = JspFactory.getDefaultFactory();
        // Set before anything is written, because a content type only takes effect while the
        // response is still uncommitted.
        response.setContentType("text/html");
       
        // The arguments give no error page URL (null), require a session (true), set an
        // 8192-character buffer and turn autoFlush on. With autoFlush, a full buffer is flushed to
        // the client instead of raising an overflow error.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        // Because needsSession was passed as true, the context is tied to an HTTP session, which
        // may be created for this request.
        HttpSession session = pageContext.getSession();
        JspWriter out = pageContext.getOut();
        _jspx_out = out;
          
		// Both writes go through the buffer, so an error before the first flush can still be wiped
		// by clearBuffer in the catch block.
		out.write(_jsp_string1);
		out.write(_jsp_string2);
	} 
    catch (Throwable t) { 
        // SkipPageException means "stop without error", so only other throwables take the
        // clear-and-report path.
        if (!(t instanceof SkipPageException)){
            JspWriter out = _jspx_out;
            // A buffer size of zero means the writer is unbuffered and there is nothing to clear.
            // clearBuffer discards only text that is still buffered, so content already flushed by
            // autoFlush stays sent.
            if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
            // pageContext is still null if the failure came before getPageContext returned; in
            // that case the throwable is dropped without any report.
            if (pageContext != null) pageContext.handlePageException(t);
        }
        else {
            // A WsSkipPageException also prints its stack trace, but only when tracing is enabled;
            // a plain SkipPageException ends the request silently.
            if(t instanceof WsSkipPageException)
                ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
    }
    finally { 
        // Returns the page context to the factory on every path, including after
        // handlePageException throws. It is skipped only when no factory was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
