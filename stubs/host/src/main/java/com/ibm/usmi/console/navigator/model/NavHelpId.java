/* Stand-in for the console host: the id of a help topic. */
package com.ibm.usmi.console.navigator.model;

public class NavHelpId implements INavHelpId {
	private final String m_pluginId;
	private final String m_topicId;

	public NavHelpId(String pluginId, String topicId) {
		m_pluginId = pluginId;
		m_topicId = topicId;
	}

	public String getPluginId() {
		return m_pluginId;
	}

	public String getTopicId() {
		return m_topicId;
	}

	public String toString() {
		return m_pluginId + "/" + m_topicId;
	}
}
