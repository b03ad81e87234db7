/* Stand-in for the console host: the nodes selected in a navigator when an action runs. */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

public interface INavCollectionSelection {
	List<INavNode> getNodeContext();
}
