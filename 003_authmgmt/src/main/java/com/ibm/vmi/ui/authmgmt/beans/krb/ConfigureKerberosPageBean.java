package com.ibm.vmi.ui.authmgmt.beans.krb;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The bean of the Kerberos configuration dialog: the Kerberos servers (KDCs) the user adds.
 */
@Copyright("")
public class ConfigureKerberosPageBean {
	private final List<String> m_servers = new ArrayList<String>();

	public static ConfigureKerberosPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ConfigureKerberosPageBean) fc.getApplication().createValueBinding("#{krbConfigurePageBean}").getValue(fc);
	}

	/**
	 * @return true when the address or host name is already in the list of servers
	 */
	public boolean checkDuplicateAddition(String hostOrIp) {
		return m_servers.contains(hostOrIp);
	}

	public List<String> getServers() {
		return m_servers;
	}
}
