package com.ibm.vmi.ui.authmgmt.pages;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.vmi.ui.authmgmt.beans.restart.RestartInterceptor;
import com.ibm.vmi.ui.authmgmt.beans.restart.RestartPageBean;

import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Common utility methods useful by page beans.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PageUtils {
    private static final String LOG_CLS = PageUtils.class.getName();
	 
    /**
     * Get the current session.
     * 
     * @return the current session
     */
    public static PortletSession getCurrentSession() {
	    // Needs a faces request whose external request is a PortletRequest; any other request type
	    // fails the cast.
	    return ((PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest()).getPortletSession();
    }
 
    /**
     * Close portlet.
     */
    public static void closePortlet() {
        // With no thread context or no registered nav GUI service, nothing is closed and no error
        // is raised.
        IThreadContext threadCtxt = ThreadContextService.getCurrent();
        if (threadCtxt != null) {
            // The service is stored under the interface's fully qualified class name.
            INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
            if (gui != null) {
                gui.closePage();
            }
        }    
    }
    
    /**
     * Display the specified message to the current user.
     * @param severity
     * @param msg
     */
    public static void displayMessage(int severity, String msg) {
        // The title is always "Info", whatever the severity.
        ActionMessage amsg = new ActionMessage("Info", severity, msg);
        // The message is stored in the current portlet session, so this needs a live portlet
        // request.
        ErrorMessageHelper.displayMessage(getCurrentSession(), amsg);
    }
	
    /**
     * Marks the portlet to show restart dialog after closing.
     */
    public static void showRestart() {
        showRestart(null);  // There is no restart interceptor to call
    }
    
    /**
     * Marks the portlet to show restart dialog after closing.
     * It also tells the RestartPageBean that is has a restart
     * interceptor to use.
     */
    public static void showRestart(RestartInterceptor restartInterceptor) {
        ErrorMessageHelper.removeAllMessages(getCurrentSession());   // Remove all error messages that will be non-applicable
        // The interceptor is set before the restart flag is raised, and null is passed through
        // unchanged.
        RestartPageBean.getInstance().setRestartInterceptor(restartInterceptor);
        RestartPageBean.getInstance().setShowRestart(true);
    }

    /**
     * Method getLocale.
     * @return Locale
     */
    public static Locale getLocale() {
    	// Uses the current view root's locale, so a view must already exist in this request.
    	return FacesContext.getCurrentInstance().getViewRoot().getLocale();
    }

}
