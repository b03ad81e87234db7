/* Stand-in for the console host: the help topics registered for tasks. */
package com.ibm.usmi.console.navigator.model;

import java.util.HashMap;
import java.util.Map;

public class NavHelpIdService {
	private static final NavHelpIdService s_instance = new NavHelpIdService();
	private final Map<String, INavHelpId> m_taskHelpIds = new HashMap<String, INavHelpId>();

	public static NavHelpIdService getInstance() {
		return s_instance;
	}

	/**
	 * The help topic registered for the task, or null.
	 */
	public INavHelpId getTaskHelpId(String taskId) {
		return m_taskHelpIds.get(taskId);
	}

	public void registerTaskHelpId(String taskId, INavHelpId helpId) {
		m_taskHelpIds.put(taskId, helpId);
	}
}
