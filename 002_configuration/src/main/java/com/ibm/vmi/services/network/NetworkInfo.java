package com.ibm.vmi.services.network;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The network settings of the appliance that belong to no adapter: its host name and domain.
 */
@Copyright("")
public class NetworkInfo implements Cloneable {
	private String m_hostname = "";
	private String m_domain = "";

	public String getHostname() {
		return m_hostname;
	}

	public void setHostname(String hostname) {
		m_hostname = hostname;
	}

	public String getDomain() {
		return m_domain;
	}

	public void setDomain(String domain) {
		m_domain = domain;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
