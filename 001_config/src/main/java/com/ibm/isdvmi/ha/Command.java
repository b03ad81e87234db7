package com.ibm.isdvmi.ha;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A command line of the appliance, run through the shell and waited for; its output is kept.
 * The command line itself is not logged, since some carry a password.
 */
@Copyright("")
public class Command {
	private static Logger logger = Activator.getLogger();

	private final String command;
	private final File directory;
	private final boolean logCommand;
	private int returnCode = -1;
	private String stdout = "";
	private String stderr = "";

	public Command(String command) {
		this(command, null, false);
	}

	/**
	 * @param command the command line
	 * @param directory the folder it runs in; null for the current one
	 * @param logCommand whether the command line may be logged
	 */
	public Command(String command, File directory, boolean logCommand) {
		this.command = command;
		this.directory = directory;
		this.logCommand = logCommand;
	}

	/**
	 * Runs the command and waits for it to end.
	 * 
	 * @return its exit code; -1 when it could not be run
	 */
	public int executeSynchronous() {
		if (logCommand) {
			logger.log(Level.FINEST, "running " + command);
		}
		try {
			Process process = new ProcessBuilder("/bin/sh", "-c", command).directory(directory).start();
			process.getOutputStream().close();
			final InputStream errorStream = process.getErrorStream();
			final ByteArrayOutputStream error = new ByteArrayOutputStream();
			Thread errorReader = new Thread(new Runnable() {
				public void run() {
					copy(errorStream, error);
				}
			});
			errorReader.start();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			copy(process.getInputStream(), output);
			returnCode = process.waitFor();
			errorReader.join();
			stdout = output.toString();
			stderr = error.toString();
		} catch (IOException e) {
			returnCode = -1;
			stderr = e.toString();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			returnCode = -1;
			stderr = e.toString();
		}
		return returnCode;
	}

	private static void copy(InputStream in, ByteArrayOutputStream out) {
		byte[] buffer = new byte[4096];
		try {
			for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			logger.log(Level.WARNING, "Could not read the output of a command: " + e);
		}
	}

	public String getCommand() {
		return command;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getStdout() {
		return stdout;
	}

	public String getStderr() {
		return stderr;
	}
}
