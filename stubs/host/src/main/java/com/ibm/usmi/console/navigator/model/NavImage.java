/* Stand-in for the console host: where the console's own images are served. */
package com.ibm.usmi.console.navigator.model;

public class NavImage {
	public static String getConsoleImagePath(String fileName) {
		return "/console/images/" + fileName;
	}
}
