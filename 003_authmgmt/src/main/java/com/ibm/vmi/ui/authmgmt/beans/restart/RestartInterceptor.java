/*
 * Hooks that RestartPageBean calls, when one is set, just before it starts the shutdown task
 * (beforeRestart) or closes on cancel (beforeCancel).
 */
package com.ibm.vmi.ui.authmgmt.beans.restart;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface RestartInterceptor {
	void beforeRestart();
	void beforeCancel();
}
