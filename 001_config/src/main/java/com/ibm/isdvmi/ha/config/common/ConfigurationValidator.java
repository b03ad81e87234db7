package com.ibm.isdvmi.ha.config.common;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.Utilities;
import com.ibm.isdvmi.ha.config.common.VMINodeConnection.VMINodeRemoteCommandResult;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * What the user entered in the high availability configuration wizard, checked against the
 * network of both nodes. One instance is shared by all pages of the wizard; after a failed check
 * the error key and its parameters tell what is wrong.
 */
@Copyright("")
public class ConfigurationValidator {
	private static Logger logger = Activator.getLogger();

	public enum TimeServerType {
		PRIMARY_NODE, USER_SPECIFIED, ALREADY_CONFIGURED
	}

	/**
	 * The steps of the wizard, in their order
	 */
	public enum ConfigurationStep {
		NODE_SELECTION, FLOATING_ADDR, STATIC_AS_FLOATING, AGENT_MGR_ADDR, SUMMARY
	}

	/**
	 * Clocks further apart than this are synchronized as part of the configuration
	 */
	private static final long TIME_SYNC_THRESHOLD_MILLIS = 1000;

	private VMINetworkInfo primaryInfo = null;
	private VMINetworkInfo secondaryInfo = null;
	private String[] secondaryAddresses = new String[0];
	private String secondaryPassword = null;
	private String timeServerEntered = null;
	private String quorumAddress = "";
	private boolean timeSyncNeeded = false;
	private List<IPAddressInfo> floatingAddresses = new ArrayList<IPAddressInfo>();
	private StaticAddressConversion staticAsFloating = null;
	private String agentManagerString = null;
	private ConfigurationStep nextStep = ConfigurationStep.NODE_SELECTION;
	private String uiErrorKey = null;
	private Object[] errorParameters = null;

	/**
	 * Checks the secondary node: its addresses, and that it can be reached at them with the
	 * password; reads the network of both nodes. The time server (null to keep what the primary
	 * node has) and the quorum address ("" for none) are optional.
	 */
	public boolean validateNodeSelection(String[] secondaryAddresses, String password, String timeServer, String quorumAddress) {
		if (secondaryAddresses.length == 0) {
			return setError("HA_CONFIG_NODE_SELECTION_NO_ADDRESS");
		}
		for (String address : secondaryAddresses) {
			if (!Utilities.isValidIPv4Addr(address) && !Utilities.isValidIPv6Addr(address)) {
				return setError("HA_CONFIG_NODE_SELECTION_ADDRESS_NOT_VALID", address);
			}
		}
		if (quorumAddress.length() > 0 && !Utilities.isValidIPv4Addr(quorumAddress) && !Utilities.isValidIPv6Addr(quorumAddress)) {
			return setError("HA_CONFIG_NODE_SELECTION_QUORUM_NOT_VALID", quorumAddress);
		}
		VMINetworkInfo primaryInfo = Utilities.getLocalVMINetworkInfo();
		if (primaryInfo == null) {
			return setError("HA_CONFIG_NODE_SELECTION_LOCAL_NETWORK_ERROR");
		}
		VMINodeRemoteCommandResult result = VMINodeConnection.runRemoteCommand(secondaryAddresses, password, "lsnetcfg -n");
		VMINetworkInfo secondaryInfo = result.getRc() == 0 ? Utilities.parseNetworkOutput(result.getStdout()) : null;
		if (secondaryInfo == null) {
			logger.log(Level.SEVERE, "Could not read the network of the secondary node, rc = " + result.getRc() + ", " + result.getStderr());
			return setError("HA_CONFIG_NODE_SELECTION_CONNECT_ERROR", Arrays.toString(secondaryAddresses), result.getStderr().trim());
		}
		Long clockOffset = Utilities.getRemoteClockOffset(secondaryAddresses, password);
		timeSyncNeeded = clockOffset == null || Math.abs(clockOffset.longValue()) > TIME_SYNC_THRESHOLD_MILLIS;
		this.primaryInfo = primaryInfo;
		this.secondaryInfo = secondaryInfo;
		this.secondaryAddresses = secondaryAddresses;
		secondaryPassword = password;
		timeServerEntered = timeServer;
		this.quorumAddress = quorumAddress;
		return true;
	}

	/**
	 * Checks the floating addresses, each "address,mask,adapter" with an adapter of the primary
	 * node, and keeps them when they are all good.
	 */
	public boolean validateFloatingAddresses(List<String> entries) {
		List<IPAddressInfo> addresses = new ArrayList<IPAddressInfo>();
		for (String entry : entries) {
			String[] tokens = entry.split(",");
			for (int i = 0; i < tokens.length; i++) {
				tokens[i] = tokens[i].trim();
			}
			if (tokens.length != 3 || !(Utilities.isValidIPv4Addr(tokens[0]) && Utilities.isValidIPv4Addr(tokens[1])
					|| Utilities.isValidIPv6Addr(tokens[0]) && tokens[1].matches("\\d+") && Integer.parseInt(tokens[1]) <= 128)
					|| findPrimaryAdapter(tokens[2]) == null) {
				return setError("HA_CONFIG_FLOATING_ADDRESS_NOT_VALID", entry);
			}
			if (primaryInfo.containsAddress(tokens[0]) || secondaryInfo.containsAddress(tokens[0])) {
				return setError("HA_CONFIG_FLOATING_ADDRESS_IN_USE", tokens[0]);
			}
			for (IPAddressInfo address : addresses) {
				if (Utilities.addrsEqual(address.getIpAddr(), tokens[0])) {
					return setError("HA_CONFIG_FLOATING_ADDRESS_ALREADY_ADDED", tokens[0]);
				}
			}
			addresses.add(new IPAddressInfo(tokens[0], tokens[1], tokens[2]));
		}
		floatingAddresses = addresses;
		return true;
	}

