/*
 * Lets the application management tab subscribe to status changes for the Kerberos dialog task.
 * getTaskId names the task, and registerListener passes each listener to
 * Activator.addStatusListener.
 */
package com.ibm.vmi.ui.authmgmt.notifiers;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkNotifier;
import com.ibm.vmi.ui.authmgmt.Activator;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;

import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class KrbNotifier implements IApplMgmtTabCategoryLinkNotifier {
	private final static String LOG_CLS = KrbNotifier.class.getName();
	
	public String getTaskId() {
		return "com.ibm.vmi.ui.authmgmt.dialog.krb";
	}

	public void registerListener(IApplMgmtTabCategoryLinkListener listener) {
		String methodName = "registerListener";
        // The guard skips building the message unless FINEST is enabled, and listener is only
        // dereferenced inside it, so a null listener throws NullPointerException here only at that
        // level.
        if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)) {
        	AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "Listener: " + listener.getClass().getName());
        }
		Activator.addStatusListener(listener);
	}
}
