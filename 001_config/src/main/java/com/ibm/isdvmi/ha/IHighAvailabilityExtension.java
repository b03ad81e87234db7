package com.ibm.isdvmi.ha;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;

/**
 * A service other plug-ins register to take part in the high availability configuration: it is
 * told when the configuration starts and when it has ended, and it decides which wizard panels
 * are shown.
 */
@Copyright("")
public interface IHighAvailabilityExtension {
	/**
	 * The configuration starts; an exception stops it.
	 * 
	 * @param props the task's data by property name
	 */
	void configurationStart(HashMap<String, Object> props) throws Exception;

	/**
	 * The configuration has ended and the nodes run as a pair.
	 */
	void configurationEnd(HashMap<String, Object> props) throws Exception;

	boolean showSelectNTPServerPanel();

	boolean showSynchronizeTimeLargeAmountPanel();

	/**
	 * @param numFloatingAddrs the floating addresses the pair will have
	 */
	boolean showAgentManagerAddressPanel(int numFloatingAddrs);
}
