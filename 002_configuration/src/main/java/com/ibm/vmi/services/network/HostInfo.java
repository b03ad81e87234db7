package com.ibm.vmi.services.network;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A host a firewall rule allows: an IPv4 address with its mask, or an IPv6 address with its
 * prefix length. Two hosts are equal when they name the same addresses.
 */
@Copyright("")
public class HostInfo implements Cloneable {
	public static final int IPV4 = 1;
	public static final int IPV6 = 2;

	private final int m_family;
	private final String m_address;
	private final String m_mask;

	/**
	 * @param mask the dotted mask of an IPv4 host, the prefix length of an IPv6 host
	 */
	public HostInfo(int family, String address, String mask) {
		m_family = family;
		m_address = address;
		m_mask = mask;
	}

	/**
	 * "address/mask", IPv6 when the address holds a colon.
	 */
	public static HostInfo parse(String host) {
		String[] parts = host.trim().split("/");
		return new HostInfo(parts[0].contains(":") ? IPV6 : IPV4, parts[0], parts.length > 1 ? parts[1] : parts[0].contains(":") ? "128" : "255.255.255.255");
	}

	public int getIPv4orIPv6() {
		return m_family;
	}

	public String getIPAddress() {
		return m_family == IPV4 ? m_address : null;
	}

	public String getNetmask() {
		return m_family == IPV4 ? m_mask : null;
	}

	public String getIPv6Address() {
		return m_family == IPV6 ? m_address : null;
	}

	public String getIPv6PrefixLength() {
		return m_family == IPV6 ? m_mask : null;
	}

	public boolean equals(Object other) {
		return other instanceof HostInfo && ((HostInfo) other).m_family == m_family && ((HostInfo) other).m_address.equals(m_address)
				&& ((HostInfo) other).m_mask.equals(m_mask);
	}

	public int hashCode() {
		return m_address.hashCode() * 31 + m_mask.hashCode();
	}

	public String toString() {
		return m_address + "/" + m_mask;
	}
}
