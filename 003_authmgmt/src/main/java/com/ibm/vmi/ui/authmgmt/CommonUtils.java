package com.ibm.vmi.ui.authmgmt;

import com.ibm.isdvmi.usermgmt.cli.VMIUserManagementAPIs;
import com.ibm.isdvmi.usermgmt.service.VMIUserManagementData;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
	private final static String SCRIPT_ISLDAPKRBCFGED = "/opt/ibm/director/vmi/scripts/execWithPrivilege/isldapkrbcfged";
	/**
	 * These must match the exit codes of the isldapkrbcfged script.
	 */
	private final static int LDAP_YES_KRB_YES = 0;
	private final static int LDAP_NO_KRB_YES = 1;
	private final static int LDAP_YES_KRB_NO = 2;
	private final static int LDAP_NO_KRB_NO = 3;
	private final static String TMOUT_HOME = "/home";
	private final static String TMOUT_ENV_FILE = ".ssh/environment";
	private final static String TMOUT_PREFIX = "TMOUT=";
	private final static String TMOUT_NAME = "Time Out";
	public static final String SSHTMOUT_NAME = "SSHtimeout";

	/*
	 * Query of the current Time Out value from the
	 * user environment
	 * 
	 * @param userName
	 * @return current Time Out value
	 */
	public static String getTimeOut(String userName) {
		String result = "";
		CommandResult commandResult = null;
		if (userName == null) {
			return result;
		}
		File userHome = new File(TMOUT_HOME, userName);
		// The name must be a single path segment. A separator changes getName(), and "." or ".."
		// would resolve to /home or /. Otherwise "" is returned.
		if (!userName.equals(userHome.getName()) || userName.equals(".") || userName.equals("..")) {
			return result;
		}
		// Runs grep directly without a shell, so the path reaches grep as one argument. Every line
		// containing TMOUT is returned.
		String[] cmd = { "grep", "TMOUT", new File(userHome, TMOUT_ENV_FILE).getPath() };
		
		try {
			commandResult = Command.exec(cmd);
			result = commandResult.getStdOut();
			// obtained format: "TMOUT=300\n"
			if (result != null && !result.equals("")) {
				// Example: "TMOUT=300\n" becomes "300". If grep fails or finds nothing, "" is
				// returned.
				result = result.replaceAll(TMOUT_PREFIX, "");
				result = result.replaceAll("\n", "");
			}
		} catch (CommandException e) {
				e.printStackTrace();
		}
		
		return result;

	}
	
	/*
	 * SSH has its own timeout; sets it for the given user
	 */
	public static int setSSHTimeOut(String username, int timeout, String... currentUser) throws Exception {
		
		System.err.println("setSSHTimeOut [username : " + username + "] [" + SSHTMOUT_NAME + ":" + timeout + "]");
		// The value from the user management API is returned unchanged.
		return VMIUserManagementAPIs.setSSHTimeOut(username, timeout, currentUser); // returns int
	}
	
	/*
	 * local user is created from the given data
	 * 
	 * @param data
	 */
	public static int mkLocalUser(VMIUserManagementData data) throws Exception {

		return VMIUserManagementAPIs.mkLocalUser(data);
	}
	
	/*
	 * local user is removed
	 * 
	 * @param data
	 */
	public static int rmLocalUser(VMIUserManagementData data) throws Exception {
		
		return VMIUserManagementAPIs.rmLocalUser(data);
	}

	
	/*
	 * notify HA that a new user has been added
	 *
	 */
	public static void notifyHAUserAdded(VMIUserManagementData data) {
		VMIUserManagementAPIs.notifyHAUserAdded(data);
	}

	/*
	 * notify HA that a user has been deleted
	 *
	 */
	public static void notifyHAUserDeleted(VMIUserManagementData data) {
		VMIUserManagementAPIs.notifyHAUserDeleted(data);
	}

	/*
	 * notify HA that a user has been modified
	 *
	 */
	public static void notifyHAUserModified(VMIUserManagementData data) {
		VMIUserManagementAPIs.notifyHAUserModified(data);
	}

	/**
	 * helper to notify HA that a group has been deleted
	 *
	 * @param groupName
	 */
	public static void notifyHAGroupDeleted(String groupName) {
		VMIUserManagementAPIs.notifyHAGroupDeleted(groupName);
	}

	/**
	 * Helper determining if the HA configuration is ready.
	 * 
	 * @return true if the HA status script exits with 0 or 3
	 */
	public static boolean isHAConfigured() {
		boolean isHA = false;
		CommandResult commandResult = null;
		String[] cmd = { "/bin/bash", "-c", "/opt/ibm/director/vmi/scripts/execWithPrivilege/smhapstatus.sh" };

		try {
			commandResult = Command.exec(cmd);
			if (commandResult != null) {
				int exitValue = commandResult.getExitValue();
				// Exit values 0 and 3 both count as configured. Any other value, a null result or
				// a CommandException gives false.
				if (exitValue == 0 || exitValue == 3) {
					isHA = true;
				}
			}
		} catch (CommandException e) {
			isHA = false;
		}

		return isHA;
	}

	public static boolean isLDAPCfged()
	{
		boolean isCfged = false;
		int status;

		// Runs the script again on every call; the result is not cached.
		status = getCfgStatus();
		if ((status == LDAP_YES_KRB_YES) || (status == LDAP_YES_KRB_NO)) {
			// good! ldap is setup for login
			isCfged = true;
		}
		
		return isCfged;
	}
	
	public static boolean isKrbCfged()
	{
		boolean isCfged = false;
		int status;

		status = getCfgStatus();
		if ((status == LDAP_YES_KRB_YES) || (status == LDAP_NO_KRB_YES)) {
			// good! krb is setup for login
			isCfged = true;
		}
		
		return isCfged;
	}
	
	/*
	 * Runs the configuration check script and returns its exit value
	 * as the LDAP / Kerberos configuration status.
	 */
	private static int getCfgStatus()
	{
		// This default is kept if the script cannot be started or the wait is interrupted, so both
		// isLDAPCfged and isKrbCfged report false.
		int status = LDAP_NO_KRB_NO; // assume the worst
		
		System.err.println("***Testmsg: CommonUtils.getCfgStatus() start...***");
		try {
			Process proc = Runtime.getRuntime().exec(SCRIPT_ISLDAPKRBCFGED);
			proc.waitFor();
			status = proc.exitValue(); // 0-> yes yes, 1->no yes, 2->yes no, 3->no no
		} catch (IOException e) {
		} catch (InterruptedException e) {
		}
		
		System.err.println("***Testmsg: CommonUtils.getCfgStatus() status: " + status + "***");
		return status;
	}
	
	/**
	 * Returns the locale for the current thread.
	 * 
     * @return current thread locale
	 */
	public static Locale getLocale() {
		IThreadContext tcs = ThreadContextService.getCurrent();
		return tcs.getLocale();
	
	}
}
