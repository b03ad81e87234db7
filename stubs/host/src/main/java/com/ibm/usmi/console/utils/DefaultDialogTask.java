/* Stand-in for the console host: a task that shows a modal dialog in the current console page. */
package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

import javax.faces.component.UIComponent;

public abstract class DefaultDialogTask implements ITask {
	/**
	 * The content of the dialog.
	 */
	protected abstract UIComponent getDialog(IUserInterfaceActivationContext context);

	/**
	 * Called by the console when the task is launched.
	 */
	public final UIComponent launch(IUserInterfaceActivationContext context) {
		return getDialog(context);
	}

	public abstract String getTaskID();

	public boolean isHidden() {
		return true;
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
}
