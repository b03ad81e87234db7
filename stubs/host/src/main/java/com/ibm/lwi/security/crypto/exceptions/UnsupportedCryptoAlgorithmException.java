/* Stand-in for the host runtime's crypto library. */
package com.ibm.lwi.security.crypto.exceptions;

public class UnsupportedCryptoAlgorithmException extends Exception {
	public UnsupportedCryptoAlgorithmException(String message) {
		super(message);
	}
}
