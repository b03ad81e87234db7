/* Stand-in for the console host: one run of a scheduled job. */
package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.List;

public interface IJobActivation {
	IJob getJob();

	List<Property> getActivationData();
}
