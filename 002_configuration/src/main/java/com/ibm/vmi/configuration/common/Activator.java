package com.ibm.vmi.configuration.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator of the configuration plug-in; it also holds the plug-in's logger.
 */
@Copyright("")
public class Activator implements BundleActivator {
	private static final Logger logger = Logger.getLogger("com.ibm.vmi.configuration");

	/**
	 * The bundle context, set while the bundle is started
	 */
	BundleContext m_context = null;

	/**
	 * The plug-in's logger; usable before the bundle starts.
	 */
	public static Logger getLogger() {
		return logger;
	}

	public void start(BundleContext context) throws Exception {
		m_context = context;
	}

	public void stop(BundleContext context) throws Exception {
		m_context = null;
	}
}
