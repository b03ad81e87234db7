package com.ibm.isdvmi.ha.config.common;

import com.ibm.isdvmi.ha.Utilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * The network of one node as lsnetcfg -n reports it: its host name and domain, its time servers
 * and its adapters with their addresses.
 */
@Copyright("")
public class VMINetworkInfo {
	private String m_shortHostname = null;
	private String m_domain = null;
	private boolean m_dhcpClient = false;
	private final List<String> m_timeServers = new ArrayList<String>();
	private final List<VMINetworkAdapterInfo> m_adapters = new ArrayList<VMINetworkAdapterInfo>();

	public String getShortHostname() {
		return m_shortHostname;
	}

	public void setShortHostname(String shortHostname) {
		m_shortHostname = shortHostname;
	}

	public String getDomain() {
		return m_domain;
	}

	public void setDomain(String domain) {
		m_domain = domain;
	}

	/**
	 * Whether an adapter of the node takes an address from DHCP.
	 */
	public boolean isDHCPClient() {
		return m_dhcpClient;
	}

	public void setDHCPClient(boolean dhcpClient) {
		m_dhcpClient = dhcpClient;
	}

	/**
	 * The node's time servers, the list itself.
	 */
	public List<String> getTimeServers() {
		return m_timeServers;
	}

	/**
	 * The node's adapters, the list itself.
	 */
	public List<VMINetworkAdapterInfo> getAllNetworkAdapters() {
		return m_adapters;
	}

	/**
	 * The addresses of all adapters of the node; with nonAutoConfigNonLocalOnly neither the loopback
	 * nor the autoconfigured ones.
	 */
	public List<IPAddressInfo> getIPAddresses(boolean nonAutoConfigNonLocalOnly) {
		List<IPAddressInfo> addresses = new ArrayList<IPAddressInfo>();
		for (VMINetworkAdapterInfo adapter : m_adapters) {
			addresses.addAll(nonAutoConfigNonLocalOnly ? adapter.getNonAutoConfigNonLocalIPAddresses() : adapter.getIPAddresses());
		}
		return addresses;
	}

	/**
	 * Whether an adapter of the node has the address, however it is written.
	 */
	public boolean containsAddress(String address) {
		for (IPAddressInfo info : getIPAddresses(false)) {
			if (Utilities.addrsEqual(info.getIpAddr(), address)) {
				return true;
			}
		}
		return false;
	}
}
