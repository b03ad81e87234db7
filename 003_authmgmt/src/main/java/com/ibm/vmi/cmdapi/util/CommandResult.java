package com.ibm.vmi.cmdapi.util;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The exit value and the whole output of a command that ran.
 */
@Copyright("")
public class CommandResult {
	private final int m_exitValue;
	private final String m_stdOut;
	private final String m_stdErr;

	public CommandResult(int exitValue, String stdOut, String stdErr) {
		m_exitValue = exitValue;
		m_stdOut = stdOut;
		m_stdErr = stdErr;
	}

	public int getExitValue() {
		return m_exitValue;
	}

	/**
	 * @return everything the command wrote to standard output, "" when nothing
	 */
	public String getStdOut() {
		return m_stdOut;
	}

	/**
	 * @return everything the command wrote to standard error, "" when nothing
	 */
	public String getStdErr() {
		return m_stdErr;
	}
}
