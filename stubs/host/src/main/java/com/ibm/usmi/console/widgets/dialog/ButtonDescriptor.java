/* Stand-in for the console host: a button of a modal message dialog. */
package com.ibm.usmi.console.widgets.dialog;

public class ButtonDescriptor {
	private final String m_label;
	private final boolean m_enabled;
	private final boolean m_default;

	public ButtonDescriptor(String label, boolean enabled, boolean isDefault) {
		m_label = label;
		m_enabled = enabled;
		m_default = isDefault;
	}

	public String getLabel() {
		return m_label;
	}

	public boolean isEnabled() {
		return m_enabled;
	}

	public boolean isDefault() {
		return m_default;
	}
}
