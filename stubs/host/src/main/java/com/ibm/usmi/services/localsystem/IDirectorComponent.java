/* Stand-in for the console host: a component of the management server. */
package com.ibm.usmi.services.localsystem;

public interface IDirectorComponent {
	enum ComponentState {
		Activated, Deactivated
	}

	String getComponentID();

	ComponentState getComponentState();
}
