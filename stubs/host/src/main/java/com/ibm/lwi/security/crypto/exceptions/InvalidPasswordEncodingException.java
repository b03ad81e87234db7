/* Stand-in for the host runtime's crypto library. */
package com.ibm.lwi.security.crypto.exceptions;

public class InvalidPasswordEncodingException extends Exception {
	public InvalidPasswordEncodingException(String message) {
		super(message);
	}
}
