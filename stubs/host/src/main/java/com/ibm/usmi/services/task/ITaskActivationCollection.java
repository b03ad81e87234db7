/* Stand-in for the console host: the targets a job runs on. */
package com.ibm.usmi.services.task;

import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

public interface ITaskActivationCollection {
	List<IManageableElement> getTargets();
}
