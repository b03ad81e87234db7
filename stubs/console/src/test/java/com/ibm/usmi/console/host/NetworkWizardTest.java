package com.ibm.usmi.console.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class NetworkWizardTest {
	private static final String PAGE = "com.ibm.usmi.console.network.navElem";
	private static final String P = "consoleForm:content:";
	private static final String[] ADAPTERS = { "eth0", "eth1", "eth2", "eth3" };
	private static final File LOG = new File("/tmp/chnetcfg.log");
	private static ConsoleHost s_host;
	private static int s_port;
	private ConsoleClient m_client;
	private int m_logLines;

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
	 * The appliance's adapters as they were first, and the wizard opened on them.
	 */
	@Before
	public void openWizard() throws Exception {
		new ProcessBuilder("rm", "-rf", new File(ConsoleHost.STATE, "network").getPath()).start().waitFor();
		m_logLines = LOG.exists() ? Files.readAllLines(LOG.toPath()).size() : 0;
		m_client = new ConsoleClient(s_port);
		m_client.launch("com.ibm.usmi.console.network");
	}

	/**
	 * Edits the adapter in its substep and comes back to the adapter list.
	 */
	private String configure(String adapter, String... fields) throws Exception {
		int row = java.util.Arrays.asList(ADAPTERS).indexOf(adapter);
		String page = m_client.submit(PAGE, P + "LANAdapterPagelanAdapterTable:" + row + ":LANAdapterPagelanAdapterRadio", adapter,
				P + "LANAdapterPageSelectAnotherLANAdapter_radio", "Select_Another_Adapter", "consoleForm:next", "Next");
		assertTrue(page, page.contains("<h2>Settings of " + adapter + "</h2>"));
		String[] pairs = new String[fields.length + 2];
		for (int i = 0; i < fields.length; i += 2) {
			pairs[i] = P + fields[i];
			pairs[i + 1] = fields[i + 1];
		}
		pairs[fields.length] = "consoleForm:next";
		pairs[fields.length + 1] = "Next";
		return m_client.submit(PAGE, pairs);
	}

	private String finish() throws Exception {
		m_client.submit(PAGE, P + "LANAdapterPageSelectAnotherLANAdapter_radio", "Not_Select_Another_Adapter", "consoleForm:next", "Next");
		return m_client.submit(PAGE, "consoleForm:finish", "Finish");
	}

	private List<String> commands() throws Exception {
		List<String> commands = new ArrayList<String>();
		List<String> lines = Files.readAllLines(LOG.toPath());
		for (String line : lines.subList(m_logLines, lines.size())) {
			if (line.contains(" chnetcfg -s ")) {
				commands.add(line.substring(line.indexOf("chnetcfg")));
			}
		}
		return commands;
	}

	private static String lsnetcfg() throws Exception {
		Process lsnetcfg = new ProcessBuilder("/usr/smrshbin/lsnetcfg", "-n").start();
		return new String(lsnetcfg.getInputStream().readAllBytes(), "UTF-8");
	}

	@Test
	public void adapterMadeStaticIsListedConfiguredThenAppliedAndReported() throws Exception {
		String page = m_client.page(PAGE);
		assertTrue(page.contains("eth1 52:54:00:00:00:11</span>"));
		assertTrue(page.contains(">DHCPv4 client</span>"));
		assertTrue(page.contains("checked name=\"consoleForm:content:LANAdapterPagelanAdapterTable:0:LANAdapterPagelanAdapterRadio\""));
		page = configure("eth1", "lanSettings_ipv4", "192.168.20.5", "lanSettings_mask", "255.255.255.0", "lanSettings_dhcp4", null);
		assertTrue(page.contains("Continue the wizard"));
		assertTrue(page.contains(">192.168.20.5</span>"));
		String summary = m_client.submit(PAGE, P + "LANAdapterPageSelectAnotherLANAdapter_radio", "Not_Select_Another_Adapter", "consoleForm:next",
				"Next");
		assertTrue(summary.contains("These LAN adapters were configured:") && summary.contains("<td>192.168.20.5</td>"));
		assertTrue(m_client.submit(PAGE, "consoleForm:finish", "Finish").contains("was closed"));
		assertTrue(lsnetcfg().contains("adapter: eth1\n  mac: 52:54:00:00:00:11\n  ipv4: 192.168.20.5/255.255.255.0\n"));
	}

	@Test
	public void clearConfigurationRestoresTheRowOfAnAdapterThatHadNothing() throws Exception {
		String page = configure("eth2", "lanSettings_ipv4", "192.168.30.7", "lanSettings_mask", "255.255.255.0");
		assertTrue(page.contains("LANAdapterPagelanAdapterTable:2:LANAdapterPage_clearButton"));
		assertFalse(page.contains("LANAdapterPagelanAdapterTable:0:LANAdapterPage_clearButton"));
		page = m_client.submit(PAGE, P + "LANAdapterPagelanAdapterTable:2:LANAdapterPage_clearButton", "Clear Configuration");
		assertFalse(page.contains("192.168.30.7"));
		assertFalse(page.contains("LANAdapterPage_clearButton"));
	}

	@Test
	public void refusedAddressStopsAtTheFirstFailureWithItsMessage() throws Exception {
		configure("eth1", "lanSettings_ipv4", "192.168.10.10", "lanSettings_mask", "255.255.255.0", "lanSettings_dhcp4", null);
		configure("eth2", "lanSettings_ipv4", "192.168.30.7", "lanSettings_mask", "255.255.255.0");
		String page = finish();
		assertTrue(page, page.contains("The addresses of adapter eth1 could not be configured."));
		assertEquals(1, commands().size());
		String settings = lsnetcfg();
		assertTrue(settings.contains("adapter: eth1\n  mac: 52:54:00:00:00:11\n  ipv6: ") && !settings.contains("192.168.30.7"));
	}

	@Test
	public void linkSettingsAreAppliedFirstOnTheHardwareApplianceOnly() throws Exception {
		File appliance = new File(ConsoleHost.STATE, "appliance.properties");
		Files.write(appliance.toPath(), "type=hardware\n".getBytes("UTF-8"));
		try {
			configure("eth0", "lanSettings_mtu", "100", "lanSettings_ipv4", "192.168.10.12");
			assertTrue(finish().contains("The mtu of adapter eth0 could not be set to 100."));
			assertEquals("[chnetcfg -s modify -i eth0 --mtu 100]", commands().toString());
		} finally {
			appliance.delete();
		}
	}

	@Test
	public void addressListIsSentInTheFormOfEachFamily() throws Exception {
		configure("eth0", "lanSettings_ipv4", "192.168.10.11");
		configure("eth1", "lanSettings_dhcp4", null);
		configure("eth2", "lanSettings_ipv4", "", "lanSettings_ipv6", "fd00:20::5/64");
		configure("eth3", "lanSettings_private", null, "lanSettings_dhcp4", "on", "lanSettings_dhcp6", "on");
		finish();
		List<String> commands = commands();
		assertTrue(commands.toString(), commands.contains("chnetcfg -s modify -i eth0 -a 192.168.10.11/255.255.255.0,fd00:10:0:0:0:0:0:10/64 --dhcp-client none"));
		assertTrue(commands.contains("chnetcfg -s modify -i eth1 -a 0.0.0.0 --dhcp-client none"));
		assertTrue(commands.contains("chnetcfg -s modify -i eth2 -a fd00:20:0:0:0:0:0:5/64 --dhcp-client none"));
		assertTrue(commands.contains("chnetcfg -s modify -i eth3 -a none --dhcp-client all"));
	}

	@Test
	public void firewallRuleChangesAddAndRemoveByApplicationAndByHost() throws Exception {
		configure("eth0", "lanSettings_firewall:0:lanSettings_allow", "0", "lanSettings_firewall:1:lanSettings_allow", "2",
				"lanSettings_firewall:1:lanSettings_hosts", "10.1.1.1/255.255.255.255", "lanSettings_firewall:2:lanSettings_hosts",
				"10.0.0.0/255.0.0.0,fd00::/8");
		configure("eth2", "lanSettings_firewall:0:lanSettings_allow", "1", "lanSettings_firewall:1:lanSettings_allow", "2",
				"lanSettings_firewall:1:lanSettings_hosts", "10.2.2.2/255.255.255.255");
		finish();
		List<String> commands = commands();
		assertEquals(commands.toString(), "[chnetcfg -s remove --app-name ssh -i eth0, chnetcfg -s remove --app-name https -i eth0, "
				+ "chnetcfg -s add --app-name https -i eth0 -a 10.1.1.1 --netmask 255.255.255.255, "
				+ "chnetcfg -s add --app-name snmp -i eth0 -a fd00:: --netmask 8, "
				+ "chnetcfg -s add --app-name ssh -i eth2, chnetcfg -s add --app-name https -i eth2 -a 10.2.2.2 --netmask 255.255.255.255]",
				commands.toString());
	}

	@Test
	public void firewallHostWithABadMaskOrPrefixLengthIsRefused() throws Exception {
		String page = configure("eth0", "lanSettings_firewall:1:lanSettings_allow", "2", "lanSettings_firewall:1:lanSettings_hosts",
				"172.30.9.50/255.255.255.x");
		assertTrue(page, page.contains("A setting is not valid: Not an address: 255.255.255.x"));
		page = m_client.submit(PAGE, P + "lanSettings_firewall:1:lanSettings_hosts", "fd00::/x", "consoleForm:next", "Next");
		assertTrue(page, page.contains("A setting is not valid: For input string:"));
	}

	@Test
	public void withHighAvailabilityConfiguredTheSettingsAreOnlyShownAndNothingIsApplied() throws Exception {
		File ha = new File(ConsoleHost.STATE, "ha.properties");
		Files.write(ha.toPath(), "role=passive\n".getBytes("UTF-8"));
		try {
			m_client.launch("com.ibm.usmi.console.network");
			String page = configure("eth1", "lanSettings_ipv4", "192.168.20.5", "lanSettings_mask", "255.255.255.0", "lanSettings_dhcp4", null);
			assertFalse(page.contains(">192.168.20.5</span>"));
			finish();
			assertEquals("[]", commands().toString());
		} finally {
			ha.delete();
		}
	}
}
