/* Stand-in for the host runtime's crypto library: passwords kept in the settings are "{xor}" plus base64. */
package com.ibm.lwi.security.crypto;

import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class PasswordUtil {
	private static final String XOR = "{xor}";

	public static String encode(String password) throws InvalidPasswordEncodingException, UnsupportedCryptoAlgorithmException {
		if (password == null) {
			throw new InvalidPasswordEncodingException("No password to encode");
		}
		return XOR + Base64.getEncoder().encodeToString(xor(password.getBytes(StandardCharsets.UTF_8)));
	}

	public static String decode(String encoded) throws InvalidPasswordDecodingException, UnsupportedCryptoAlgorithmException {
		if (encoded == null || !encoded.startsWith("{")) {
			throw new InvalidPasswordDecodingException("Not an encoded password");
		}
		if (!encoded.startsWith(XOR)) {
			throw new UnsupportedCryptoAlgorithmException(encoded.substring(0, encoded.indexOf('}') + 1));
		}
		try {
			return new String(xor(Base64.getDecoder().decode(encoded.substring(XOR.length()))), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			throw new InvalidPasswordDecodingException(e.getMessage());
		}
	}

	private static byte[] xor(byte[] bytes) {
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= 0x2A;
		}
		return bytes;
	}
}
