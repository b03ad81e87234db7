package com.ibm.vmi.configuration.datetime.task;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The date and time job task; the common-service task names its class as its task id.
 */
@Copyright("")
public class ConfigDateTimeTaskExtension {
}
