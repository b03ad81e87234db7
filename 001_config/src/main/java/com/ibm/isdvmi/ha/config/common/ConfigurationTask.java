/*
 * Configures a two-node high availability pair from the local node, reaching the secondary node
 * through remote commands. execute reads the activation properties, rejects unlicensed,
 * DHCP-client or already configured systems, then runs a fixed chain of steps: optional
 * static-to-floating address conversion, hosts files, time servers, firewall, extension notice,
 * init-script stages, agent discovery and model creation. Each step is guarded by the checkpoint
 * bytes the previous step stored, so an activation that runs again resumes after the last finished
 * step. Step helpers report their own failure and return nonzero, so execute then just returns.
 */
package com.ibm.isdvmi.ha.config.common;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.Command;
import com.ibm.isdvmi.ha.IHighAvailabilityExtension;
import com.ibm.isdvmi.ha.Utilities;
import com.ibm.isdvmi.ha.config.common.VMINodeConnection.VMINodeRemoteCommandResult;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.IComponentActivationService;
import com.ibm.usmi.services.localsystem.IDirectorComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.vmi.ha.network.FirewallApp;
import com.ibm.vmi.ha.network.ScanNetworkPreReqs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ConfigurationTask is called to execute the create high available model command and enable HA
 */
@Copyright(
		 "\n\nLicensed Materials - Property of Example\n\n"
		 + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
		 + "US Government Users Restricted Rights - Use, duplication or\n"
		 + "disclosure restricted by GSA ADP Schedule Contract with\n"
		 + "Example Corp.\n\n\n")
