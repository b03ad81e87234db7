/* Stand-in for the console host: a node of a navigator collection (a row the user can select). */
package com.ibm.usmi.console.navigator.model;

public interface INavNode {
	String getName();
}
