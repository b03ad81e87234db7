/*
 * Holds what the firewall lets reach one application on an adapter: an allow status and, for
 * ALLOWED_HOSTS, the hosts allowed. NetworkSettings fills the host list in place, and clone gives
 * each copy its own list.
 */
package com.ibm.vmi.services.network;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * What the firewall of an adapter lets reach an application: nobody (0), every host (1) or only
 * the hosts listed (2).
 */
@Copyright("")
public class FirewallRule implements Cloneable {
	public static final int NOT_ALLOWED = 0;
	public static final int ALLOWED = 1;
	public static final int ALLOWED_HOSTS = 2;

	private final String m_applicationID;
	private int m_allowStatus;
	private ArrayList<HostInfo> m_allowedHosts = new ArrayList<HostInfo>();

	/**
	 * @param applicationID "app" or "app.name"
	 */
	public FirewallRule(String applicationID, int allowStatus) {
		m_applicationID = applicationID;
		m_allowStatus = allowStatus;
	}

	public String getApplicationID() {
		return m_applicationID;
	}

	public int getAllowStatus() {
		return m_allowStatus;
	}

	public void setAllowStatus(int allowStatus) {
		m_allowStatus = allowStatus;
	}

	/**
	 * Returns the live list, not a copy, so hosts added through it become part of this rule.
	 */
	public List getAllowedHostList() {
		return m_allowedHosts;
	}

	public Object clone() {
		try {
			FirewallRule rule = (FirewallRule) super.clone();
			// super.clone would share the list itself. The HostInfo entries stay shared, which is
			// harmless since their fields are final.
			rule.m_allowedHosts = new ArrayList<HostInfo>(m_allowedHosts);
			return rule;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