public class ConfigurationTask extends DefaultNoninteractiveTask 
	implements ITaskDisplayInfo 
{
	public static final Logger logger = Activator.getLogger();

	/**
	 * Base init script: runInitSetup passes it the secondary name, password and component
	 * activations, and each later stage helper appends one option such as -f, -B, -N or --syslog
	 * to choose its stage.
	 */
	public static final String INIT_CMD = "/opt/ibm/director/ha/bin/priv/smhainit.sh";
	
	/**
	 * Checkpoint markers, one byte each. A step stores its FINISHED marker after it succeeds, and
	 * execute runs a block only when the stored data is null or equals the marker of the step
	 * before it, matched by content through Utilities.equals rather than by numeric order. The two
	 * RAN markers are stored just before an action that is not meant to return: the address
	 * conversion and the model creation.
	 */
	public static final byte[] RAN_REBOOT_AFTER_STATIC_AS_FLOATING_NETWORK_CHANGES = {0x01};
	public static final byte[] FINISHED_MAKE_STATIC_ADDR_FLOATING = {0x02};
	public static final byte[] FINISHED_SECONDARY_NODE_HOSTS_FILE = {0x03};
	public static final byte[] FINISHED_LOCAL_HOSTS_FILE = {0x04};
	public static final byte[] FINISHED_SET_TIME_SERVERS = {0x05};
	public static final byte[] FINISHED_OPEN_FIREWALL = {0x06};
	public static final byte[] FINISHED_NOTIFY_EXTENSION = {0x07};
	public static final byte[] FINISHED_INIT_SETUP = {0x08};
	public static final byte[] FINISHED_FIREWALL_SYNC = {0x09};
	public static final byte[] FINISHED_DNS_RESOLVER_SYNC = {0x0A};
	public static final byte[] FINISHED_NTP_SYNC = {0x0B};
	public static final byte[] FINISHED_SYSLOG_SYNC = {0x0C};
	public static final byte[] FINISHED_AUTH_FILES_SYNC = {0x0D};
	public static final byte[] FINISHED_GROUP_SYNC = {0x0E};
	public static final byte[] FINISHED_USER_SYNC = {0x0F};
	public static final byte[] FINISHED_MIRROR_PASSIVE_DIRS = {0x10};
	public static final byte[] FINISHED_DRBD_SETUP = {0x11};
	public static final byte[] FINISHED_PREP_NODES = {0x12};
	public static final byte[] FINISHED_AGENT_DISCOVERY = {0x13};
	public static final byte[] RAN_CREATE_TSA_MODEL = {0x14};
	public static final byte[] FINISHED_CREATE_TSA_MODEL = {0x15};
	
	/**
	 * Exit codes of chnetcfg that setTimeServersAndAdjustTime turns into 0: 48 after an enable
	 * request and 47 after a disable request, which come back when NTP is already in the requested
	 * state.
	 */
	public static final int RC_NTP_ALREADY_ENABLE = 48;
	public static final int RC_NTP_ALREADY_DISABLE = 47;
	
	/**
	 * Status text that runAgentDiscovery writes through updateCfgStatusFile when the secondary
	 * node cannot be found in time.
	 */
	public static final String HA_CONFIG_ERROR_MUST_RELOAD = "HA_CONFIG_ERROR_MUST_RELOAD"; 
	
	/**
	 * Job of the current activation, set in execute from the job activation and left null without
	 * one; the failure reports in execute and the step helpers pass it to
	 * CurrentConfiguration.setConfigurationJustFailed.
	 */
	private IJob job = null;
	

	
	@Override
	public boolean isHidden() {
		return Activator.haHidden();
	}

	@Override
	public ITaskDisplayInfo getDisplayInfo() {
		// The task is its own display info, so the title, description and category methods below
		// answer for it.
		return this;
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	@Override
	public String getTaskID() {
		return "com.ibm.isdvmi.ha.config.common.ConfigurationTask";
	}

	@Override
	public boolean isCustomTask()
	{
		return false;
	}

	@Override
	public boolean isMultiTargeted()
	{
		return false;
	}

	@Override
	public int isTargeted() {
		return 2;
	}


	@Override
	public void execute(IActivationContext actContext)
	{
		logger.log(Level.FINEST, "Entering ConfigurationTask.execute");
		// check whether checkpointing is available for this activation
		boolean checkpointingEnabled = false;
		// Without a checkpointed context, or with checkpointing turned off, data stays null later
		// on, every step guard passes on its null test and the whole chain runs once within a
		// single call.
		ICheckpointedActivationContext checkpointContext = null;
		if (actContext instanceof ICheckpointedActivationContext)
		{
			logger.log(Level.FINEST, "actContext is instanceof ICheckpointedActivationContext");
			checkpointContext = (ICheckpointedActivationContext)actContext;
			checkpointingEnabled = checkpointContext.isCheckpointingEnabled();
		}
		actContext.setStatusForExecution(1);
		
		// The job activation supplies both the job and the property list; without it params stays
		// null and the task fails in the first branch below.
		IJobActivation jobAct = actContext.getJobActivation();
		
		List<Property> params = null;
		
		if (jobAct != null) {
			job = jobAct.getJob();
			params = jobAct.getActivationData();
		}

		try {
			// Failure reporting used throughout: message key, progress pushed to 100, the failure
			// status value, then the job marked as just failed, all before returning.
			if (params == null) {
				logger.log (Level.SEVERE, "No task activation data, can't run the task");
				logMessage(actContext, "ID_MESSAGE_GENERAL_ERROR",
						200, null);
				actContext.updateProgress("PROGRESSCATEGORYOVERALL",
						100L);
				actContext.setStatusForExecution(-2);
				
				CurrentConfiguration.setConfigurationJustFailed(job);
				return;
			} else {
				if (logger.isLoggable(Level.INFO)) {
					// mask the secondary node password before logging
					StringBuilder propsToLog = new StringBuilder();
					// Each property goes on its own line; the password property shows only its
					// name followed by stars, and a null entry is printed by append as the text
					// null.
					for (Property prop : params) {
						if (prop != null && "SecondaryNodePassword".equals(prop.getName())) {
							propsToLog.append(prop.getName()).append("=********");
						} else {
							propsToLog.append(prop);
						}
						propsToLog.append('\n');
					}
					logger.log(Level.INFO, "List of properties for the Configure HA task:\n" + propsToLog);
				}
								
				// make sure license is entitled
				if (!Utilities.isLicenseEntitled() || Utilities.isLicenseExpired()) {
					// Either license condition fails the task before anything is changed on either
					// node; only when both checks pass does the else branch do the configuration.
					logger.log (Level.SEVERE, "License Entitled: " + Utilities.isLicenseEntitled() +
							", License Expired: " + Utilities.isLicenseExpired() +
							" so the configuration task can not be run");

					// When the license is both unentitled and expired, the unentitled message is
					// the one reported.
					if(!Utilities.isLicenseEntitled()) {
						logMessage(actContext, "HA_NO_ENTITLED_LICENSE",
								200, null);
					} else {
						logMessage(actContext, "HA_LICENSE_EXPIRED",
							200, null);
					}
	
					actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
					actContext.setStatusForExecution(-2);
						
					CurrentConfiguration.setConfigurationJustFailed(job);
					return;
				} else {
				
					// get primary node network information
					VMINetworkInfo primaryNodeNetworkInfo = Utilities.getLocalVMINetworkInfo();
					VMINetworkInfo secondaryNodeNetworkInfo = null;
					
					// A DHCP client cannot be configured, so this ends the task; otherwise the
					// local short hostname becomes nodeAName.
					if (primaryNodeNetworkInfo.isDHCPClient())
					{
						logger.log (Level.SEVERE, "System is a DHCP Client, so HA can not be configured");
						logMessage(actContext, "HA_SETTINGS_NOT_CONFIGURED_DHCP_CLIENT_USED",
								200, null);
	
						actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
						actContext.setStatusForExecution(-2);
							
						CurrentConfiguration.setConfigurationJustFailed(job);
						return;
					} 
					else 
					{
						String nodeAName = primaryNodeNetworkInfo.getShortHostname();
						String nodeBName = null;
						String nodeBPassword = null;
						String[] nodeBIPAddresses = null;
						String nodeARepAddr = null;
						String nodeBRepAddr = null;
						String quorumAddr = null;
						String[] floatingAddresses = null;
						String agentManagerAddress = null;
						boolean useExistingTimeServers = false;
						List<String> timeServers = null;
						String[] allSecondaryAddresses = null;
						Boolean sharedDHCPConfiguration = null;
						String[] makeStaticAddrFloating = null;
						StaticAddressConversion staticAddressConversion = null;
						// Settings keyed by property name, later handed to the extension and saved
						// to persistence; array values are copied into lists.
						// SharedDHCPConfiguration and MakeStaticAddrFloating stay in locals and
						// never enter this map.
						HashMap<String, Object> hashMapProperties = new HashMap<String, Object>();
						
						Iterator<Property> iter = params.iterator();
						while(iter.hasNext()) {
							Property prop = iter.next();
	
							// Names not matched here are skipped, and a repeated name overwrites
							// the earlier value. The casts expect a String array or Boolean in the
							// value object; anything else throws and ends in the general catch of
							// execute.
							if (prop.getName().equals("SecondaryNodePassword")) {
								nodeBPassword = prop.getValue();
								hashMapProperties.put("SecondaryNodePassword", nodeBPassword);
							} 
							else if (prop.getName().equals("SecondaryNodeIPAddresses")) {
								nodeBIPAddresses = (String [])prop.getValueObject();
								List<String> nodeBIPAddressesList = new ArrayList<String>();
								for (String addr : nodeBIPAddresses)
								{
									nodeBIPAddressesList.add(addr);
								}
								hashMapProperties.put("SecondaryNodeIPAddresses", nodeBIPAddressesList);
							} 
							else if (prop.getName().equals("PrimaryNodeRepAddr")) {
								nodeARepAddr = prop.getValue();
								hashMapProperties.put("PrimaryNodeRepAddr", nodeARepAddr);
							} 
							else if (prop.getName().equals("SecondaryNodeRepAddr")) {
								nodeBRepAddr = prop.getValue();
								hashMapProperties.put("SecondaryNodeRepAddr", nodeBRepAddr);
							} 
							else if (prop.getName().equals("UseExistingTimeServers")) {
								useExistingTimeServers = ((Boolean)(prop.getValueObject())).booleanValue();
								hashMapProperties.put("UseExistingTimeServers", useExistingTimeServers);
							} 
							else if (prop.getName().equals("TimeServers")) {
								// Two copies of the same servers: timeServers goes to
								// setTimeServersAndAdjustTime, which may replace a placeholder in
								// it, while the map keeps its own list unchanged. A null array
								// gives two empty lists; without this property timeServers stays
								// null.
								String[] timeServersArray = (String [])prop.getValueObject();
								timeServers = new ArrayList<String>();
								List<String> timeServersList = new ArrayList<String>();
								if (timeServersArray != null) {
									for (String timeServer : timeServersArray) {
										timeServers.add(timeServer);
										timeServersList.add(timeServer);
									}
								}
								hashMapProperties.put("TimeServers", timeServersList);
							} 
							else if (prop.getName().equals("QuorumAddr")) {
								quorumAddr = prop.getValue();
								hashMapProperties.put("QuorumAddr", quorumAddr);
							} 
							else if (prop.getName().equals("FloatingAddressArray")) {
								floatingAddresses = (String [])prop.getValueObject();
								List<String> floatingAddressesList = new ArrayList<String>();
								for (String addr : floatingAddresses)
								{
									floatingAddressesList.add(addr);
								}
								hashMapProperties.put("FloatingAddressArray", floatingAddressesList);
							} 
							else if (prop.getName().equals("AgentManagerAddress")) {
								agentManagerAddress = prop.getValue();
								hashMapProperties.put("AgentManagerAddress", agentManagerAddress);
							} 
							else if (prop.getName().equals("AllSecondaryIPAddresses")) {
								allSecondaryAddresses = (String [])prop.getValueObject();
								List<String> allSecondaryAddressesList = new ArrayList<String>();
								for (String addr : allSecondaryAddresses)
								{
									allSecondaryAddressesList.add(addr);
								}
								hashMapProperties.put("AllSecondaryIPAddresses", allSecondaryAddressesList);
							} 
							else if (prop.getName().equals("SharedDHCPConfiguration")) {
								// Stays null when the property is absent, in which case
								// runCreateTSAModel adds no --dhcp option.
								sharedDHCPConfiguration = ((Boolean)(prop.getValueObject())).booleanValue();
							}
							else if (prop.getName().equals("MakeStaticAddrFloating"))
							{
								makeStaticAddrFloating = (String [])prop.getValueObject();
							}
						}
						
						// get secondary node network information
						secondaryNodeNetworkInfo = getSecondaryNodeNetworkInfo(actContext, nodeBIPAddresses, nodeBPassword);

						// getSecondaryNodeNetworkInfo has already reported a failure when it
						// returns null, so only the return is needed here; the secondary short
						// hostname comes from that remote query, not from a property.
						if (secondaryNodeNetworkInfo == null) {
							return;
						}

						nodeBName = secondaryNodeNetworkInfo.getShortHostname();

						hashMapProperties.put("PrimaryNodeName", nodeAName);
						hashMapProperties.put("SecondaryNodeName", nodeBName);
						
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "nodeAName = " + nodeAName);
							logger.log(Level.FINEST, "nodeBName = " + nodeBName);
							logger.log(Level.FINEST, "nodeBIPAddresses = " + Utilities.getArrayAsString(nodeBIPAddresses));
							logger.log(Level.FINEST, "nodeARepAddr = " + nodeARepAddr);
							logger.log(Level.FINEST, "nodeBRepAddr = " + nodeBRepAddr);
							logger.log(Level.FINEST, "quorumAddr = " + quorumAddr);
							logger.log(Level.FINEST, "floatingAddresses = " + Utilities.getArrayAsString(floatingAddresses));
							logger.log(Level.FINEST, "agentManagerAddress = " + agentManagerAddress);
							logger.log(Level.FINEST, "useExistingTimeServers = " + useExistingTimeServers);
							logger.log(Level.FINEST, "timeServers = " + timeServers);
							logger.log(Level.FINEST, "allSecondaryAddresses = " + Utilities.getArrayAsString(allSecondaryAddresses));
							logger.log(Level.FINEST, "sharedDHCPConfiguration = " + sharedDHCPConfiguration);
							logger.log(Level.FINEST, "makeStaticAddrFloating = " + Utilities.getArrayAsString(makeStaticAddrFloating));
						}
						
						int rc = 0;
						
						byte[] data = null;
						// IPv4 is preferred for a node unless its replication address is a valid
						// IPv6 address. Example: a PrimaryNodeRepAddr of fd00::1 sets
						// favorIPv4AddressOnPrimary to false, so the primary address written into
						// the secondary hosts file is chosen with IPv6 preferred.
						boolean favorIPv4AddressOnPrimary = true;
						if (Utilities.isValidIPv6Addr(nodeARepAddr))
						{
							// definitely prefer the IPv6 address over the IPv4 address for the primary node
							favorIPv4AddressOnPrimary = false;
						}
						boolean favorIPv4AddressOnSecondary = true;
						if (Utilities.isValidIPv6Addr(nodeBRepAddr))
						{
							// definitely prefer the IPv6 address over the IPv4 address for the second node
							favorIPv4AddressOnSecondary = false;
						}
						
						// An empty checkpoint array counts as no checkpoint, so the later blocks
						// can test for a fresh run with one null check.
						if (checkpointingEnabled) {
							data = checkpointContext.getCheckpointData();
							if (data != null && data.length == 0) {	
								data = null;
							}
							if (logger.isLoggable(Level.FINEST))
							{
								logger.log(Level.FINEST, "getCheckpointData() returned = " + Utilities.getByteArrayString(data));
							}
						} else {
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, "isCheckpointingEnabled() returned false, this task will not use checkpointing");
							}
						}
						
						// Only a fresh run refuses an existing configuration; a resumed run, such
						// as one carrying RAN_CREATE_TSA_MODEL after model creation, expects HA to
						// be configured and must not be stopped here.
						if (data == null || data.length == 0) {
							CurrentConfiguration haConfig = CurrentConfiguration.getInstance();
							if (haConfig.isConfigured()) {
								logger.log(Level.SEVERE, "HA is already configured, so we can't perform a HA configuration");
								logMessage(actContext, "HA_SETTINGS_HA_ALREADY_CONFIGURED",
										200, null);
		
								actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								            100L);
								actContext.setStatusForExecution(-2);
									
								CurrentConfiguration.setConfigurationJustFailed(job);
								return;
							}
						}

						// Work done on a fresh run only: status files on both nodes are reset,
						// ping is opened locally and any static-to-floating conversion is started;
						// a resumed run has passed this point already.
						if (data == null || data.length == 0) {
							// clean up any old status files
							removeLocalCfgStatusFiles();
							removeRemoteCfgStatusFiles(nodeBIPAddresses, nodeBPassword);	
							
							ScanNetworkPreReqs scan = ScanNetworkPreReqs.getInstance();
							
							// open ping on primary node firewall, don't fail if this doesn't open since we might still be ok if it 
							// was already opened to allow pings
							boolean openedPing = scan.enableFirewallApp("ping");
							boolean openedPingv6 = scan.enableFirewallApp("pingv6");
							
							if (!openedPing || !openedPingv6) {
								logger.log(Level.SEVERE, "Could not open the ping or pingv6 ports on this primary node: openedPing = " + openedPing + ", openedPingv6 = " + openedPingv6);
								logger.log(Level.SEVERE, "Continuing configuration, but configuration might fail due to this firewall port not being opened");
							}
							
							// makeStaticAddrFloating stores
							// RAN_REBOOT_AFTER_STATIC_AS_FLOATING_NETWORK_CHANGES before
							// converting, so the run after the conversion enters the next block
							// with that marker and merges the converted addresses. A nonzero rc
							// has already been reported inside it.
							if (makeStaticAddrFloating != null && makeStaticAddrFloating.length > 0) 
							{
								staticAddressConversion = new StaticAddressConversion(primaryNodeNetworkInfo, 
										secondaryNodeNetworkInfo, favorIPv4AddressOnPrimary);
								rc = makeStaticAddrFloating(actContext, nodeAName, makeStaticAddrFloating,
										staticAddressConversion, favorIPv4AddressOnPrimary);
								if (rc != 0)
								{
									// should have already logged errors and called setStatusForExecution
									return;
								}
							}
						}
						
						// Runs without checkpoint data or after the conversion marker. The
						// conversion object is built again because this may be a new activation;
						// the resulting array holds the given floating addresses first and the
						// converted ones after them.
						if (data == null || Utilities.equals(data, RAN_REBOOT_AFTER_STATIC_AS_FLOATING_NETWORK_CHANGES)) {
							if (makeStaticAddrFloating != null && makeStaticAddrFloating.length > 0)
							{
								staticAddressConversion = new StaticAddressConversion(primaryNodeNetworkInfo, 
										secondaryNodeNetworkInfo, favorIPv4AddressOnPrimary);
								
								String[] existingFloatingAddrs = floatingAddresses;
								
								int numExistingFloatingAddrs = 0;
								
								if (existingFloatingAddrs == null) {
									existingFloatingAddrs = new String[0];
								} else {
									numExistingFloatingAddrs = existingFloatingAddrs.length;
								}
								
								// create a new array to hold existing and static addr floating
								floatingAddresses = new String[numExistingFloatingAddrs + makeStaticAddrFloating.length];
								
								// copy array
								for (int i = 0; i < numExistingFloatingAddrs; i++) {
									floatingAddresses[i] = existingFloatingAddrs[i];
								}
						
								List<IPAddressInfo> extraFloatingIPs = 
									staticAddressConversion.getFullFloatingAddresses(makeStaticAddrFloating);
								
								if (extraFloatingIPs == null) {
									logger.log(Level.SEVERE, "Problem getting full floating addresses from makeStaticAddrFloating");
									logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
											200, null);
						
									actContext.updateProgress("PROGRESSCATEGORYOVERALL",
									            100L);
									actContext.setStatusForExecution(-2);
					
									// do some cleanup
									cleanupAfterFailedTask(data);
						
									CurrentConfiguration.setConfigurationJustFailed(job);
									return;
								}
								
								// add any static addr floating that were 
								//     configured to the floatingAddresses array
								for (int i = 0; i < extraFloatingIPs.size(); i++) {
									IPAddressInfo extraFloatingIP = extraFloatingIPs.get(i);
									// ip addr string format: <ipAddress,subnetmask,adaptername>
									floatingAddresses[numExistingFloatingAddrs + i] = extraFloatingIP.getIpAddr().trim()+","+
										extraFloatingIP.getMask().trim()+","+extraFloatingIP.getAdapterName().trim();
								}
								
								// The merged array is logged and then replaces
								// FloatingAddressArray in the map, so the extension and the values
								// saved before model creation include the converted addresses.
								if (logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "floatingAddresses = " + Utilities.getArrayAsString(floatingAddresses));
								}
								
								// update properties with the combined floating addresses
								hashMapProperties.put("FloatingAddressArray", new ArrayList<String>(java.util.Arrays.asList(floatingAddresses)));
							}
							
							// Progress climbs through the steps, from 4 here up to 80 after agent
							// discovery; only failures and the final verification set it to 100.
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 4);
					
							// data is set in memory as well as stored, so the next block's
							// equality test matches and the chain continues in the same call;
							// every block below repeats this hand-off with its own marker.
							if (checkpointingEnabled) {
								data = FINISHED_MAKE_STATIC_ADDR_FLOATING;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						// Each block below runs its helper, returns at once on a nonzero rc
						// because the helper has already reported the failure and cleaned up, then
						// advances progress and the marker.
						if (data == null || Utilities.equals(data, FINISHED_MAKE_STATIC_ADDR_FLOATING)) {
							// add a host name entry for the primary node to the secondary hosts file
							rc = addToSecondaryNodeHostsFile(actContext, nodeBIPAddresses, nodeBPassword, nodeAName,
								favorIPv4AddressOnPrimary);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 5);
					
							if (checkpointingEnabled) {
								data = FINISHED_SECONDARY_NODE_HOSTS_FILE;
								checkpointContext.setCheckpointData(data);
							}
						}
					
						if (data == null || Utilities.equals(data, FINISHED_SECONDARY_NODE_HOSTS_FILE)) {
							// add a hostname entry for the secondary node to the local hosts file
							rc = addToLocalHostsFile(actContext, nodeBIPAddresses, nodeBPassword, nodeBName,
								favorIPv4AddressOnSecondary);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 7);
					
							if (checkpointingEnabled) {
								data = FINISHED_LOCAL_HOSTS_FILE;
								checkpointContext.setCheckpointData(data);
							}
						}
					
						if (data == null || Utilities.equals(data, FINISHED_LOCAL_HOSTS_FILE)) {
							// update the time servers and adjust the time on the nodes
							rc = setTimeServersAndAdjustTime(actContext, useExistingTimeServers, timeServers, 
								nodeBIPAddresses, nodeBPassword, nodeAName, nodeBName);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 10);
					
							if (checkpointingEnabled) {
								data = FINISHED_SET_TIME_SERVERS;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_SET_TIME_SERVERS)) {
							// call openfirewall
							rc = runOpenFirewall(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 15);
					
							if (checkpointingEnabled) {
								data = FINISHED_OPEN_FIREWALL;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_OPEN_FIREWALL)) {
							// notify any extensions
							rc = runNotifyExtension(actContext, hashMapProperties);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 17);
					
							if (checkpointingEnabled) {
								data = FINISHED_NOTIFY_EXTENSION;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_NOTIFY_EXTENSION)) {
							// call smhainit.sh
							
							// build the list of component activations with their active flags

							String activations = "";
							// If this file exists, the activation list is replaced by the single
							// sampleactivation entry; runCreateTSAModel applies the same rule when
							// it builds its command.
							File f = new File("/tmp/__haactdbg__");
							if(f.exists()) {
                                activations = " -A sampleactivation";
                                logger.log(Level.SEVERE,"sampleactivation debug file found!!!  No other activations will be processed in debug mode");
                            } else {
                            	// The -A option lists every known component as id:1 when activated
                            	// and id:0 otherwise, joined by commas. Example: components a
                            	// (activated) and b (not) give " -A a:1,b:0"; a null or empty list
                            	// leaves activations as the empty string.
                            	IComponentActivationService activationService = Activator.getComponentActivationService(true);
                            	List<IDirectorComponent> activationList = activationService.getAll();
                            	if(activationList != null && activationList.size() > 0) {
	                                boolean addedActivation = false;
	                                String activeFlag = "";
	                                for (int i = 0; i < activationList.size(); i++) {
	                                    IDirectorComponent directorActivation = activationList.get(i);
	                                    IDirectorComponent.ComponentState state = directorActivation.getComponentState();
	                                    if (state.equals(IDirectorComponent.ComponentState.Activated)) {
	                                        activeFlag = ":1";
	                                    } else {
	                                        activeFlag = ":0"; 
	                                    }
	                                    if(addedActivation) {
	                                        activations = activations + ",";
	                                    } else {
	                                        activations = activations + " -A ";
	                                    }
	                                    activations = activations + directorActivation.getComponentID().trim() + activeFlag;
	                                    addedActivation = true; 
	                                }
	                            }
	                        }
							rc = runInitSetup(actContext, nodeBName, nodeBPassword, activations);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 19);
					
							if (checkpointingEnabled) {
								data = FINISHED_INIT_SETUP;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_INIT_SETUP)) {
							rc = runFirewallSync(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 25);
					
							if (checkpointingEnabled) {
								data = FINISHED_FIREWALL_SYNC;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_FIREWALL_SYNC)) {
							rc = runDNSResolverSync(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 30);
					
							if (checkpointingEnabled) {
								data = FINISHED_DNS_RESOLVER_SYNC;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_DNS_RESOLVER_SYNC)) {
							rc = runNTPSync(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 40);
					
							if (checkpointingEnabled) {
								data = FINISHED_NTP_SYNC;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_NTP_SYNC)) {
							rc = runSysLogSync(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 40);
					
							if (checkpointingEnabled) {
								data = FINISHED_SYSLOG_SYNC;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_SYSLOG_SYNC)) {
							rc = runAuthFilesSync(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 50);
					
							if (checkpointingEnabled) {
								data = FINISHED_AUTH_FILES_SYNC;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_AUTH_FILES_SYNC)) {
							rc = runGroupSync(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL",53);
					
							if (checkpointingEnabled) {
								data = FINISHED_GROUP_SYNC;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_GROUP_SYNC)) {
							rc = runUserSync(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL",55);
					
							if (checkpointingEnabled) {
								data = FINISHED_USER_SYNC;
								checkpointContext.setCheckpointData(data);
							}
						}

						if (data == null || Utilities.equals(data, FINISHED_USER_SYNC)) {
							rc = runMirrorPassiveDirs(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL",57);
					
							if (checkpointingEnabled) {
								data = FINISHED_MIRROR_PASSIVE_DIRS;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_MIRROR_PASSIVE_DIRS)) {
							rc = runDRBDSetup(actContext, nodeARepAddr, nodeBRepAddr);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL",60);
					
							if (checkpointingEnabled) {
								data = FINISHED_DRBD_SETUP;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_DRBD_SETUP)) {
							rc = runPrepNodes(actContext);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL",75);
					
							if (checkpointingEnabled) {
								data = FINISHED_PREP_NODES;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_PREP_NODES)) {
							rc = runAgentDiscovery(actContext, allSecondaryAddresses, nodeBRepAddr);
							if (rc != 0) {
								return;
							}
					
							actContext.updateProgress("PROGRESSCATEGORYOVERALL", 80);
					
							if (checkpointingEnabled) {
								data = FINISHED_AGENT_DISCOVERY;
								checkpointContext.setCheckpointData(data);
							}
						}
						
						if (data == null || Utilities.equals(data, FINISHED_AGENT_DISCOVERY)) {
							if (floatingAddresses != null && floatingAddresses.length != 0) {
								String addressString = agentManagerAddress;
								for (String addr : floatingAddresses)
								{
									String floatAddr = addr.split(",")[0];
									if (!Utilities.addrsEqual(floatAddr, agentManagerAddress))
									{
										addressString = addressString + "," + floatAddr;
									}
								}
					
								logger.log(Level.FINE, "preferredIPsString = " + addressString);
								IpAddrUtil.setPreferredDirectorServerIP(addressString);
							}
					
							logger.log(Level.WARNING, "About to run the smhainit.sh --tsa command which will do the actual HA configuration");
							logMessage(actContext, "HA_CONFIG_TASK_PREP_FOR_HA_CONFIG_SUCCEEDED", 200, null, Utilities.fullProductName);
					
							// save the properties so the extension can be notified after the restart
							savePropertiesToPersistence(hashMapProperties);

							// runCreateTSAModel stores RAN_CREATE_TSA_MODEL before its command
							// starts, so the saved properties must already be in persistence for
							// notifyHAConfigSuccess in the next run. If the helper returns at all,
							// it has already reported a failure, and the saved entries are removed
							// again below.
							rc = runCreateTSAModel(actContext, 
						                  checkpointingEnabled, 
							                nodeBName,
							                nodeBPassword,
							                 nodeARepAddr,
							                 nodeBRepAddr, 
							                quorumAddr, 
							                floatingAddresses,
							                agentManagerAddress,
							                sharedDHCPConfiguration);

							// remove the saved properties again
							removePropertiesFromPersistence(hashMapProperties);
							// clear out the preferred server IP address list
							IpAddrUtil.setPreferredDirectorServerIP("");
					
							if (checkpointingEnabled) {
								data = FINISHED_CREATE_TSA_MODEL;
							}
							logger.log(Level.SEVERE, "Just set FINISHED_CREATE_TSA_MODEL, meaning director server was not ended correctly");
						}
						
						// Entered when a run resumes with RAN_CREATE_TSA_MODEL. Success needs the
						// stored configuration to show the primary node active and the secondary
						// passive; reversed roles and any other mix each fail with their own
						// message, and an unconfigured state fails as well.
						if (Utilities.equals(data, RAN_CREATE_TSA_MODEL)) {
							CurrentConfiguration haConfig = CurrentConfiguration.getInstance();
							if (haConfig.isConfigured()) {
								String activeNode = haConfig.getActiveNodeName();
								String passiveNode = haConfig.getPassiveNodeName();
								String primaryNode = haConfig.getPrimaryNode();
								String secondaryNode = haConfig.getSecondaryNode();
								
								if (activeNode.equals(primaryNode) && passiveNode.equals(secondaryNode)) {
									logger.log(Level.WARNING, "Just restarted after successful HA configuration, active node is " 
										+ activeNode + " and passive node is " + passiveNode);
									logMessage(actContext, "HA_EVENT_HIGH_AVAILABILITY_CONFIGURED", 200, 
										null, Utilities.fullProductName, activeNode, passiveNode);
									actContext.updateProgress("PROGRESSCATEGORYOVERALL", 100L);
									actContext.setStatusForExecution(-1);
							
									/*
									 * Send event 
									 */
									// event indicating configuration just completed
							
									// wait for local MEP to become available before queueing the event
									Activator.waitForLocalMEPAvailability(30);
							
									// create event indicating successful HA Configuration
									DefaultEvent configurationCompletedEvent = Utilities.createEvent("HA_EVENT_HIGH_AVAILABILITY_CONFIGURED", 
												Utilities.fullProductName, activeNode, passiveNode);

									// The completion event is built after waiting for the local
									// element; waiting for all services comes before fetching the
									// event router. Once the event is queued the node is marked
									// configured for HA and the extension is told, where an
									// extension error is only logged.
									Activator.waitForAllServices();
									
									IEventRouterService eventRouterService = Activator
											.getEventRouterService(true);
									
									// point of no return, we just sent the configuration completed event
									eventRouterService.queueEvent(configurationCompletedEvent);
									
									// set configured for HA
									Utilities.setConfiguredForHA(true);
									
									// notify any extensions of success
									logger.log(Level.INFO, "Sent event indicating High Availability was just configured, now about to notify extensions of HA Configuration Completing successfully");
									notifyHAConfigSuccess();
								}
								else if (activeNode.equals(secondaryNode) && passiveNode.equals(primaryNode))
								{
									logger.log(Level.SEVERE, "Just restarted after HA configuration, but secondary node is active, primary node is " 
										+ primaryNode + " and secondary node is " + secondaryNode);
									logMessage(actContext, "HA_CONFIG_TASK_COMPLETED_CONFIGURATION_SECONDARY_NODE_ACTIVE", 
										200, null, primaryNode, secondaryNode);

									actContext.updateProgress("PROGRESSCATEGORYOVERALL", 100L);
									actContext.setStatusForExecution(-2);
								}
								else
								{
									logger.log(Level.SEVERE, "Just restarted after HA configuration, but configuration information is incorrect, primary node is " 
										+ primaryNode + ", secondary node is " + secondaryNode + ", active node is " +
										activeNode + ", passive node is " + passiveNode);
									logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RELOAD",
											200, null);
						
									actContext.updateProgress("PROGRESSCATEGORYOVERALL",
													100L);
									actContext.setStatusForExecution(-2);
								}
							}
							else
							{
								logger.log(Level.SEVERE, "Just restarted after unsuccessful HA configuration, HA is not listed as configured");
								logMessage(actContext, "HA_CONFIG_TASK_FAILED_HA_NOT_CONFIGURED", 200, null);

								actContext.updateProgress("PROGRESSCATEGORYOVERALL", 100L);
								actContext.setStatusForExecution(-2);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Catches anything thrown above, for example a failed cast of a property value, and
			// reports the general retry message, full progress and the failure status.
			logger.log(Level.SEVERE, "General Exception running command", e);
			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

		actContext.updateProgress("PROGRESSCATEGORYOVERALL",
					100L);
			actContext.setStatusForExecution(-2);
		}
		
		logger.log(Level.FINEST, "Exiting ConfigurationTask.execute");
	}
	
	/**
	 * Runs lsnetcfg -n on the secondary node with the given addresses and password and parses its
	 * output. The result is null when the command exits nonzero or the output cannot be parsed;
	 * the failure is then reported here, so callers only need to return.
	 */
	private VMINetworkInfo getSecondaryNodeNetworkInfo(IActivationContext actContext,
			String[] secondaryNodeIPAddresses, String secondaryNodePassword)
	{
		VMINodeRemoteCommandResult commandResult = 
			VMINodeConnection.runRemoteCommand(secondaryNodeIPAddresses, secondaryNodePassword, "lsnetcfg -n"); 
		int rc = commandResult.getRc();
		String stdErrStr = commandResult.getStderr();
		String stdOutStr = commandResult.getStdout();

		VMINetworkInfo retVal = null;
		if (rc == 0)
		{
			retVal = Utilities.parseNetworkOutput(stdOutStr);
		}
		if (retVal == null)
		{
			logger.log (Level.SEVERE, "Couldn't successfully get lsnetcfg -n data, or couldn't " 
				+ "parse lsnetcfg -n output for the secondary node, rc = " + rc);
			logger.log (Level.SEVERE, " stdout = \n" + stdOutStr);
			logger.log (Level.SEVERE, " stderr = \n" + stdErrStr);
						
			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
			            100L);
			actContext.setStatusForExecution(-2);
			
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return retVal;
	}
	
	/**
	 * Validates the static addresses and converts them to floating addresses. The conversion
	 * is expected not to return, so any return marks the task as failed.
	 */
	private int makeStaticAddrFloating(IActivationContext actContext,
			String primaryNodeShortname, 
			String[] makeStaticAddrFloating, 
			StaticAddressConversion staticAddressConversion, 
			boolean favorIPv4Addresses)
	{
		// Every entry is validated before anything changes, so one bad entry fails the task with
		// 101 while address change processing is still on and no cleanup is needed.
		int rc;
		
		// validate every entry first
		for (String entry : makeStaticAddrFloating)
		{
			boolean validEntry = staticAddressConversion.validateParameter(entry);
					
			if (!validEntry)
			{
				logger.log(Level.SEVERE, "Error validating static to floating address: " + entry + 
					", not sure why it failed since it succeeded when user first entered it in");
				logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
						200, null);
	
				actContext.updateProgress("PROGRESSCATEGORYOVERALL",
					100L);
				actContext.setStatusForExecution(-2);
				
				CurrentConfiguration.setConfigurationJustFailed(job);
				return 101;
			}
		}
		
		if (staticAddressConversion.getNewHostname() != null)
		{
			// remember the current hostname and its address since the hostname will change
			String hostAddress = Utilities.performDNSLookup(primaryNodeShortname);
			if (hostAddress == null)
			{
				hostAddress = Utilities.getPreferredIPAddress(primaryNodeShortname, favorIPv4Addresses);
			}

			Utilities.setStringInPersistence("old-hostname",  primaryNodeShortname+ "," + hostAddress.trim());
		}
		
		// Address change processing is switched off before the addresses change;
		// cleanupAfterFailedTask switches it back on, which is why this failure path calls it.
		rc = turnOffAddressChangeProcessing();
		if (rc != 0) {
			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
						100L);
			actContext.setStatusForExecution(-2);
						
			cleanupAfterFailedTask(null);
			CurrentConfiguration.setConfigurationJustFailed(job);
			return rc;
		}
		
		// wait 20 seconds before replacing the addresses
		try
		{
			// An interruption of this wait is only logged, and the conversion goes ahead.
			Thread.sleep(20 * 1000);
		}
		catch (Exception e)
		{
			logger.log (Level.WARNING, "Exception thrown while sleeping: " + e, e);
		}
		
		// record the step before the conversion restarts the node
		if (actContext instanceof ICheckpointedActivationContext)
			((ICheckpointedActivationContext)actContext).setCheckpointData(
					RAN_REBOOT_AFTER_STATIC_AS_FLOATING_NETWORK_CHANGES);
		
		// now really perform the replacements
		rc = staticAddressConversion.replaceAddressesAndHostname();
		
		// Reaching this line means the conversion came back, which this method reports like a
		// failed step, whatever rc it returned.
		logger.log(Level.SEVERE, "ran replaceAddressAndHostname and it returned (which is bad, it shouldn't have returned) rc = " + rc);
		logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
				200, null);
		
		actContext.updateProgress("PROGRESSCATEGORYOVERALL",
			100L);
		actContext.setStatusForExecution(-2);
		
		CurrentConfiguration.setConfigurationJustFailed(job);
		return rc;
	}
	
	private int turnOffAddressChangeProcessing()
	{
		// Runs the privileged helper with -O addrChOff synchronously and returns its exit code;
		// output is logged only when it is nonzero.
		String addrChOffCommandString =
				"/opt/ibm/director/vmi/scripts/execWithPrivilege/smhaprmt.sh -O addrChOff";
		
		Command smhaprmt = new Command(addrChOffCommandString);
		
		int rc = smhaprmt.executeSynchronous();

		logger.log(Level.FINER, "ran " + smhaprmt.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, smhaprmt.getCommand() + " rc = \n" + smhaprmt.getReturnCode());
			logger.log(Level.SEVERE, smhaprmt.getCommand() + " stdout = \n" + smhaprmt.getStdout());
			logger.log(Level.SEVERE, smhaprmt.getCommand() + " stderr = \n" + smhaprmt.getStderr());
		}
		return rc;
	}
	
	private int turnOnAddressChangeProcessing()
	{
		// Counterpart with -O addrChOn; cleanupAfterFailedTask ignores its returned code, so a
		// failure here only shows in the log.
		String addrChOnCommandString = 
			"/opt/ibm/director/vmi/scripts/execWithPrivilege/smhaprmt.sh -O addrChOn";
		Command smhaprmt = new Command(addrChOnCommandString);
		
		int rc = smhaprmt.executeSynchronous();

		logger.log(Level.FINER, "ran " + smhaprmt.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, smhaprmt.getCommand() + " rc = \n" + smhaprmt.getReturnCode());
			logger.log(Level.SEVERE, smhaprmt.getCommand() + " stdout = \n" + smhaprmt.getStdout());
			logger.log(Level.SEVERE, smhaprmt.getCommand() + " stderr = \n" + smhaprmt.getStderr());
		}
		return rc;
	}
	
	/**
	 * Undo used by failing steps: address change processing is switched back on and the force
	 * property is removed, the same for whichever step failed.
	 */
	private void cleanupAfterFailedTask(byte[] checkpointData)
	{
		// turn address change processing back on
		turnOnAddressChangeProcessing();
		
		Utilities.removeForceAddressChangeProcessingProperty();
	}
	
	private int addToSecondaryNodeHostsFile(IActivationContext actContext,
			String[] nodeBIPAddresses, String nodeBPassword, String nodeAShortName, boolean favorIPv4)
	{
		// The address comes back as text; a value starting with ERROR: means the name could not be
		// resolved, and the task fails with 5 before any remote command runs.
		String nodeAIPAddress = Utilities.getPreferredIPAddress(nodeAShortName, favorIPv4);
															
		if (nodeAIPAddress.startsWith("ERROR:"))
		{
			logger.log(Level.SEVERE, "Error trying to get ip address for local " +
				"primary node: " + nodeAShortName + ", rc = " + nodeAIPAddress);
			logMessage(actContext, "HA_CONFIG_TASK_PING_SHORTNAME_ERROR",
					200, null, nodeAShortName);
	
			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
			
			cleanupAfterFailedTask(null);
			CurrentConfiguration.setConfigurationJustFailed(job);
			return 5;
		}

	// Do this on the remote node first
	String secondaryHostFileUpdateString = 
		"smharmt -p" + 
		" -h " + nodeAShortName + " -a " + nodeAIPAddress;
	VMINodeRemoteCommandResult commandResult = 
		VMINodeConnection.runRemoteCommand(nodeBIPAddresses, nodeBPassword, secondaryHostFileUpdateString);
		int rc = commandResult.getRc();
		
		if (rc != 0)
		{
			logger.log(Level.SEVERE, "ran " + secondaryHostFileUpdateString +" on secondary node" + 
					" and it returned rc = " + rc);
			logger.log(Level.SEVERE, secondaryHostFileUpdateString + " stdout = \n" + commandResult.getStdout());
			logger.log(Level.SEVERE, secondaryHostFileUpdateString + " stderr = \n" + commandResult.getStderr());
						
			logMessage(actContext, "HA_CONFIG_TASK_ADD_TO_SECONDARY_HOSTS_FILE_ERROR",
					200, null);
	
			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
							100L);
			actContext.setStatusForExecution(-2);
							
			cleanupAfterFailedTask(FINISHED_SECONDARY_NODE_HOSTS_FILE);
			CurrentConfiguration.setConfigurationJustFailed(job);
		} 
		else 
		{
			logger.log(Level.FINER, "ran " + secondaryHostFileUpdateString + 
								" on secondary node" + 
								 " and it returned rc = " + rc);
		}
		
		return rc;
	}
	
	private int addToLocalHostsFile(IActivationContext actContext, 
			String[] nodeBIPAddresses, String nodeBPassword, String nodeBShortName, boolean favorIPv4)
	{
		// The secondary address is resolved with the secondary addresses and password as well as
		// its name; an ERROR: prefix again fails the task with 5.
		String nodeBIPAddress = Utilities.getPreferredNodeAddress(nodeBIPAddresses, nodeBPassword, nodeBShortName, favorIPv4);

		if (nodeBIPAddress.startsWith("ERROR:")) 
		{
			logger.log(Level.SEVERE, "Error trying to get ip address for " +
				"secondary node: " + nodeBShortName + ", rc = " + nodeBIPAddress);
			logMessage(actContext, "HA_CONFIG_TASK_PING_SHORTNAME_ERROR",
					200, null, nodeBShortName);
	
			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
						100L);
			actContext.setStatusForExecution(-2);
							
			cleanupAfterFailedTask(FINISHED_SECONDARY_NODE_HOSTS_FILE);
			CurrentConfiguration.setConfigurationJustFailed(job);
			return 5;
		}
		
		String localHostFileUpdateString = 
			"/opt/ibm/director/vmi/scripts/execWithPrivilege/smhaprmt.sh -p -h " + nodeBShortName + " -a " + nodeBIPAddress;
		// The local hosts entry is written by the privileged helper with -p -h name -a address;
		// its exit code is returned, and a nonzero one is reported here.
		Command smhaprmt = new Command(localHostFileUpdateString);
		
		int rc = smhaprmt.executeSynchronous();

		logger.log(Level.FINER, "ran " + smhaprmt.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, smhaprmt.getCommand() + " stdout = \n" + smhaprmt.getStdout());
			logger.log(Level.SEVERE, smhaprmt.getCommand() + " stderr = \n" + smhaprmt.getStderr());
						
			logMessage(actContext, "HA_CONFIG_TASK_ADD_TO_PRIMARY_HOSTS_FILE_ERROR",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
							
			cleanupAfterFailedTask(FINISHED_LOCAL_HOSTS_FILE);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int setTimeServersAndAdjustTime(IActivationContext actContext, boolean useExistingTimeServers,
		List<String> timeServers,
		String[] nodeBIPAddresses, String nodeBPassword, String nodeAName, String nodeBName)
	{
		// Configures NTP on the local node, then on the secondary node. Each later command runs
		// only while rc is still 0, so the first failure skips everything after it;
		// nodeConfiguring names the node for the failure message and switches to the secondary
		// once the local commands succeed.
		int rc = 0;
		String nodeConfiguring = nodeAName;
		
		// Example: a list holding only **PRIMARY_NODE_AS_TIME_SERVER** becomes [nodea], so both
		// nodes use the primary as their time server. The caller's list is changed in place.
		if (timeServers.size() == 1 && 
		    timeServers.get(0).equals("**PRIMARY_NODE_AS_TIME_SERVER**"))
		{
		    // replace the placeholder in the list of servers with the primary node name
		    timeServers.remove (0);
		    timeServers.add(0,nodeAName);
		}
		
		// stop NTP on the local node
		Command endNTPCommand = new Command("/usr/smrshbin/chnetcfg -s disable -c xntp");
		rc = endNTPCommand.executeSynchronous();
		
		// if NTP is already disabled, return 0 instead
		if (rc == RC_NTP_ALREADY_DISABLE)
		{
			rc = 0;
		}
		logger.log(Level.FINER, "ran " + endNTPCommand.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, endNTPCommand.getCommand() + " stdout = \n" + endNTPCommand.getStdout());
			logger.log(Level.SEVERE, endNTPCommand.getCommand() + " stderr = \n" + endNTPCommand.getStderr());
		}
		
		if (!useExistingTimeServers)
		{
			// replace the configured time servers with the given ones
			Command removeAllCommand = new Command("/opt/ibm/director/vmi/scripts/execWithPrivilege/smhaprmt.sh -r");
			// When the given servers are used, all configured servers are removed first and then
			// each is added; once an add fails, the rc test skips the remaining ones.
			rc = removeAllCommand.executeSynchronous();
							
			logger.log(Level.FINER, "ran " + removeAllCommand.getCommand() + " and it returned rc = " + rc);
			if (rc != 0)
			{
				logger.log(Level.SEVERE, removeAllCommand.getCommand() + " stdout = \n" + removeAllCommand.getStdout());
				logger.log(Level.SEVERE, removeAllCommand.getCommand() + " stderr = \n" + removeAllCommand.getStderr());
			}
							
			for (String timeServer : timeServers)
			{
				if (rc == 0)
				{
					Command addCommand = new Command("/usr/smrshbin/chnetcfg -s add -c xntp -h "+timeServer);
					rc = addCommand.executeSynchronous();
									
					logger.log(Level.FINER, "ran " + addCommand.getCommand() + " and it returned rc = " + rc);
					if (rc != 0)
					{
						logger.log(Level.SEVERE, addCommand.getCommand() + " stdout = \n" + addCommand.getStdout());
						logger.log(Level.SEVERE, addCommand.getCommand() + " stderr = \n" + addCommand.getStderr());
					}
				}
			}
		}
		
		if (rc == 0)
		{
			// Time is synchronised while NTP is stopped, and NTP is started again afterwards; the
			// secondary node follows the same order below.
			Command syncTimeCommand = new Command("/opt/ibm/director/vmi/scripts/execWithPrivilege/smhaprmt.sh -t");
			rc = syncTimeCommand.executeSynchronous();
			
			logger.log(Level.FINER, "ran " + syncTimeCommand.getCommand() + " and it returned rc = " + rc);
			if (rc != 0)
			{
				logger.log(Level.SEVERE, syncTimeCommand.getCommand() + " stdout = \n" + syncTimeCommand.getStdout());
				logger.log(Level.SEVERE, syncTimeCommand.getCommand() + " stderr = \n" + syncTimeCommand.getStderr());
			}
		}
		
		if (rc == 0)
		{
			Command startNTPCommand = new Command("/usr/smrshbin/chnetcfg -s enable -c xntp");
			rc = startNTPCommand.executeSynchronous();
		
		// if NTP is already enabled, return 0 instead
		if (rc == RC_NTP_ALREADY_ENABLE)
		{
			rc = 0;
		}
			logger.log(Level.FINER, "ran " + startNTPCommand.getCommand() + " and it returned rc = " + rc);
			if (rc != 0)
			{
				logger.log(Level.SEVERE, startNTPCommand.getCommand() + " stdout = \n" + startNTPCommand.getStdout());
				logger.log(Level.SEVERE, startNTPCommand.getCommand() + " stderr = \n" + startNTPCommand.getStderr());
			}
		}
		
		// The secondary node repeats the stop, clear, add, sync and start sequence through remote
		// commands; its list is always cleared and refilled from timeServers, and the first
		// failing add ends the loop.
		if (rc == 0)
		{
			// try and do same steps on remote node
			nodeConfiguring = nodeBName;
			VMINodeRemoteCommandResult endNTPCommandResult = 
				VMINodeConnection.runRemoteCommand(nodeBIPAddresses, nodeBPassword, 
					"chnetcfg -s disable -c xntp"); 
			rc = endNTPCommandResult.getRc();
			// if NTP is already disabled, return 0 instead
			if (rc == RC_NTP_ALREADY_DISABLE)
			{
				rc = 0;
			}
			if (rc != 0)
			{
				logger.log(Level.SEVERE, "chnetcfg -s disable -c xntp rc = " + rc);
				logger.log(Level.SEVERE, "chnetcfg -s disable -c xntp stdout = \n" + endNTPCommandResult.getStdout());
				logger.log(Level.SEVERE, "chnetcfg -s disable -c xntp stderr = \n" + endNTPCommandResult.getStderr());
			}
		}
		
		if (rc == 0)
		{
			// remove the time servers on the remote node
			VMINodeRemoteCommandResult removeAllCommandResult = 
				VMINodeConnection.runRemoteCommand(nodeBIPAddresses, nodeBPassword, "smharmt -r"); 
			rc = removeAllCommandResult.getRc();
			if (rc != 0)
			{
				logger.log(Level.SEVERE, "smharmt -r rc = " + rc);
				logger.log(Level.SEVERE, "smharmt -r stdout = \n" + removeAllCommandResult.getStdout());
				logger.log(Level.SEVERE, "smharmt -r stderr = \n" + removeAllCommandResult.getStderr());
			}
		}
		
		if (rc == 0)
		{
			// add the new time servers to the remote node
			for (String timeServer : timeServers)
			{
				VMINodeRemoteCommandResult addServerCommandResult = 
					VMINodeConnection.runRemoteCommand(nodeBIPAddresses, nodeBPassword, 
						"chnetcfg -s add -c xntp -h " + timeServer); 
				rc = addServerCommandResult.getRc();
				if (rc != 0)
				{
					logger.log(Level.SEVERE, "ran chnetcfg -s add -c xntp -h " + timeServer + " rc = " + rc);
					logger.log(Level.SEVERE, "ran chnetcfg -s add -c xntp -h " + timeServer + 
						" stdout = \n" + addServerCommandResult.getStdout());
					logger.log(Level.SEVERE, "ran chnetcfg -s add -c xntp -h " + timeServer + 
						" stderr = \n" + addServerCommandResult.getStderr());
					break;
				}
			}
		}
		
		if (rc == 0)
		{
			// sync the two systems to the same time
			VMINodeRemoteCommandResult syncTimeCommandResult = 
				VMINodeConnection.runRemoteCommand(nodeBIPAddresses, nodeBPassword, "smharmt -t"); 
			rc = syncTimeCommandResult.getRc();
			if (rc != 0)
			{
				logger.log(Level.SEVERE, "smharmt -t rc = " + rc);
				logger.log(Level.SEVERE, "smharmt -t stdout = \n" + syncTimeCommandResult.getStdout());
				logger.log(Level.SEVERE, "smharmt -t stderr = \n" + syncTimeCommandResult.getStderr());
			}
		}
		
		if (rc == 0)
		{
			// start NTP on remote node
			VMINodeRemoteCommandResult startNTPCommandResult = 
				VMINodeConnection.runRemoteCommand(nodeBIPAddresses, nodeBPassword,
					"chnetcfg -s enable -c xntp"); 
			rc = startNTPCommandResult.getRc();
			// if NTP is already enabled, return 0 instead
			if (rc == RC_NTP_ALREADY_ENABLE)
			{
				rc = 0;
			}
			if (rc != 0)
			{
				logger.log(Level.SEVERE, "chnetcfg -s enable -c xntp rc = " + rc);
				logger.log(Level.SEVERE, "chnetcfg -s enable -c xntp stdout = \n" + startNTPCommandResult.getStdout());
				logger.log(Level.SEVERE, "chnetcfg -s enable -c xntp stderr = \n" + startNTPCommandResult.getStderr());
			}
		}
		
		// One failure report covers every command above, naming the local node if a local command
		// failed and the secondary node otherwise.
		if (rc != 0) {
			logMessage(actContext, "HA_CONFIG_TASK_NTP_CONFIGURATION_FAILED",
					200, null, nodeConfiguring);
	
			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
						
			cleanupAfterFailedTask(FINISHED_SET_TIME_SERVERS);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		
		return rc;
	}
	
	private int runOpenFirewall(IActivationContext actContext)
	{
		// Asks the network scan for the applications still closed in the firewall and enables them
		// together; when none are closed, the step succeeds without action. Any exception counts
		// as failure, and the result is -1 or 0.
		logger.log(Level.FINER, "About to open ports we need in the firewall");
		
		boolean errorOccurred = false;
		
		try
		{
			// open every application HA needs that is still closed in the firewall
			ScanNetworkPreReqs scan = ScanNetworkPreReqs.getInstance();
			
			ArrayList<FirewallApp> apps = scan.getClosedApplications();
			if (apps != null && apps.size() > 0)
			{
				boolean success = scan.enableFirewallApps(apps);
				errorOccurred = !success;
				
				if (errorOccurred)
				{
					logger.log(Level.SEVERE, "Error occurred while enableing the following apps through the firewall:\n" + apps);
				}
				else
				{
					logger.log(Level.FINEST, "Successfully enabled the following applications on the firewall:\n" + apps);
				}
			}
			else
			{
				logger.log(Level.FINEST, "No applications to open on the firewall for HA, so no action taken here");
			}
		}
		catch (Exception e)
		{
			errorOccurred = true;
			if (logger.isLoggable (Level.SEVERE)) 
			{
				logger.log(Level.SEVERE, "Exception when attempting to enable applications through the firewall for HA", e);
			}
		}
		
		if (errorOccurred)
		{
			logger.log(Level.SEVERE, "something failed, see the above trace for more details");
			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);
	
			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
							100L);
			actContext.setStatusForExecution(-2);
							
			cleanupAfterFailedTask(FINISHED_OPEN_FIREWALL);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return errorOccurred ? -1 : 0;
	}
	
	private int runNotifyExtension(IActivationContext actContext, HashMap<String, Object> hashMapProperties)
	{
 		// Without an extension this step succeeds at once. configurationStart receives the
 		// settings map built in execute, and any exception it throws fails the whole task.
 		IHighAvailabilityExtension haExtension = Activator.getHighAvailabilityExtension(true);
		// notify any extensions
		if (haExtension != null)
		{
			try
			{
				haExtension.configurationStart(hashMapProperties);
			}
			catch (Exception e)
			{
				logger.log(Level.SEVERE, "haExtension " + haExtension + " threw the following exception: " + e, e);
					
				logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
						200, null);

				actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
				actContext.setStatusForExecution(-2);
								
				cleanupAfterFailedTask(FINISHED_NOTIFY_EXTENSION);
				CurrentConfiguration.setConfigurationJustFailed(job);
				
				// the extension failed, so the configuration fails
				return -1;
			}
		}
		return 0;
	}

	private int runInitSetup(IActivationContext actContext, 
		String nodeBName, String nodeBPassword,
		String activations)
	{
		// Example: secondary nodeb with activations " -A a:1" gives INIT_CMD -n nodeb -p
		// <password> -A a:1. The logged copy is built separately with stars in place of the
		// password; activations is never null from execute, which starts it as an empty string.
		String commandString = INIT_CMD + " -n " + nodeBName + " -p " + nodeBPassword;
		if (activations != null)
		{
			commandString = commandString + activations;
		}

		String commandStringToLog = INIT_CMD + " -n " + nodeBName + " -p " + "********";
		if (activations != null)
		{
			commandStringToLog = commandStringToLog + activations;
		}

		Command setup = new Command(commandString,null,false);
		int rc = setup.executeSynchronous();

		logger.log(Level.FINER, "ran " + commandStringToLog + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, commandStringToLog + " rc = " + rc + ", stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, commandStringToLog + " stderr = \n" + setup.getStderr());
			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_INIT_SETUP);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
		
	private int runFirewallSync(IActivationContext actContext)
	{
		// Runs INIT_CMD -f for the firewall sync stage; a nonzero exit code is logged with output,
		// reported, cleaned up and returned. The stage helpers that follow use the same pattern,
		// differing in option and marker.
		String commandString = INIT_CMD + " -f";
		
		Command setup = new Command(commandString);
		int rc = setup.executeSynchronous();

		logger.log(Level.FINER, "ran " + setup.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, setup.getCommand() + " stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, setup.getCommand() + " stderr = \n" + setup.getStderr());
			
			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_FIREWALL_SYNC);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int runDNSResolverSync(IActivationContext actContext)
	{
		// Stage option -B for the DNS resolver sync; failure handling matches runFirewallSync.
		String commandString = INIT_CMD + " -B";
		
		Command setup = new Command(commandString);
		int rc = setup.executeSynchronous();

		logger.log(Level.FINER, "ran " + setup.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, setup.getCommand() + " stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, setup.getCommand() + " stderr = \n" + setup.getStderr());

			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_DNS_RESOLVER_SYNC);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int runNTPSync(IActivationContext actContext)
	{
		// Stage option -N for the NTP sync, run after the time servers were already set on both
		// nodes.
		String commandString = INIT_CMD + " -N";
		
		Command setup = new Command(commandString);
		int rc = setup.executeSynchronous();

		logger.log(Level.FINER, "ran " + setup.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, setup.getCommand() + " stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, setup.getCommand() + " stderr = \n" + setup.getStderr());

			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_NTP_SYNC);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int runSysLogSync(IActivationContext actContext)
	{
		// Stage option --syslog; its progress value repeats the 40 of the NTP stage.
		String commandString = INIT_CMD + " --syslog";
		
		Command setup = new Command(commandString);
		int rc = setup.executeSynchronous();

		logger.log(Level.FINER, "ran " + setup.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, setup.getCommand() + " stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, setup.getCommand() + " stderr = \n" + setup.getStderr());

			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_SYSLOG_SYNC);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int runAuthFilesSync(IActivationContext actContext)
	{
		// Stage option --authentication-mech for the authentication files sync.
		String commandString = INIT_CMD + " --authentication-mech";
		
		Command setup = new Command(commandString);
		int rc = setup.executeSynchronous();

		logger.log(Level.FINER, "ran " + setup.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, setup.getCommand() + " stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, setup.getCommand() + " stderr = \n" + setup.getStderr());

			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_AUTH_FILES_SYNC);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int runGroupSync(IActivationContext actContext)
	{
		// Stage option --groups; it runs before the user sync stage, which follows it in execute.
		String commandString = INIT_CMD + " --groups";
		
		Command setup = new Command(commandString);
		int rc = setup.executeSynchronous();

		logger.log(Level.FINER, "ran " + setup.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, setup.getCommand() + " stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, setup.getCommand() + " stderr = \n" + setup.getStderr());

			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_GROUP_SYNC);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int runUserSync(IActivationContext actContext)
	{
		// Stage option -u for the user sync, run after the group stage has succeeded.
		String commandString = INIT_CMD + " -u";
		
		Command setup = new Command(commandString);
		int rc = setup.executeSynchronous();

		logger.log(Level.FINER, "ran " + setup.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, setup.getCommand() + " stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, setup.getCommand() + " stderr = \n" + setup.getStderr());

			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_USER_SYNC);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int runMirrorPassiveDirs(IActivationContext actContext)
	{
		// Stage option -m for mirroring the passive directories, the last stage before the
		// replication setup.
		String commandString = INIT_CMD + " -m";
		
		Command mirrorCmd = new Command(commandString);
		int rc = mirrorCmd.executeSynchronous();
		
		logger.log(Level.FINER, "ran " + mirrorCmd.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, mirrorCmd.getCommand() + " stdout = \n" + mirrorCmd.getStdout());
			logger.log(Level.SEVERE, mirrorCmd.getCommand() + " stderr = \n" + mirrorCmd.getStderr());
			
			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_MIRROR_PASSIVE_DIRS);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		
		return rc;
	}
		
	private int runDRBDSetup(IActivationContext actContext, String nodeARepAddr, String nodeBRepAddr)
	{
		String commandString =
			INIT_CMD + " -d -L "+nodeARepAddr+" -R "+nodeBRepAddr;
	
		Command setup = new Command(commandString);
		int rc = setup.executeSynchronous();
	
		logger.log(Level.FINER, "ran " + setup.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, setup.getCommand() + " stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, setup.getCommand() + " stderr = \n" + setup.getStderr());

			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_DRBD_SETUP);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int runPrepNodes(IActivationContext actContext)
	{
		// Stage option --prep, the last init-script stage before agent discovery.
		String commandString = INIT_CMD + " --prep";
		
		Command setup = new Command(commandString);
		int rc = setup.executeSynchronous();
	
		logger.log(Level.FINER, "ran " + setup.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{
			logger.log(Level.SEVERE, setup.getCommand() + " stdout = \n" + setup.getStdout());
			logger.log(Level.SEVERE, setup.getCommand() + " stderr = \n" + setup.getStderr());

			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_PREP_NODES);
			CurrentConfiguration.setConfigurationJustFailed(job);
		}
		return rc;
	}
	
	private int runAgentDiscovery(IActivationContext actContext,
			String[] secondaryIPAddresses, String secondaryReplicationAddress)
	{
		// Discovery is started for all secondary addresses, then the secondary operating system is
		// looked up by its replication address up to 30 times, 30 seconds apart, about 15 minutes
		// in all. Results -1, -2 and -3 count as not found; the first other value is persisted as
		// the alternate local OID and ends the loop.
		Utilities.runAgentDiscovery(secondaryIPAddresses);
		
		boolean foundMep = false;
		for (int i = 0; i < 30 && !foundMep; i++)
		{
			long oid = Utilities.getOperatingSystemOIDByAddress(secondaryReplicationAddress);
			if (oid != -1L && oid != -2L && oid != -3L)
			{
				foundMep = true;
				
				// persist that we found the alternate local OID
				USMSLocalSystemService.getInstance().persistAlternateLocalOID(oid);
			}
			else
			{
				logger.log(Level.FINER, "Could not find the secondary node MEP yet for address " 
					+ secondaryReplicationAddress + ", rc=" + oid + ", trying again in 30 seconds");
				
				try
				{
					Thread.sleep(30000L);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Exception while sleeping 30 seconds: " + e, e);
				}
			}
		}
		
		// A timeout also writes HA_CONFIG_ERROR_MUST_RELOAD into the node status files after the
		// usual report, and the method returns 1 instead of 0.
		if (!foundMep)
		{
			logger.log(Level.SEVERE, "After 15 minutes, could not find the secondary node MEP for address " + secondaryReplicationAddress +
					", which we need in order to register the secondary MEP so IP address change works successfully.");
			logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RETRY",
					200, null);

			actContext.updateProgress("PROGRESSCATEGORYOVERALL",
								100L);
			actContext.setStatusForExecution(-2);
								
			cleanupAfterFailedTask(FINISHED_AGENT_DISCOVERY);
			CurrentConfiguration.setConfigurationJustFailed(job);
			
			// mark the configuration status as needing a reload
			updateCfgStatusFile(HA_CONFIG_ERROR_MUST_RELOAD);
		}
		
		return (foundMep) ? 0 : 1;
	}
	
	private int runCreateTSAModel(IActivationContext actContext, 
			          boolean checkpointingEnabled, 
	                  String nodeBName,
	                  String nodeBPassword, 
	                  String nodeARepAddr, 
	                  String nodeBRepAddr, 
	                  String quorumAddr, 
	                  String[] floatingAddresses,
	                  String agentManagerAddress,
	                  Boolean sharedDHCPConfiguration)
	{
		// generate a smhastartinit.sh --tsa command based on the information
		StringBuffer tsaModelCreateCommand = new StringBuffer();
		
		tsaModelCreateCommand.append("nohup ");
		
		tsaModelCreateCommand.append(" /opt/ibm/director/ha/bin/priv/smhastartinit.sh");
		tsaModelCreateCommand.append(" --tsa");
		tsaModelCreateCommand.append(" -n "+nodeBName);
		tsaModelCreateCommand.append(" -p "+nodeBPassword);
		tsaModelCreateCommand.append(" -L "+nodeARepAddr);
		tsaModelCreateCommand.append(" -R "+nodeBRepAddr);
		if (quorumAddr != null && quorumAddr.length() > 0) {
			tsaModelCreateCommand.append(" -q "+quorumAddr);
		}
		
		// The entry is removed before the command runs, so a later run never passes an outdated
		// hostname.
		String oldHostname = Utilities.getStringFromPersistence("old-hostname");
		
		// remove property so it is used only once
		Utilities.removeEntryFromPersistence("old-hostname");
		
		if (oldHostname != null && oldHostname.trim().length() > 0) {
			tsaModelCreateCommand.append(" --old-hostname="+oldHostname);	
		}
		
		
		if (floatingAddresses != null && floatingAddresses.length > 0)
		{
			for (int i = 0; i < floatingAddresses.length; i++) {
				StringTokenizer tokenizer = new StringTokenizer(floatingAddresses[i], ",");
					
				String addr= tokenizer.nextToken();
				
				if (Utilities.isValidIPv6Addr(addr)) {
					tsaModelCreateCommand.append(" --network-alias6="+floatingAddresses[i]);
				}
				else {
					tsaModelCreateCommand.append(" --network-alias="+floatingAddresses[i]);
				}	
			}
			if (agentManagerAddress != null && agentManagerAddress.length() > 0) {
				tsaModelCreateCommand.append(" --agent-manager-address="+agentManagerAddress);
			}	
		}
		
		if (sharedDHCPConfiguration != null)
		{
			if (sharedDHCPConfiguration) {
				tsaModelCreateCommand.append(" --dhcp=shared");
			}
			else {
				tsaModelCreateCommand.append(" --dhcp=nonshared");
			}
		}
		
		File f = new File("/tmp/__haactdbg__");

		if (f.exists()) {
			tsaModelCreateCommand.append(" -A sampleactivation");
			logger.log(Level.SEVERE, "sampleactivation debug file found!!!  No other activations will be processed in debug mode");
		} else {
			IComponentActivationService activationService = Activator.getComponentActivationService(true);
			List<IDirectorComponent> activationList = activationService.getAll();
			if(activationList != null && activationList.size() > 0) {
				boolean addedActivation = false;
				String activeFlag = "";
				for (int i = 0; i < activationList.size(); i++) {
					IDirectorComponent directorActivation = activationList.get(i);
					IDirectorComponent.ComponentState state = directorActivation.getComponentState();
					if (state.equals(IDirectorComponent.ComponentState.Activated)) {
						activeFlag = ":1";
					} else {
						activeFlag = ":0"; 
					}
					if(addedActivation) {
							tsaModelCreateCommand.append(",");
					} else {
						tsaModelCreateCommand.append(" -A ");
					}
					tsaModelCreateCommand.append(directorActivation.getComponentID().trim());
					tsaModelCreateCommand.append(activeFlag);
					addedActivation = true; 
				}
			}
		}
		
		
		String commandString = tsaModelCreateCommand.toString();
		// mask the secondary node password before logging
		String commandStringToLog = commandString.replace(" -p " + nodeBPassword, " -p ********");
		
		// The logged copy replaces the exact substring " -p <password>" with stars.
		Command setup = new Command(commandString);
		
		// RAN_CREATE_TSA_MODEL is stored before the command starts, so the next run resumes in the
		// verification block of execute instead of creating the model again. Anything after
		// executeSynchronous returns is reported with the reload message.
		if (checkpointingEnabled) {
			((ICheckpointedActivationContext)actContext).setCheckpointData(
					RAN_CREATE_TSA_MODEL);
		}
		int rc = setup.executeSynchronous();
	
		logger.log(Level.SEVERE, "ran " + commandStringToLog + 
			" and it returned (which is bad, it shouldn't have returned) rc = " + rc);
		logger.log(Level.SEVERE, commandStringToLog + " stdout = \n" + setup.getStdout());
		logger.log(Level.SEVERE, commandStringToLog + " stderr = \n" + setup.getStderr());

		logMessage(actContext, "HA_CONFIGURATION_TASK_FAILED_GENERAL_ERROR_SO_RELOAD",
				200, null);

		actContext.updateProgress("PROGRESSCATEGORYOVERALL",
							100L);
		actContext.setStatusForExecution(-2);
		
		cleanupAfterFailedTask(FINISHED_CREATE_TSA_MODEL);
		CurrentConfiguration.setConfigurationJustFailed(job);

		return rc;
	}
	
	private void savePropertiesToPersistence(Map<String, Object> hashMapProperties) {
		// Strings go to plain persistence unless isEncryptedProperty names a subspace and key,
		// lists are saved as string lists, Booleans as their text, and any other value type is
		// skipped. Lists are assumed to hold strings only.
		Set<Map.Entry<String,Object>> entries = hashMapProperties.entrySet();
		for (Map.Entry<String,Object> entry : entries) {
			String key = entry.getKey();
			Object obj = entry.getValue();
			if (obj instanceof String) {
				String[] encryptionInfo = isEncryptedProperty(key);
				if (encryptionInfo != null && encryptionInfo.length == 2) {
					Utilities.setEncryptedStringInPersistence(encryptionInfo[0], encryptionInfo[1], (String)obj);
				}
				else {
					Utilities.setStringInPersistence(key, (String) obj);
				}
			}
			else if (obj instanceof List<?>) {
				Utilities.setStringListInPersistence(key, (List<String>) obj);
			}
			else if (obj instanceof Boolean) {
				Utilities.setStringInPersistence(key, obj.toString());
			}
		}
	}
	
	private void removePropertiesFromPersistence(Map<String, Object> hashMapProperties) {
		// Removes the same keys, using the encrypted store for the password, so both stores match
		// what savePropertiesToPersistence wrote.
		Set<String> keys = hashMapProperties.keySet();
		for (String key : keys) {
			String[] encryptionInfo = isEncryptedProperty(key);
			if (encryptionInfo != null && encryptionInfo.length == 2) {
				Utilities.removeEncryptedEntryFromPersistence(encryptionInfo[0], encryptionInfo[1]);
			}
			else {
				Utilities.removeEntryFromPersistence(key);
			}
		}
	}
	
	private String[] isEncryptedProperty(String key) {
		// returns the subspace of the encrypted property if its an encrypted entry
		HashMap<String,String[]> encryptedProperties = new HashMap<String,String[]>();
		// Only SecondaryNodePassword maps to a subspace and key pair; every other key gets null
		// and is stored as plain text. The map is rebuilt on every call.
		encryptedProperties.put("SecondaryNodePassword", new String[] {"tempPersistence", "keyValue"});
		return encryptedProperties.get(key);
	}
	/**
	 * notifies the extension that the HA configuration was completed successfully
	 */
	private void notifyHAConfigSuccess(){
		IHighAvailabilityExtension haExt = Activator.getHighAvailabilityExtension(true);
		if (haExt != null) {
			// The settings are rebuilt from what savePropertiesToPersistence stored before model
			// creation. UseExistingTimeServers is parsed with Boolean.valueOf, so a missing entry
			// reads as false. Entries are removed only when configurationEnd succeeds; after an
			// exception they stay in persistence.
			HashMap<String, Object> hashMapProperties = new HashMap<String, Object>();
			hashMapProperties.put("PrimaryNodeName", Utilities.getStringFromPersistence("PrimaryNodeName"));
			hashMapProperties.put("SecondaryNodeName", Utilities.getStringFromPersistence("SecondaryNodeName"));
			String[] encryptionInfo = isEncryptedProperty("SecondaryNodePassword");
			hashMapProperties.put("SecondaryNodePassword", 
					Utilities.getEncryptedStringFromPersistence(encryptionInfo[0],encryptionInfo[1]));
			hashMapProperties.put("PrimaryNodeRepAddr", Utilities.getStringFromPersistence("PrimaryNodeRepAddr"));
			hashMapProperties.put("SecondaryNodeRepAddr", Utilities.getStringFromPersistence("SecondaryNodeRepAddr"));
			hashMapProperties.put("QuorumAddr", Utilities.getStringFromPersistence("QuorumAddr"));
			hashMapProperties.put("AgentManagerAddress", Utilities.getStringFromPersistence("AgentManagerAddress"));
			hashMapProperties.put("UseExistingTimeServers", Boolean.valueOf(Utilities.getStringFromPersistence("UseExistingTimeServers")));
			hashMapProperties.put("SecondaryNodeIPAddresses", Utilities.getStringListFromPersistence("SecondaryNodeIPAddresses"));
			hashMapProperties.put("FloatingAddressArray", Utilities.getStringListFromPersistence("FloatingAddressArray"));
			hashMapProperties.put("TimeServers", Utilities.getStringListFromPersistence("TimeServers"));
			hashMapProperties.put("AllSecondaryIPAddresses", Utilities.getStringListFromPersistence("AllSecondaryIPAddresses"));
			try {
				haExt.configurationEnd(hashMapProperties);
				// remove the entries  so that they can not be accessed again
				removePropertiesFromPersistence(hashMapProperties);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "HA Extension " + haExt + " threw the following exception: " + e, e);
			}
		}
	}

	/**
	 * Sends the given text as the unquoted -m argument of -O updateNodesStatus, so it must be one
	 * word such as HA_CONFIG_ERROR_MUST_RELOAD; a failure is only logged.
	 */
	private void updateCfgStatusFile(String error) 
	{				
		/*************************************************************************************
		 *  Command: /opt/ibm/director/vmi/scripts/execWithPrivilege/smhaprmt.sh -O updateNodesStatus -m <error>
		 ************************************************************************************/
		Command sendErrorMessageCommand = new Command("/opt/ibm/director/vmi/scripts/execWithPrivilege/smhaprmt.sh" + 
			" -O updateNodesStatus -m " + error);
		int rc = sendErrorMessageCommand.executeSynchronous();
		
		logger.log(Level.FINER, "ran " + sendErrorMessageCommand.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{	
			logger.log(Level.SEVERE, sendErrorMessageCommand.getCommand() + " rc = " + rc);
			logger.log(Level.SEVERE, sendErrorMessageCommand.getCommand() + " stdout = \n" + sendErrorMessageCommand.getStdout());
			logger.log(Level.SEVERE, sendErrorMessageCommand.getCommand() + " stderr = \n" + sendErrorMessageCommand.getStderr());
		}		
	}
	
	/**
	 * Same helper with RESET_STATUS_FILES, run on a fresh configuration only; a failure is logged
	 * and the configuration goes on.
	 */
	private void removeLocalCfgStatusFiles() 
	{
		/*************************************************************************************
		 *  Command: /opt/ibm/director/vmi/scripts/execWithPrivilege/smhaprmt.sh -O updateNodesStatus -m RESET_STATUS_FILES
		 ************************************************************************************/
		Command sendResetFilesCommand = new Command("/opt/ibm/director/vmi/scripts/execWithPrivilege/smhaprmt.sh" + 
			" -O updateNodesStatus -m RESET_STATUS_FILES");
		int rc = sendResetFilesCommand.executeSynchronous();
		
		logger.log(Level.FINER, "ran " + sendResetFilesCommand.getCommand() + " and it returned rc = " + rc);
		if (rc != 0)
		{	
			logger.log(Level.SEVERE, sendResetFilesCommand.getCommand() + " rc = " + rc);
			logger.log(Level.SEVERE, sendResetFilesCommand.getCommand() + " stdout = \n" + sendResetFilesCommand.getStdout());
			logger.log(Level.SEVERE, sendResetFilesCommand.getCommand() + " stderr = \n" + sendResetFilesCommand.getStderr());
		}		
	}

	private void removeRemoteCfgStatusFiles(String[] secondaryNodeIPAddresses, String secondaryNodePassword) 
	{
		// Do this on the remote node - It is possible that this operation might fail
		// because the other node doesn't have a status file so we do this only for information
		// but we do not add this to the cleanup routines
		/*************************************************************************************
		 *  Command: smharmt -O updateNodesStatus -m RESET_STATUS_FILES
		 ************************************************************************************/
		VMINodeRemoteCommandResult removeFilesCommandResult = 
			VMINodeConnection.runRemoteCommand(secondaryNodeIPAddresses, secondaryNodePassword, 
				"smharmt -O updateNodesStatus -m RESET_STATUS_FILES"); 

		int rc = removeFilesCommandResult.getRc();
		if (rc != 0) 
		{
			logger.log(Level.SEVERE, "smharmt -O updateNodesStatus -m RESET_STATUS_FILES" + 
				", rc = " + rc);
			logger.log(Level.SEVERE, "smharmt -O updateNodesStatus -m RESET_STATUS_FILES" + 
				", stdout = \n" + removeFilesCommandResult.getStdout());
			logger.log(Level.SEVERE, "smharmt -O updateNodesStatus -m RESET_STATUS_FILES" + 
				", stderr = \n" + removeFilesCommandResult.getStderr());
		}
	}

	protected void logMessage(IActivationContext actContext, String key, int level, IManageableElement me, Object... params) {
		// Packs the parameters into the key: each is appended after substitutionTextSeparator, so
		// key HA_X with params a and b becomes HA_X[^]a[^]b, which getString splits back. The
		// element's object id is narrowed to int, and 0 is sent without an element.
		String substitutionVars = "";
		if (params != null)
		{
			for (int i = 0; i < params.length; i++)
			{
				substitutionVars += substitutionTextSeparator+params[i].toString();
			}
		}
		int meOID = 0;
		if (me != null) {
			meOID = (int) me.getObjectID();
		}
		actContext.logMessage(key+substitutionVars, level, meOID);
	}

	@Override
	public void terminateExecution(IActivationContext actContext)
	{
	}

	/**
	 * Get the context chooser description for this task
	 *
	 * @return A user visible description of this task
	 */

	public String getContextChooserDescription(Locale locale) 
	{
		return Activator.getString("HA_SETTINGS_HIGH_AVAILABILITY_CONFIGURATION_TASK_DESC", locale);
	}

	/**
	 * Get the description of this task.
	 *
	 * @return A user visible task description
	 */
	public String getDescription(Locale locale) 
	{
		return Activator.getString("HA_SETTINGS_HIGH_AVAILABILITY_CONFIGURATION_TASK_DESC", locale);
	}

	/**
	 * Get the title of this task.
	 *
	 * @return A user visible task title
	 */
	@Override
	public String getTitle(Locale locale)
	{
		return Activator.getString("HA_SETTINGS_HIGH_AVAILABILITY_CONFIGURATION_TASK_TITLE", locale);
	}
		
	/**
	 * Separator shared by logMessage and getString; a parameter containing it would split into
	 * extra parameters when read back.
	 */
	private static String substitutionTextSeparator = "[^]";

	/**
	 * gets the translated string for this key, filling in any parameters
	 *    appended to the key with the substitution separator
	 */
	public String getString(String key, Locale locale)
	{
		// Reverses logMessage. Example: HA_X[^]a[^]b finds separators at 4 and 8, giving key HA_X;
		// the loop takes a between them, and the tail after the last one gives b. A key ending in
		// the separator yields one empty parameter; a key without it is looked up as it is.
		if (key == null)
			return (key);
		
		String justTheKey = key;
		ArrayList<String> subParamList = new ArrayList<String>();
		String value = null;
		
		int firstIndex = key.indexOf(substitutionTextSeparator);
		int secondIndex = -1;
		if(firstIndex != -1)
		{
			justTheKey = key.substring(0,firstIndex);
			secondIndex = key.indexOf(substitutionTextSeparator, firstIndex+1);
			while(secondIndex != -1)
			{
				subParamList.add (key.substring(firstIndex+substitutionTextSeparator.length(), secondIndex));
				firstIndex = secondIndex;
				secondIndex = key.indexOf(substitutionTextSeparator, firstIndex+1);
			}
			subParamList.add(key.substring(firstIndex+substitutionTextSeparator.length()));

			Object[] params = new Object[subParamList.size()];
			int i = 0;
			for (String param : subParamList)
			{
				params[i++] = param;
			}
			value = Activator.getString(justTheKey, locale, params);
		}
		else
		{
			value = Activator.getString(justTheKey, locale);
		}
		
		return value;
	}
	
	public String getCategory()
	{
		return("SettingsPermission");
	}
}
