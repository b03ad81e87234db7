package com.ibm.vmi.ui.authmgmt;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener;

import java.util.Hashtable;
import java.util.Locale;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Activator extends WebApplicationActivator implements ServiceTrackerCustomizer {

	/*
	 * The Plug-in Identifier
	 */
	public static final String PLUGIN_ID = "com.ibm.vmi.ui.authmgmt"; //$NON-NLS-1$
	/*
	 * The shared instance
	 */
	private static Activator plugin;
	/*
	 * Status listeners, keyed by their class name
	 */
	private static Hashtable<String, IApplMgmtTabCategoryLinkListener> m_listeners = new Hashtable<String, IApplMgmtTabCategoryLinkListener>();

	/**
	 * Returns the locale for the current thread.
	 * 
     * @return current thread locale
	 */
	public static Locale getLocale() {
		IThreadContext tcs = ThreadContextService.getCurrent();
		return tcs.getLocale();
	
	}
	
	/**
	 * Helper method to notify LDAP related listeners
	 * 
	 * @param status
	 * 
	 */
	public static void notifyLdapListeners(int status) {
		// Every registered listener gets the LDAP wizard id and the status unchanged.
		for (IApplMgmtTabCategoryLinkListener listener : m_listeners.values()) {
			listener.linkTaskComplete("com.ibm.vmi.ui.authmgmt.wizard.ldap", status);
		}
	}

	/**
	 * Helper method to notify kerberos related listeners
	 * 
	 * @param status
	 * 
	 */
	public static void notifyKrbListeners(int status) {
		for (IApplMgmtTabCategoryLinkListener listener : m_listeners.values()) {
			listener.linkTaskComplete("com.ibm.vmi.ui.authmgmt.dialog.krb", status);
		}
	}

	/**
	 * Register within the status managers listeners list
	 * 
	 * @param listener
	 */
	public static void addStatusListener(IApplMgmtTabCategoryLinkListener listener) {		
		// Keyed by class name, so registering a second instance of the same class replaces the
		// first; at most one listener per class is notified.
		m_listeners.put(listener.getClass().getName(), listener);
	}

	/**
	 * The constructor.
	 */
    public Activator() {
        // The framework creates the activator, and the constructor publishes this instance so
        // getDefault can return it.
        plugin = this;
    }

    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
        m_context = context; // store the context
    }

    @Override
    public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop runs, so getDefault returns null for the whole shutdown and
		// afterwards.
		plugin = null;
        super.stop(context);
		m_context = null;
    }

    public static Activator getDefault() {
        return plugin;
    }
    
    /**
	 * The bundle context, set while the bundle is started
	 */
	BundleContext m_context = null;
	
    /**
     * Tracker callback; it relies on m_context, so it only works between start and stop. The
     * returned object is what the tracker keeps for this reference.
     */
    public Object addingService(ServiceReference servRef) {
        String methodName = "addingService"; //$NON-NLS-1$
        
	   	/* 
	   	 * Getting the service
	   	 */
	    Object service = m_context.getService(servRef);
 
		return service;
    }

    public void modifiedService(ServiceReference servRef, Object service) {
        String methodName = "modifiedService";
    }

    /**
     * Balances the getService call made in addingService.
     */
    public void removedService(ServiceReference servRef, Object service) {
        String methodName = "removedService";
        
		/*
		 * Release the service
		 */
        m_context.ungetService(servRef);
    }
}
