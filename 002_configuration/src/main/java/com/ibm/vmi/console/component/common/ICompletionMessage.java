package com.ibm.vmi.console.component.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * A wizard page that tells how applying its changes went.
 */
@Copyright("")
public interface ICompletionMessage {
	List<TaskMessage> getTaskMessages();
}
