package com.ibm.usmi.console.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class KerberosConfigurationTest {
	private static final String TASK = "com.ibm.vmi.ui.authmgmt.dialog.krb";
	private static final String PAGE = "com.ibm.vmi.ui.authmgmt.dialog.krb.navElem";
	private static final String P = "consoleForm:content:";
	private static final File SETTINGS = new File(ConsoleHost.STATE, "krb.properties");
	private static ConsoleHost s_host;
	private static int s_port;
	private ConsoleClient m_client;

	@BeforeClass
	public static void startConsole() throws Exception {
		ConsoleHost.STATE.mkdirs();
		SETTINGS.delete();
		s_host = new ConsoleHost();
		s_port = s_host.start(0);
	}

	@AfterClass
	public static void stopConsole() throws Exception {
		s_host.stop();
		SETTINGS.delete();
	}

	@Before
	public void openDialog() throws Exception {
		m_client = new ConsoleClient(s_port);
		assertTrue(m_client.launch(TASK).contains("Kerberos is not configured."));
	}

	private String add(String server) throws Exception {
		return m_client.submit(PAGE, P + "krbPage_add", "Add", P + "krbPage_realm", "EXAMPLE.COM", P + "krbPage_server", server);
	}

	@Test
	public void serverAlreadyListedByAddressOrHostNameIsRefused() throws Exception {
		add("localhost");
		assertTrue(add("127.0.0.1").contains("The field 'Kerberos server (KDC)' is not valid: 127.0.0.1 is already in the list of servers."));
		m_client.launch(TASK);
		m_client.submit(PAGE, P + "krbPage_servers:0:krbPage_remove", "Remove");
		add("127.0.0.1");
		assertTrue(add("localhost").contains("localhost is already in the list of servers."));
		m_client.launch(TASK);
		m_client.submit(PAGE, P + "krbPage_servers:0:krbPage_remove", "Remove");
		String alias = InetAddress.getLocalHost().getHostName();
		add(alias);
		assertTrue(add(alias).contains(alias + " is already in the list of servers."));
	}

	@Test
	public void applyWithAnsweringServerSavesAndRaisesTheRestartDialog() throws Exception {
		ServerSocket kdc = new ServerSocket();
		kdc.setReuseAddress(true);
		kdc.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 88));
		try {
			add("localhost");
			String page = m_client.submit(PAGE, P + "krbPage_apply", "Apply", P + "krbPage_server", "");
			assertTrue(page.contains("Click OK to restart"));
			assertTrue(SETTINGS.exists());
			m_client.submit(PAGE, "consoleForm:overlay:restartPage_cancel", "Cancel");
			assertTrue(new ConsoleClient(s_port).launch(TASK).contains("Kerberos is configured."));
			String home = m_client.get("/");
			int ldap = home.indexOf(">Configure LDAP</a>", home.indexOf("Application management"));
			int krb = home.indexOf(">Configure Kerberos</a>", home.indexOf("Application management"));
			assertTrue(ldap > 0 && ldap < krb);
			assertTrue(home.substring(krb).startsWith(">Configure Kerberos</a> Set up the Kerberos servers"));
			assertTrue(home.substring(krb, home.indexOf("</dd>", krb)).contains("configured, taking effect at the next restart"));
		} finally {
			kdc.close();
			SETTINGS.delete();
		}
	}

	@Test
	public void applyWithSilentServerShowsTheErrorAndItsLog() throws Exception {
		add("localhost");
		String page = m_client.submit(PAGE, P + "krbPage_apply", "Apply", P + "krbPage_server", "");
		assertTrue(page.contains("The Kerberos configuration command failed."));
		assertFalse(SETTINGS.exists());
		page = m_client.submit(PAGE, "consoleForm:frameMessages:response", "0:0");
		assertTrue(page.contains("Kerberos Configuration Log"));
		assertTrue(page.contains("the Kerberos server localhost does not answer on port 88"));
		assertTrue(m_client.get("/").contains("Configure Kerberos</a> Set up the Kerberos servers that VMI uses for single sign-on. <span class=\"status\">failed"));
	}
}
