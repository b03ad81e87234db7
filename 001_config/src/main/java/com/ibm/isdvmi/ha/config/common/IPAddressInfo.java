package com.ibm.isdvmi.ha.config.common;

import com.ibm.isdvmi.ha.Utilities;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * An IPv4 or IPv6 address of a node with its mask (an IPv6 prefix length) and its adapter.
 */
@Copyright("")
public class IPAddressInfo {
	private final String ipAddr;
	private final String mask;
	private final String adapterName;
	private final boolean isIPv4;

	/**
	 * The family is that of the address as written.
	 */
	public IPAddressInfo(String ipAddr, String mask, String adapterName) {
		this(ipAddr, mask, adapterName, !Utilities.isValidIPv6Addr(ipAddr));
	}

	public IPAddressInfo(String ipAddr, String mask, String adapterName, boolean isIPv4) {
		this.ipAddr = ipAddr;
		this.mask = mask;
		this.adapterName = adapterName;
		this.isIPv4 = isIPv4;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public String getMask() {
		return mask;
	}

	public String getAdapterName() {
		return adapterName;
	}

	public boolean isIPv4() {
		return isIPv4;
	}

	public boolean isIPv6LinkLocalAddr() {
		return !isIPv4 && ipAddr.toLowerCase().startsWith("fe80:");
	}

	/**
	 * The last 64 bits of an IPv6 address, as 4 groups of hex digits without leading zeros.
	 */
	public String getHostAddressPartOfIPv6Addr() {
		try {
			byte[] bytes = java.net.InetAddress.getByName(ipAddr).getAddress();
			StringBuilder part = new StringBuilder();
			for (int i = 8; i < 16; i += 2) {
				part.append(i > 8 ? ":" : "").append(Integer.toHexString(((bytes[i] & 0xff) << 8) | (bytes[i + 1] & 0xff)));
			}
			return part.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The address as shown to the user: the address and its adapter.
	 */
	public String getTextValue() {
		return ipAddr + " (" + adapterName + ")";
	}

	public String toString() {
		return ipAddr + "," + mask + "," + adapterName;
	}
}
