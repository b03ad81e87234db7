package com.ibm.vmi.ui.applmgmttab;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Reports the status of a link's task to the listeners registered with it.
 */
@Copyright("")
public interface IApplMgmtTabCategoryLinkNotifier {
	String getTaskId();

	void registerListener(IApplMgmtTabCategoryLinkListener listener);
}
