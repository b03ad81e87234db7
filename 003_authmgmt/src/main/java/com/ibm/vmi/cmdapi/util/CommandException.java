package com.ibm.vmi.cmdapi.util;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown when a command cannot be started or the wait for it is interrupted.
 */
@Copyright("")
public class CommandException extends Exception {

	public CommandException(String message, Throwable cause) {
		super(message, cause);
	}
}
