/* Stand-in for the console host's kernel: an event with a message key and its parameters. */
package com.ibm.usmi.kernel.events;

import java.util.Arrays;

public class DefaultEvent {
	private final String m_messageKey;
	private final Object[] m_parameters;
	private final long m_time = System.currentTimeMillis();

	public DefaultEvent(String messageKey, Object... parameters) {
		m_messageKey = messageKey;
		m_parameters = parameters;
	}

	public String getMessageKey() {
		return m_messageKey;
	}

	public Object[] getParameters() {
		return m_parameters;
	}

	public long getTime() {
		return m_time;
	}

	public String toString() {
		return m_messageKey + Arrays.toString(m_parameters);
	}
}
