package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;

import java.net.InetAddress;
import java.util.ArrayList;

/**
 * A row of the LAN adapter table: the adapter, its addresses as text, and whether it was
 * configured in this session.
 */
@Copyright("")
public class LANAdapterItemBean {
	private String m_lanAdapter = "";
	private String m_lanAdapterMACAddress = "";
	private String m_ipAddress = "";
	private boolean m_configured;
	private boolean m_allowedToClear;
	private ArrayList<InetAddress> m_ipv6list = new ArrayList<InetAddress>();

	public String getLanAdapter() {
		return m_lanAdapter;
	}

	public void setLanAdapter(String lanAdapter) {
		m_lanAdapter = lanAdapter;
	}

	/**
	 * "ifname MAC"
	 */
	public String getLanAdapter_MACAddress() {
		return m_lanAdapterMACAddress;
	}

	public void setLanAdapter_MACAddress(String lanAdapterMACAddress) {
		m_lanAdapterMACAddress = lanAdapterMACAddress;
	}

	public String getIPAddress() {
		return m_ipAddress;
	}

	public void setIPAddress(String ipAddress) {
		m_ipAddress = ipAddress;
	}

	/**
	 * Adds one more address, or a DHCP client, to the text.
	 */
	public void appendIPAddress(String ipAddress) {
		m_ipAddress = m_ipAddress.length() == 0 ? ipAddress : m_ipAddress + ", " + ipAddress;
	}

	public boolean isConfigured() {
		return m_configured;
	}

	public void setConfigured(boolean configured) {
		m_configured = configured;
	}

	public String getConfigurestr() {
		return m_configured ? "Yes" : "No";
	}

	/**
	 * True when the adapter had no address and no DHCP when it was read.
	 */
	public boolean isAllowedToClear() {
		return m_allowedToClear;
	}

	public void setAllowedToClear(boolean allowedToClear) {
		m_allowedToClear = allowedToClear;
	}

	public void setIpv6list(ArrayList<InetAddress> ipv6list) {
		m_ipv6list = ipv6list;
	}

	/**
	 * Clear Configuration is offered for an adapter that had nothing configured and was configured
	 * in this session.
	 */
	public boolean isDisplayClearButton() {
		return m_configured && m_allowedToClear;
	}
}
