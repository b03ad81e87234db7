/*
 * Keeps a task id and its properties. runNow looks the task up by id and activates it with a null
 * second argument and those properties. A MessageException is logged as severe instead of being
 * thrown.
 */
package com.ibm.vmi.ui.utils;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Starts a console task as a job.
 */
@Copyright("")
public class RunTaskAsJob {
	private static final Logger logger = Logger.getLogger(RunTaskAsJob.class.getName());
	private final String m_taskId;
	/**
	 * The caller's list is kept as given, not copied.
	 */
	private final List<Property> m_properties;

	public RunTaskAsJob(String taskId, List<Property> properties) {
		m_taskId = taskId;
		m_properties = properties;
	}

	/**
	 * Starts the job now and returns without waiting for it.
	 */
	public void runNow() {
		try {
			UsmiService.Task.activateTask(UsmiService.Task.getByTaskID(m_taskId), null, m_properties);
		} catch (MessageException e) {
			logger.logp(Level.SEVERE, RunTaskAsJob.class.getName(), "runNow", "Cannot run " + m_taskId, e);
		}
	}
}
