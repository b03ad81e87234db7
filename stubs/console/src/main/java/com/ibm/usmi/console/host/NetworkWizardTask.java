/* Stand-in for the console host: the task that opens its network configuration wizard. */
package com.ibm.usmi.console.host;

import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class NetworkWizardTask extends DefaultISCPageTask {
	public String getTaskID() {
		return "com.ibm.usmi.console.network";
	}

	protected String getpageUID(IUserInterfaceActivationContext context) {
		return "com.ibm.usmi.console.network.navElem";
	}

	public String getTitle(Locale locale) {
		return "Configure Network";
	}

	public String getDescription(Locale locale) {
		return "Configure the appliance's LAN adapters: their addresses, DHCP, firewall and link settings.";
	}
}
