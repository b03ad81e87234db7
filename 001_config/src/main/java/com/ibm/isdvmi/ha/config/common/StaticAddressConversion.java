package com.ibm.isdvmi.ha.config.common;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.Command;
import com.ibm.isdvmi.ha.Utilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Intended use is to call validateParameter for each parameter, then call
 * replaceAddressesAndHostname once.
 */
@Copyright(
        "\n\n"+
        "Licensed Materials - Property of Northwind Systems\n"+
        "\n" +
        "(C) Copyright Northwind Systems 2011, 2011 All Rights Reserved.\n"+
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Northwind Systems.\n" +
        "\n\n"
)
/**
 * This class is used to track information about non-autoconfigure { IPv4 or IPv6}
 * static addresses that are to be used as floating HA addresses, instead of
 * as replication addresses.  Each of these user-specified static HA addresses needs
 * to be replaced with a replacement static address on the adapter where the static HA address currently
 * exists.
 */
public class StaticAddressConversion {
	
	private static Logger logger = Activator.getLogger();
	
	// Holds each validated static addr parm (comma separated tokens) whose static address
	// is to be used as a Floating HA address
	private List<String> staticAddressParmList = new ArrayList<String>();
	
	// Indicates whether the replace method has been run yet or not
	private boolean replaceWasRun = false;
	
	// Key = adapter name, Value=VMINetworkAdapterInfo per changed adapter
	// The changed adapter contains all of the existing non-autoconfigured non-local addresses, plus the replacement addresses
	// that were used to replace the static addresses that must be only used as floating HA addresses
	private HashMap<String, VMINetworkAdapterInfo> adaptersToChange = new HashMap<String, VMINetworkAdapterInfo>();
	
	// The new hostname that is needed to replace an existing hostname if one of the existing
	// static addresses resolves to the existing name of the system
	// (null if the hostname is not to be changed)
	private String newHostname = null;
	
	// The replacement address for the static address that the original hostname resolves to
	// (null if the host address is not to be changed)
	private String newHostAddress = null;
	
	
	// Each static address that is to be used as an HA floating address is set here
	private List<IPAddressInfo> floatingIPAddresses = new ArrayList<IPAddressInfo>();
	
	// Each replacement address used in the replace operation is set here
	private List<String> replacementAddresses = new ArrayList<String>();
	
	
	
	// The network information for the primary node
	private VMINetworkInfo primaryNodeNetworkInfo = null;
	
	// The network information for the secondary node
	private VMINetworkInfo secondaryNodeNetworkInfo = null;
	
	// The preferred address of the local hostname (IPv4 or IPv6 depending on favorIPv4Addresses flag of constructor)
	// from the hostsfile
	private String primaryAddressFromHostsFile = null;
	
