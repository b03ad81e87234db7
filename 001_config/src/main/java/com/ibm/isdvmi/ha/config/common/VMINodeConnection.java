package com.ibm.isdvmi.ha.config.common;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.sysmgmt.utils.Copyright;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs a command of the other node's restricted shell over SSH, logged in as the HA user with the
 * password the user gave.
 */
@Copyright("")
public class VMINodeConnection {
	private static Logger logger = Activator.getLogger();

	private static final String HA_USER = "vmiha";
	private static final int SSH_PORT = 22;
	private static final int TIMEOUT_MILLIS = 15000;

	/**
	 * Runs the command on the node, at the first of its addresses that can be reached.
	 * 
	 * @return the command's result; rc -1 with the reason as stderr when no address was reached
	 */
	public static VMINodeRemoteCommandResult runRemoteCommand(String[] nodeAddrs, String password, String command) {
		String reason = "no address of the node was given";
		for (String addr : nodeAddrs == null ? new String[0] : nodeAddrs) {
			Session session = null;
			try {
				session = new JSch().getSession(HA_USER, addr, SSH_PORT);
				session.setPassword(password);
				session.setConfig("StrictHostKeyChecking", "no");
				session.setConfig("PreferredAuthentications", "password,keyboard-interactive");
				session.connect(TIMEOUT_MILLIS);
				ChannelExec channel = (ChannelExec) session.openChannel("exec");
				channel.setCommand(command);
				ByteArrayOutputStream stderr = new ByteArrayOutputStream();
				channel.setErrStream(stderr);
				InputStream in = channel.getInputStream();
				channel.connect(TIMEOUT_MILLIS);
				ByteArrayOutputStream stdout = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
					stdout.write(buffer, 0, n);
				}
				while (!channel.isClosed()) {
					Thread.sleep(50);
				}
				int rc = channel.getExitStatus();
				channel.disconnect();
				return new VMINodeRemoteCommandResult(rc, stdout.toString(), stderr.toString());
			} catch (Exception e) {
				reason = addr + ": " + e.getMessage();
				logger.log(Level.WARNING, "Could not run a command on the node at " + addr + ": " + e);
			} finally {
				if (session != null) {
					session.disconnect();
				}
			}
		}
		return new VMINodeRemoteCommandResult(-1, "", reason);
	}

	/**
	 * What a command on the other node gave.
	 */
	public static class VMINodeRemoteCommandResult {
		private final int rc;
		private final String stdout;
		private final String stderr;

		public VMINodeRemoteCommandResult(int rc, String stdout, String stderr) {
			this.rc = rc;
			this.stdout = stdout;
			this.stderr = stderr;
		}

		public int getRc() {
			return rc;
		}

		public String getStdout() {
			return stdout;
		}

		public String getStderr() {
			return stderr;
		}
	}
}
