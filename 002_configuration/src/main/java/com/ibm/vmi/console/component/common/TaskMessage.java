package com.ibm.vmi.console.component.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A message for the user about how a page's changes were applied.
 */
@Copyright("")
public class TaskMessage {
	private final String m_message;

	public TaskMessage(String message) {
		m_message = message;
	}

	public String getMessage() {
		return m_message;
	}

	public String toString() {
		return m_message;
	}
}
