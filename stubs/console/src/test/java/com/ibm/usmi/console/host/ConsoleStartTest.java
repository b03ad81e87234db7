package com.ibm.usmi.console.host;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

public class ConsoleStartTest {

	@Test
	public void consoleBootsAndListsTheTasksOfThePlugins() throws Exception {
		ConsoleHost host = new ConsoleHost();
		int port = host.start(0);
		try {
			InputStream in = new URL("http://localhost:" + port + "/").openStream();
			String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			in.close();
			assertTrue(page, page.contains("Configure LDAP"));
			assertTrue(page, page.contains("Configure Kerberos"));
			assertTrue(page, page.contains("authenticate its users against an LDAP directory"));
		} finally {
			host.stop();
		}
	}
}
