/* Stand-in for the OSGi framework of the console host: a plain bundle context with a shared service registry. */
package com.ibm.usmi.console.host;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

final class Bundles {
	private static final Map<String, Object> s_services = new ConcurrentHashMap<String, Object>();

	private Bundles() {
	}

	static BundleContext context() {
		return (BundleContext) Proxy.newProxyInstance(Bundles.class.getClassLoader(), new Class<?>[] { BundleContext.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						String name = method.getName();
						if (name.equals("registerService")) {
							List<String> classes = new ArrayList<String>();
							if (args[0] instanceof String[]) {
								for (String clazz : (String[]) args[0]) {
									classes.add(clazz);
								}
							} else {
								classes.add(args[0] instanceof Class ? ((Class<?>) args[0]).getName() : (String) args[0]);
							}
							for (String clazz : classes) {
								// Each class name holds one service, so registering again under a
								// name replaces the earlier one, and the properties argument is
								// ignored; OSGi keeps every registration.
								s_services.put(clazz, args[1]);
							}
							return registration(classes);
						}
						if (name.equals("getServiceReference")) {
							String clazz = args[0] instanceof Class ? ((Class<?>) args[0]).getName() : (String) args[0];
							return s_services.containsKey(clazz) ? reference(clazz) : null;
						}
						if (name.equals("getServiceReferences")) {
							String clazz = args[0] instanceof Class ? ((Class<?>) args[0]).getName() : (String) args[0];
							// The filter argument is ignored and at most one reference is
							// returned, whereas OSGi applies the filter to every matching
							// registration.
							return s_services.containsKey(clazz) ? new ServiceReference[] { reference(clazz) } : null;
						}
						if (name.equals("getService")) {
							return s_services.get(((ServiceReference) args[0]).getProperty("objectClass"));
						}
						if (name.equals("ungetService")) {
							return Boolean.TRUE;
						}
						if (name.equals("getProperty")) {
							return System.getProperty((String) args[0]);
						}
						if (name.equals("toString")) {
							return "console bundle context";
						}
						return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
					}
				});
	}

	private static ServiceReference reference(final String clazz) {
		return (ServiceReference) Proxy.newProxyInstance(Bundles.class.getClassLoader(), new Class<?>[] { ServiceReference.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getProperty")) {
							return "objectClass".equals(args[0]) ? clazz : null;
						}
						if (method.getName().equals("hashCode")) {
							return Integer.valueOf(clazz.hashCode());
						}
						if (method.getName().equals("equals")) {
							return Boolean.valueOf(proxy == args[0]);
						}
						return method.getName().equals("toString") ? clazz : null;
					}
				});
	}

	private static ServiceRegistration registration(final List<String> classes) {
		return (ServiceRegistration) Proxy.newProxyInstance(Bundles.class.getClassLoader(), new Class<?>[] { ServiceRegistration.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("unregister")) {
							for (String clazz : classes) {
								s_services.remove(clazz);
							}
						}
						return method.getName().equals("getReference") ? reference(classes.get(0)) : null;
					}
				});
	}
}
