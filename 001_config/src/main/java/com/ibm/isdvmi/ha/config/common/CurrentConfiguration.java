package com.ibm.isdvmi.ha.config.common;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.Command;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJob;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The high availability state of this node as the appliance's status script reports it: whether
 * it is one node of a configured pair, which node is primary and secondary, active and passive.
 */
@Copyright("")
public class CurrentConfiguration {
	private static Logger logger = Activator.getLogger();

	private static final String STATUS_CMD = "/opt/ibm/director/vmi/scripts/execWithPrivilege/smhapstatus.sh";

	/**
	 * The status script's exit codes: this node is the active or the passive node of a pair
	 */
	private static final int RC_ACTIVE = 0;
	private static final int RC_PASSIVE = 3;

	private boolean configured = false;
	private String activeNode = null;
	private String passiveNode = null;
	private String primaryNode = null;
	private String secondaryNode = null;

	/**
	 * The state as it is now.
	 */
	public static CurrentConfiguration getInstance() {
		CurrentConfiguration configuration = new CurrentConfiguration();
		Command status = new Command(STATUS_CMD);
		int rc = status.executeSynchronous();
		configuration.configured = rc == RC_ACTIVE || rc == RC_PASSIVE;
		for (String line : status.getStdout().split("\n")) {
			int colon = line.indexOf(':');
			String value = colon < 0 ? null : line.substring(colon + 1).trim();
			if (line.startsWith("active:")) {
				configuration.activeNode = value;
			} else if (line.startsWith("passive:")) {
				configuration.passiveNode = value;
			} else if (line.startsWith("primary:")) {
				configuration.primaryNode = value;
			} else if (line.startsWith("secondary:")) {
				configuration.secondaryNode = value;
			}
		}
		return configuration;
	}

	/**
	 * Records in the log that the configuration job failed.
	 */
	public static void setConfigurationJustFailed(IJob job) {
		logger.log(Level.WARNING, "The high availability configuration job " + job + " failed");
	}

	public boolean isConfigured() {
		return configured;
	}

	public String getActiveNodeName() {
		return activeNode;
	}

	public String getPassiveNodeName() {
		return passiveNode;
	}

	public String getPrimaryNode() {
		return primaryNode;
	}

	public String getSecondaryNode() {
		return secondaryNode;
	}
}
