package com.ibm.vmi.ha.network;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An application the firewall of an adapter lets through, or not.
 */
@Copyright("")
public class FirewallApp {
	private final String m_name;
	private final String m_adapter;

	public FirewallApp(String name, String adapter) {
		m_name = name;
		m_adapter = adapter;
	}

	public String getName() {
		return m_name;
	}

	public String getAdapter() {
		return m_adapter;
	}

	public String toString() {
		return m_name + " on " + m_adapter;
	}
}
