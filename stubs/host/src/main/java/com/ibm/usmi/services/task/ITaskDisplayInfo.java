/* Stand-in for the console host: the texts the console shows for a task. */
package com.ibm.usmi.services.task;

import java.util.Locale;

public interface ITaskDisplayInfo {
	String getTitle(Locale locale);

	String getDescription(Locale locale);

	String getContextChooserDescription(Locale locale);
}
