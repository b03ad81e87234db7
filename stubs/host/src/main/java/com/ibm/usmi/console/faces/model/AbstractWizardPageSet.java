/* Stand-in for the console host: a page set that a plug-in fills in order. */
package com.ibm.usmi.console.faces.model;

public abstract class AbstractWizardPageSet extends PageSet {
	protected void addBean(Object bean) {
		m_beans.add(bean);
	}
}
