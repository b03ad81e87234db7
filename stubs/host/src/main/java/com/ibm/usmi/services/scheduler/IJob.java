/* Stand-in for the console host: a scheduled job. */
package com.ibm.usmi.services.scheduler;

public interface IJob {
	long getId();
}
