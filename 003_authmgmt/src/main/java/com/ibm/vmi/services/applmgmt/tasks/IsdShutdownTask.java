package com.ibm.vmi.services.applmgmt.tasks;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.IActivationContext;

import java.util.List;

/**
 * Shuts the management server down; with the job property RESTART_PROP=true it starts again, and
 * so takes up settings that are read at start, such as the LDAP configuration.
 */
@Copyright("")
public class IsdShutdownTask extends DefaultNoninteractiveTask {
	public static final String TASK_ID = "com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask";

	public String getTaskID() {
		return TASK_ID;
	}

	public void execute(IActivationContext context) {
		context.setStatusForExecution(1);
		boolean restart = false;
		List<Property> properties = context.getJobActivation().getActivationData();
		if (properties != null) {
			for (Property property : properties) {
				if ("RESTART_PROP".equals(property.getName())) {
					restart = "true".equalsIgnoreCase(property.getValue());
				}
			}
		}
		context.logMessage(restart ? "The management server restarts." : "The management server shuts down.", 200, 0);
		USMSLocalSystemService.getInstance().shutdown(restart);
		context.setStatusForExecution(-1);
	}
}
