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

	private boolean m_configured = false;
	private String m_activeNode = null;
	private String m_passiveNode = null;
	private String m_primaryNode = null;
	private String m_secondaryNode = null;

	/**
	 * The state as it is now.
	 */
	public static CurrentConfiguration getInstance() {
		CurrentConfiguration configuration = new CurrentConfiguration();
		Command status = new Command(STATUS_CMD);
		int rc = status.executeSynchronous();
		configuration.m_configured = rc == RC_ACTIVE || rc == RC_PASSIVE;
		for (String line : status.getStdout().split("\n")) {
			int colon = line.indexOf(':');
			String value = colon < 0 ? null : line.substring(colon + 1).trim();
			if (line.startsWith("active:")) {
				configuration.m_activeNode = value;
			} else if (line.startsWith("passive:")) {
				configuration.m_passiveNode = value;
			} else if (line.startsWith("primary:")) {
				configuration.m_primaryNode = value;
			} else if (line.startsWith("secondary:")) {
				configuration.m_secondaryNode = value;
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
		return m_configured;
	}

	public String getActiveNodeName() {
		return m_activeNode;
	}

	public String getPassiveNodeName() {
		return m_passiveNode;
	}

	public String getPrimaryNode() {
		return m_primaryNode;
	}

	public String getSecondaryNode() {
		return m_secondaryNode;
	}
}
