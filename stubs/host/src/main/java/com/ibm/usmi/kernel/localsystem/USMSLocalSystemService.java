/* Stand-in for the console host's kernel: the local management server itself. */
package com.ibm.usmi.kernel.localsystem;

public class USMSLocalSystemService {
	private static final USMSLocalSystemService s_instance = new USMSLocalSystemService();
	private final java.util.Map<String, Long> m_discovered = new java.util.LinkedHashMap<String, Long>();
	private long m_alternateLocalOID = -1;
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

	/**
	 * Discovers the operating system at the address: it becomes a managed endpoint with an id.
	 */
	public synchronized long discover(String address) {
		Long oid = m_discovered.get(address);
		if (oid == null) {
			oid = Long.valueOf(1000 + m_discovered.size());
			m_discovered.put(address, oid);
		}
		return oid.longValue();
	}

	/**
	 * The id of the operating system discovered at the address, or -1.
	 */
	public synchronized long getOperatingSystemOID(String address) {
		Long oid = m_discovered.get(address);
		return oid == null ? -1 : oid.longValue();
	}

	/**
	 * The endpoints the server manages, the local one not counted.
	 */
	public synchronized int getManagedEndpointCount() {
		return m_discovered.size();
	}

	/**
	 * The id the local system takes over when it becomes the other node of an HA pair.
	 */
	public synchronized void persistAlternateLocalOID(long oid) {
		m_alternateLocalOID = oid;
	}

	/**
	 * The id of the local system's own managed end point; -1 until the management server has started.
	 */
	public synchronized long getLocalOID() {
		return m_restart == null ? -1 : 1;
	}
}
