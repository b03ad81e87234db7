/*
 * Runs ConfigurationTask as a job, polls until it is done, then checks the job's status, messages,
 * overall progress and the text the task produces for a message key in English.
 */
package com.ibm.isdvmi.ha.config.common;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.scheduler.Job;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class ConfigurationTaskTest {
	private static Job run(List<Property> data) throws InterruptedException {
		Job job = Job.start(new ConfigurationTask(), null, data);
		// Polls every 50 ms with no time limit, so a task that never finishes leaves the test
		// waiting for ever.
		while (!job.isDone()) {
			Thread.sleep(50);
		}
		return job;
	}

	@Test
	public void taskEndsAtTheLicenceCheckOnAnApplianceWithoutHaLicence() throws Exception {
		// Both secondary-node properties are supplied, yet the run must still end with
		// HA_NO_ENTITLED_LICENSE and overall progress at 100.
		Job job = run(Arrays.asList(new Property("SecondaryNodePassword", "secret", 0),
				new Property("SecondaryNodeIPAddresses", new String[] { "127.0.0.1" }, 0)));
		assertEquals(-2, job.getStatus());
		assertEquals("[HA_NO_ENTITLED_LICENSE]", job.getMessages().toString());
		assertEquals(Long.valueOf(100), job.getProgress().get("PROGRESSCATEGORYOVERALL"));
		assertEquals("High availability cannot be configured: this appliance holds no entitled high availability licence.",
				job.getTask().getString(job.getMessages().get(0), Locale.ENGLISH));
	}

	@Test
	public void taskWithoutDataFailsAtOnce() throws Exception {
		// With null data the job ends with the same status, but the message is the general error
		// key.
		Job job = run(null);
		assertEquals(-2, job.getStatus());
		assertEquals("[ID_MESSAGE_GENERAL_ERROR]", job.getMessages().toString());
	}

	@Test
	public void loggedEntryIsTurnedBackIntoTextWithItsParameters() {
		// A logged entry is a message key followed by its parameters, each joined by "[^]"; here
		// VMI, nodea and nodeb fill the text in that order.
		assertEquals("High availability of VMI is configured: nodea is the active node and nodeb the passive node.",
				new ConfigurationTask().getString("HA_EVENT_HIGH_AVAILABILITY_CONFIGURED[^]VMI[^]nodea[^]nodeb", Locale.ENGLISH));
	}
}
