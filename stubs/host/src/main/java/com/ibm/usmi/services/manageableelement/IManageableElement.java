/* Stand-in for the console host: a managed resource. */
package com.ibm.usmi.services.manageableelement;

public interface IManageableElement {
	long getObjectID();
}
