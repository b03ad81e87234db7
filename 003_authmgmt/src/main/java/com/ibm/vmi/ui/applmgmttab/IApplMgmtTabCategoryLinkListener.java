package com.ibm.vmi.ui.applmgmttab;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Told when the task of a link has ended, with the task's status.
 */
@Copyright("")
public interface IApplMgmtTabCategoryLinkListener {
	void linkTaskComplete(String taskId, int status);
}
