package com.ibm.usmi.console.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener;
import com.ibm.vmi.ui.authmgmt.notifiers.LdapNotifier;
import com.ibm.vmi.ui.utils.PersistDataUtility;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LdapConfigurationTest {
	private static final String TASK = "com.ibm.vmi.ui.authmgmt.wizard.ldap";
	private static final String WIZARD = "com.ibm.vmi.ui.authmgmt.wizard.ldap.navElem";
	private static final String TABS = "com.ibm.vmi.ui.authmgmt.tpanel.ldap.navElem";
	private static final String P = "consoleForm:content:";
	private static final File SETTINGS = new File(ConsoleHost.STATE, "ldap.properties");
	private static final List<String> s_statuses = new CopyOnWriteArrayList<String>();
	private static ConsoleHost s_host;
	private static int s_port;
	private ConsoleClient m_client;

	@BeforeClass
	public static void startConsole() throws Exception {
		ConsoleHost.STATE.mkdirs();
		SETTINGS.delete();
		s_host = new ConsoleHost();
		s_port = s_host.start(0);
		new LdapNotifier().registerListener(new IApplMgmtTabCategoryLinkListener() {
			public void linkTaskComplete(String taskId, int status) {
				s_statuses.add(taskId + ":" + status);
			}
		});
	}

	@AfterClass
	public static void stopConsole() throws Exception {
		s_host.stop();
		SETTINGS.delete();
	}

	@Before
	public void newUser() {
		m_client = new ConsoleClient(s_port);
		s_statuses.clear();
	}

	/**
	 * Launches the LDAP task and walks the wizard to the validation step with a server at the port.
	 */
	private void toValidation(int port) throws IOException {
		assertTrue(m_client.launch(TASK).contains("<h2>Welcome</h2>"));
		m_client.submit(WIZARD, "consoleForm:next", "Next");
		m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapServerPage_host", "localhost", P + "ldapServerPage_port", "" + port);
		m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapDNPage_base", "dc=example,dc=com");
		assertTrue(m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapFilterPage_search", "(uid=%v)").contains("<h2>Validation</h2>"));
	}

	private static int closedPort() throws IOException {
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		return socket.getLocalPort();
	}

	@Test
	public void welcomeChoiceIsKeptAndSkipsTheWelcomeStepNextTime() throws Exception {
		m_client.launch(TASK);
		m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapWelcomePage_showWelcome", null);
		assertEquals("false", PersistDataUtility.readData("com.ibm.vmi.ui.authmgmt", "WelcomePage.showWelcome"));
		assertTrue(new ConsoleClient(s_port).launch(TASK).contains("<h2>LDAP Server</h2>"));
		PersistDataUtility.writeData("com.ibm.vmi.ui.authmgmt", "WelcomePage.showWelcome", "true");
	}

	@Test
	public void validationSendsTheUserBackToTheStepOfTheFailingValue() throws Exception {
		toValidation(closedPort());
		String page = m_client.submit(WIZARD, "consoleForm:next", "Next");
		assertTrue(page.contains("<h2>LDAP Server</h2>"));
		assertTrue(page.contains("The LDAP server cannot be reached at this host name and port."));
	}

	@Test
	public void finishSavesTheSettingsAndOkOnTheRestartDialogRestartsTheConsole() throws Exception {
		ServerSocket server = new ServerSocket(0);
		try {
			toValidation(server.getLocalPort());
			m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapValidationCbox", "on");
			String page = m_client.submit(WIZARD, "consoleForm:finish", "Finish");
			assertTrue(page.contains("Click OK to restart"));
			String settings = new String(Files.readAllBytes(SETTINGS.toPath()), "UTF-8");
			assertTrue(settings, settings.contains("ldap1.com.ibm.lwi.LDAPHost=localhost"));
			assertTrue(m_client.submit(WIZARD, "consoleForm:overlay:restartPage_ok", "OK").contains("was closed"));
			assertEquals("[com.ibm.vmi.ui.authmgmt.wizard.ldap:14]", s_statuses.toString());
			// the console comes back with the saved settings: the task now opens the properties
			Thread.sleep(1000);
			String properties = null;
			for (int i = 0; i < 40 && properties == null; i++) {
				try {
					properties = new ConsoleClient(s_port).launch(TASK);
				} catch (IOException restarting) {
					Thread.sleep(500);
				}
			}
			assertTrue(properties, properties.contains("Remove the LDAP configuration"));
		} finally {
			server.close();
			SETTINGS.delete();
			s_host.restart();
		}
	}

	@Test
	public void failedConfigurationShowsItsErrorWithTheLogNewestFirst() throws Exception {
		toValidation(closedPort());
		m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapValidationCbox", "on");
		String page = m_client.submit(WIZARD, "consoleForm:finish", "Finish");
		assertTrue(page.contains("The LDAP configuration command failed."));
		assertEquals("[com.ibm.vmi.ui.authmgmt.wizard.ldap:-1]", s_statuses.toString());
		page = m_client.submit(WIZARD, "consoleForm:frameMessages:response", "0:0");
		assertTrue(page.contains("LDAP Configuration Log"));
		List<String> log = Files.readAllLines(new File("/tmp/cfgldap.log").toPath());
		int newest = page.indexOf(log.get(log.size() - 1));
		assertTrue(newest > 0 && newest < page.indexOf(log.get(log.size() - 2)));
		String close = page.replaceAll("(?s).*name=\"([^\"]*:button)\" value=\"0\">Close.*", "$1");
		assertFalse(m_client.submit(WIZARD, close, "0").contains("LDAP Configuration Log"));
	}

	@Test
	public void validatorsRefuseBadValuesNamingTheirField() throws Exception {
		m_client.launch(TASK);
		m_client.submit(WIZARD, "consoleForm:next", "Next");
		String page = m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapServerPage_host", "no-such-host.invalid",
				P + "ldapServerPage_port", "0389", P + "ldapServerPage_ssl", "on");
		assertTrue(page.contains("The field 'LDAP server host name or IP address' is not valid: no-such-host.invalid"));
		assertTrue(page.contains("The field 'Port' is not valid. 0389 is not a valid port number."));
		m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapServerPage_host", "localhost", P + "ldapServerPage_port", "389",
				P + "ldapServerPage_ssl", "on");
		page = m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapDNPage_base", "dc=x", P + "ldapDNPage_bindDN", "cn=admin,dc=x");
		assertTrue(page.contains("The field 'Bind password' is blank while 'Bind distinguished name' is filled in."));
		m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapDNPage_bindDN", "");
		page = m_client.submit(WIZARD, "consoleForm:next", "Next", P + "ldapSslKeystoreIn", "/no/such/keystore", P + "ldapSslKeystorePwdIn", "k",
				P + "ldapSslTruststoreIn", "/etc/hostname", P + "ldapSslTruststorePwdIn", "t", P + "ldapSslTruststoreAliasIn", "a");
		assertTrue(page.contains("The field 'Key store path' is not valid: the file /no/such/keystore does not exist."));
	}

	@Test
	public void propertiesCloseWhenNothingChangedStayOpenWhenTheCommandFailsAndRemoveTheConfiguration() throws Exception {
		String ssl = "ldap1.com.ibm.lwi.ldap.ssl.enable=true\nldap1.com.ibm.lwi.ldap.ssl.keyStore=/etc/hostname\nldap1.com.ibm.lwi.ldap.ssl.trustStore=/etc/hostname\n"
				+ "ldap1.com.ibm.lwi.ldap.ssl.trustStoreAlias=a\nldap1.com.ibm.lwi.ldap.ssl.keyStorePassword=kept-secret\nldap1.com.ibm.lwi.ldap.ssl.trustStorePassword=kept-secret\n";
		Files.write(SETTINGS.toPath(), ("ldap1.com.ibm.lwi.LDAPHost=localhost\nldap1.com.ibm.lwi.LDAPBase=dc=x\n" + ssl).getBytes("UTF-8"));
		s_host.restart();
		try {
			assertTrue(m_client.launch(TASK).contains("Remove the LDAP configuration"));
			assertTrue(m_client.submit(TABS, "consoleForm:ok", "OK").contains("was closed"));
			// the SSL tab does not send the passwords held, and left empty they are kept
			m_client.launch(TASK);
			String page = m_client.submit(TABS, "consoleForm:_idcl", "consoleForm:tabs:3:tab", "tab", "SslConfigurePage");
			assertTrue(page.contains("ldapSslKeystorePwdIn") && !page.contains("kept-secret"));
			assertTrue(m_client.submit(TABS, "consoleForm:ok", "OK").contains("was closed"));
			m_client.launch(TASK);
			m_client.submit(TABS, "consoleForm:_idcl", "consoleForm:tabs:1:tab", "tab", "ConfigureServerPage");
			String silentPort = String.valueOf(closedPort());
			page = m_client.submit(TABS, "consoleForm:ok", "OK", P + "ldapServerPage_port", silentPort);
			assertTrue(page.contains("value=\"" + silentPort + "\"") && !page.contains("was closed"));
			m_client.launch(TASK);
			page = m_client.submit(TABS, "consoleForm:ok", "OK", P + "ldapGeneralPage_remove", "on");
			assertTrue(page.contains("Click OK to restart"));
			assertFalse(SETTINGS.exists());
			assertEquals("[com.ibm.vmi.ui.authmgmt.wizard.ldap:11]", s_statuses.toString());
			assertTrue(m_client.submit(TABS, "consoleForm:overlay:restartPage_cancel", "Cancel").contains("was closed"));
		} finally {
			SETTINGS.delete();
			s_host.restart();
		}
	}
}
