/*
 * Serves the general-properties step of the user-creation wizard as one fixed HTML fragment. The
 * fragment holds a message box bound to messageBoxBean and an empty panel grid with id
 * userGeneralPropertiesInputText inside an indented panel box. _jspService opens a buffered page
 * context, writes a newline and the fragment verbatim, and on any failure other than a skip clears
 * the buffer and passes the throwable to the page context. It then releases the context.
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

public final class _CreateUserGeneralPage
  	extends com.ibm.ws.jsp.runtime.HttpJspBase
	implements com.ibm.ws.jsp.runtime.JspClassInformation	{

    /**
     * Left null; getDependants returns it as is.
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
  * Sent literally. The grid element has no children in this text, and this class does not evaluate
  * the #{messageBoxBean...} bindings.
  */
 static private final char[] _jsp_string2
		= "\n<hx:panelBox id=\"general_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\n\n\t<usmc:messageBox id=\"general_messagebox\"\n                messageCollection=\"#{messageBoxBean.messages}\"\n                styleClass=\"taskInfo\"\n                immediate=\"true\"\n                closeLinkVisible=\"true\"\n                helpListener=\"#{messageBoxBean.handleHelp}\"\n                closeListener=\"#{messageBoxBean.handleClose}\"\n                responseListener=\"#{messageBoxBean.handleResponse}\"\n                />\n\n   <hx:panelBox id=\"generalCreateUserList_panelBox\" styleClass=\"security_indentBox\">\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"userGeneralPropertiesInputText\" />\n    </hx:panelBox>\n</hx:panelBox>\n".toCharArray();
		
private static org.apache.jasper.runtime.ProtectedFunctionMapper  _jspx_fnmap = null;

      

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
       
        // Same settings as the other wizard pages: no error page URL, a session, and an
        // 8192-character buffer with autoFlush on.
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
        if (!(t instanceof SkipPageException)){
            JspWriter out = _jspx_out;
            // Clears only unflushed output, so while the buffer still holds the whole fragment, a
            // failure leaves no partial markup behind.
            if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
            // Without a page context, the throwable is dropped with no report.
            if (pageContext != null) pageContext.handlePageException(t);
        }
        else {
            if(t instanceof WsSkipPageException)
                ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
    }
    finally { 
        // Runs on success and failure alike; the null check covers a failure before the factory
        // was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
