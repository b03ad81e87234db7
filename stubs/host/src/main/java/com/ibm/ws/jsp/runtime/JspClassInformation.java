/* Stand-in for the app server's JSP runtime: what a compiled page tells about itself. */
package com.ibm.ws.jsp.runtime;

public interface JspClassInformation {
	String[] getDependants();

	String getVersionInformation();

	boolean isDebugClassFile();
}
