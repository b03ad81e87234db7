/* Stand-in for the console host: an action of a navigator, run on the nodes selected. */
package com.ibm.usmi.console.widgets.navigator.tasks;

import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.Map;

public abstract class NavUITaskAdapter {
	private final String m_id;
	private int m_taskType;

	public NavUITaskAdapter(String id, boolean separatorBefore, boolean separatorAfter, int weight, int flags) {
		m_id = id;
	}

	public String getId() {
		return m_id;
	}

	public void setTaskType(int taskType) {
		m_taskType = taskType;
	}

	public int getTaskType() {
		return m_taskType;
	}

	public abstract String getLabel();

	/**
	 * The navigator tells the action what is selected, then runs it.
	 */
	public abstract void setSelection(INavCollectionSelection selection);

	public abstract void run(Map map) throws NavException;
}
