/* Stand-in for the console host: the id of a help topic. */
package com.ibm.usmi.console.navigator.model;

public interface INavHelpId {
	String getPluginId();

	String getTopicId();
}
