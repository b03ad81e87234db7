/* Stand-in for the console host's utility library: an error with a message for the user. */
package com.ibm.sysmgmt.utils;

public class MessageException extends Exception {
	public MessageException(String message) {
		super(message);
	}
}
