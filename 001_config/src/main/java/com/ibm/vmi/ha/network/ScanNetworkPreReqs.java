package com.ibm.vmi.ha.network;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.Command;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Finds the applications high availability needs that the firewall of an adapter with an address
 * keeps out, as lsnetcfg -n reports them, and lets them through with chnetcfg.
 */
@Copyright("")
public class ScanNetworkPreReqs {
	private static Logger logger = Activator.getLogger();

	private static final ScanNetworkPreReqs s_instance = new ScanNetworkPreReqs();

	/**
	 * The applications the nodes of a pair talk to each other with
	 */
	private static final String[] HA_APPLICATIONS = { "ssh", "https", "ping", "pingv6" };

	public static ScanNetworkPreReqs getInstance() {
		return s_instance;
	}

	/**
	 * Lets the application through on every adapter whose firewall knows it.
	 * 
	 * @return false when no adapter knows it or one could not be changed
	 */
	public boolean enableFirewallApp(String appName) {
		ArrayList<FirewallApp> apps = new ArrayList<FirewallApp>();
		for (FirewallApp app : scan(false)) {
			if (app.getName().equals(appName)) {
				apps.add(app);
			}
		}
		return !apps.isEmpty() && enableFirewallApps(apps);
	}

	/**
	 * The applications HA needs that the firewall of an adapter with an address keeps out.
	 */
	public ArrayList<FirewallApp> getClosedApplications() {
		ArrayList<FirewallApp> closed = new ArrayList<FirewallApp>();
		for (FirewallApp app : scan(true)) {
			for (String name : HA_APPLICATIONS) {
				if (app.getName().equals(name)) {
					closed.add(app);
				}
			}
		}
		return closed;
	}

	public boolean enableFirewallApps(ArrayList<FirewallApp> apps) {
		boolean success = true;
		for (FirewallApp app : apps) {
			Command add = new Command("/usr/smrshbin/chnetcfg -s add --app-name " + app.getName() + " -i " + app.getAdapter());
			if (add.executeSynchronous() != 0) {
				logger.log(Level.SEVERE, "Could not let " + app + " through the firewall, rc = " + add.getReturnCode() + ", " + add.getStderr());
				success = false;
			}
		}
		return success;
	}

	/**
	 * The applications on the firewalls of the adapters that have an address; only those kept out
	 * when closedOnly.
	 */
	private ArrayList<FirewallApp> scan(boolean closedOnly) {
		Command lsnetcfg = new Command("/usr/smrshbin/lsnetcfg -n");
		if (lsnetcfg.executeSynchronous() != 0) {
			throw new IllegalStateException("lsnetcfg -n failed: " + lsnetcfg.getStderr());
		}
		ArrayList<FirewallApp> apps = new ArrayList<FirewallApp>();
		ArrayList<FirewallApp> adapterApps = new ArrayList<FirewallApp>();
		String adapter = null;
		boolean hasAddress = false;
		for (String line : (lsnetcfg.getStdout() + "adapter: -\n").split("\n")) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("adapter:")) {
				if (hasAddress) {
					apps.addAll(adapterApps);
				}
				adapter = words[1];
				hasAddress = false;
				adapterApps.clear();
			} else if (words[0].equals("ipv4:") || words[0].equals("ipv6:") && words.length == 2) {
				hasAddress |= !words[1].startsWith("0.0.0.0");
			} else if (words[0].equals("firewall:") && (!closedOnly || words[2].equals("0"))) {
				adapterApps.add(new FirewallApp(words[1], adapter));
			}
		}
		return apps;
	}
}
