package com.ibm.isdvmi.ha.config.console;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.IHighAvailabilityExtension;
import com.ibm.isdvmi.ha.Utilities;
import com.ibm.isdvmi.ha.config.common.ConfigurationValidator;
import com.ibm.isdvmi.ha.config.common.IPAddressInfo;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlDataTable;
import javax.faces.context.FacesContext;

/**
 * Wizard page bean for the configuration summary panel.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ConfigurationWizardSummaryPageBean
		extends ConfigurationWizardBasePageBean 
		implements IWizardPage {
	/*
	 * This is the name of this page, used for navigation.
	 */
	public static final String PAGE_NAME = "ConfigurationWizardSummaryPageBean";

	private static Logger logger = Activator.getLogger();

	/** The shortname of the official node that will be primary after reconfig */
	private String nodeAName = null;

	/** The shortname of the official node that will be secondary after reconfig */
	private String nodeBName = null;
	
	/** The replication address for the primary node (displayed in rows of table) */
	private String nodeAReplicationAddress = "";
	
	/** The replication address for the secondary node (displayed in rows of table) */
	private String nodeBReplicationAddress = "";
	
	/** The quorum address */
	private String quorumAddress = "";

	/** The time server description to display */
	private String timeServerString = null;

	/** The time adjustment for the primary node */
	private String primaryTimeAdjustment = null;

	/** The time adjustment for the secondary node */
	private String secondaryTimeAdjustment = null;

	/** static-as-floating address choice */
	private String staticAsFloatingReplacementAddr = null;
	
	/** static-as-floating hostname choice */
	private String replacementHostname = null;
	
	/** The floating address list, including static-as-floating addresses if any */
	private List<IPAddressInfo> floatingAddressList = new ArrayList<IPAddressInfo>();
	
	/** The agent manager address */
	private IPAddressInfo selectedAgtMgrAddress = null;


	/** The URL to base the floating address */
	private String floatingAddressURL = null;
	
	/**
	 * Variable that caches the ConfigurationValidator instance, which stores the
	 * user's data entries
	 */
	private ConfigurationValidator configValidator = null;

	/**
	 * This method should return a human readable name for the page
	 * 
	 * @return The human readable name of the page that will be displayed in the
	 *         toc.
	 */
	public String getWizardTOCTitle() {
		return Activator.getString("HA_CONFIG_SUMMARY_PANEL_TOC_TITLE", getLocale());
	}

	/**
	 * This method should return a human readable name for the page
	 * 
	 * @return The human readable name of the page that will be displayed along the
	 *         top of the wizard panel.
	 */
	public String getWizardTitle() {
		return Activator.getString("HA_CONFIG_SUMMARY_PANEL_TOC_TITLE", getLocale());
	}

	/**
	 * Return the description for this wizard page
	 * 
	 * @return The description may be html.
	 */
	public String getWizardDescription() {
		return Activator.getString("HA_CONFIG_SUMMARY_PANEL_DESCRIPTION", getLocale());
	}

	/**
	 * Get the shortname for node A
	 * 
	 * @return The node name
	 */
	public String getNodeAName() {
		return nodeAName;
	}

	/**
	 * Get the shortname for node B
	 * 
	 * @return The node name
	 */
	public String getNodeBName() {
		return nodeBName;
	}

	/**
	 * This method determines whether the row in the table that describes the time
	 * server information should be displayed or not. It depends on whether the
	 * NTP server selection panel is shown and whether time server configuration
	 * is needed.
	 * 
	 * @return true if this row should be displayed, false otherwise
	 */
	public boolean isTimeServerInfoVisible() {
		IHighAvailabilityExtension haExtension = Activator.getHighAvailabilityExtension(false);
		// False when the extension is absent, the NTP panel is not shown, pre-processing has not
		// yet set the validator, or no time server configuration is needed.
		if ((haExtension == null) || (!haExtension.showSelectNTPServerPanel())
				|| (configValidator == null) || (!configValidator.isTimeServerConfigurationNeeded())) {
			return false;
		}
		return true;
	}

	/**
	 * This method determines whether the row in the table that describes the new
	 * time on the primary and secondary node should be displayed or not. It
	 * depends on whether the time sync panel is shown and whether time sync is
	 * needed.
	 * 
	 * @return true if this row should be displayed, false otherwise
	 */
	public boolean isTimeSyncInfoVisible() {
		IHighAvailabilityExtension haExtension = Activator.getHighAvailabilityExtension(false);
		// Same pattern as the time server row, gated on the time sync panel and on whether sync is
		// needed.
		if ((haExtension == null) || (!haExtension.showSynchronizeTimeLargeAmountPanel())
				|| (configValidator == null) || (!configValidator.isTimeSyncNeeded())) {
			return false;
		}
		return true;
	}

	/**
	 * Get the string that describes the time server entered by the user
	 * 
	 * @return The time server to display
	 */
	public String getTimeServerString() {
		return timeServerString;
	}

	/**
	 * Get the string that describes the amount that will be adjusted on the primary
	 * time adjustment
	 * 
	 * @return The primary node time adjustment
	 */
	public String getPrimaryTimeAdjustment() {
		return primaryTimeAdjustment;
	}

	/**
	 * Get the string that describes the amount that will be adjusted on the
	 * secondary time adjustment
	 * 
	 * @return The secondary node time adjustment
	 */
	public String getSecondaryTimeAdjustment() {
		return secondaryTimeAdjustment;
	}
	
   /**
    * Return the URL that the floating address will be based upon
    * @return The URL for the floating address
    */
   public String getFloatingAddressURL()
   {
      return floatingAddressURL;
   }

	/**
	 * This method is called before the page is rendered. It allows developers to
	 * run custom code prior to rendering.
	 */
	public void performPreProcessing() {
		// Reads the validator owned by the node selection page, so the summary reflects entries
		// made on earlier pages.
		ConfigurationWizardNodeSelectionPageBean nodeBPageBean = ConfigurationWizardNodeSelectionPageBean.getInstance();
		this.configValidator = nodeBPageBean.getConfigValidator();
		nodeAName = configValidator.getOfficialPrimaryNodeShortname();
		nodeBName = configValidator.getOfficialSecondaryNodeShortname();

		// calculate time server string
		if (configValidator.isTimeServerConfigurationNeeded()) {
			// If the type matches none of the three cases, timeServerString keeps its earlier
			// value.
			if (configValidator.getTimeServerType() == ConfigurationValidator.TimeServerType.PRIMARY_NODE) {
				timeServerString = Activator.getString("HA_CONFIG_PRIMARY_NODE_COLUMN_HEADING", getLocale());
			} else if (configValidator.getTimeServerType() == ConfigurationValidator.TimeServerType.USER_SPECIFIED) {
				timeServerString = configValidator.getTimeServerEntered();
			} else if (configValidator.getTimeServerType() == ConfigurationValidator.TimeServerType.ALREADY_CONFIGURED) {
				timeServerString = convertListToString(configValidator.getTimeServers());
			}
		} else { // Time server of some sort is already configured, and we're using that same
					// configuration for the new primary node
			timeServerString = convertListToString(configValidator.getTimeServers());
		}

		// calculate primary and secondary node time adjustment amounts
		primaryTimeAdjustment = "" + Utilities.getLocalTimeAdjustment(configValidator.getWorkingTimeServerList());
		// The secondary adjustment is measured remotely, using the secondary's addresses and
		// password against the same working time server list as the primary.
		secondaryTimeAdjustment = "" + Utilities.getRemoteTimeAdjustment(configValidator.getSecondaryNodeIPAddresses(),
				configValidator.getSecondaryNodePassword(), configValidator.getWorkingTimeServerList());

		// Find the static as floating address.
		List<String> replacementAddrList = configValidator.getStaticAsFloatingReplacementAddressList();
		// A replacement address is recorded only when exactly one exists; none or several leave it
		// null, which also selects the no-reboot instructions and first important item.
		if (replacementAddrList != null) {
			if (replacementAddrList.size() == 1) {
				staticAsFloatingReplacementAddr = replacementAddrList.get(0);
			} else {
				staticAsFloatingReplacementAddr = null;
			}
		} else {
			staticAsFloatingReplacementAddr = null;
		}
		
		// Find the replacement hostname.
		if ((configValidator.getReplacementHostname() != null) && (configValidator.getReplacementHostname().length() > 0)) {
			replacementHostname = configValidator.getReplacementHostname();
		} else {
			replacementHostname = null;
		}

		// replication addresses
		nodeAReplicationAddress = configValidator.getPrimaryNodeReplicationAddress();
		nodeBReplicationAddress = configValidator.getSecondaryNodeReplicationAddress();
		
		// quorum address
		this.quorumAddress = configValidator.getQuorumAddress();

		// Get the floating addresses from the configuration.
		floatingAddressList = configValidator.getFloatingAddressList();

		// incorporate floating addresses gotten from static-as-floating
		// put these before whatever floating addresses currently exist
		List<IPAddressInfo> staticAsFloatingAddresses = configValidator.getStaticAsFloatingIPAddressList();
		if (staticAsFloatingAddresses != null)
		{
			for (IPAddressInfo addrInfo : staticAsFloatingAddresses)
			{
				// Inserting each at index 0 reverses their order ahead of the existing ones:
				// static entries [S1, S2] with existing [F1] give [S2, S1, F1].
				floatingAddressList.add(0, addrInfo);
			}
		}

		// Set the agent manager address and floating address URL
		if (floatingAddressList.size() > 0) {
			// If there is only one, use it. If there are more than 1, use the
			// agent manager address from the configuration.
			if (floatingAddressList.size() == 1) {
				// With one address it is used directly; with several the validator's agent manager
				// address is shown.
				selectedAgtMgrAddress = floatingAddressList.get(0);
			} else {
				selectedAgtMgrAddress = configValidator
						.getAgentManagerAddress();

			}
			
			// When the list is empty, neither the agent manager address nor the URL is updated, so
			// both keep earlier values.
			floatingAddressURL = configValidator.getFloatingAddressUrl();

		}

	}

	/**
	 * Joins entries with ", ": ["a", "b", "c"] gives "a, b, c"; an empty list gives "".
	 */
	public String convertListToString(List<String> listToConvert) {
		String retVal = "";
		if (listToConvert.size() > 0) {
			retVal = listToConvert.get(0);
		}
		for (int i = 1; i < listToConvert.size(); i++) {
			retVal += ", " + listToConvert.get(i);
		}

		return retVal;
	}

	/**
	 * Chance to do anything after the tag handlers have been processed.
	 */
	public void performPostProcessing() {
		ErrorMessageHelper.removeAllMessages(getPortletSession());
	}

	/**
	 * Validate the data the user entered when they click Next.
	 * 
	 * @param displayMessages Display error messages.
	 * @return PageStatus Whether errors are validating.
	 */
	public PageStatus validate(boolean displayMessages) {
		// Nothing to validate. Always return VALID
		return PageStatus.VALID;
	}

	/**
	 * The name of this page. Used for navigation.
	 * 
	 * @return The page name.
	 */
	public String getPageName() {
		return PAGE_NAME;
	}

	/**
	 * Reset the selections on this page.
	 */
	public void reset() {
		// This page doesn't have anything to reset
	}

	/**
	 * Should this page be displayed in the list of tocs on the left?
	 * 
	 * @return boolean Whether this page is hidden.
	 */
	public boolean isHidden() {
		return false;
	}

	/**
	 * Allows access to this page bean instance.
	 * 
	 * @return ConfigurationWizardSummaryPageBean
	 */
	public static ConfigurationWizardSummaryPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ConfigurationWizardSummaryPageBean) fc.getApplication().createValueBinding("#{haConfigSummaryBean}")
				.getValue(fc);
	}

	/**
	 * Return the text displayed at the top of the summary table.
	 * @return String
	 */
	public String getWizardSummaryInstructions() {
       // Reboot wording depends on exactly one replacement address having been recorded in
       // pre-processing.
       if (isStaticAsFloatingProvided()) {
           // A restart has to occur.
           return Activator.getString("HA_CONFIG_SUMMARY_PANEL_INSTRUCTIONS_WITH_REBOOT", getLocale());
       }
       else {
           return Activator.getString("HA_CONFIG_SUMMARY_PANEL_INSTRUCTIONS_NO_REBOOT", getLocale());
       }
    }
	

	 /**
     * Get the replication address for node A (displayed as a row in table)
     * @return The address
     */
    public String getNodeAReplicationAddress()
    {   	
    	return nodeAReplicationAddress;
    }
    
    
	 /**
     * Get the replication address for node B (displayed as a row in table)
     * @return The address
     */
    public String getNodeBReplicationAddress()
    {   	
    	return nodeBReplicationAddress;
    }
    
	
	/**
     * Get the floating addresses from the configuration
     * @return The IPAddressInfo list
     */
    public List<IPAddressInfo> getFloatingAddressList()
    {
        return floatingAddressList;
    }
    
    protected HtmlDataTable getTable()
    {
       // Looks the floating address table up by component id in the view root.
       return (HtmlDataTable) findComponentInRoot("summary_floatingAddressDataTable");
    }
    
    
    /**
     * Accessed from the JSF to get the string describing the agent manager address.
     * @return The generated agent manager string.
     */
    public String getSelectedAgtMgrStr()
    {
    	// Depends on pre-processing having set the agent manager address.
    	return selectedAgtMgrAddress.getTextValue();
    }
    
    public boolean isValidFloatingAddresses()
    {
    	// False when neither configured nor static-as-floating floating addresses exist.
    	return floatingAddressList.size() > 0;
    }
    
    public String getQuorumAddressText()
    {
    	// Null or empty shows the localized "none" label; getQuorumAddress returns the raw value.
    	if ((this.quorumAddress == null) || (this.quorumAddress.length() == 0))
    		return Activator.getString("HA_CONFIG_NONE_LABEL", getLocale());
       return this.quorumAddress;
    }
    
    
    public String getQuorumAddress()
    {
    	return this.quorumAddress;
    }
    
    
    public String getImportantItem1Text() {
    	if (isStaticAsFloatingProvided()) {
    		return Activator.getString("HA_CONFIG_SUMMARY_PANEL_IMPORTANT_ITEM_1_WITH_REBOOT", getLocale(), Utilities.fullProductName);
    	} else {
    		return Activator.getString("HA_CONFIG_SUMMARY_PANEL_IMPORTANT_ITEM_1_NO_REBOOT", getLocale(), Utilities.fullProductName);
    	}
    }
    
    
    public String getImportantItem2Text() {
    	// Uses the secondary node shortname set during pre-processing; it is null before that.
    	return Activator.getString("HA_CONFIG_SUMMARY_PANEL_IMPORTANT_ITEM_2", getLocale(), Utilities.shortProductName, nodeBName);
    }
    
    
    public String getImportantItem3SubItem1Text() {
        return Activator.getString("HA_CONFIG_SUMMARY_PANEL_IMPORTANT_ITEM_3_SUB_1", getLocale(), Utilities.shortProductName);
    }
    
    
    public String getImportantItem3SubItem2Text() {
        return Activator.getString("HA_CONFIG_SUMMARY_PANEL_IMPORTANT_ITEM_3_SUB_2", getLocale(), Utilities.shortProductName);
    }
    
    
    /**
     * We'll use this to determine if we need to show instructions
     * that a reboot is needed
     * 
     * @return true if the static-as-floating option was provided.
     */
    public boolean isStaticAsFloatingProvided() {
    	return staticAsFloatingReplacementAddr != null;
    }
    
    
    /**
     * Whether a replacement hostname was provided.
     * 
     * @return true if the replacement hostname was provided.
     */
    public boolean isReplacementHostnameProvided() {
        // Set only when the validator returns a non-empty hostname.
        return replacementHostname != null;
    }


	public String getStaticAsFloatingReplacementAddr() {
		return staticAsFloatingReplacementAddr;
	}
	
	
	public String getReplacementHostname() {
		return replacementHostname;
	}
}
