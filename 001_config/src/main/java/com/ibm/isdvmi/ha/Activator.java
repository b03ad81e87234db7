package com.ibm.isdvmi.ha;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.IComponentActivationService;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

/**
 * The activator of the high availability plug-in. It holds the plug-in's logger and messages,
 * registers the plug-in's high availability extension and looks up the services of the management
 * server for the configuration task.
 */
@Copyright("")
public class Activator implements BundleActivator {
	private static final Logger logger = Logger.getLogger("com.ibm.isdvmi.ha");

	private static final String RESOURCE_BUNDLE = "com.ibm.isdvmi.ha.mri.HAResourceBundle";

	/**
	 * How long a service that is needed is waited for, in seconds
	 */
	private static final int SERVICE_WAIT_SECONDS = 60;

	/**
	 * The bundle context, set while the bundle is started
	 */
	private static BundleContext context = null;

	private ServiceRegistration extensionRegistration = null;

	/**
	 * The plug-in's logger; usable before the bundle starts.
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * The configuration task is not offered on its own: the configuration wizard starts it with the
	 * data the user entered.
	 */
	public static boolean haHidden() {
		return true;
	}

	/**
	 * The message of the key in the plug-in's bundle; the key itself when the bundle lacks it.
	 */
	public static String getString(String key, Locale locale) {
		try {
			return ResourceBundle.getBundle(RESOURCE_BUNDLE, locale == null ? Locale.getDefault() : locale).getString(key);
		} catch (MissingResourceException e) {
			logger.log(Level.WARNING, "No message for key " + key);
			return key;
		}
	}

	/**
	 * The message of the key with its parameters filled in.
	 */
	public static String getString(String key, Locale locale, Object... params) {
		return MessageFormat.format(getString(key, locale), params);
	}

	public void start(BundleContext context) throws Exception {
		Activator.context = context;
		extensionRegistration = context.registerService(IHighAvailabilityExtension.class.getName(), new HighAvailabilityExtension(), null);
	}

	public void stop(BundleContext context) throws Exception {
		extensionRegistration.unregister();
		extensionRegistration = null;
		Activator.context = null;
	}

	public static IComponentActivationService getComponentActivationService(boolean wait) {
		return getService(IComponentActivationService.class, wait);
	}

	public static IHighAvailabilityExtension getHighAvailabilityExtension(boolean wait) {
		return getService(IHighAvailabilityExtension.class, wait);
	}

	public static IEventRouterService getEventRouterService(boolean wait) {
		return getService(IEventRouterService.class, wait);
	}

	/**
	 * Waits until every service the plug-in uses is registered, at most a minute each.
	 */
	public static void waitForAllServices() {
		getComponentActivationService(true);
		getEventRouterService(true);
		getHighAvailabilityExtension(true);
	}

	/**
	 * Waits at most the seconds given until the management server knows its own managed end point.
	 */
	public static void waitForLocalMEPAvailability(int seconds) {
		for (int i = 0; i < seconds && USMSLocalSystemService.getInstance().getLocalOID() < 0; i++) {
			sleep();
		}
	}

	/**
	 * The registered service of the type, or null; with wait it is waited for a minute at most.
	 */
	private static <T> T getService(Class<T> type, boolean wait) {
		for (int i = 0; context != null; i++) {
			ServiceReference reference = context.getServiceReference(type.getName());
			if (reference != null) {
				return type.cast(context.getService(reference));
			}
			if (!wait || i >= SERVICE_WAIT_SECONDS) {
				logger.log(Level.WARNING, "The service " + type.getName() + " is not registered");
				break;
			}
			sleep();
		}
		return null;
	}

	private static void sleep() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
