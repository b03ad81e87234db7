/*
 * Backs a JSF restart confirmation page. OK runs the interceptor's beforeRestart, starts the
 * shutdown task through RunTaskAsJob with a RESTART_PROP property set to true, then closes the
 * portlet; Cancel runs beforeCancel and closes. The interceptor is optional and must be registered
 * with setRestartInterceptor before a button is handled to take part. getRestartWarnMsg adds a
 * console URL built from the local host name and the secure web container port, but only when both
 * are available.
 */
package com.ibm.vmi.ui.authmgmt.beans.restart;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.pages.PageUtils;
import com.ibm.vmi.ui.utils.RunTaskAsJob;
import com.ibm.vmi.ui.utils.VmiBaseStringFetcher;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * application management restart page bean
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class RestartPageBean {

    private static final String LOG_CLS = RestartPageBean.class.getName();
    /**
     * Resolved once when the class loads and shared by all instances.
     */
    private static final String WARN_ICON = NavUtil.getImageFileName(NavImage
            .getConsoleImagePath("statusWarning.gif"));

    /**
     * Only stored and returned by this class; the page reads it through isShowRestart.
     */
    private boolean m_showRestart;
    private RestartInterceptor m_restartInterceptor;

    /**
     * Returns the instance or creates one if one does not exist
     * 
     * @return #{restartPageBean}
     */
    public static RestartPageBean getInstance() {
        // Needs an active FacesContext; the bean is looked up through the #{restartPageBean}
        // expression rather than constructed here.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (RestartPageBean) fc.getApplication().createValueBinding(
                "#{restartPageBean}").getValue(fc);
    }

    /**
     * Called when the OK button clicked. Starts the Restart Task to start
     * (shutdown )the console.
     * 
     * @param event
     */
    public void handleOk(ActionEvent event) {
        String methodName = "handleOk";
        if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)) {
            AuthMgmtLogger.logger.entering(LOG_CLS, methodName);
        }
        // If the Property constructor fails, the error is logged and the task still runs with an
        // empty list, and so without RESTART_PROP.
        ArrayList<Property> propsList = new ArrayList<Property>();
        try {
            Property prop = new Property("RESTART_PROP", "true", 1);
            propsList.add(prop);
        } catch (ResourceCollectionException e) {
            if (AuthMgmtLogger.logger.isLoggable(Level.SEVERE)) {
                AuthMgmtLogger.logger
                        .logp(Level.SEVERE, LOG_CLS, methodName, e.toString());
            }
        }

        // Invoke the restart interceptor if exists, if null will do nothing
        if (m_restartInterceptor != null) {
            m_restartInterceptor.beforeRestart();
        }
        // The task is named by its class name string, and the portlet is closed right after runNow
        // returns.
        new RunTaskAsJob(
                "com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask",
                propsList).runNow();
        close();
    }

    /**
     * Called when the Cancel button is clicked
     * 
     * @param event
     */
    public void handleCancel(ActionEvent event) {
        // Invoke the restart interceptor if exists, if null will do nothing
        if (m_restartInterceptor != null) {
            m_restartInterceptor.beforeCancel();
        }
        close();
    }

    /**
     * Helper method to call the close method
     */
    private void close() {
        PageUtils.closePortlet();
    }

    public boolean isShowRestart() {
        return m_showRestart;
    }

    public void setShowRestart(boolean showRestart) {
        this.m_showRestart = showRestart;
    }

    public void setRestartInterceptor(RestartInterceptor restartInterceptor) {
        this.m_restartInterceptor = restartInterceptor;
    }

    public String getWarningImageUrl() {
        return WARN_ICON;
    }

    public String getRestartWarnMsg() {
        String productName = VmiBaseStringFetcher
                .getFullProductName(PageUtils.getLocale());
        // Both fallbacks below return the message without a URL: one when the local host name
        // cannot be resolved, the other when the port property is unset.
        String hostName = "";
        try {
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return StringFetcher.getString("RESTART_WARN_MESSAGE", PageUtils
                    .getLocale(), productName);
        }

        String port = System.getProperty("com.ibm.pvc.webcontainer.port.secure");
        if (port == null) {
            return StringFetcher.getString("RESTART_WARN_MESSAGE", PageUtils
                    .getLocale(), productName);
        }
        // Only the first of several configured ports is used
        if (port.indexOf(",") > -1) {
            port = port.substring(0, port.indexOf(","));
        }
        String url = "https://" + hostName + ":" + port
                + "/ibm/console";

        return StringFetcher.getString("RESTART_WARN_MESSAGE_URL", PageUtils
                .getLocale(), productName, url);
    }

    /**
     * Uses the same product name lookup as the first message, with no host or port involved.
     */
    public String getRestartWarnMsg2() {
        String productName = VmiBaseStringFetcher.getFullProductName(PageUtils.getLocale());
        return StringFetcher.getString("RESTART_CLICK_OK", PageUtils.getLocale(), productName);
    }
}
