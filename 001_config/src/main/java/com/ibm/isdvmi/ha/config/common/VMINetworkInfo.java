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
	private String shortHostname = null;
	private String domain = null;
	private boolean dhcpClient = false;
	private final List<String> timeServers = new ArrayList<String>();
	private final List<VMINetworkAdapterInfo> adapters = new ArrayList<VMINetworkAdapterInfo>();

	public String getShortHostname() {
		return shortHostname;
	}

	public void setShortHostname(String shortHostname) {
		this.shortHostname = shortHostname;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	/**
	 * Whether an adapter of the node takes an address from DHCP.
	 */
	public boolean isDHCPClient() {
		return dhcpClient;
	}

	public void setDHCPClient(boolean dhcpClient) {
		this.dhcpClient = dhcpClient;
	}

	/**
	 * The node's time servers, the list itself.
	 */
	public List<String> getTimeServers() {
		return timeServers;
	}

	/**
	 * The node's adapters, the list itself.
	 */
	public List<VMINetworkAdapterInfo> getAllNetworkAdapters() {
		return adapters;
	}

	/**
	 * The addresses of all adapters of the node; with nonAutoConfigNonLocalOnly neither the loopback
	 * nor the autoconfigured ones.
	 */
	public List<IPAddressInfo> getIPAddresses(boolean nonAutoConfigNonLocalOnly) {
		List<IPAddressInfo> addresses = new ArrayList<IPAddressInfo>();
		for (VMINetworkAdapterInfo adapter : adapters) {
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
