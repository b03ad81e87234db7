package com.ibm.isdvmi.ha.config.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A floating address an adapter holds now: the address the HA pair moves to its active node.
 */
@Copyright("")
public class FloatingAddressInfo {
}
