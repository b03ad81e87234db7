package com.ibm.isdvmi.ha.config.common;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.Utilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <br><br>
 * 
 * <b>Class</b> VMINetworkAdapterInfo<br>
 * 
 * <b>Package</b> com.ibm.isdvmi.ha.config.common<br>
 * 
 * <b>Description</b> This class holds information about an IP adapter on the local node and the IP
 * addresses associated with it.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class VMINetworkAdapterInfo {
	
	private static Logger logger = Activator.getLogger();
	private String adapterName = null; // A string containing the name of the network adapter.
	private List<IPAddressInfo> ipv4Addresses = new ArrayList<IPAddressInfo>(); // A list containing the IPv4 addresses (as IPAddressInfo objects) that
	// are associated with the adapter.
	private List<IPAddressInfo> ipv6Addresses = new ArrayList<IPAddressInfo>(); // A list containing the IPv6 addresses (as IPAddressInfo objects) that
	// are associated with the adapter.
	private FloatingAddressInfo floatingIpv4Address = null; // The current IPv4 floating address.
	private FloatingAddressInfo floatingIpv6Address = null; // The current IPv6 floating address.

	public VMINetworkAdapterInfo() {
		super();
	}

	/**
	 * Constructs a VMINetworkAdapterInfo object for the named adapter.
	 * 
	 * @param adapterName - a String containing the name of the adapter represented by this object instance.
	 */
	public VMINetworkAdapterInfo(String adapterName) {
		super();
		this.adapterName = adapterName;
	}

	/**
	 * Gets the adapter name.
	 * 
	 * @return - a String containing the adapter name.
	 */
	public String getAdapterName() {
		return adapterName;
	}

	/**
	 * Method to add an IP address (as an IPAddressInfo object) to the list of addresses associated with the adapterName.
	 * 
	 * @param address - an IPAddressInfo object containing information about the IP address that is to be added to the list of addresses
	 *            associated with the adapterName.
	 */
	public void addIPAddress(IPAddressInfo address) {
		// The address goes into the IPv4 or IPv6 list by its own isIPv4() flag. Its adapter name
		// is not checked against this adapter, and a null address throws a NullPointerException
		// here.
		if (address.isIPv4())
			ipv4Addresses.add(address);
		else
			ipv6Addresses.add(address);
	}

	/**
	 * Method to add an IP address and netmask to the list of addresses associated with the adapter name.
	 * 
	 * @param address - a String containing the IP address to be added.
	 * @param mask - a String containing the netmask for the address to be added.
	 * @param isIPv4 - flag that indicates whether the address is an IPv4 address or not.
	 */
	public void addIPAddress(String address, String mask, boolean isIPv4) {
		// The new entry takes the adapter name as it is at this call. A later setAdapterName call
		// does not affect entries already added.
		if (isIPv4)
			ipv4Addresses.add(new IPAddressInfo(address, mask, adapterName, isIPv4));
		else
			ipv6Addresses.add(new IPAddressInfo(address, mask, adapterName, isIPv4));
	}

	/**
	 * Method to remove an IP address (as a String) from the list of addresses associated with the adapterName.
	 * 
	 * @param address - a String containing the IP address that is to be removed from the list of addresses associated with the adapterName.
	 * @return the IPAddressInfo object of the removed IP address if successful, else a null object
	 */
	public IPAddressInfo removeIPAddress(String address) {
		// The list to search is chosen by the text form of the address. A string that is neither a
		// valid IPv4 nor a valid IPv6 address returns null without searching. Only the first
		// matching entry is removed, so duplicates stay in the list.
		if (Utilities.isValidIPv4Addr(address)) {
			Iterator<IPAddressInfo> i;
			for (i = ipv4Addresses.iterator(); i.hasNext();) {
				IPAddressInfo addr = i.next();
				if (Utilities.addrsEqual(addr.getIpAddr(), address)) {
					// Returning right after the removal means the iterator is never advanced over
					// the changed list, so no ConcurrentModificationException can occur.
					ipv4Addresses.remove(addr);
					return addr;
				}
			}
		} else if (Utilities.isValidIPv6Addr(address)) {
			Iterator<IPAddressInfo> i;
			for (i = ipv6Addresses.iterator(); i.hasNext();) {
				IPAddressInfo addr = i.next();
				if (Utilities.addrsEqual(addr.getIpAddr(), address)) {
					ipv6Addresses.remove(addr);
					return addr;
				}
			}
		}

		return null;
	}

	/**
	 * Method to get a list of all IP addresses (as IPAddressInfo objects) that are associated with the adapterName represented by the object.
	 * 
	 * @return a java.util.List object which contains IPAddressInfo objects for all IP addresses that are associated with the named network
	 *         adapter.
	 */
	public List<IPAddressInfo> getIPAddresses() {
		// This builds a new list, IPv4 entries first and then IPv6. Changing the returned list
		// does not change this adapter, but the IPAddressInfo objects are shared with it.
		List<IPAddressInfo> addresses = new ArrayList<IPAddressInfo>(ipv4Addresses.size() + ipv6Addresses.size() + 1);
		Iterator<IPAddressInfo> i;
		for (i = ipv4Addresses.iterator(); i.hasNext();)
			addresses.add(i.next());
		for (i = ipv6Addresses.iterator(); i.hasNext();)
			addresses.add(i.next());
		return addresses;
	}

	/**
	 * Method to get a list of all IP addresses (as IPAddressInfo objects) that are associated with the adapterName represented by the object
	 * but are neither loopback IPv4 addresses nor IPv6 addresses whose host part matches the host part of the adapter's link-local
	 * (auto-configuration) address.
	 * 
	 * @return a java.util.List object which contains IPAddressInfo objects for all IP addresses that are associated with the named network
	 *         adapter.
	 */
	public List<IPAddressInfo> getNonAutoConfigNonLocalIPAddresses() {
		List<IPAddressInfo> addresses = new ArrayList<IPAddressInfo>(ipv4Addresses.size() + ipv6Addresses.size() + 1);
		Iterator<IPAddressInfo> i;

		// Loop through the ipv4 addresses and ignore loopback addresses (starting with 127)
		for (i = ipv4Addresses.iterator(); i.hasNext();) {
			IPAddressInfo address = i.next();
			// This is a plain text-prefix test, so every address written as 127.x.x.x is skipped.
			if (address.getIpAddr().startsWith("127"))
				continue;
			addresses.add(address);
		}
		// Loop through the list of addresses twice...once to get the host part of the
		// first IPv6 link-local address. Second, loop through the list of addresses
		// and save off the ones whose host part doesn't match the link-local host part
		// in order to generate a list of addresses that are not auto-configuration based.
		String macAddrGeneratedIPv6AddrPart = null;
		// Only the first link-local address found is used. If there is none, the host part stays
		// null and every IPv6 address is kept by the next loop.
		for (i = ipv6Addresses.iterator(); i.hasNext();) {
			IPAddressInfo address = i.next();
			if (address.isIPv6LinkLocalAddr()) {
				macAddrGeneratedIPv6AddrPart = address.getHostAddressPartOfIPv6Addr();
				break;
			}
		}
		for (i = ipv6Addresses.iterator(); i.hasNext();) {
			IPAddressInfo address = i.next();
			// The link-local address matches its own host part, so it is always dropped too. The
			// comparison ignores case because hex digits may be written in either case.
			if (macAddrGeneratedIPv6AddrPart != null && macAddrGeneratedIPv6AddrPart.equalsIgnoreCase(address.getHostAddressPartOfIPv6Addr()))
				continue;
			addresses.add(address);
		}

		return addresses;
	}

	/**
	 * This returns a copy, like getIPAddresses(), so callers cannot change the adapter's list.
	 */
	public List<IPAddressInfo> getIPv4Addresses() {
		List<IPAddressInfo> addresses = new ArrayList<IPAddressInfo>(ipv4Addresses.size() + 1);
		Iterator<IPAddressInfo> i;
		for (i = ipv4Addresses.iterator(); i.hasNext();)
			addresses.add(i.next());
		return addresses;
	}

	public List<IPAddressInfo> getIPv6Addresses() {
		List<IPAddressInfo> addresses = new ArrayList<IPAddressInfo>(ipv6Addresses.size() + 1);
		Iterator<IPAddressInfo> i;
		for (i = ipv6Addresses.iterator(); i.hasNext();)
			addresses.add(i.next());
		return addresses;
	}

	/**
	 * Sets the floatingIpv4Address for this object instance.
	 * 
	 * @param floatingIpv4Address - an FloatingAddressInfo object containing the floatingIpv4Address.
	 */
	public void setFloatingIpv4Address(FloatingAddressInfo floatingIpv4Address) {
		this.floatingIpv4Address = floatingIpv4Address;
	}

	/**
	 * Gets the floatingIpv4Address for this object instance.
	 * 
	 * @return a FloatingAddressInfo object containing the floatingIpv4Address for this object instance (could be null if the address has not
	 *         been defined).
	 */
	public FloatingAddressInfo getFloatingIpv4Address() {
		return floatingIpv4Address;
	}

	/**
	 * Sets the floatingIpv6Address for this object instance.
	 * 
	 * @param floatingIpv6Address - an FloatingAddressInfo object containing the floatingIpv6Address.
	 */
	public void setFloatingIpv6Address(FloatingAddressInfo floatingIpv6Address) {
		this.floatingIpv6Address = floatingIpv6Address;
	}

	/**
	 * Gets the floatingIpv6Address for this object instance.
	 * 
	 * @return a FloatingAddressInfo object containing the floatingIpv6Address for this object instance (could be null if the address has not
	 *         been defined).
	 */
	public FloatingAddressInfo getFloatingIpv6Address() {
		return floatingIpv6Address;
	}

	/**
	 * Sets the adapterName for this instance.
	 * 
	 * @param adapterName - a String containing the name of the network adapter.
	 */
	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	/**
	 * Method to determine if the associated network adapter supports IPv4 addresses.
	 * 
	 * @return true if one or more IPv4 address are associated with the adapter this object represents. False if not.
	 */
	public boolean isSupportsIPv4() {
		// "Supports" only means at least one address of this family has been recorded on this
		// object.
		return (ipv4Addresses.size() > 0);
	}

	/**
	 * Method to determine if the associated network adapter supports IPv6 addresses.
	 * 
	 * @return true if one or more IPv6 address are associated with the adapter this object represents. False if not.
	 */
	public boolean isSupportsIPv6() {
		return (ipv6Addresses.size() > 0);
	}

	/**
	 * Method to check if this adapter has a non-local, non-autoconfiguration address matching the passed in parameter.
	 * 
	 * @param addressToCheck - the String representing the IP address to check against the non-auto-config, non-local addresses.
	 * @return true if a matching address was found, false otherwise or if the check failed.
	 */
	public boolean containsThisNonAutoConfAddress(String addressToCheck) {
		// Any exception is logged and treated as no match, so callers cannot tell a failed check
		// from an address that is not present.
		try {
			List<IPAddressInfo> addresses = this.getNonAutoConfigNonLocalIPAddresses();
			for (IPAddressInfo address : addresses) {
				if (Utilities.addrsEqual(address.getIpAddr(), addressToCheck))
					return true;
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception thrown trying to check IP addresses: " + e);
		}

		return false;
	}

}
