/* Stand-in for the console host: hands out the thread context of the request being served. */
package com.ibm.sysmgmt.utils;

import java.util.Locale;

public class ThreadContextService {
	private static final ThreadLocal<IThreadContext> s_current = new ThreadLocal<IThreadContext>();

	/**
	 * Never null: outside a request the context of the default locale is returned.
	 */
	public static IThreadContext getCurrent() {
		IThreadContext context = s_current.get();
		return context != null ? context : new ThreadContext(Locale.getDefault());
	}

	public static Locale getLocale() {
		return getCurrent().getLocale();
	}

	/**
	 * Called by the host around each request; null removes the context.
	 */
	public static void setCurrent(IThreadContext context) {
		if (context == null) {
			s_current.remove();
		} else {
			s_current.set(context);
		}
	}
}
