package com.ibm.usmi.console.host;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The HA configuration wizard with the secondary node at 127.0.0.1: this machine, reached over SSH
 * as the HA user the appliance stand-ins' install script sets up.
 */
public class HighAvailabilityWizardTest {
	private static final String PAGE = "com.ibm.isdvmi.ha.config.console.wizard.navElem";
	private static final String P = "consoleForm:content:";
	private static final String SAF = P + "staticAsFloating_";
	private static final String NEXT = "consoleForm:next";
	private static final String PASSWORD = System.getenv().getOrDefault("VMIHA_PASSWORD", "vmiha-pass");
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

	/**
	 * The appliance's adapters as they were first, and the wizard opened from the console's home page.
	 */
	@Before
	public void openWizard() throws Exception {
		new ProcessBuilder("rm", "-rf", new File(ConsoleHost.STATE, "network").getPath()).start().waitFor();
		m_client = new ConsoleClient(s_port);
		assertTrue(m_client.get("/").contains(">Configure High Availability</a>"));
		m_client.get(PortalServlet.pageUrl(PAGE) + "&fresh=1");
	}

	private String toFloatingAddresses(String password) throws Exception {
		return m_client.submit(PAGE, P + "nodeSelection_addresses", "127.0.0.1", P + "nodeSelection_password", password, NEXT, "Next");
	}

	private String toStaticAsFloating(String floatingAddresses) throws Exception {
		toFloatingAddresses(PASSWORD);
		return m_client.submit(PAGE, P + "floatingAddress_addresses", floatingAddresses, NEXT, "Next");
	}

	/**
	 * Chooses a radio button of the static address page, which submits the page.
	 */
	private String choose(String group, String value) throws Exception {
		return m_client.submit(PAGE, SAF + "UseExistingAddressAsFloatingRadioButtonGroup", null, SAF + group, value, P + "hiddenRadioButtonSelection", value);
	}

	@Test
	public void badStaticEntryIsRefusedThenSummaryAndFinishEndAtTheLicenceCheck() throws Exception {
		assertTrue(toStaticAsFloating("192.168.10.50,255.255.255.0,eth0").contains("<h2>Static Address as Floating</h2>"));
		choose("UseExistingAddressAsFloatingRadioButtonGroup", "USE_EXISTING_ADDRESS");
		String page = m_client.submit(PAGE, SAF + "ReplacementAddressValue", "192.168.10.50", NEXT, "Next");
		assertTrue(page, page.contains("192.168.10.50 is already one of the floating addresses."));
		page = m_client.submit(PAGE, SAF + "ReplacementAddressValue", "192.168.10.20", NEXT, "Next");
		assertTrue(page, page.contains("<h2>Summary</h2>") && page.contains("https://192.168.10.10/"));
		assertTrue(page.indexOf("<td>192.168.10.10</td>") < page.indexOf("<td>192.168.10.50</td>"));
		assertTrue(m_client.submit(PAGE, "consoleForm:finish", "Finish").contains("was closed"));
		for (int i = 0; i < 100 && !page.contains("failed"); i++) {
			Thread.sleep(100);
			page = m_client.get("/");
		}
		assertTrue(page, page.contains("<td>Configure High Availability</td><td>failed</td>")
				&& page.contains("this appliance holds no entitled high availability licence."));
	}

	@Test
	public void secondaryNodeThatRefusesThePasswordIsRefused() throws Exception {
		assertTrue(toFloatingAddresses("wrong").contains("The secondary node could not be reached at [127.0.0.1] with the password given"));
	}

	@Test
	public void floatingAddressInUseOnAnUnknownAdapterOrGivenTwiceIsRefused() throws Exception {
		toFloatingAddresses(PASSWORD);
		String[][] refusals = { { "192.168.10.10,255.255.255.0,eth0", "192.168.10.10 is already an address of one of the nodes." },
				{ "192.168.10.60,255.255.255.0,eth9", "192.168.10.60,255.255.255.0,eth9 is not an address, mask and adapter" },
				{ "192.168.10.60,255.255.255.0,eth0\n192.168.10.60,255.255.255.0,eth0", "192.168.10.60 is given twice." } };
		for (String[] refusal : refusals) {
			String page = m_client.submit(PAGE, P + "floatingAddress_addresses", refusal[0], NEXT, "Next");
			assertTrue(page, page.contains("<h2>Floating Addresses</h2>") && page.contains(refusal[1]));
		}
	}

	@Test
	public void agentManagerAddressNoLongerFloatingIsRefused() throws Exception {
		toStaticAsFloating("192.168.10.50,255.255.255.0,eth0\n192.168.10.51,255.255.255.0,eth0");
		choose("MaunallySetCommonAgentsRadioButtonGroup", "MANUALLY_SET_COMMON_AGENTS");
		assertTrue(m_client.submit(PAGE, NEXT, "Next").contains("<h2>Agent Manager Address</h2>"));
		assertTrue(m_client.submit(PAGE, P + "hiddenRadioButtonSelection", "192.168.10.51", NEXT, "Next").contains("<h2>Summary</h2>"));
		m_client.submit(PAGE, "consoleForm:back", "Back");
		m_client.submit(PAGE, "consoleForm:back", "Back");
		m_client.submit(PAGE, P + "floatingAddress_addresses", "192.168.10.50,255.255.255.0,eth0\n192.168.10.52,255.255.255.0,eth0", NEXT, "Next");
		assertTrue(m_client.submit(PAGE, NEXT, "Next").contains("<h2>Agent Manager Address</h2>"));
		String page = m_client.submit(PAGE, NEXT, "Next");
		assertTrue(page, page.contains("<h2>Agent Manager Address</h2>") && page.contains("Choose one of the floating addresses."));
	}
}
