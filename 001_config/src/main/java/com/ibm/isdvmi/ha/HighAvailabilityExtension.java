package com.ibm.isdvmi.ha;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The plug-in's own high availability extension: the time panels are always shown, and the agent
 * manager address is asked for only when there is more than one floating address to choose from.
 * It records in the log when a configuration starts and ends.
 */
@Copyright("")
public class HighAvailabilityExtension implements IHighAvailabilityExtension {
	private static Logger logger = Activator.getLogger();

	public void configurationStart(HashMap<String, Object> props) {
		logger.log(Level.INFO, "High availability configuration of " + props.get("PrimaryNodeName") + " and " + props.get("SecondaryNodeName")
				+ " starts, floating addresses " + props.get("FloatingAddressArray"));
	}

	public void configurationEnd(HashMap<String, Object> props) {
		logger.log(Level.INFO, "High availability configuration of " + props.get("PrimaryNodeName") + " and " + props.get("SecondaryNodeName")
				+ " ended, floating addresses " + props.get("FloatingAddressArray"));
	}

	public boolean showSelectNTPServerPanel() {
		return true;
	}

	public boolean showSynchronizeTimeLargeAmountPanel() {
		return true;
	}

	public boolean showAgentManagerAddressPanel(int numFloatingAddrs) {
		return numFloatingAddrs > 1;
	}
}