	private VMINetworkAdapterInfo findPrimaryAdapter(String name) {
		for (VMINetworkAdapterInfo adapter : primaryInfo.getAllNetworkAdapters()) {
			if (adapter.getAdapterName().equals(name)) {
				return adapter;
			}
		}
		return null;
	}

	public String getOfficialPrimaryNodeShortname() {
		return primaryInfo.getShortHostname();
	}

	public String getOfficialSecondaryNodeShortname() {
		return secondaryInfo.getShortHostname();
	}

	/**
	 * The common agent end points the management server has: the remote ones and its own.
	 */
	public int getNumCommonAgentEndpoints() {
		return USMSLocalSystemService.getInstance().getManagedEndpointCount() + 1;
	}

	public List<IPAddressInfo> getNonAutoConfigNonLocalPrimaryNodeAddresses() {
		return primaryInfo.getIPAddresses(true);
	}

	/**
	 * Drops the static addresses to make floating and starts afresh.
	 */
	public void removeAllStaticAsFloatingAddressEntries() {
		staticAsFloating = new StaticAddressConversion(primaryInfo, secondaryInfo, !Utilities.isValidIPv6Addr(getPrimaryNodeReplicationAddress()));
	}

	/**
	 * Adds a static address of the primary node to make floating: "static,replacement[,newHostname]".
	 */
	public boolean addStaticAsFloatingAddressEntry(String entry) {
		if (staticAsFloating.validateParameter(entry)) {
			return true;
		}
		if (staticAsFloating.getUiErrorKey() == null) {
			return setError("HA_CONFIG_STATIC_AS_FLOATING_ENTRY_NOT_VALID", entry);
		}
		return setError(staticAsFloating.getUiErrorKey(), staticAsFloating.getErrorParameters());
	}

	/**
	 * Checks that no static address made floating, nor its replacement, is also one of the
	 * floating addresses, so that each address serves the agents after the change. When one is, the
	 * static addresses to make floating are dropped.
	 */
	public boolean validateStaticAsFloatingAddresses() {
		List<String> addresses = new ArrayList<String>(getStaticAsFloatingReplacementAddressList());
		for (IPAddressInfo address : getStaticAsFloatingIPAddressList()) {
			addresses.add(address.getIpAddr());
		}
		for (String address : addresses) {
			for (IPAddressInfo floating : floatingAddresses) {
				if (Utilities.addrsEqual(floating.getIpAddr(), address)) {
					removeAllStaticAsFloatingAddressEntries();
					return setError("HA_CONFIG_STATIC_AS_FLOATING_ADDRESS_IS_FLOATING", address);
				}
			}
		}
		return true;
	}

	public List<String> getStaticAsFloatingReplacementAddressList() {
		return staticAsFloating == null ? new ArrayList<String>() : staticAsFloating.getReplacementAddresses();
	}

	public List<IPAddressInfo> getStaticAsFloatingIPAddressList() {
		return staticAsFloating == null ? new ArrayList<IPAddressInfo>() : staticAsFloating.getFloatingAddresses();
	}

	/**
	 * The entries of the static addresses to make floating, as the configuration task takes them.
	 */
	public String[] getStaticAsFloatingEntries() {
		return staticAsFloating == null ? new String[0] : staticAsFloating.getStaticAddressParmList().toArray(new String[0]);
	}

	public String getReplacementHostname() {
		return staticAsFloating == null ? null : staticAsFloating.getNewHostname();
	}

	public String getUiErrorKey() {
		return uiErrorKey;
	}

	public Object[] getErrorParameters() {
		return errorParameters;
	}

	private boolean setError(String key, Object... params) {
		uiErrorKey = key;
		errorParameters = params;
		return false;
	}

	/**
	 * Time servers are set up when the primary node has none or the user named one.
	 */
	public boolean isTimeServerConfigurationNeeded() {
		return timeServerEntered != null || primaryInfo.getTimeServers().isEmpty();
	}

	/**
	 * Whether the clocks of the nodes are too far apart.
	 */
	public boolean isTimeSyncNeeded() {
		return timeSyncNeeded;
	}

	public TimeServerType getTimeServerType() {
		if (timeServerEntered != null) {
			return TimeServerType.USER_SPECIFIED;
		}
		return primaryInfo.getTimeServers().isEmpty() ? TimeServerType.PRIMARY_NODE : TimeServerType.ALREADY_CONFIGURED;
	}

