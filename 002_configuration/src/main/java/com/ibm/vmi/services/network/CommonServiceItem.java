package com.ibm.vmi.services.network;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A common service of the appliance: its name, how it starts, stops and tells its status, and
 * whether it starts at boot.
 */
@Copyright("")
public class CommonServiceItem {
	public static final int STATUS_UNKNOWN = -1;
	public static final int STATUS_STOPPED = 0;
	public static final int STATUS_STARTED = 1;

	private final String m_name;
	private final String m_startCommand;
	private final String m_stopCommand;
	private boolean m_autoStart;
	private int m_status;

	public CommonServiceItem(String name, boolean autoStart, int status, String startCommand, String stopCommand) {
		m_name = name;
		m_autoStart = autoStart;
		m_status = status;
		m_startCommand = startCommand;
		m_stopCommand = stopCommand;
	}

	/**
	 * The common services as the appliance lists them ("lsnetcfg -c": a line each, its fields
	 * separated by tabs: name, enabled or disabled at boot, started or stopped, start command,
	 * stop command).
	 */
	public static List<CommonServiceItem> getCommonServices() throws CommandException {
		List<CommonServiceItem> services = new ArrayList<CommonServiceItem>();
		CommandResult result = Command.exec(new String[] { "/usr/smrshbin/lsnetcfg", "-c" });
		for (String line : result.getStdOut().split("\n")) {
			String[] fields = line.split("\t");
			if (fields.length == 5) {
				services.add(new CommonServiceItem(fields[0], "enabled".equals(fields[1]),
						"started".equals(fields[2]) ? STATUS_STARTED : "stopped".equals(fields[2]) ? STATUS_STOPPED : STATUS_UNKNOWN,
						fields[3], fields[4]));
			}
		}
		return services;
	}

	public String getName() {
		return m_name;
	}

	public String getStartCommand() {
		return m_startCommand;
	}

	public String getStopCommand() {
		return m_stopCommand;
	}

	public boolean isAutoStart() {
		return m_autoStart;
	}

	public void setAutoStart(boolean autoStart) {
		m_autoStart = autoStart;
	}

	public int getStatus() {
		return m_status;
	}

	public void setStatus(int status) {
		m_status = status;
	}
}
