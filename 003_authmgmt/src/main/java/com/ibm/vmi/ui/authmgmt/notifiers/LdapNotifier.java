/*
 * Notifier for the LDAP wizard task, with the same registration path as the Kerberos notifier: the
 * listener's class is logged at FINEST and the listener is handed to Activator.addStatusListener.
 * It can also be looked up as the JSF managed bean named ldapNotifier.
 */
package com.ibm.vmi.ui.authmgmt.notifiers;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkNotifier;
import com.ibm.vmi.ui.authmgmt.Activator;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;

import java.util.logging.Level;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class LdapNotifier implements IApplMgmtTabCategoryLinkNotifier {
	private final static String LOG_CLS = LdapNotifier.class.getName();
	
	/**
	 * Method to get the singleton pseudo bean instance.
	 * @return the instance of LdapNotifier
	 */
	public static LdapNotifier getInstance() {
    	// FacesContext.getCurrentInstance() is null outside a JSF request, so this must run while
    	// one is being processed; the value binding resolves the bean, and the cast requires it to
    	// be registered as an LdapNotifier.
    	FacesContext fc = FacesContext.getCurrentInstance();
        return (LdapNotifier)fc.getApplication()
        					.createValueBinding("#{ldapNotifier}")
        					.getValue(fc);  
	}

	public String getTaskId() {
		return "com.ibm.vmi.ui.authmgmt.wizard.ldap";
	}

	public void registerListener(IApplMgmtTabCategoryLinkListener listener) {
		String methodName = "registerListener";
        if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)) {
        	AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "Listener: " + listener.getClass().getName());
        }
		Activator.addStatusListener(listener);
	}
}