	public String getTimeServerEntered() {
		return timeServerEntered;
	}

	/**
	 * The primary node's time servers now.
	 */
	public List<String> getTimeServers() {
		return new ArrayList<String>(primaryInfo.getTimeServers());
	}

	/**
	 * The time servers both nodes will use.
	 */
	public List<String> getWorkingTimeServerList() {
		switch (getTimeServerType()) {
		case USER_SPECIFIED:
			return Arrays.asList(timeServerEntered);
		case PRIMARY_NODE:
			return Arrays.asList(getOfficialPrimaryNodeShortname());
		default:
			return getTimeServers();
		}
	}

	public String[] getSecondaryNodeIPAddresses() {
		return secondaryAddresses;
	}

	public String getSecondaryNodePassword() {
		return secondaryPassword;
	}

	/**
	 * Every address of the secondary node but its loopback and autoconfigured ones.
	 */
	public String[] getAllSecondaryNodeIPAddresses() {
		List<String> addresses = new ArrayList<String>();
		for (IPAddressInfo address : secondaryInfo.getIPAddresses(true)) {
			addresses.add(address.getIpAddr());
		}
		return addresses.toArray(new String[0]);
	}

	/**
	 * The address the primary node replicates its data over, IPv4 when both nodes have one; after
	 * the static addresses made floating are replaced.
	 */
	public String getPrimaryNodeReplicationAddress() {
		List<IPAddressInfo> addresses = staticAsFloating != null ? staticAsFloating.getReplicationAddressList() : primaryInfo.getIPAddresses(false);
		return getReplicationAddress(addresses, secondaryInfo);
	}

	public String getSecondaryNodeReplicationAddress() {
		return getReplicationAddress(secondaryInfo.getIPAddresses(false), primaryInfo);
	}

	/**
	 * The first address that can carry replication: not a wildcard, link-local or loopback address;
	 * IPv4 when the other node has IPv4 too. "" when there is none.
	 */
	private static String getReplicationAddress(List<IPAddressInfo> addresses, VMINetworkInfo otherNode) {
		boolean otherHasIPv4 = false;
		for (VMINetworkAdapterInfo adapter : otherNode.getAllNetworkAdapters()) {
			otherHasIPv4 |= adapter.isSupportsIPv4();
		}
		String found = "";
		for (IPAddressInfo address : addresses) {
			try {
				InetAddress addr = InetAddress.getByName(address.getIpAddr());
				if (!addr.isAnyLocalAddress() && !addr.isLinkLocalAddress() && !addr.isLoopbackAddress()) {
					if (address.isIPv4() == otherHasIPv4) {
						return address.getIpAddr();
					}
					found = found.length() == 0 ? address.getIpAddr() : found;
				}
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Could not read the address " + address.getIpAddr() + ": " + e);
			}
		}
		return found;
	}

	public String getQuorumAddress() {
		return quorumAddress;
	}

	/**
	 * The floating addresses entered, in a list of its own.
	 */
	public List<IPAddressInfo> getFloatingAddressList() {
		return new ArrayList<IPAddressInfo>(floatingAddresses);
	}

	/**
	 * The address of the console once the nodes are a pair: that of the agent manager.
	 */
	public String getFloatingAddressUrl() {
		IPAddressInfo address = getAgentManagerAddress();
		if (address == null) {
			return null;
		}
		return "https://" + (address.isIPv4() ? address.getIpAddr() : "[" + address.getIpAddr() + "]") + "/";
	}

	/**
	 * The floating address the agents are managed at: the one chosen, or the only one there is.
	 */
	public IPAddressInfo getAgentManagerAddress() {
		List<IPAddressInfo> addresses = getFloatingAddressList();
		addresses.addAll(getStaticAsFloatingIPAddressList());
		for (IPAddressInfo address : addresses) {
			if (addresses.size() == 1 || Utilities.addrsEqual(address.getIpAddr(), agentManagerString)) {
				return address;
			}
		}
		return null;
	}

	public void setAgentManagerString(String address) {
		agentManagerString = address;
	}

	/**
	 * The agent manager address must be one of the floating addresses.
	 */
	public boolean validateAgentManagerInfo() {
		IPAddressInfo address = getAgentManagerAddress();
		if (address == null || !Utilities.addrsEqual(address.getIpAddr(), agentManagerString)) {
			return setError("HA_CONFIG_AGTMGR_ADDRESS_PANEL_NO_ADDRESS_SELECTED_ERROR");
		}
		return true;
	}

	/**
	 * The agent manager address is asked for only when there are floating addresses to choose from.
	 */
	public boolean isAgentManagerAddressNeeded() {
		return floatingAddresses.size() + getStaticAsFloatingIPAddressList().size() > 1;
	}

	/**
	 * The step the wizard goes to next.
	 */
	public ConfigurationStep getNextStep() {
		return nextStep;
	}

	public void setNextStep(ConfigurationStep nextStep) {
		this.nextStep = nextStep;
	}
}
