/* Stand-in for the console host: the ordered page beans of a wizard or a properties panel. */
package com.ibm.usmi.console.faces.model;

import java.util.ArrayList;
import java.util.List;

public class PageSet {
	protected final List<Object> m_beans = new ArrayList<Object>();

	public List<Object> getBeans() {
		return m_beans;
	}
}
