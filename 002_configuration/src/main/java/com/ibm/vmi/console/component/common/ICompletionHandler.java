package com.ibm.vmi.console.component.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A wizard page that applies its changes when the wizard finishes.
 */
@Copyright("")
public interface ICompletionHandler {
	/**
	 * @return true when every change was applied
	 */
	boolean pageComplete(Object session);
}
