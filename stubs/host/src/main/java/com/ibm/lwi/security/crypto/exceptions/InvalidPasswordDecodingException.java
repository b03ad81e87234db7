/* Stand-in for the host runtime's crypto library. */
package com.ibm.lwi.security.crypto.exceptions;

public class InvalidPasswordDecodingException extends Exception {
	public InvalidPasswordDecodingException(String message) {
		super(message);
	}
}
