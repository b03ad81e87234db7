/* Stand-in for the console host: turns a console image path into the URL a page uses. */
package com.ibm.usmi.console.widgets.navigator.utils;

public class NavUtil {
	/**
	 * The console is served at the root context, so the path is the URL.
	 */
	public static String getImageFileName(String imagePath) {
		return imagePath;
	}
}
