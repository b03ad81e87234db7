package com.ibm.isdvmi.ha;

import com.ibm.isdvmi.ha.config.common.IPAddressInfo;
import com.ibm.isdvmi.ha.config.common.VMINetworkAdapterInfo;
import com.ibm.isdvmi.ha.config.common.VMINetworkInfo;
import com.ibm.isdvmi.ha.config.common.VMINodeConnection;
import com.ibm.isdvmi.ha.config.common.VMINodeConnection.VMINodeRemoteCommandResult;
import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.naming.directory.Attribute;
import javax.naming.directory.InitialDirContext;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * Helpers of the high availability plug-in: the licence, addresses and name resolution, the
 * network information of the nodes, the time of the nodes, and what the plug-in keeps in the
 * management server's persistence.
 */
@Copyright("")
public class Utilities {
	private static Logger logger = Activator.getLogger();

	public static String fullProductName = Activator.getString("FULL_PRODUCT_NAME", Locale.getDefault());
	public static String shortProductName = Activator.getString("SHORT_PRODUCT_NAME", Locale.getDefault());

	private static final String LICENSE_CMD = "/opt/ibm/director/ha/bin/priv/smhalicense";
	private static final String PERSISTENCE_NODE = "com/ibm/isdvmi/ha";

	/**
	 * Whether the appliance holds an entitled high availability licence.
	 */
	public static boolean isLicenseEntitled() {
		return new Command(LICENSE_CMD + " -e").executeSynchronous() == 0;
	}

	/**
	 * Whether the appliance's high availability licence has expired.
	 */
	public static boolean isLicenseExpired() {
		return new Command(LICENSE_CMD + " -x").executeSynchronous() == 0;
	}

	public static boolean isValidIPv4Addr(String addr) {
		return addr != null && addr.matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
	}

