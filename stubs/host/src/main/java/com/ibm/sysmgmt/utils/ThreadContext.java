/* Stand-in for the console host: the thread context the host sets for each request it serves. */
package com.ibm.sysmgmt.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ThreadContext implements IThreadContext {
	private final Locale m_locale;
	private final Map<String, Object> m_attributes = new HashMap<String, Object>();

	public ThreadContext(Locale locale) {
		m_locale = locale;
	}

	public Locale getLocale() {
		return m_locale;
	}

	public Object getAttribute(String name) {
		return m_attributes.get(name);
	}

	public void setAttribute(String name, Object value) {
		m_attributes.put(name, value);
	}
}
