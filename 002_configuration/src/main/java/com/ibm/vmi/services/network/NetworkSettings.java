/*
 * Keeps one shared copy of the appliance's network configuration, read by running lsnetcfg -n on
 * first use and on each reload. The output's "key: value" lines become a list of adapters plus
 * host name and domain. These are built in locals and published only once the whole output is
 * read. A deep clone of each adapter is kept as the initial list, so changes made through
 * getNetworkIfs or setNetworkIfs leave it as it was read.
 */
package com.ibm.vmi.services.network;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.services.network.NetworkInterfaceInformation.DhcpServerRange;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The network configuration of the appliance as "lsnetcfg -n" reports it: the adapters as they
 * are now, the adapters as they were read last, and the settings of no adapter.
 */
@Copyright("")
public class NetworkSettings {
	private static final Logger logger = Logger.getLogger(NetworkSettings.class.getName());
	/**
	 * Created lazily in getInstance under the class lock, then reused by every caller.
	 */
	private static NetworkSettings s_instance;

	private ArrayList<NetworkInterfaceInformation> m_networkIfs = new ArrayList<NetworkInterfaceInformation>();
	private ArrayList<NetworkInterfaceInformation> m_initialNetworkIfs = new ArrayList<NetworkInterfaceInformation>();
	private NetworkInfo m_networkInfo = new NetworkInfo();

	/**
	 * Reads at once. If the command cannot run, the failure is only logged and the lists stay
	 * empty, with host name and domain both empty strings.
	 */
	private NetworkSettings() {
		reloadNetworkSetting();
	}

	public static synchronized NetworkSettings getInstance() {
		if (s_instance == null) {
			s_instance = new NetworkSettings();
		}
		return s_instance;
	}

	public List<NetworkInterfaceInformation> getNetworkIfs() {
		return m_networkIfs;
	}

	/**
	 * The adapters as read last, in the order of getNetworkIfs.
	 */
	public List getInitialNetworkIfs() {
		return m_initialNetworkIfs;
	}

	/**
	 * The adapters as they are now, after settings were applied.
	 */
	public void setNetworkIfs(ArrayList<NetworkInterfaceInformation> networkIfs) {
		m_networkIfs = networkIfs;
	}

	public NetworkInfo getNetworkInfo() {
		return m_networkInfo;
	}

	/**
	 * Reads the adapters from the appliance again.
	 */
	public synchronized void reloadNetworkSetting() {
		try {
			// A non-zero exit value is not an error here, and whatever the command printed is
			// parsed. Only a CommandException is caught, so a line that makes parsing throw
			// reaches the caller and leaves the previous state in place.
			parse(Command.exec(new String[] { "/usr/smrshbin/lsnetcfg", "-n" }).getStdOut());
		} catch (CommandException e) {
			logger.logp(Level.SEVERE, NetworkSettings.class.getName(), "reloadNetworkSetting", "Cannot read the network settings", e);
		}
	}

	private void parse(String output) {
		ArrayList<NetworkInterfaceInformation> ifs = new ArrayList<NetworkInterfaceInformation>();
		NetworkInfo info = new NetworkInfo();
		NetworkInterfaceInformation nif = null;
		for (String line : output.split("\n")) {
			int colon = line.indexOf(": ");
			if (colon < 0) {
				continue;
			}
			String key = line.substring(0, colon).trim();
			// Example: "ipv6: fe80::1/64 autoconf" gives key "ipv6" and value ["fe80::1/64",
			// "autoconf"]. A line without ": " was skipped above.
			String[] value = line.substring(colon + 2).trim().split(" ");
			if (key.equals("hostname")) {
				info.setHostname(value[0]);
			} else if (key.equals("domain")) {
				info.setDomain(value[0]);
			} else if (key.equals("adapter")) {
				nif = new NetworkInterfaceInformation(value[0]);
				ifs.add(nif);
			} else if (nif != null) {
				parseAdapterLine(nif, key, value);
			}
		}
		m_networkIfs = ifs;
		m_initialNetworkIfs = new ArrayList<NetworkInterfaceInformation>();
		// Clones, not the same objects, so edits to the current adapters do not reach the initial
		// ones.
		for (NetworkInterfaceInformation adapter : ifs) {
			m_initialNetworkIfs.add((NetworkInterfaceInformation) adapter.clone());
		}
		m_networkInfo = info;
	}

	/**
	 * Keys not listed below are ignored. Each branch reads value as split on single spaces.
	 */
	private static void parseAdapterLine(NetworkInterfaceInformation nif, String key, String[] value) {
		if (key.equals("mac")) {
			nif.setMacAddress(value[0]);
		} else if (key.equals("ipv4")) {
			nif.setStaticIPv4(true);
			nif.setIpAddress(NetworkInterfaceInformation.address(value[0].split("/")[0]));
			nif.setNetworkMask(NetworkInterfaceInformation.address(value[0].split("/")[1]));
		} else if (key.equals("ipv6") && value.length == 1) {
			// a static address; the automatic link-local one is marked autoconf
			nif.getStaticIPv6Addresses().add(NetworkInterfaceInformation.address(value[0].split("/")[0]));
			// Added right after its address, so the two lists stay parallel: "2001:db8::5/64"
			// appends 64.
			nif.getStaticPrefixLengths().add(Integer.valueOf(value[0].split("/")[1]));
		} else if (key.equals("dhcp4")) {
			nif.setDhcpClient("yes".equals(value[0]));
		} else if (key.equals("dhcp6")) {
			nif.setDhcpv6Client("yes".equals(value[0]));
		} else if (key.equals("private")) {
			nif.setPrivateIf("yes".equals(value[0]));
		} else if (key.equals("dhcprange")) {
			nif.setDhcpServerRangeConfig(new DhcpServerRange(value[0], value[1], value[2]));
		} else if (key.equals("speed")) {
			nif.setMediaSpeed(value[0]);
		} else if (key.equals("duplex")) {
			nif.setDuplex(value[0]);
		} else if (key.equals("mtu")) {
			nif.setMtu(value[0]);
		} else if (key.equals("auto")) {
			nif.setAutoNegotiation("yes".equals(value[0]));
		} else if (key.equals("firewall")) {
			FirewallRule rule = new FirewallRule(value[0], Integer.parseInt(value[1]));
			for (int i = 2; i < value.length; i++) {
				rule.getAllowedHostList().add(HostInfo.parse(value[i]));
			}
			nif.getFirewallRules().add(rule);
		}
	}
}
