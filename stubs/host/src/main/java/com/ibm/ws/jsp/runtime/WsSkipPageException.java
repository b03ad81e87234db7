/* Stand-in for the app server's JSP runtime: a page ends early on purpose. */
package com.ibm.ws.jsp.runtime;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.SkipPageException;

public class WsSkipPageException extends SkipPageException {
	public void printStackTraceIfTraceEnabled() {
		if (Logger.getLogger(WsSkipPageException.class.getName()).isLoggable(Level.FINEST)) {
			printStackTrace();
		}
	}
}
