/* Stand-in for the console host: a task that opens a console page (a navigation element). */
package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public abstract class DefaultISCPageTask implements ITask {
	/**
	 * The navigation element the console opens when the task is launched.
	 */
	protected abstract String getpageUID(IUserInterfaceActivationContext context);

	/**
	 * Called by the console when the task is launched.
	 */
	public final String launch(IUserInterfaceActivationContext context) {
		return getpageUID(context);
	}

	public abstract String getTaskID();

	public boolean isHidden() {
		return false;
	}

	public int isTargeted() {
		return 0;
	}

	public boolean isMultiTargeted() {
		return false;
	}

	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public abstract String getTitle(Locale locale);

	public String getDescription(Locale locale) {
		return getTitle(locale);
	}

	public String getContextChooserDescription(Locale locale) {
		return getDescription(locale);
	}

	public int getUIWeight() {
		return 0;
	}

	public int getUISortWeight() {
		return 0;
	}

	public String getCategory() {
		return null;
	}
}
