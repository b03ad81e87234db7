package com.ibm.usmi.console.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CommonServicesTest {
	private static final String TASK = "com.ibm.vmi.configuration.commmnservice.task.CommonserviceISCTask";
	private static final String PAGE = "com.ibm.vmi.CommonServiceConfiguration.configuration.navigationElement";
	private static final String P = "consoleForm:content:";
	private static ConsoleHost s_host;
	private static int s_port;
	private ConsoleClient m_client;

	@BeforeClass
	public static void startConsole() throws Exception {
		ConsoleHost.STATE.mkdirs();
		s_host = new ConsoleHost();
		s_port = s_host.start(0);
	}

	@AfterClass
	public static void stopConsole() throws Exception {
		s_host.stop();
	}

	@Before
	public void openPage() throws Exception {
		m_client = new ConsoleClient(s_port);
		m_client.launch(TASK);
	}

	/**
	 * The row of the service on the page: its check box name, status and auto-start.
	 */
	private static String[] row(String page, String service) {
		Matcher row = Pattern.compile("name=\"(consoleForm:content:commonService_services:\\d+:commonService_selected)\"[^<]*</td>\\s*<td><span[^>]*>"
				+ service + "</span></td>\\s*<td><span[^>]*>(\\w+)</span></td>\\s*<td><span[^>]*>(\\w+)</span>").matcher(page);
		assertTrue(page, row.find());
		return new String[] { row.group(1), row.group(2), row.group(3) };
	}

	private String configure(String service, String autoStart, String button) throws Exception {
		String page = m_client.submit(PAGE, row(m_client.page(PAGE), service)[0], "on", P + "commonService_actions:0:commonService_action", "Configure");
		assertTrue(page.contains("Start the service when the appliance starts"));
		return m_client.submit(PAGE, "consoleForm:ConfigureDialogTaskcheckbox", autoStart, "consoleForm:ConfigureDialogTask_Dialog" + button + "Button", button);
	}

	@Test
	public void autoStartTurnedOffStaysOffAndCancelLeavesItAsItWas() throws Exception {
		assertTrue(row(m_client.page(PAGE), "xntp")[1].equals("started"));
		String page = configure("xntp", null, "OK");
		assertFalse(page.contains("modalDialog"));
		assertTrue(row(page, "xntp")[2].equals("false"));
		Thread.sleep(1000);
		assertTrue(row(new ConsoleClient(s_port).launch(TASK), "xntp")[2].equals("false"));
		configure("xntp", "on", "OK");
		Thread.sleep(1000);
		page = configure("xntp", null, "Cancel");
		assertTrue(row(page, "xntp")[2].equals("true"));
		assertTrue(row(new ConsoleClient(s_port).launch(TASK), "xntp")[2].equals("true"));
		assertTrue(new String(Files.readAllBytes(new File(ConsoleHost.STATE, "services/xntp").toPath()), "UTF-8").contains("autostart=yes"));
	}

	@Test
	public void restartStopsAndStartsEachServiceAndLogsAFailingStop() throws Exception {
		String page = m_client.submit(PAGE, row(m_client.page(PAGE), "snmpd")[0], "on", P + "commonService_actions:1:commonService_action", "Restart");
		assertTrue(page, page.contains(": Restart step 1-&gt;Stop snmpd succeeded"));
		assertTrue(page.contains(": Restart step 2-&gt;Start snmpd succeeded"));
		assertTrue(row(page, "snmpd")[1].equals("started"));
		page = m_client.submit(PAGE, row(page, "snmpd")[0], null, row(page, "cimserver")[0], "on", P + "commonService_actions:1:commonService_action",
				"Restart");
		assertTrue(page.contains("Restart step 1-&gt;Stop cimserver failed with exit code 1"));
		assertTrue(page.contains("Standard error:cimserver did not stop: a client still holds it"));
		assertFalse(page.contains("Start cimserver"));
	}
}
