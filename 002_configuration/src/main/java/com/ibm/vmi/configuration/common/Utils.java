package com.ibm.vmi.configuration.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

/**
 * Helpers of the configuration plug-in: its texts, the appliance commands it runs.
 */
@Copyright("")
public class Utils {
	private static final String RESOURCE_BUNDLE = "com.ibm.vmi.configuration.mri.ConfigurationResourceBundle";
	private static final String IS_HARDWARE_APPLIANCE = "/opt/ibm/director/vmi/scripts/execWithPrivilege/ishardwareappliance";

	/**
	 * The text of the key in the current user's language; the key itself when there is none.
	 */
	public static String getResouceString(String key) {
		return getResouceString(key, null);
	}

	/**
	 * The text of the key with {0}, {1}, ... replaced by the arguments.
	 */
	public static String getResouceString(String key, String[] args) {
		return BaseLocalizedStringFetcher.getString(Utils.class.getClassLoader(), key, RESOURCE_BUNDLE, ThreadContextService.getLocale(),
				args, key);
	}

	/**
	 * Runs the command (no shell is added) and waits for it.
	 * 
	 * @return its result, or null when it could not run
	 */
	public static CommandResult runCommand(String[] argv) {
		try {
			return Command.exec(argv);
		} catch (CommandException e) {
			Activator.getLogger().logp(Level.SEVERE, Utils.class.getName(), "runCommand", "Cannot run " + argv[0], e);
			return null;
		}
	}

	/**
	 * True on the hardware appliance, where the network adapters' speed, duplex, MTU and
	 * auto-negotiation may be changed.
	 */
	public static boolean isHardwareAppliance() {
		CommandResult result = runCommand(new String[] { IS_HARDWARE_APPLIANCE });
		return result != null && result.getExitValue() == 0;
	}

	public static String getDateTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
