/* Stand-in for the host runtime's web application activator; the console host registers the web parts itself. */
package org.osgi.service.webapplication;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class WebApplicationActivator implements BundleActivator {
	public void start(BundleContext context) throws Exception {
	}

	public void stop(BundleContext context) throws Exception {
	}
}
