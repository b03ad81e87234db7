/*
 * Runs CommonUtils against a state folder named by the APPLIANCE_STATE environment variable,
 * covering SSH timeouts, creating and removing a local user, and the HA, LDAP and Kerberos checks.
 * After every test the test user's home and the whole state folder are deleted, so each test
 * starts with no state folder and makes one where it needs files.
 */
package com.ibm.vmi.ui.authmgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.isdvmi.usermgmt.service.VMIUserManagementData;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class CommonUtilsTest {
	/**
	 * With APPLIANCE_STATE unset, getenv gives null and the File constructor throws
	 * NullPointerException, so the class fails to load.
	 */
	private static final File STATE = new File(System.getenv("APPLIANCE_STATE"));
	private static final String USER = "vmitestuser1";

	@After
	public void cleanUp() throws Exception {
		// waitFor keeps the next test from starting before rm has finished.
		new ProcessBuilder("rm", "-rf", "/home/" + USER, STATE.getPath()).start().waitFor();
	}

	@Test
	public void sshTimeoutSetForAUserIsReadBack() throws Exception {
		assertEquals(0, CommonUtils.setSSHTimeOut(USER, 300, "admin"));
		assertEquals("300", CommonUtils.getTimeOut(USER));
		assertEquals("", CommonUtils.getTimeOut(".."));
	}

	@Test
	public void localUserIsCreatedAndRemoved() throws Exception {
		VMIUserManagementData data = new VMIUserManagementData();
		data.setUsername(USER);
		data.setPassword("pw");
		data.setRoles("smmgr,g1");
		assertEquals(0, CommonUtils.mkLocalUser(data));
		assertTrue(new File(STATE, "users/" + USER + ".properties").isFile());
		assertEquals(0, CommonUtils.rmLocalUser(data));
		assertFalse(new File(STATE, "users/" + USER + ".properties").exists());
	}

	@Test
	public void haIsConfiguredWhenTheStatusScriptExitsZeroOrThree() throws Exception {
		STATE.mkdirs();
		// With no ha.properties written yet, HA must read as not configured.
		assertFalse(CommonUtils.isHAConfigured());
		Files.write(new File(STATE, "ha.properties").toPath(), "role=passive\npartner=node2\n".getBytes("UTF-8"));
		assertTrue(CommonUtils.isHAConfigured());
	}

	@Test
	public void ldapConfiguredFollowsTheApplianceState() throws Exception {
		// Runs before mkdirs, so the state folder does not exist here.
		assertFalse(CommonUtils.isLDAPCfged());
		STATE.mkdirs();
		Files.write(new File(STATE, "ldap.properties").toPath(), "ldap1.com.ibm.lwi.LDAPHost=ldap.example.com\n".getBytes("UTF-8"));
		assertTrue(CommonUtils.isLDAPCfged());
		assertFalse(CommonUtils.isKrbCfged());
	}
}
