/* Stand-in for the console host's utility library: the addresses the management server prefers for itself. */
package com.ibm.sysmgmt.utils;

public class IpAddrUtil {
	private static String s_preferred = "";

	/**
	 * A comma list of addresses, the preferred first; "" for none.
	 */
	public static synchronized void setPreferredDirectorServerIP(String addresses) {
		s_preferred = addresses == null ? "" : addresses;
	}
}
