/* Stand-in for the console host: what a running job reports to and reads from. */
package com.ibm.usmi.services.task;

import com.ibm.usmi.services.scheduler.IJobActivation;

public interface IActivationContext {
	/**
	 * 1 running, -1 complete, -2 failed.
	 */
	void setStatusForExecution(int status);

	IJobActivation getJobActivation();

	void updateProgress(String category, long percent);

	void logMessage(String message, int level, int elementId);

	ITaskActivationCollection getActivationCollection();
}
