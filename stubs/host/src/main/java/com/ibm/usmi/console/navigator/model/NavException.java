/* Stand-in for the console host: a navigator action failed. */
package com.ibm.usmi.console.navigator.model;

public class NavException extends Exception {
	public NavException(String message) {
		super(message);
	}
}
