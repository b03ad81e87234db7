/* Stand-in for the console host: a task the console lists and launches. */
package com.ibm.usmi.services.task;

import java.util.Locale;

public interface ITask {
	String getTaskID();

	String getTitle(Locale locale);

	String getDescription(Locale locale);

	boolean isHidden();
}
