package com.ibm.vmi.ha.network;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An application the firewall of an adapter lets through, or not.
 */
@Copyright("")
public class FirewallApp {
	private final String name;
	private final String adapter;

	public FirewallApp(String name, String adapter) {
		this.name = name;
		this.adapter = adapter;
	}

	public String getName() {
		return name;
	}

	public String getAdapter() {
		return adapter;
	}

	public String toString() {
		return name + " on " + adapter;
	}
}
