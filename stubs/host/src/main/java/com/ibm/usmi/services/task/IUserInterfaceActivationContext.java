/* Stand-in for the console host: what a user-interface task is launched with. */
package com.ibm.usmi.services.task;

import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

public interface IUserInterfaceActivationContext {
	List<IManageableElement> getTargets();
}
