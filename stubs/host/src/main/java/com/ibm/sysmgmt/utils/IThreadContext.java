/* Stand-in for the console host: the per-request thread context. */
package com.ibm.sysmgmt.utils;

import java.util.Locale;

public interface IThreadContext {
	Locale getLocale();

	Object getAttribute(String name);
}
