/* Stand-in for the console host: looks texts up in a plug-in's resource bundle. */
package com.ibm.usmi.console.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class BaseLocalizedStringFetcher {
	/**
	 * The text of the key, formatted with the parameters when there are any; the default value
	 * when the key or the bundle is missing.
	 */
	public static String getString(ClassLoader loader, String key, String bundleBaseName, Locale locale, Object[] params,
			String defaultValue) {
		String text = defaultValue;
		if (key != null) {
			try {
				text = ResourceBundle.getBundle(bundleBaseName, locale == null ? Locale.getDefault() : locale, loader).getString(key);
			} catch (MissingResourceException e) {
				text = defaultValue;
			}
		}
		if (text != null && params != null && params.length > 0) {
			text = new MessageFormat(text, locale == null ? Locale.getDefault() : locale).format(params);
		}
		return text;
	}
}
