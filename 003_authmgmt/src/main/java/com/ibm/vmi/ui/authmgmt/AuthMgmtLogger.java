package com.ibm.vmi.ui.authmgmt;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * 
 * Class: AuthMgmtLogger
 * 
 * The logger for the auth management package
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AuthMgmtLogger {
	
	public static final String PACKAGE_NAME = AuthMgmtLogger.class.getPackage().getName();
	
	/**
	 * Shared logger, created once when the class is loaded
	 */
	public static Logger logger;

	static {
		logger = null;
		// If creation fails, the error goes to stderr and logger stays null, so users of this
		// field must allow for null.
		try {
			logger = Logger.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString()); 
		}
	}
}
