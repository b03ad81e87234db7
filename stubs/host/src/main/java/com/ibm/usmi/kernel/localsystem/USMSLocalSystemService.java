/* Stand-in for the console host's kernel: the local management server itself. */
package com.ibm.usmi.kernel.localsystem;

public class USMSLocalSystemService {
	private static final USMSLocalSystemService s_instance = new USMSLocalSystemService();
	private Runnable m_restart;
	private Runnable m_stop;

	public static USMSLocalSystemService getInstance() {
		return s_instance;
	}

	/**
	 * Set by the console host program: how it restarts and how it stops.
	 */
	public synchronized void setLifecycle(Runnable restart, Runnable stop) {
		m_restart = restart;
		m_stop = stop;
	}

	/**
	 * Stops the management server, or restarts it; the server goes down a moment after this
	 * returns, so the request that asked for it still ends.
	 */
	public synchronized void shutdown(boolean restart) {
		final Runnable action = restart ? m_restart : m_stop;
		if (action == null) {
			throw new IllegalStateException("No management server to shut down");
		}
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					return;
				}
				action.run();
			}
		}, "server-shutdown");
		thread.start();
	}
}
