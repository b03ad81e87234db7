/* Stand-in for the console host: a task that runs as a background job. */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.List;
import java.util.Locale;

public abstract class DefaultNoninteractiveTask implements ITask {
	public abstract String getTaskID();

	public abstract void execute(IActivationContext context);

	public void terminateExecution(IActivationContext context) {
	}

	public void subtaskDeactivate(IActivationContext context) {
	}

	public boolean isHidden() {
		return true;
	}

	public boolean isCustomTask() {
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

	public String[] getProgressCategories() {
		return new String[0];
	}

	public String getCategory() {
		return null;
	}

	public String[] getDataKeys() {
		return new String[0];
	}

	public List<Property> getDataObjects() {
		return null;
	}

	public ITaskDisplayInfo getDisplayInfo() {
		return null;
	}

	public String getTitle(Locale locale) {
		return getDisplayInfo() != null ? getDisplayInfo().getTitle(locale) : getTaskID();
	}

	public String getDescription(Locale locale) {
		return getDisplayInfo() != null ? getDisplayInfo().getDescription(locale) : getTitle(locale);
	}

	/**
	 * The text of an entry the job logged; a task that logs keys turns them back into text.
	 */
	public String getString(String entry, Locale locale) {
		return entry;
	}
}