	public static boolean isValidIPv6Addr(String addr) {
		if (addr == null || addr.indexOf(':') < 0 || !addr.matches("[0-9a-fA-F:.]+")) {
			return false;
		}
		try {
			// a literal address: no name is looked up
			return InetAddress.getByName(addr) != null;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Whether two addresses are the same address, however each is written; null equals only null.
	 */
	public static boolean addrsEqual(String a, String b) {
		if (a == null || b == null) {
			return a == b;
		}
		if ((isValidIPv4Addr(a) || isValidIPv6Addr(a)) && (isValidIPv4Addr(b) || isValidIPv6Addr(b))) {
			try {
				return InetAddress.getByName(a).equals(InetAddress.getByName(b));
			} catch (Exception e) {
				logger.log(Level.WARNING, "Could not compare " + a + " and " + b + ": " + e);
			}
		}
		return a.trim().equalsIgnoreCase(b.trim());
	}

	/**
	 * The address the name resolves to in DNS, or null when it does not resolve there.
	 */
	public static String performDNSLookup(String shortname) {
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put("java.naming.factory.initial", "com.sun.jndi.dns.DnsContextFactory");
		env.put("com.sun.jndi.dns.timeout.initial", "1000");
		env.put("com.sun.jndi.dns.timeout.retries", "1");
		try {
			InitialDirContext context = new InitialDirContext(env);
			try {
				for (String type : new String[] { "A", "AAAA" }) {
					Attribute attribute = context.getAttributes(shortname, new String[] { type }).get(type);
					if (attribute != null && attribute.size() > 0) {
						return attribute.get(0).toString();
					}
				}
			} finally {
				context.close();
			}
		} catch (Exception e) {
			logger.log(Level.FINE, shortname + " does not resolve in DNS: " + e);
		}
		return null;
	}

	/**
	 * The address of the family wanted that the local system resolves the name to (hosts file
	 * first); the other family when it has none of the first.
	 * 
	 * @return the address, or "ERROR:" and the reason
	 */
	public static String getPreferredIPAddress(String shortname, boolean favorIPv4) {
		String[] databases = favorIPv4 ? new String[] { "ahostsv4", "ahostsv6" } : new String[] { "ahostsv6", "ahostsv4" };
		for (String database : databases) {
			Command lookup = new Command("getent " + database + " " + shortname);
			if (lookup.executeSynchronous() == 0 && lookup.getStdout().trim().length() > 0) {
				return lookup.getStdout().trim().split("\\s+")[0];
			}
		}
		return "ERROR: " + shortname + " does not resolve";
	}

	/**
	 * The address of the family wanted that a node, reached at its addresses, has among them.
	 * 
	 * @return the address, or "ERROR:" and the reason
	 */
	public static String getPreferredNodeAddress(String[] nodeAddrs, String password, String shortname, boolean favorIPv4) {
		VMINodeRemoteCommandResult result = VMINodeConnection.runRemoteCommand(nodeAddrs, password, "lsnetcfg -n");
		VMINetworkInfo info = result.getRc() == 0 ? parseNetworkOutput(result.getStdout()) : null;
		if (info == null || !shortname.equals(info.getShortHostname())) {
			return "ERROR: could not read the network of " + shortname + ", rc = " + result.getRc();
		}
		String other = null;
		for (IPAddressInfo address : info.getIPAddresses(true)) {
			if (address.isIPv4() == favorIPv4) {
				return address.getIpAddr();
			}
			if (other == null) {
				other = address.getIpAddr();
			}
		}
		return other != null ? other : "ERROR: " + shortname + " has no address";
	}

	/**
	 * The local node's network as lsnetcfg -n reports it; null when it cannot be read.
	 */
	public static VMINetworkInfo getLocalVMINetworkInfo() {
		Command lsnetcfg = new Command("/usr/smrshbin/lsnetcfg -n");
		if (lsnetcfg.executeSynchronous() != 0) {
			logger.log(Level.SEVERE, "lsnetcfg -n failed: " + lsnetcfg.getStderr());
			return null;
		}
		return parseNetworkOutput(lsnetcfg.getStdout());
	}

	/**
	 * Reads the output of lsnetcfg -n: "key: value" lines, those of an adapter indented after its
	 * "adapter:" line.
	 * 
	 * @return the network, or null when the output has no host name
	 */
	public static VMINetworkInfo parseNetworkOutput(String output) {
		if (output == null) {
			return null;
		}
		VMINetworkInfo info = new VMINetworkInfo();
		VMINetworkAdapterInfo adapter = null;
		for (String line : output.split("\n")) {
			int colon = line.indexOf(':');
			if (colon < 0) {
				continue;
			}
			String key = line.substring(0, colon).trim();
			String value = line.substring(colon + 1).trim();
			String[] words = value.split("\\s+");
			if (key.equals("hostname")) {
				info.setShortHostname(value);
			} else if (key.equals("domain")) {
				info.setDomain(value);
			} else if (key.equals("ntpserver")) {
				info.getTimeServers().add(value);
			} else if (key.equals("adapter")) {
				adapter = new VMINetworkAdapterInfo(value);
				info.getAllNetworkAdapters().add(adapter);
			} else if (adapter != null && (key.equals("ipv4") || key.equals("ipv6")) && words[0].indexOf('/') > 0) {
				String address = words[0].substring(0, words[0].indexOf('/'));
				if (!address.equals("0.0.0.0")) {
					adapter.addIPAddress(address, words[0].substring(words[0].indexOf('/') + 1), key.equals("ipv4"));
				}
			} else if (adapter != null && (key.equals("dhcp4") || key.equals("dhcp6")) && value.equals("yes")) {
				info.setDHCPClient(true);
			}
		}
		return info.getShortHostname() == null ? null : info;
	}

	public static String getArrayAsString(String[] array) {
		return Arrays.toString(array);
	}

	public static String getByteArrayString(byte[] data) {
		if (data == null) {
			return "null";
		}
		StringBuilder text = new StringBuilder();
		for (byte b : data) {
			text.append(String.format("%02x", b));
		}
		return text.toString();
	}

	public static boolean equals(byte[] a, byte[] b) {
		return Arrays.equals(a, b);
	}

	/**
	 * An event of the plug-in with its message key and parameters.
	 */
	public static DefaultEvent createEvent(String msgKey, Object... params) {
		return new DefaultEvent(msgKey, params);
	}

	public static void setConfiguredForHA(boolean configured) {
		setStringInPersistence("ConfiguredForHA", Boolean.toString(configured));
	}

	/**
	 * Discovers the operating systems at the addresses, so that they become managed end points.
	 */
	public static void runAgentDiscovery(String[] addrs) {
		if (addrs != null) {
			for (String addr : addrs) {
				USMSLocalSystemService.getInstance().discover(addr);
			}
		}
	}

	/**
	 * @return the object id of the operating system discovered at the address, or -1
	 */
	public static long getOperatingSystemOIDByAddress(String addr) {
		return USMSLocalSystemService.getInstance().getOperatingSystemOID(addr);
	}

	public static void removeForceAddressChangeProcessingProperty() {
		removeEntryFromPersistence("ForceAddressChangeProcessing");
	}

	private static Preferences persistence() {
		return Preferences.userRoot().node(PERSISTENCE_NODE);
	}

	private static void flush(Preferences node) {
		try {
			node.flush();
		} catch (BackingStoreException e) {
			logger.log(Level.SEVERE, "Could not save the persistence: " + e, e);
		}
	}

	public static void setStringInPersistence(String key, String value) {
		persistence().put(key, value);
		flush(persistence());
	}

	public static String getStringFromPersistence(String key) {
		return persistence().get(key, null);
	}

	public static void removeEntryFromPersistence(String key) {
		persistence().remove(key);
		flush(persistence());
	}

	public static void setStringListInPersistence(String key, List<String> values) {
		setStringInPersistence(key, String.join("\n", values));
	}

	/**
	 * @return the list, or null when none is kept under the key
	 */
	public static List<String> getStringListFromPersistence(String key) {
		String value = getStringFromPersistence(key);
		return value == null ? null : new ArrayList<String>(value.length() == 0 ? new ArrayList<String>() : Arrays.asList(value.split("\n")));
	}

	public static void setEncryptedStringInPersistence(String subspace, String key, String value) {
		try {
			persistence().node(subspace).put(key, PasswordUtil.encode(value));
			flush(persistence());
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Could not encrypt the value of " + key + ": " + e);
		}
	}

	public static String getEncryptedStringFromPersistence(String subspace, String key) {
		String value = persistence().node(subspace).get(key, null);
		try {
			return value == null ? null : PasswordUtil.decode(value);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Could not decrypt the value of " + key + ": " + e);
			return null;
		}
	}

	public static void removeEncryptedEntryFromPersistence(String subspace, String key) {
		persistence().node(subspace).remove(key);
		flush(persistence());
	}

	/**
	 * How much the local clock will be set forward (+) or back (-) to match the time servers.
	 */
	public static String getLocalTimeAdjustment(List<String> timeServers) {
		return formatAdjustment(getLocalClockOffset(timeServers));
	}

	/**
	 * How much the clock of the node at the addresses will be set forward (+) or back (-) to match
	 * the time servers.
	 */
	public static String getRemoteTimeAdjustment(String[] nodeAddrs, String password, List<String> timeServers) {
		Long localOffset = getLocalClockOffset(timeServers);
		Long remoteOffset = getRemoteClockOffset(nodeAddrs, password);
		return formatAdjustment(localOffset == null || remoteOffset == null ? null : Long.valueOf(localOffset.longValue() + remoteOffset.longValue()));
	}

	/**
	 * How many milliseconds the local clock is behind the first time server that answers; 0 for a
	 * server that is this node itself, null when none answers.
	 */
	private static Long getLocalClockOffset(List<String> timeServers) {
		VMINetworkInfo local = getLocalVMINetworkInfo();
		NTPUDPClient client = new NTPUDPClient();
		client.setDefaultTimeout(2000);
		for (String server : timeServers) {
			if (local != null && (server.equalsIgnoreCase(local.getShortHostname()) || local.containsAddress(server))) {
				return Long.valueOf(0);
			}
			try {
				TimeInfo time = client.getTime(InetAddress.getByName(server));
				time.computeDetails();
				if (time.getOffset() != null) {
					return time.getOffset();
				}
			} catch (Exception e) {
				logger.log(Level.WARNING, "The time server " + server + " did not answer: " + e);
			} finally {
				client.close();
			}
		}
		return null;
	}

	/**
	 * How many milliseconds the clock of the node at the addresses is behind the local clock, or
	 * null when it cannot be read.
	 */
	public static Long getRemoteClockOffset(String[] nodeAddrs, String password) {
		long before = System.currentTimeMillis();
		VMINodeRemoteCommandResult result = VMINodeConnection.runRemoteCommand(nodeAddrs, password, "smharmt -O clock");
		long after = System.currentTimeMillis();
		if (result.getRc() != 0 || !result.getStdout().trim().matches("\\d+")) {
			logger.log(Level.SEVERE, "Could not read the clock of the node, rc = " + result.getRc() + ", " + result.getStderr());
			return null;
		}
		return Long.valueOf((before + after) / 2 - Long.parseLong(result.getStdout().trim()));
	}

	private static String formatAdjustment(Long milliseconds) {
		if (milliseconds == null) {
			return Activator.getString("HA_CONFIG_TIME_ADJUSTMENT_UNKNOWN", ThreadContextService.getLocale());
		}
		return Activator.getString("HA_CONFIG_TIME_ADJUSTMENT", ThreadContextService.getLocale(), String.format("%+.3f", milliseconds.longValue() / 1000.0));
	}
}
