/* Stand-in for the console host: a tab that a plug-in adds to another properties panel. */
package com.ibm.usmi.console.faces.model;

public interface ITabbedPanelDynamicPage extends ITabbedPanelPage {
}