	// The address to which the local hostname resolves in DNS, or null
	// if the hostname does not resolve
	private String primaryAddressFromDNS = null;
	
	
	
	
	// Error information set when a validation fails
	private int cliRc = 0;
	/**
	 * These fields hold only the most recent failure. A later successful validate does not clear
	 * them.
	 */
	private String uiErrorKey = null;  // Can be null if no UI error
	private String cliErrorKey = null;
	private String generalErrorKey = null;
	private Object[] errorParameters = null;
	private String[] cliErrorParameters = null;
	
	
	/**
	 * Constructor for StaticAddressConversion
	 * @param primaryNodeNetworkInfo Network information for the primary node
	 * @param secondaryNodeNetworkInfo Network information for the secondary node
	 * @param favorIPv4Addresses Indicates whether the preferred address of the primary
	 * hostname retrieved from the hostsfile should be an IPv4 address or an IPv6 address
	 */
	public StaticAddressConversion(VMINetworkInfo primaryNodeNetworkInfo,
			VMINetworkInfo secondaryNodeNetworkInfo, boolean favorIPv4Addresses){
		
		this.primaryNodeNetworkInfo = primaryNodeNetworkInfo;
		this.secondaryNodeNetworkInfo = secondaryNodeNetworkInfo;
		
		
		// Both lookups happen once, here, so name resolution changes after construction are not
		// seen by validateParameter.
		String primaryNodeShortname = primaryNodeNetworkInfo.getShortHostname();
		
		// Retrieve the address as it would be resolved via DNS
		primaryAddressFromDNS = Utilities.performDNSLookup(primaryNodeShortname);
		
		// Retrieve the preferred address based on what is set in the hosts file
		// (IPv4 or IPv6 as determined by favorIPv4Addresses)
		primaryAddressFromHostsFile = Utilities.getPreferredIPAddress(primaryNodeShortname, favorIPv4Addresses);
		
	}
	
	
	/**
	 * Validates the specified static address parm - meaning it is a
	 * comma separated list of 2 or 3 tokens, where the first two are
	 * both valid IPv4 or both valid IPv6 addresses, and it also checks whether the static address
	 * to make floating is actually one of the non-autoconfigure static addresses
	 * on the system.
	 * Globals are added to on successful validate
	 * @param parm A single comma separated set of tokens, [static-address-to-make-floating],[replacement-address],[optional-new-hostname]
	 * @return true if the staticAddress to make floating is good, false if not
	 */
	public synchronized boolean validateParameter(String parm){
		
		
		// An instance is single-use. Once replace has run, no further parameters can be validated.
		if (replaceWasRun==true){
			throw new RuntimeException("Replace has already been run with this instance");
		}
		
		
		// StringTokenizer skips empty tokens, so "a,,b" counts as 2 tokens.
		StringTokenizer tokenizer = new StringTokenizer(parm,",");
		
		if ((tokenizer.countTokens() < 2) || (tokenizer.countTokens() > 3)){
			logger.log(Level.SEVERE,"parameter " + parm + " has " + tokenizer.countTokens() + " comma separated tokens");
			setErrorInfo(null,"usage.err.SelstrSyntaxError",null, new String[]{parm},1);
			return false;
		}
		String staticAddr = tokenizer.nextToken().trim();
		String replacementAddr = tokenizer.nextToken().trim();
		
		
		// Mixed families are rejected; the static address and its replacement must both be IPv4 or
		// both be IPv6.
		if (  !((Utilities.isValidIPv4Addr(staticAddr) && Utilities.isValidIPv4Addr(replacementAddr))
				|| (Utilities.isValidIPv6Addr(staticAddr) && Utilities.isValidIPv6Addr(replacementAddr)))){
			logger.log(Level.SEVERE,"static address " + staticAddr + " and replacement address " + replacementAddr + " are not both IPv4 or both IPv6 addresses");
			setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_ADDRESSES_DONT_MATCH",new Object[]{staticAddr, replacementAddr},1);
			return false;
		}
		
		String newHostnameParm = null;
		if (tokenizer.hasMoreTokens()){
			newHostnameParm = tokenizer.nextToken().trim();
		}
		
		// A third token that is blank after trimming, as in "a,b, ", is treated as no new
		// hostname.
		if (newHostnameParm != null && newHostnameParm.length() > 0 && !isValidHostname(newHostnameParm)){
			logger.log(Level.SEVERE,"new hostname " + newHostnameParm + " in parameter " + parm + " is not a valid hostname");
			setErrorInfo(null,"usage.err.SelstrSyntaxError",null, new String[]{parm},1);
			return false;
		}
		
		
		List<VMINetworkAdapterInfo> currentAdapters = primaryNodeNetworkInfo.getAllNetworkAdapters(); 
		VMINetworkAdapterInfo changedAdapter = null;
		IPAddressInfo removedAddress = null;
		boolean foundStaticAddress = false;
		for (VMINetworkAdapterInfo adapter: currentAdapters){
			
			// Only the first adapter that holds the static address is changed, because of the
			// break below. Each adapter is copied into adaptersToChange once, from its
			// non-autoconfigured non-local addresses, so several parameters on the same adapter
			// accumulate their removals and replacements in that one copy.
			if (adapter.containsThisNonAutoConfAddress(staticAddr)){
				
				// The changed adapter will contain all addresses of the original adapter
				// except for the static address to be replaced, and the new replacement address
				String adapterName = adapter.getAdapterName();
				
				changedAdapter = adaptersToChange.get(adapterName);
				
				if (changedAdapter == null){
					// Still need to create this entry
					changedAdapter = new VMINetworkAdapterInfo(adapterName);
					
					// Loop through the non-autoconfigured non-local addresses to add to this changed adapter
					List<IPAddressInfo> addrList = adapter.getNonAutoConfigNonLocalIPAddresses();
					for (IPAddressInfo addressToAdd: addrList){
						changedAdapter.addIPAddress(addressToAdd);
					}
					
					// Add the new adapter to the list of those that are going to be changed
					adaptersToChange.put(adapterName, changedAdapter);
				} 
				
				// Remove this static address
				removedAddress = changedAdapter.removeIPAddress(staticAddr);
				
				// Null here means an earlier parameter already removed this address from the
				// shared adapter copy.
				if (removedAddress == null){
					
					// The same static address was most likely specified in a previous parm
					logger.log(Level.SEVERE,"Could not find static address " + staticAddr + " in changedAdapter, it was probably specified in a previous static address parm");
					
					setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_ADDRESS_ALREADY_ADDED",new Object[]{staticAddr},1);
					return false;
				}
				// It stays in the copy until the checks below accept this parameter
				changedAdapter.addIPAddress(removedAddress);
				
				
				// This address is going to be replaced with the specified replacement address
				foundStaticAddress = true;
				break;
			}
		}
		
		if (foundStaticAddress == false){
			logger.log(Level.SEVERE,"Static address " + staticAddr + " in parm " + parm + " is not a non-autoconfigure static address on the local system");
			setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_NOT_VALID_STATIC_ADDRESS",new Object[]{staticAddr},1);
			return false;
		}
		
		
		
		// Make sure that the replacement address is not already assigned to either node
		boolean primaryNodeContainsReplacementAddr = primaryNodeNetworkInfo.containsAddress(replacementAddr);
		boolean secondaryNodeContainsReplacementAddr = secondaryNodeNetworkInfo.containsAddress(replacementAddr);
		if (primaryNodeContainsReplacementAddr || secondaryNodeContainsReplacementAddr){
			logger.log(Level.INFO,"Not able to add that address " + replacementAddr + ", it matches an existing network address on either the primary node ("+primaryNodeContainsReplacementAddr+") or secondary node (" + secondaryNodeContainsReplacementAddr+")");
			setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_REPLACEMENT_ADDR_IN_USE",new Object[]{replacementAddr},1);
			return false;
		}
		
		// Make sure this new address is not in the list of replacement addresses
		for (String addr: replacementAddresses){
			if (Utilities.addrsEqual(addr, replacementAddr)){
				logger.log(Level.INFO,"Not able to add that address " + replacementAddr + ", it matches a replacement address already entered");
				setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_REPLACEMENT_ADDR_ALREADY_USED",new Object[]{replacementAddr},1);
				return false;
			}
		}
		
		
		// Make sure the static address to be used as a floating address is not already in the list of floating addresses
		for (IPAddressInfo addrInfo: floatingIPAddresses){
			if (Utilities.addrsEqual(addrInfo.getIpAddr(), staticAddr)){
				logger.log(Level.INFO,"Not able to add that address " + staticAddr + ", it matches a floating address already entered");
				setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_ADDRESS_ALREADY_ADDED",new Object[]{staticAddr},1);
				return false;
			}
		}
		
		
		// Check if the static address being used as an HA floating address
		// resolves to the hostname that will be replaced.
		// The DNS address is used if the hostname resolved in DNS, otherwise the hostsfile address.
		String hostAddress = primaryAddressFromDNS;
		if (hostAddress == null){
			hostAddress = primaryAddressFromHostsFile;
		}
		
		// A new hostname is accepted once across all parameters, and only on the parameter whose
		// static address is the current host address.
		if ( newHostnameParm != null && newHostnameParm.length() > 0){
			if (newHostname == null){
				
				if (Utilities.addrsEqual(hostAddress, staticAddr) == false){
					logger.log(Level.SEVERE,"static address to be replaced " + staticAddr + " does not resolve to the local system hostname " +
							primaryNodeNetworkInfo.getShortHostname() + " so we can not replace the existing hostname with " + newHostnameParm);
					setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_NEW_HOSTNAME_NOT_ALLOWED",new Object[]{staticAddr, primaryNodeNetworkInfo.getShortHostname(),newHostnameParm},1);
					return false;
				}
				
				// If a FQDN was specified for the newHostnameParm, take off the domain name
				// and use the short name for the newHostname global variable.
				
				String domainName = primaryNodeNetworkInfo.getDomain();
				// Strips the node's domain without regard to case while keeping the caller's case
				// in the short name. For example, with domain "example.com", "Node2.EXAMPLE.com"
				// becomes "Node2".
				if (domainName != null && domainName.trim().length()>0){
					domainName = domainName.toLowerCase();
					String newHostnameParmLowercase = newHostnameParm.toLowerCase();
					if (newHostnameParmLowercase.endsWith("." + domainName)){
						int index = newHostnameParmLowercase.lastIndexOf("." + domainName);
						newHostnameParm = newHostnameParm.substring(0, index);
					}
				}
				// This comparison is case-sensitive, unlike the domain match above.
				boolean newNameMatchesPrimaryShortname = newHostnameParm.equals(primaryNodeNetworkInfo.getShortHostname());
				boolean newNameMatchesSecondaryShortname = newHostnameParm.equals(secondaryNodeNetworkInfo.getShortHostname());
				if ( newNameMatchesPrimaryShortname || newNameMatchesSecondaryShortname){
					logger.log(Level.SEVERE,"New short hostname ("+newHostnameParm+") already specified as either primary node ("+newNameMatchesPrimaryShortname+") or secondary node ("+newNameMatchesSecondaryShortname+") shortname");
					setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_NEW_HOSTNAME_ALREADY_USED",new Object[]{newHostnameParm},1);
					return false;
				}
				
				newHostname = newHostnameParm;
				
			} else {
				logger.log(Level.SEVERE,"New hostname already specified as " + newHostname +
						" in previous parm, so new hostname " + newHostnameParm + " specified in parameter " + parm + " can not be set");
				setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_NEW_HOSTNAME_SPECIFIED_TWICE",new Object[]{newHostname, newHostnameParm},1);
				return false;
			}
			
		} else if ( Utilities.addrsEqual(primaryAddressFromDNS, staticAddr) ){
			// The hostname resolves in DNS to this static address, so a new hostname
			// must be supplied for this static address to be replaced.
			
			logger.log(Level.SEVERE,"static address to be replaced " + staticAddr + " resolves (in DNS) to the local system hostname " +
					primaryNodeNetworkInfo.getShortHostname() + " so a new hostname is needed to replace the existing hostname");
			setErrorInfo("HA_CONFIG_STATIC_AS_FLOATING_NEW_HOSTNAME_REQUIRED",new Object[]{staticAddr, primaryNodeNetworkInfo.getShortHostname()},1);
			return false;
		}
		
		
		
		// Remove the static address and add the replacementAddr to the changed adapter, with the
		// mask of the removed static address
		changedAdapter.removeIPAddress(staticAddr);
		changedAdapter.addIPAddress(new IPAddressInfo(replacementAddr, removedAddress.getMask(), removedAddress.getAdapterName()));
		
		// Add the removed address to the list of addresses to be used as HA floating addresses
		floatingIPAddresses.add(removedAddress);
		
		replacementAddresses.add(replacementAddr);
		
		// The host address is replaced whether or not a new hostname was given.
		if (Utilities.addrsEqual(hostAddress, staticAddr)){
			newHostAddress = replacementAddr;
		}
		
		// Add the parm to the list of successfully validated static address parms
		staticAddressParmList.add(parm);
		return true;
	}
	
