/*
 * Shows one CommonServiceItem as a navigator row. Every getter and setter goes straight to the
 * wrapped item, so setAutoStart and setServiceStatus change the item itself rather than a copy
 * held by the node.
 */
package com.ibm.vmi.configuration.commmnservice.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.vmi.services.network.CommonServiceItem;

/**
 * A common service as a row of the common services page.
 */
@Copyright("")
public class CommonServiceNavNode implements INavNode {
	private final CommonServiceItem m_item;

	public CommonServiceNavNode(CommonServiceItem item) {
		m_item = item;
	}

	public String getName() {
		return m_item.getName();
	}

	/**
	 * Returns the same value as getName; both read the item's name.
	 */
	public String getService_name() {
		return m_item.getName();
	}

	/**
	 * A shell command line.
	 */
	public String getStartCommand() {
		return m_item.getStartCommand();
	}

	/**
	 * A shell command line.
	 */
	public String getStopCommand() {
		return m_item.getStopCommand();
	}

	public int getServiceStatus() {
		return m_item.getStatus();
	}

	public void setServiceStatus(int status) {
		m_item.setStatus(status);
	}

	public boolean isAutoStart() {
		return m_item.isAutoStart();
	}

	public void setAutoStart(boolean autoStart) {
		m_item.setAutoStart(autoStart);
	}
}
