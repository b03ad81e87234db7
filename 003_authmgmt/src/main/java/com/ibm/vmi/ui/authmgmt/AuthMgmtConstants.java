package com.ibm.vmi.ui.authmgmt;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AuthMgmtConstants
{
	/**
	 * Return codes
	 */
	public static final int COMMAND_SUCCESS = 0;
	/**
	 * Callers compare exact values: failure is negative, skipped is positive.
	 */
	public static final int COMMAND_FAILURE = -1;
	public static final int COMMAND_SKIPPED = 1;
	
	/**
	 * ID of help plugin for inclusion in navigation text
	 */
	public static final String NAV_HELP_PLUGIN_ID = "com.ibm.dpsm.helps.doc";
	
	/**
	 * LDAP validation post codes
	 */
	public final static int VALIDATE_SERVER_PORT = 4;
	/**
	 * Codes run consecutively from 4. Each one needs a matching put in the constructor, or
	 * getMsgIdFromRC returns the general command error for it.
	 */
	public final static int VALIDATE_DN = 5;
	public final static int VALIDATE_BASE = 6;
	public final static int VALIDATE_SEARCHFILTER = 7;
	public final static int VALIDATE_USERFILTER = 8;
	public final static int VALIDATE_GROUPFILTER = 9;
	public final static int VALIDATE_MEMBERATTR = 10;
	public final static int VALIDATE_MEMBERISDN = 11;
	public final static int VALIDATE_SSL = 12;
	public final static int VALIDATE_GROUP_SMADMIN = 13;
	public final static int VALIDATE_GROUP_SMMGR = 14;
	public final static int VALIDATE_GROUP_SMMON = 15;
	public final static int VALIDATE_GROUP_SMUSER = 16;
	public final static int VALIDATE_SMADMIN_USER = 17;

	/**
	 * Static map filled only by the constructor, so it stays empty until the first instance
	 * exists; each new instance puts the same entries again.
	 */
	public static Map<Integer, String> validationMsgs = new HashMap<Integer, String>();
	
	public AuthMgmtConstants()
	{
		validationMsgs.put(VALIDATE_SERVER_PORT, "LDAP_VALIDATION_ERROR_SERVER");
		validationMsgs.put(VALIDATE_DN, "LDAP_VALIDATION_ERROR_BIND");
		validationMsgs.put(VALIDATE_BASE, "LDAP_VALIDATION_ERROR_BASE");
		validationMsgs.put(VALIDATE_SEARCHFILTER, "LDAP_VALIDATION_ERROR_SEARCHFILTER");
		validationMsgs.put(VALIDATE_USERFILTER, "LDAP_VALIDATION_ERROR_USERFILTER");
		validationMsgs.put(VALIDATE_GROUPFILTER, "LDAP_VALIDATION_ERROR_GROUPFILTER");
		validationMsgs.put(VALIDATE_MEMBERATTR, "LDAP_VALIDATION_ERROR_MEMBERATTR");
		validationMsgs.put(VALIDATE_MEMBERISDN, "LDAP_VALIDATION_ERROR_MEMBERISDN");
		validationMsgs.put(VALIDATE_SSL, "LDAP_VALIDATION_ERROR_SSL");
		validationMsgs.put(VALIDATE_GROUP_SMADMIN, "LDAP_VALIDATION_ERROR_GROUP_SMADMIN");
		validationMsgs.put(VALIDATE_GROUP_SMMGR, "LDAP_VALIDATION_ERROR_GROUP_SMMGR");
		validationMsgs.put(VALIDATE_GROUP_SMMON, "LDAP_VALIDATION_ERROR_GROUP_SMMON");
		validationMsgs.put(VALIDATE_GROUP_SMUSER, "LDAP_VALIDATION_ERROR_GROUP_SMUSER");
		validationMsgs.put(VALIDATE_SMADMIN_USER, "LDAP_VALIDATION_ERROR_SMADMIN_USER");
	}
	
	/**
	 * Maps a validation code to its message key, e.g. 5 gives "LDAP_VALIDATION_ERROR_BIND". Codes
	 * without an entry, such as 0 to 3 or the COMMAND_ values, give the general command error.
	 */
	public String getMsgIdFromRC(Integer key)
	{
		if (validationMsgs.containsKey(key))
		{
			return validationMsgs.get(key);
		}
		else
		{
			return "LDAP_COMMAND_ERROR";
		}
	}

	public static void main(String[] args)
	{
	}
}
