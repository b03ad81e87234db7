/* Stand-in for the console host: the components of the management server and whether each is active. */
package com.ibm.usmi.services.localsystem;

import java.util.List;

public interface IComponentActivationService {
	List<IDirectorComponent> getAll();
}
