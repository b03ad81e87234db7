package com.ibm.usmi.console.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class UserAccountsTest {
	private static final String CREATE = ConsoleServlet.CREATE_USER;
	private static final String EDIT = ConsoleServlet.EDIT_USER;
	private static final String P = "consoleForm:content:";
	private static final File HA = new File(ConsoleHost.STATE, "ha.properties");
	private static final List<String> s_handedToPartner = new CopyOnWriteArrayList<String>();
	private static final Logger s_userManagementLog = Logger.getLogger("com.ibm.isdvmi.usermgmt.cli.VMIUserManagementAPIs");
	private static ConsoleHost s_host;
	private static int s_port;

	@BeforeClass
	public static void startConsole() throws Exception {
		ConsoleHost.STATE.mkdirs();
		s_host = new ConsoleHost();
		s_port = s_host.start(0);
		s_userManagementLog.addHandler(new Handler() {
			public void publish(LogRecord record) {
				s_handedToPartner.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	@AfterClass
	public static void stopConsole() throws Exception {
		s_host.stop();
		HA.delete();
		new ProcessBuilder("rm", "-rf", "/home/vmiuser1", "/home/vmiuser2", "/home/vmiuser3", "/home/vmiuser4").start().waitFor();
	}

	/**
	 * Creates the user with the role and the group through the create wizard.
	 */
	private static String create(ConsoleClient client, String user, String role, String group) throws Exception {
		client.get(PortalServlet.pageUrl(CREATE) + "&fresh=1");
		client.submit(CREATE, "consoleForm:next", "Next", P + "userGeneral_name", user, P + "userGeneral_password", "pw1", P + "userGeneral_description", "A user");
		client.submit(CREATE, "consoleForm:next", "Next", P + "userAccount_ssh", "300");
		client.submit(CREATE, "consoleForm:next", "Next", P + "userAccess_choice", role);
		return client.submit(CREATE, "consoleForm:finish", "Finish", P + "userGroups_groups", group);
	}

	private static String timeout(String user) throws Exception {
		return new String(Files.readAllBytes(new File("/home/" + user + "/.ssh/environment").toPath()), "UTF-8");
	}

	@Test
	public void createdUserHasRoleGroupsTimeoutAndAccountDefaultsAndEditChangesThem() throws Exception {
		ConsoleClient client = new ConsoleClient(s_port);
		client.get(PortalServlet.pageUrl(CREATE) + "&fresh=1");
		client.submit(CREATE, "consoleForm:next", "Next", P + "userGeneral_name", "vmiuser1", P + "userGeneral_password", "pw1");
		client.submit(CREATE, "consoleForm:next", "Next", P + "userAccount_ssh", "300");
		String account = client.submit(CREATE, "consoleForm:back", "Back");
		assertTrue(account.contains("name=\"consoleForm:content:userAccount_minDays\" value=\"0\""));
		assertTrue(account.contains("name=\"consoleForm:content:userAccount_maxDays\" value=\"180\""));
		assertTrue(account.contains("name=\"consoleForm:content:userAccount_warnDays\" value=\"7\""));
		client.submit(CREATE, "consoleForm:next", "Next");
		client.submit(CREATE, "consoleForm:next", "Next", P + "userAccess_choice", "SMMANAGER");
		String list = client.submit(CREATE, "consoleForm:finish", "Finish", P + "userGroups_groups", "operators");
		assertTrue(list, list.contains("<td>vmiuser1</td><td>SMMANAGER</td><td>smmgr, operators</td>"));
		assertEquals("TMOUT=300\n", timeout("vmiuser1"));

		client.get(PortalServlet.pageUrl(EDIT) + "&fresh=1&target=vmiuser1");
		assertTrue(client.submit(EDIT, "consoleForm:next", "Next").contains("name=\"consoleForm:content:userAccount_ssh\" value=\"300\""));
		client.submit(EDIT, "consoleForm:next", "Next", P + "userAccount_ssh", "600");
		client.submit(EDIT, "consoleForm:next", "Next", P + "userAccess_choice", "SMMONITOR");
		list = client.submit(EDIT, "consoleForm:finish", "Finish");
		assertTrue(list, list.contains("<td>vmiuser1</td><td>SMMONITOR</td><td>smmon, operators</td>"));
		assertEquals("TMOUT=600\n", timeout("vmiuser1"));
	}

	@Test
	public void withHaConfiguredTheRolesAndChangeBitsGoToThePartner() throws Exception {
		Files.write(HA.toPath(), "role=active\npartner=node2\n".getBytes("UTF-8"));
		try {
			ConsoleClient client = new ConsoleClient(s_port);
			create(client, "vmiuser2", "SMMANAGER", "operators");
			assertTrue(s_handedToPartner.toString(), s_handedToPartner.get(s_handedToPartner.size() - 1).startsWith("user added: vmiuser2 roles smmgr,operators"));
			// a role chosen, then Custom instead: only the groups chosen are roles
			client.get(PortalServlet.pageUrl(CREATE) + "&fresh=1");
			client.submit(CREATE, "consoleForm:next", "Next", P + "userGeneral_name", "vmiuser4", P + "userGeneral_password", "pw1");
			client.submit(CREATE, "consoleForm:next", "Next");
			client.submit(CREATE, "consoleForm:next", "Next", P + "userAccess_choice", "SMMANAGER");
			client.submit(CREATE, "consoleForm:back", "Back");
			client.submit(CREATE, "consoleForm:next", "Next", P + "userAccess_choice", "CUSTOM");
			client.submit(CREATE, "consoleForm:finish", "Finish", P + "userGroups_groups", "operators");
			assertTrue(s_handedToPartner.toString(), s_handedToPartner.get(s_handedToPartner.size() - 1).startsWith("user added: vmiuser4 roles operators, rc"));
			client.get(PortalServlet.pageUrl(EDIT) + "&fresh=1&target=vmiuser2");
			client.submit(EDIT, "consoleForm:next", "Next");
			client.submit(EDIT, "consoleForm:next", "Next");
			client.submit(EDIT, "consoleForm:next", "Next", P + "userAccess_choice", "SMMONITOR");
			client.submit(EDIT, "consoleForm:back", "Back");
			client.submit(EDIT, "consoleForm:next", "Next", P + "userAccess_choice", "CUSTOM");
			client.submit(EDIT, "consoleForm:finish", "Finish", P + "userGroups_groups", "auditors");
			// description, timeout, the three ageing values kept from the account step, a role added, roles deleted
			assertTrue(s_handedToPartner.toString(), s_handedToPartner.get(s_handedToPartner.size() - 1)
					.startsWith("user modified: vmiuser2 added roles auditors deleted roles smmgr,operators changes 0x7036"));
		} finally {
			HA.delete();
		}
	}

	@Test
	public void sshTimeoutThatIsNoNumberOrNegativeIsRefusedWithItsMessage() throws Exception {
		ConsoleClient client = new ConsoleClient(s_port);
		client.get(PortalServlet.pageUrl(CREATE) + "&fresh=1");
		client.submit(CREATE, "consoleForm:next", "Next", P + "userGeneral_name", "vmiuser3", P + "userGeneral_password", "pw1");
		assertTrue(client.submit(CREATE, "consoleForm:next", "Next", P + "userAccount_ssh", "ten").contains("Conversion error occurred."));
		String page = client.submit(CREATE, "consoleForm:next", "Next", P + "userAccount_ssh", "-30");
		assertTrue(page, page.contains("SSH Time Out value must be between 0 and 2147483647"));
		// the refused timeout is not applied: the user gets the default
		client.submit(CREATE, "consoleForm:next", "Next");
		client.submit(CREATE, "consoleForm:finish", "Finish");
		assertEquals("TMOUT=0\n", timeout("vmiuser3"));
	}

	@Test
	public void compiledCreateUserPagesWriteTheirMarkup() throws Exception {
		String page = new ConsoleClient(s_port).get("/jsps/pages/createUser/CreateUserGeneralPage.jsp");
		assertTrue(page.contains("general_panelBox"));
	}
}
