package com.ibm.vmi.cmdapi.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs an appliance command. The arguments go to the program as they are, with no shell between,
 * so a value may hold spaces or filter syntax.
 */
@Copyright("")
public class Command {

	/**
	 * Runs the command, waits for its end and returns its exit value with all it wrote. A non-zero
	 * exit value is a result, not an error.
	 * 
	 * @param argv the program and its arguments
	 * @return the result, never null
	 * @throws CommandException when the program cannot be started or the wait is interrupted
	 */
	public static CommandResult exec(String[] argv) throws CommandException {
		final Process process;
		try {
			process = new ProcessBuilder(argv).start();
			process.getOutputStream().close();
		} catch (IOException e) {
			throw new CommandException("Cannot run " + argv[0], e);
		}
		// Both streams are read at the same time, so a command that fills one of them never waits.
		final ByteArrayOutputStream stdErr = new ByteArrayOutputStream();
		Thread errReader = new Thread(new Runnable() {
			public void run() {
				copy(process.getErrorStream(), stdErr);
			}
		});
		errReader.start();
		ByteArrayOutputStream stdOut = new ByteArrayOutputStream();
		copy(process.getInputStream(), stdOut);
		try {
			int exitValue = process.waitFor();
			errReader.join();
			return new CommandResult(exitValue, stdOut.toString(), stdErr.toString());
		} catch (InterruptedException e) {
			process.destroy();
			Thread.currentThread().interrupt();
			throw new CommandException("Interrupted while waiting for " + argv[0], e);
		}
	}

	private static void copy(InputStream in, ByteArrayOutputStream out) {
		byte[] buffer = new byte[4096];
		try {
			for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			// the command closed its end; what was read is kept
		}
	}
}
