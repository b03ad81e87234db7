/* Stand-in for the console host: the service that hands events on to whoever listens. */
package com.ibm.usmi.services.events;

import com.ibm.usmi.kernel.events.DefaultEvent;

public interface IEventRouterService {
	void queueEvent(DefaultEvent event);
}