	/**
	 * This method can be called after validateParameter is called on all parms to
	 * determine if a given address is being used as a floating
	 * static HA address or not.
	 * @param addressToCheck Address to look for among the floating addresses
	 * @return true if the addressToCheck is an HA floating static address
	 * added through the validateParameter method, and false otherwise.
	 */
	public synchronized boolean containsFloatingAddress(String addressToCheck){
		for (IPAddressInfo addrInfo: floatingIPAddresses){
			if (Utilities.addrsEqual(addrInfo.getIpAddr(), addressToCheck)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * This method returns the list of IPAddressInfo objects that will be used
	 * as floating HA addresses on the system
	 * @return a copy of the list of floating addresses
	 */
	public synchronized List<IPAddressInfo> getFloatingAddresses(){
		// The list is new, but the IPAddressInfo elements are the same objects as the ones held
		// here.
		List<IPAddressInfo> retVal = new ArrayList<IPAddressInfo>();
		for (IPAddressInfo addrInfo: floatingIPAddresses){
			retVal.add(addrInfo);
		}
		return retVal;
	}
	
	/**
	 * This method returns the list of replacement addresses that will be used
	 * to replace the static addresses that will only be used as HA floating addresses.
	 * @return a copy of the list of replacement addresses
	 */
	public synchronized List<String> getReplacementAddresses(){
		List<String> retVal = new ArrayList<String>();
		for (String addr: replacementAddresses){
			retVal.add(addr);
		}
		return retVal;
	}
	
	
	/**
	 * Returns true if the replacementAddr passed in is actually
	 * one of the replacement addresses in the List of replacement
	 * addresses for HA static conversion.
	 * 
	 * Returns false for parms that have
	 * not had validateParameter run on them yet
	 *
	 * @param replacementAddr Address to check if it matches one of the
	 * static addr conversion replacement addresses
	 * @return true if the address is one of the replacement addresses
	 */
	public synchronized boolean containsReplacementAddress(String replacementAddr){
		
		
		for (String addr: replacementAddresses){
			if (Utilities.addrsEqual(replacementAddr, addr)){
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * This method can be called to get the number of entries that were added
	 * in validateParameter() - meaning how many floating addresses were specified
	 * (and the number of replacements).
	 * If run prior to validate of any entries, this method returns
	 * 0.
	 * @return the number of floating addresses
	 */
	public synchronized int getNumEntries(){
		return floatingIPAddresses.size();
	}
	
	
	/**
	 * Replaces each existing static address specified to not be used as a
	 * replication address with its replacement static address, and changes
	 * the host address (and the hostname, if a new one was given) when the
	 * static address that the hostname resolves to is replaced.
	 * 
	 * WARNING - This method then reboots the node, so NO OTHER operations
	 * can be run on the node after this method is called.
	 * 
	 * @return the failing command's return code if a change could not be made,
	 * or 201 if the node did not reboot within 30 minutes.
	 */
	public synchronized int replaceAddressesAndHostname(){
		
		if (replaceWasRun==true){
			throw new RuntimeException("Replace has already been run with this instance");
		}
		// This is set before any command runs, so a failure partway through still blocks a second
		// replace and any further validateParameter calls on this instance.
		replaceWasRun = true;
		
		int rc = 0;
		
		// Set the addresses on each changed network adapter
		Set<String> keys = adaptersToChange.keySet();
		// HashMap keys have no defined order, so the adapters are modified in no particular order,
		// and a failure leaves any adapters already processed changed.
		for (String adapterName: keys){
			
			// The changed adapter holds its addresses with the
			// user-entered replacement address in place.
			VMINetworkAdapterInfo adapter = adaptersToChange.get(adapterName);
			
			// chnetcfg -s modify -i [name] -a [addr-list]
			StringBuffer cmdBuffer = new StringBuffer();
			cmdBuffer.append("/usr/smrshbin/chnetcfg -s modify -i ");
			cmdBuffer.append(adapterName);
			cmdBuffer.append(" -a ");
			
			// Loop through all of the IPv4 and IPv6 addresses
			List<IPAddressInfo> ipv4AddrList = adapter.getIPv4Addresses();
			// IPv4 entries come before IPv6 entries, each as addr/mask, all joined by commas into
			// a single -a argument.
			for (IPAddressInfo addrInfo: ipv4AddrList){
				cmdBuffer.append(addrInfo.getIpAddr());
				cmdBuffer.append("/");
				cmdBuffer.append(addrInfo.getMask());
				cmdBuffer.append(",");
			}
			
			List<IPAddressInfo> ipv6AddrList = adapter.getIPv6Addresses();
			for (IPAddressInfo addrInfo: ipv6AddrList){
				cmdBuffer.append(addrInfo.getIpAddr());
				cmdBuffer.append("/");
				cmdBuffer.append(addrInfo.getMask());
				cmdBuffer.append(",");
			}
			// delete the last character in cmdBuffer
			cmdBuffer.delete(cmdBuffer.length()-1, cmdBuffer.length());
			
			
			Command modifyAdapter = new Command(cmdBuffer.toString());
			rc = modifyAdapter.executeSynchronous();
			
			// Both 0 and 4 count as success for the adapter change; any other code stops before
			// the host change and the reboot.
			if (rc != 0 && rc != 4){
				// A return code of 4 is tolerated
				
				logger.log(Level.SEVERE,"Error running: " + cmdBuffer.toString() + ", rc = " + rc);
				logger.log(Level.SEVERE,"stdout: " + modifyAdapter.getStdout());
				logger.log(Level.SEVERE,"stderr: " + modifyAdapter.getStderr());
				return rc;
			}
		}
		
		// newHostname is only ever set by a parameter that also sets newHostAddress, so the
		// hostname is never changed without the host address.
		if ( newHostAddress != null){
			// Call chnetcfg -s modify to replace the host address and, if given, the hostname
			StringBuffer cmdBuffer = new StringBuffer();
			cmdBuffer.append("/usr/smrshbin/chnetcfg -s modify --host-ip-address "); 
			cmdBuffer.append(newHostAddress);
			
			if (newHostname != null){
				cmdBuffer.append(" --host-name ");
				cmdBuffer.append(newHostname);
			}
			
			Command changeHost = new Command(cmdBuffer.toString());
			rc = changeHost.executeSynchronous();
			
			if (rc != 0){
				logger.log(Level.SEVERE,"Error running: " + cmdBuffer.toString() + ", rc = " + rc);
				logger.log(Level.SEVERE,"stdout: " + changeHost.getStdout());
				logger.log(Level.SEVERE,"stderr: " + changeHost.getStderr());
				return rc;
			}
		}
		
		// Reboot the current node and wait up to 30 minutes for it to go down
		String shutdownCommandStr = "nohup /usr/smrshbin/smshutdown -r -t now &";
		Command shutdownCommand = new Command(shutdownCommandStr);			
		// 1000*60*30 = 1,800,000 ms, which fits in an int before widening to long.
		long thirtyMinutesInMillis = 1000*60*30;
		// The deadline is taken before the shutdown command runs, so the 30 minutes include the
		// time the command itself takes.
		long timeoutInMillis = System.currentTimeMillis() + thirtyMinutesInMillis;
		
		rc = shutdownCommand.executeSynchronous();
		
		
		// An interrupted or failed sleep is only logged; the loop keeps going until the deadline
		// passes.
		while (System.currentTimeMillis() < timeoutInMillis){
			logger.log(Level.FINEST,"About to sleep for 1 minute waiting for node to reboot");
			try {
				Thread.sleep(60000);
			} catch (Exception e){
				logger.log(Level.SEVERE,"Exception thrown trying to wait for node to reboot: " + e, e);
			}
		}	
		logger.log(Level.SEVERE, "Waiting 30 minutes for the node to reboot, and it didn't, so returning error code 201");
		return 201;		
	}
	
	/**
	 * This method is called after the reboot of the first node.
	 * For each static address parm it finds the adapter on the primary node
	 * that now holds the replacement address and returns an IPAddressInfo
	 * for the static address with that adapter name and the replacement address mask,
	 * to be used as the HA floating address.
	 * @param makeStaticAddrFloating The static address parms, may be null
	 * @return the floating addresses, an empty list if makeStaticAddrFloating is null,
	 * or null if a replacement address could not be found
	 */
	public synchronized List<IPAddressInfo> getFullFloatingAddresses(String[] makeStaticAddrFloating){
		List<IPAddressInfo> retVal = new ArrayList<IPAddressInfo>();
		if (makeStaticAddrFloating==null){
			return retVal;
		}
		
		for (String entryStr: makeStaticAddrFloating){
			// Entries are expected to be already validated; an entry with fewer than 2 tokens
			// makes nextToken throw.
			StringTokenizer tokenizer = new StringTokenizer(entryStr,",");
			
			// assumes the entry was already validated
			String staticAddr = tokenizer.nextToken().trim();
			String replacementAddr = tokenizer.nextToken().trim();
			
			
			List<VMINetworkAdapterInfo> currentAdapters = primaryNodeNetworkInfo.getAllNetworkAdapters(); 
			
			boolean foundAddress = false;
			for (VMINetworkAdapterInfo adapter: currentAdapters){
				
				// The replacement address is looked up on the live primary node adapters, which is
				// expected to be after the reboot.
				if (adapter.containsThisNonAutoConfAddress(replacementAddr)){
					
					foundAddress = true;
					IPAddressInfo replacementAddressInfo = adapter.removeIPAddress(replacementAddr);
					// The result pairs the original static address with the mask and adapter of
					// the replacement address found now.
					retVal.add(new IPAddressInfo(staticAddr,replacementAddressInfo.getMask(),adapter.getAdapterName()));
					break;
				}
			}
			
			// One missing replacement returns null and discards any entries already collected.
			if (!foundAddress){
				logger.log(Level.SEVERE,replacementAddr + " could not be found, an error must have occurred trying to set that IP address before the reboot");
				return null;
			} 
		} 
		return retVal;
	}
	
	
	
	/**
	 * Returns the list of IPAddressInfo objects for all non-link local and
	 * non-loopback and non-all-zeroes addresses to be used for replication
	 * based on any changes to addresses made for this StaticAddressConversion
	 * operation.
	 * @return the replication addresses
	 */
	public List<IPAddressInfo> getReplicationAddressList(){
		
		List<IPAddressInfo> repAddrList = new ArrayList<IPAddressInfo>();
		
		List<VMINetworkAdapterInfo> primaryNodeList = primaryNodeNetworkInfo.getAllNetworkAdapters();
		
		for (VMINetworkAdapterInfo adapter: primaryNodeList){
			// An adapter changed by validateParameter replaces the original here. Its copy holds
			// only non-autoconfigured non-local addresses plus replacements, while unchanged
			// adapters contribute all of their addresses.
			VMINetworkAdapterInfo upToDateAdapter = adaptersToChange.get(adapter.getAdapterName());
			if (upToDateAdapter == null){
				upToDateAdapter = adapter;
			}
			
			List<IPAddressInfo> adapterAddresses = upToDateAdapter.getIPAddresses();
			for (IPAddressInfo address: adapterAddresses){
				
				
				String ipAddressStr = address.getIpAddr();
				
				try {
					// Wildcard, link-local and loopback addresses are left out. An address that
					// cannot be parsed is logged and skipped.
					InetAddress addr = InetAddress.getByName(ipAddressStr);
					// if the address isn't any of the following, count it as a replication address
					if (addr.isAnyLocalAddress()== false
							&& addr.isLinkLocalAddress() == false
							&& addr.isLoopbackAddress() == false
					){
						repAddrList.add(address);
					}
				} catch (Exception e){
					logger.log(Level.SEVERE,"Exception thrown checking address " + address.getIpAddr());
				}
			}
		}
		return repAddrList;
	}
	
	/**
	 * Returns the new hostname that this StaticAddressConversion instance
	 * will be utilizing as the node hostname, null if the hostname will not need
	 * to be changed.
	 * @return the new hostname or null
	 */
	public String getNewHostname(){
		return newHostname;
	}
	
	/**
	 * Returns the new host address that this StaticAddressConversion instance
	 * will be utilizing for the node hostname, null if the host address will not need
	 * to be changed.
	 * @return the new host address or null
	 */
	public String getNewHostAddress(){
		return newHostAddress;
	}
	
	
	
	
	/**
	 * Returns the parms that were added upon successfully performing validateParameter.
	 * @return the validated parms
	 */
	public List<String> getStaticAddressParmList() {
		// This returns the internal list itself, not a copy.
		return staticAddressParmList;
	}


	/**
	 * Returns the ReturnCode if failed
	 * @return the CLI return code
	 */
	public int getCliRc() {
		return cliRc;
	}
	
	/**
	 * Returns cliErrorKey for DCLI
	 * @return the CLI error key
	 */
	public String getCliErrorKey() {
		return cliErrorKey;
	}
	
	/**
	 * Returns Parameter for DCLI if error occurs
	 * @return the CLI error parameters
	 */
	public String[] getCliErrorParameters() {
		return cliErrorParameters;
	}
	
	/**
	 * Returns uiErrorKey for Web
	 * @return the UI error key
	 */
	public String getUiErrorKey() {
		return uiErrorKey;
	}
	
	/**
	 * Returns ErrorParameter for WebUi if error occurs
	 * @return the error parameters
	 */
	public Object[] getErrorParameters() {
		return errorParameters;
	}
	
	/**
	 * Returns errorMsgKey
	 * @return the general error key
	 */
	public String getGeneralErrorKey() {
		return generalErrorKey;
	}
	
	/**
	 * Checks that the name consists of dot separated labels made of letters,
	 * digits and hyphens, where no label starts or ends with a hyphen.
	 */
	private static boolean isValidHostname(String name){
		// The limit of -1 keeps trailing empty labels, so "host." and "a..b" are rejected.
		// Underscores are rejected too, and no length limits are checked.
		String[] labels = name.split("\\.", -1);
		for (String label: labels){
			if (label.length() == 0 || label.startsWith("-") || label.endsWith("-")){
				return false;
			}
			for (int i = 0; i < label.length(); i++){
				char c = label.charAt(i);
				boolean ok = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-';
				if (!ok){
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Sets uiErrorKey
	 */
	private void setErrorInfo(String uiErrorKey, Object[] errorParameters){
		setErrorInfo(uiErrorKey, null, errorParameters, null);
	 }
	
	/**
	 * Sets uiErrorKey and returnCode
	 */
	private void setErrorInfo(String uiErrorKey, Object[] errorParameters, int cliRc){
		setErrorInfo(uiErrorKey, null, errorParameters, null,cliRc);
	 }
	
	/**
	 * Sets uiErrorKey and cliErrorKey
	 */
	private void  setErrorInfo(String uiErrorKey, String cliErrorKey, Object[] errorParameters, String[] cliErrorParameters){
		// When no return code is given, 125 is used. All failures in validateParameter pass 1
		// explicitly.
		setErrorInfo(uiErrorKey, cliErrorKey,errorParameters, cliErrorParameters,125);
	 }
	
	/**
	 * Sets uiErrorKey, cliErrorKey, errorParameters, cliErrorParameters, returnCode
	 */
	private void  setErrorInfo(String uiErrorKey, String cliErrorKey, Object[] errorParameters, String[] cliErrorParameters, int cliRc){	 
		setErrorInfo(uiErrorKey, cliErrorKey, null, errorParameters, cliErrorParameters, cliRc);
	 }
	
	/**
	 * Sets uiErrorKey, cliErrorKey, generalErrorKey, errorParameters, cliErrorParameters, returnCode
	 */
	private void setErrorInfo(String uiErrorKey, String cliErrorKey, String generalErrorKey, Object[] errorParameters, String[] cliErrorParameters, int cliRc){
		this.uiErrorKey = uiErrorKey;
		this.cliErrorKey = cliErrorKey;
		this.generalErrorKey = generalErrorKey;
		this.errorParameters = errorParameters;
		this.cliErrorParameters = cliErrorParameters;
		this.cliRc = cliRc;
	}                       
	
	
	
	
}
