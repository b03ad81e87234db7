package com.ibm.isdvmi.usermgmt.cli;

import com.ibm.isdvmi.usermgmt.service.VMIUserManagementData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The appliance's user management: local users, their SSH timeout, and the hand-over of user
 * changes to the HA partner node.
 */
@Copyright("")
public class VMIUserManagementAPIs {
	private static final Logger logger = Logger.getLogger(VMIUserManagementAPIs.class.getName());
	private static final String PRIVILEGED = "/opt/ibm/director/vmi/scripts/execWithPrivilege/";
	private static final String HA_INIT = "/opt/ibm/director/ha/bin/priv/smhainit.sh";

	/**
	 * Sets the SSH timeout of the user: TMOUT=<seconds> in /home/<user>/.ssh/environment.
	 * 
	 * @param currentUser the console user making the change, may be null
	 * @return the exit value of the command, 0 when done
	 */
	public static int setSSHTimeOut(String user, int timeoutSeconds, String... currentUser) throws CommandException {
		List<String> argv = new ArrayList<String>();
		argv.add(PRIVILEGED + "setsshtimeout");
		argv.add(user);
		argv.add(String.valueOf(timeoutSeconds));
		if (currentUser != null && currentUser.length > 0 && currentUser[0] != null) {
			argv.add(currentUser[0]);
		}
		return Command.exec(argv.toArray(new String[argv.size()])).getExitValue();
	}

	/**
	 * Creates the local user with the given data.
	 * 
	 * @return the exit value of the command, 0 when done
	 */
	public static int mkLocalUser(VMIUserManagementData data) throws CommandException {
		List<String> argv = new ArrayList<String>();
		argv.add(PRIVILEGED + "mklocaluser");
		add(argv, "--user", data.getUsername());
		add(argv, "--password", data.getPassword());
		add(argv, "--description", data.getDescription());
		add(argv, "--roles", data.getRoles());
		add(argv, "--ssh-timeout", String.valueOf(data.getSshTimeout()));
		add(argv, "--min-days", data.getDaysMustKeepPassword());
		add(argv, "--max-days", data.getDaysMustChangePasswordAfter());
		add(argv, "--warn-days", data.getDaysWarnBeforePasswordExpire());
		add(argv, "--inactive-days", data.getDaysExpireAfter());
		if (data.getPasswordExpirationDate() != null) {
			add(argv, "--expire-date", new SimpleDateFormat("yyyy-MM-dd").format(data.getPasswordExpirationDate()));
		}
		return Command.exec(argv.toArray(new String[argv.size()])).getExitValue();
	}

	/**
	 * Removes the local user.
	 * 
	 * @return the exit value of the command, 0 when done
	 */
	public static int rmLocalUser(VMIUserManagementData data) throws CommandException {
		return Command.exec(new String[] { PRIVILEGED + "rmlocaluser", "--user", data.getUsername() }).getExitValue();
	}

	public static void notifyHAUserAdded(VMIUserManagementData data) {
		syncPartner("-u", "user added: " + data.getUsername() + " roles " + data.getRoles());
	}

	public static void notifyHAUserDeleted(VMIUserManagementData data) {
		syncPartner("-u", "user deleted: " + data.getUsername());
	}

	public static void notifyHAUserModified(VMIUserManagementData data) {
		syncPartner("-u", "user modified: " + data.getUsername() + " added roles " + data.getAddedRoles() + " deleted roles "
				+ data.getDeletedRoles() + " changes 0x" + Integer.toHexString(data.getChanges()));
	}

	public static void notifyHAGroupDeleted(String group) {
		syncPartner("--groups", "group deleted: " + group);
	}

	/**
	 * Runs the HA user or group synchronisation, which copies the change to the partner node. A
	 * failure is logged, not thrown.
	 */
	private static void syncPartner(String option, String change) {
		try {
			int rc = Command.exec(new String[] { HA_INIT, option }).getExitValue();
			logger.logp(rc == 0 ? Level.INFO : Level.SEVERE, VMIUserManagementAPIs.class.getName(), "syncPartner", change + ", rc " + rc);
		} catch (CommandException e) {
			logger.logp(Level.SEVERE, VMIUserManagementAPIs.class.getName(), "syncPartner", change, e);
		}
	}

	private static void add(List<String> argv, String option, Object value) {
		if (value != null) {
			argv.add(option);
			argv.add(value.toString());
		}
	}
}
