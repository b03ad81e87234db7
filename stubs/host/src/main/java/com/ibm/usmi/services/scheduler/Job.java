/* Stand-in for the console host: the job engine; each job runs its task on a thread of its own. */
package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Job implements IJob, IJobActivation, ICheckpointedActivationContext, ITaskActivationCollection {
	private static final List<Job> s_jobs = new CopyOnWriteArrayList<Job>();

	private final long m_id;
	private final DefaultNoninteractiveTask m_task;
	private final List<IManageableElement> m_targets;
	private final List<Property> m_data;
	private final Map<String, Long> m_progress = new ConcurrentHashMap<String, Long>();
	private final List<String> m_messages = new CopyOnWriteArrayList<String>();
	private volatile int m_status = 0;
	private volatile boolean m_done = false;
	private byte[] m_checkpoint;

	private Job(long id, DefaultNoninteractiveTask task, List<IManageableElement> targets, List<Property> data) {
		m_id = id;
		m_task = task;
		m_targets = targets == null ? new ArrayList<IManageableElement>() : targets;
		m_data = data;
	}

	/**
	 * Starts the task as a job and returns at once.
	 */
	public static synchronized Job start(DefaultNoninteractiveTask task, List<IManageableElement> targets, List<Property> data) {
		final Job job = new Job(s_jobs.size() + 1, task, targets, data);
		s_jobs.add(job);
		Thread thread = new Thread(new Runnable() {
			public void run() {
				job.run();
			}
		}, "job-" + job.m_id);
		thread.setDaemon(true);
		thread.start();
		return job;
	}

	private void run() {
		try {
			m_task.execute(this);
		} catch (RuntimeException e) {
			m_messages.add(e.toString());
			m_status = -2;
		} finally {
			m_done = true;
		}
	}

	public static List<Job> getJobs() {
		return Collections.unmodifiableList(s_jobs);
	}

	public DefaultNoninteractiveTask getTask() {
		return m_task;
	}

	public boolean isDone() {
		return m_done;
	}

	public int getStatus() {
		return m_status;
	}

	public List<String> getMessages() {
		return m_messages;
	}

	public Map<String, Long> getProgress() {
		return m_progress;
	}

	public long getId() {
		return m_id;
	}

	public IJob getJob() {
		return this;
	}

	public List<Property> getActivationData() {
		return m_data;
	}

	public void setStatusForExecution(int status) {
		m_status = status;
	}

	public IJobActivation getJobActivation() {
		return this;
	}

	public void updateProgress(String category, long percent) {
		m_progress.put(category, Long.valueOf(percent));
	}

	public void logMessage(String message, int level, int elementId) {
		m_messages.add(message);
	}

	public ITaskActivationCollection getActivationCollection() {
		return this;
	}

	public List<IManageableElement> getTargets() {
		return m_targets;
	}

	/**
	 * Checkpoints are kept for as long as the console runs.
	 */
	public boolean isCheckpointingEnabled() {
		return true;
	}

	public byte[] getCheckpointData() {
		return m_checkpoint;
	}

	public void setCheckpointData(byte[] data) {
		m_checkpoint = data;
	}
}
