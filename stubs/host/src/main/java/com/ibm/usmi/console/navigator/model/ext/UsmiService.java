/* Stand-in for the console host: the console's registry of tasks and how a task is launched. */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.widgets.dialog.DialogHost;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.Job;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsmiService {
	public static class Task {
		private static final Map<String, ITask> s_tasks = new LinkedHashMap<String, ITask>();

		public static synchronized void register(ITask task) {
			s_tasks.put(task.getTaskID(), task);
		}

		/**
		 * The registered task with that id, or null.
		 */
		public static synchronized ITask getByTaskID(String taskId) {
			return s_tasks.get(taskId);
		}

		public static synchronized List<ITask> getAll() {
			return new ArrayList<ITask>(s_tasks.values());
		}

		/**
		 * Launches the task: a job task starts as a job, a dialog task opens its dialog in the
		 * current page and a page task opens its page.
		 */
		public static void activateTask(ITask task, final List<IManageableElement> targets, List<Property> properties) throws MessageException {
			IUserInterfaceActivationContext context = new IUserInterfaceActivationContext() {
				public List<IManageableElement> getTargets() {
					return targets;
				}
			};
			if (task instanceof DefaultNoninteractiveTask) {
				Job.start((DefaultNoninteractiveTask) task, targets, properties);
			} else if (task instanceof DefaultDialogTask) {
				DialogHost.open(task.getTitle(ThreadContextService.getLocale()), ((DefaultDialogTask) task).launch(context));
			} else if (task instanceof DefaultISCPageTask) {
				INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
				if (gui == null) {
					throw new MessageException("No console page to open " + task.getTaskID() + " in");
				}
				gui.openPage(((DefaultISCPageTask) task).launch(context));
			} else {
				throw new MessageException("No task to launch");
			}
		}
	}
}
