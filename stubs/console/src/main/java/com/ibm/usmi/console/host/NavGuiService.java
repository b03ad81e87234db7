/* Stand-in for the console host: what a page asked of the console while one request was served. */
package com.ibm.usmi.console.host;

import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;

class NavGuiService implements INavGuiService {
	boolean m_closed;
	String m_openPage;
	INavHelpId m_help;

	public void closePage() {
		m_closed = true;
	}

	public void launchHelp(INavHelpId helpId) {
		m_help = helpId;
	}

	public void openPage(String navigationElementId) {
		m_openPage = navigationElementId;
	}
}
