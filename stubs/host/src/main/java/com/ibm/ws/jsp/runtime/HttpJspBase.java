/* Stand-in for the app server's JSP runtime: the base of compiled JSP pages; Jasper's runtime does the work. */
package com.ibm.ws.jsp.runtime;

public abstract class HttpJspBase extends org.apache.jasper.runtime.HttpJspBase {
}
