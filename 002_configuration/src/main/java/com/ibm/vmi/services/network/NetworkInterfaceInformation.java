package com.ibm.vmi.services.network;

import com.ibm.sysmgmt.utils.Copyright;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one LAN adapter: its addresses, DHCP client or server, firewall rules and link
 * settings. A clone shares nothing with the original.
 */
@Copyright("")
public class NetworkInterfaceInformation implements Cloneable {
	static final InetAddress NO_ADDRESS = address("0.0.0.0");

	private String m_ifname;
	private String m_macAddress = "";
	private InetAddress m_ipAddress = NO_ADDRESS;
	private InetAddress m_networkMask = NO_ADDRESS;
	private boolean m_staticIPv4;
	private ArrayList<InetAddress> m_staticIPv6Addresses = new ArrayList<InetAddress>();
	private ArrayList<Integer> m_staticPrefixLengths = new ArrayList<Integer>();
	private boolean m_dhcpClient;
	private boolean m_dhcpv6Client;
	private boolean m_privateIf;
	private DhcpServerRange m_dhcpServerRange;
	private boolean m_configured;
	private String m_mediaSpeed = "";
	private String m_mtu = "";
	private String m_duplex = "";
	private boolean m_autoNegotiation;
	private ArrayList<FirewallRule> m_firewallRules = new ArrayList<FirewallRule>();

	public NetworkInterfaceInformation(String ifname) {
		m_ifname = ifname;
	}

	/**
	 * The address of a literal; unknown host names are not looked up.
	 */
	public static InetAddress address(String literal) {
		try {
			if (!literal.matches("[0-9a-fA-F.:]+") || literal.indexOf(':') < 0 && !literal.matches("(\\d{1,3}\\.){3}\\d{1,3}")) {
				throw new IllegalArgumentException("Not an address: " + literal);
			}
			return InetAddress.getByName(literal);
		} catch (UnknownHostException e) {
			throw new IllegalArgumentException("Not an address: " + literal, e);
		}
	}

	public String getIfname() {
		return m_ifname;
	}

	public String getMacAddress() {
		return m_macAddress;
	}

	public void setMacAddress(String macAddress) {
		m_macAddress = macAddress;
	}

	/**
	 * The static IPv4 address; 0.0.0.0 when there is none.
	 */
	public InetAddress getIpAddress() {
		return m_ipAddress;
	}

	public void setIpAddress(InetAddress ipAddress) {
		m_ipAddress = ipAddress;
	}

	public InetAddress getNetworkMask() {
		return m_networkMask;
	}

	public void setNetworkMask(InetAddress networkMask) {
		m_networkMask = networkMask;
	}

	/**
	 * Which static addresses the adapter has: 0 none, 1 IPv4 only, 2 IPv6 only, 3 both. An
	 * adapter may have IPv4 with the address 0.0.0.0, not configured yet.
	 */
	public int isIPV6Address() {
		return (m_staticIPv4 ? 1 : 0) + (m_staticIPv6Addresses.isEmpty() ? 0 : 2);
	}

	public void setStaticIPv4(boolean staticIPv4) {
		m_staticIPv4 = staticIPv4;
	}

	public ArrayList<InetAddress> getStaticIPv6Addresses() {
		return m_staticIPv6Addresses;
	}

	/**
	 * The prefix length of each static IPv6 address, in the same order.
	 */
	public ArrayList<Integer> getStaticPrefixLengths() {
		return m_staticPrefixLengths;
	}

	public boolean isDhcpClient() {
		return m_dhcpClient;
	}

	public void setDhcpClient(boolean dhcpClient) {
		m_dhcpClient = dhcpClient;
	}

	public boolean isDhcpv6Client() {
		return m_dhcpv6Client;
	}

	public void setDhcpv6Client(boolean dhcpv6Client) {
		m_dhcpv6Client = dhcpv6Client;
	}

	/**
	 * A private adapter serves DHCP on its network.
	 */
	public boolean isPrivateIf() {
		return m_privateIf;
	}

	public void setPrivateIf(boolean privateIf) {
		m_privateIf = privateIf;
	}

	public boolean isDhcpServer() {
		return m_privateIf;
	}

	/**
	 * The addresses the DHCP server of a private adapter hands out; null for another adapter.
	 */
	public DhcpServerRange getDhcpServerRangeConfig() {
		return m_dhcpServerRange;
	}

	public void setDhcpServerRangeConfig(DhcpServerRange range) {
		m_dhcpServerRange = range;
	}

	/**
	 * Changed in this wizard session.
	 */
	public boolean isConfigured() {
		return m_configured;
	}

	public void setConfigured(boolean configured) {
		m_configured = configured;
	}

	public String getMediaSpeed() {
		return m_mediaSpeed;
	}

	public void setMediaSpeed(String mediaSpeed) {
		m_mediaSpeed = mediaSpeed;
	}

	public String getMtu() {
		return m_mtu;
	}

	public void setMtu(String mtu) {
		m_mtu = mtu;
	}

	public String getDuplex() {
		return m_duplex;
	}

	public void setDuplex(String duplex) {
		m_duplex = duplex;
	}

	public boolean isAutoNegotiation() {
		return m_autoNegotiation;
	}

	public void setAutoNegotiation(boolean autoNegotiation) {
		m_autoNegotiation = autoNegotiation;
	}

	public List getFirewallRules() {
		return m_firewallRules;
	}

	public Object clone() {
		try {
			NetworkInterfaceInformation copy = (NetworkInterfaceInformation) super.clone();
			copy.m_staticIPv6Addresses = new ArrayList<InetAddress>(m_staticIPv6Addresses);
			copy.m_staticPrefixLengths = new ArrayList<Integer>(m_staticPrefixLengths);
			copy.m_dhcpServerRange = m_dhcpServerRange == null ? null : (DhcpServerRange) m_dhcpServerRange.clone();
			copy.m_firewallRules = new ArrayList<FirewallRule>();
			for (FirewallRule rule : m_firewallRules) {
				copy.m_firewallRules.add((FirewallRule) rule.clone());
			}
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The first and last address a DHCP server hands out, with their mask.
	 */
	public static class DhcpServerRange implements Cloneable {
		private final String m_start;
		private final String m_end;
		private final String m_mask;

		public DhcpServerRange(String start, String end, String mask) {
			m_start = start;
			m_end = end;
			m_mask = mask;
		}

		public String getStart() {
			return m_start;
		}

		public String getEnd() {
			return m_end;
		}

		public String getMask() {
			return m_mask;
		}

		/**
		 * The network of the range: its start masked.
		 */
		public String getSubnet() {
			byte[] start = address(m_start).getAddress();
			byte[] mask = address(m_mask).getAddress();
			for (int i = 0; i < start.length; i++) {
				start[i] &= mask[i];
			}
			try {
				return InetAddress.getByAddress(start).getHostAddress() + "/" + m_mask;
			} catch (UnknownHostException e) {
				throw new IllegalStateException(e);
			}
		}

		public Object clone() {
			try {
				return super.clone();
			} catch (CloneNotSupportedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
