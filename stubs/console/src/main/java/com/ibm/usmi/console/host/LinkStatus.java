/* Stand-in for the console host's application management tab: the last status each link's task reported. */
package com.ibm.usmi.console.host;

import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class LinkStatus implements IApplMgmtTabCategoryLinkListener {
	private final Map<String, Integer> m_statuses = new ConcurrentHashMap<String, Integer>();

	public void linkTaskComplete(String taskId, int status) {
		m_statuses.put(taskId, Integer.valueOf(status));
	}

	/**
	 * The last status of the task in words, or "" when it reported none.
	 */
	String getStatus(String taskId) {
		Integer status = m_statuses.get(taskId);
		if (status == null) {
			return "";
		}
		switch (status.intValue()) {
		case -1:
			return "failed";
		case 11:
			return "configured, taking effect at the next restart";
		case 14:
			return "restarting to take effect";
		default:
			return "status " + status;
		}
	}
}
