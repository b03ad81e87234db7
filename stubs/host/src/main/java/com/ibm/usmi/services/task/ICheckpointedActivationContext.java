/* Stand-in for the console host: a job context that keeps a checkpoint across restarts of the job. */
package com.ibm.usmi.services.task;

public interface ICheckpointedActivationContext extends IActivationContext {
	boolean isCheckpointingEnabled();

	byte[] getCheckpointData();

	void setCheckpointData(byte[] data);
}
