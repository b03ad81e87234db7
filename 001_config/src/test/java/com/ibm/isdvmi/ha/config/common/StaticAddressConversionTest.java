/*
 * Builds a StaticAddressConversion from two parsed network outputs and feeds it entries of the
 * form "static,replacement[,hostname]". Each test checks whether validateParameter accepts an
 * entry, which UI or CLI error key a refused entry leaves, and what an accepted entry adds to the
 * floating, replacement and replication lists.
 */
package com.ibm.isdvmi.ha.config.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.isdvmi.ha.Utilities;

import org.junit.Before;
import org.junit.Test;

public class StaticAddressConversionTest {
	private static final String PRIMARY = "hostname: nodea\ndomain: example.com\nadapter: eth0\n  ipv4: 192.168.10.10/255.255.255.0\n"
			+ "  ipv6: fd00:10::10/64\n  ipv6: fe80::5054:ff:fe00:10/64 autoconf\n  dhcp4: no\nadapter: eth1\n  ipv4: 10.0.0.5/255.0.0.0\n";
	private static final String SECONDARY = "hostname: nodeb\ndomain: example.com\nadapter: eth0\n  ipv4: 192.168.10.11/255.255.255.0\n";
	private StaticAddressConversion conversion;

	@Before
	public void readNetworks() {
		// A fresh conversion is built before each test because accepted entries change its state
		// and later entries are checked against it.
		conversion = new StaticAddressConversion(Utilities.parseNetworkOutput(PRIMARY), Utilities.parseNetworkOutput(SECONDARY), true);
	}

	/**
	 * The entry doubles as the assertion message, so a failure names the entry that was wrongly
	 * accepted or got the wrong key.
	 */
	private void assertRefused(String entry, String uiErrorKey) {
		assertFalse(entry, conversion.validateParameter(entry));
		assertEquals(entry, uiErrorKey, conversion.getUiErrorKey());
	}

	@Test
	public void malformedEntriesAreRefusedForTheCommandLineOnly() {
		// A lone address and a malformed third field leave no UI key, only the CLI syntax key,
		// while an IPv4 address paired with an IPv6 replacement gets the don't-match key.
		assertRefused("192.168.10.10", null);
		assertEquals("usage.err.SelstrSyntaxError", conversion.getCliErrorKey());
		assertRefused("192.168.10.10,192.168.10.20,-bad-", null);
		assertRefused("192.168.10.10,fd00::5", "HA_CONFIG_STATIC_AS_FLOATING_ADDRESSES_DONT_MATCH");
	}

	@Test
	public void staticAddressMustBeAStaticAddressOfThePrimaryNode() {
		assertRefused("192.168.10.99,192.168.10.20", "HA_CONFIG_STATIC_AS_FLOATING_NOT_VALID_STATIC_ADDRESS");
		// The link-local address exists on the primary but is autoconf, so it is refused as not a
		// static address.
		assertRefused("fe80::5054:ff:fe00:10,fd00:10::20", "HA_CONFIG_STATIC_AS_FLOATING_NOT_VALID_STATIC_ADDRESS");
	}

	@Test
	public void replacementMustBeNewToBothNodes() {
		assertRefused("192.168.10.10,192.168.10.11", "HA_CONFIG_STATIC_AS_FLOATING_REPLACEMENT_ADDR_IN_USE");
		assertRefused("10.0.0.5,192.168.10.10", "HA_CONFIG_STATIC_AS_FLOATING_REPLACEMENT_ADDR_IN_USE");
		// a refused entry leaves its static address in place, so it can be given again
		assertTrue(conversion.validateParameter("192.168.10.10,192.168.10.20"));
	}

	@Test
	public void acceptedEntryBecomesFloatingAndCannotBeRepeated() {
		assertTrue(conversion.validateParameter("192.168.10.10,192.168.10.20"));
		IPAddressInfo floating = conversion.getFloatingAddresses().get(0);
		// The floating address keeps the mask and adapter it had on the primary's eth0.
		assertEquals("192.168.10.10,255.255.255.0,eth0", floating.toString());
		assertEquals("[192.168.10.20]", conversion.getReplacementAddresses().toString());
		assertEquals("192.168.10.20", conversion.getReplicationAddressList().get(0).getIpAddr());
		assertRefused("10.0.0.5,192.168.10.20", "HA_CONFIG_STATIC_AS_FLOATING_REPLACEMENT_ADDR_ALREADY_USED");
		assertRefused("192.168.10.10,192.168.10.21", "HA_CONFIG_STATIC_AS_FLOATING_ADDRESS_ALREADY_ADDED");
	}

	@Test
	public void newHostnameOnlyForTheAddressTheHostNameResolvesTo() {
		// The new hostname is refused here; the second error parameter is the primary's host name
		// nodea, no new hostname is kept, and the same pair without it is still accepted.
		assertRefused("192.168.10.10,192.168.10.20,nodec", "HA_CONFIG_STATIC_AS_FLOATING_NEW_HOSTNAME_NOT_ALLOWED");
		assertEquals("nodea", conversion.getErrorParameters()[1]);
		assertNull(conversion.getNewHostname());
		assertTrue(conversion.validateParameter("192.168.10.10,192.168.10.20"));
	}
}
