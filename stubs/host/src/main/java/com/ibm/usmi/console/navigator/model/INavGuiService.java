/* Stand-in for the console host: what a page may ask of the console around it. */
package com.ibm.usmi.console.navigator.model;

public interface INavGuiService {
	void closePage();

	void launchHelp(INavHelpId helpId);

	void openPage(String navigationElementId);
}
