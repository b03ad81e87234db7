/*
 * Runs applySetting with an unknown service queued and expects it to throw with a message naming
 * that service. It then queues xntp and expects a second applySetting to return without throwing.
 */
package com.ibm.vmi.configuration.commmnservice.common;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CommonserviceStateMachineTest {

	@Test
	public void refusedSettingLeavesTheQueueAndTheNextOneIsApplied() throws Exception {
		CommonserviceStateMachine machine = new CommonserviceStateMachine();
		machine.setAutoStart("no-such-service", true);
		try {
			machine.applySetting(null, null);
			fail("chnetcfg refuses a service the appliance does not have");
		} catch (Exception refused) {
			assertTrue(refused.getMessage(), refused.getMessage().contains("could not enable no-such-service"));
		}
		machine.setAutoStart("xntp", true);
		machine.applySetting(null, null);
	}
}
