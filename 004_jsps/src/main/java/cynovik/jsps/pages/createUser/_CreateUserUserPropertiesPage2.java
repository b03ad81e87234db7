/*
 * Writes a static permission-picking layout as text/html. The layout is an outer panel box with a
 * message box bound to messageBoxBean, an ajax refresh-submit, a behavior that refreshes the inner
 * panel box when the radio group is clicked, and a radio group plus scrollable dual tree chooser
 * bound to createRoleWizardPermissionsPageBean. _jspService gets a page context from the default
 * JspFactory, writes a newline and then that markup, and releases the context in a finally block.
 * The output is the same for every request, and the request body is never consulted.
 */
package cynovik.jsps.pages.createUser;

public final class _CreateUserUserPropertiesPage2 extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

    /**
     * Never assigned, so getDependants returns null.
     */
    private static String[] _jspx_dependants;
    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Remains "unknown", and the debug flag below remains false. The getters just return them.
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
     * Emitted unchanged. Inside the markup, the behavior's target names the radio group's id and
     * its targetAction names the inner panel box's id, so these three ids must stay in step. The
     * tree chooser is 300 high and 220 wide, moves items between the available and selected trees,
     * and hides the root node. The string ends with a newline after the closing panel box.
     */
    private static final char _jsp_string2[] = "\n<hx:panelBox id=\"AllPermissions_panelBox\" layout=\"pageDirection\" width=\"100%\">\n\t<usmc:messageBox id=\"ApplicationPermissions_messagebox\"\n                messageCollection=\"#{messageBoxBean.messages}\"\n                styleClass=\"taskInfo\"\n                immediate=\"true\"\n                closeLinkVisible=\"true\"\n                helpListener=\"#{messageBoxBean.handleHelp}\"\n                closeListener=\"#{messageBoxBean.handleClose}\"\n                responseListener=\"#{messageBoxBean.handleResponse}\"\n                />\n                \n   \t<hx:panelBox id=\"treePpermissions_panelBox\" layout=\"pageDirection\" width=\"100%\">\n   \t  <hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\n   \t  \n\t  <hx:behavior id=\"ajBehavior\" target=\"treePermissions_selectRadio\" event=\"onclick\"\n\t\t\t\t\t\t behaviorAction=\"get;stop\" targetAction=\"treePpermissions_panelBox\"/>\n\t\t\t\t\t\t \n      <exfaces:selectOneRadio id=\"treePermissions_selectRadio\" \n\t    layout=\"pageDirection\"\n\t    styleClass=\"noborder\" \t\t\t\n\t    value=\"#{createRoleWizardPermissionsPageBean.currentChoice}\">\t \t\t\n\t    <f:selectItems value=\"#{createRoleWizardPermissionsPageBean.choiceList}\"/>\n      </exfaces:selectOneRadio>\n\t\n\n\t  <h:panelGrid id=\"treePermissionsIndent_panelGrid\" columns=\"2\" width=\"100%\">\n\t    <h:outputText id=\"treePermissionIndentText\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\n\t    \n\t    <exfaces:scrollablePanelGrid id=\"treePermsPanelGrid\" columns=\"1\" enabled=\"#{createRoleWizardPermissionsPageBean.treeEnabled}\">\n\t      <exfaces:dualTreeChooser id=\"permissionsTreeChooser\" \n\t\t\tavailableLabel=\"#{msg.AVAILABLE_PERMISSIONS_FIELD}\"\n\t\t\tselectedLabel=\"#{msg.SELECTED_PERMISSIONS_FIELD}\"\n\t\t\tavailableTree=\"#{createRoleWizardPermissionsPageBean.availableTreeRoot}\"\n\t\t\tselectedTree=\"#{createRoleWizardPermissionsPageBean.selectedTreeRoot}\"\n\t\t\theight=\"300\"\n\t\t\twidth=\"220\"\n\t\t\taddType=\"move\"\n\t\t\tshowRoot=\"false\"/>\n\t    </exfaces:scrollablePanelGrid>\n      </h:panelGrid>\n\t</hx:panelBox>\n\n\n</hx:panelBox>\n".toCharArray();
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
            // Must run before getOut, because a content type set after the writer exists no longer
            // changes its character encoding.
            response.setContentType("text/html");
            // A null error page, a required session, an 8192-char buffer and auto-flush. Because a
            // session is required, each request joins or creates an HTTP session.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);

            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            session = pageContext.getSession();

            _jspx_out = pageContext.getOut();
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string2);
          
        } catch (Throwable t) {
            // Only a throwable that is not a skip-page signal counts as an error here.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
				// discard anything already buffered before reporting the error
				javax.servlet.jsp.JspWriter out = _jspx_out;
				if (out != null) {
					// This markup is under 2,000 chars, well below the 8192-char buffer, so
					// auto-flush has not sent any of it yet and clearing removes everything
					// written before the failure.
					if (out.getBufferSize() != 0) {
						out.clearBuffer();
					}
				}
				
                // Passes the error to the page context for reporting. If getPageContext itself
                // failed, the context is null and this step is skipped.
                if (pageContext != null) pageContext.handlePageException(t);
            }else{
            	// A skip of the container's own subtype gets its trace hook called; any other skip
            	// ends the page silently.
            	if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
                	((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // Runs on success, error and skip alike, so the context is always returned to the
            // factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
