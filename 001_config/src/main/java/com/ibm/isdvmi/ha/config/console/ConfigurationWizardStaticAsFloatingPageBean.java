package com.ibm.isdvmi.ha.config.console;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.Utilities;
import com.ibm.isdvmi.ha.config.common.ConfigurationValidator;
import com.ibm.isdvmi.ha.config.common.IPAddressInfo;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UIUsmcForm;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * Wizard page bean for the static-as-floating address panel.
 * 
 * This page queries the user about common agent endpoints that are using an
 * IP address that is assigned to the primary node.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ConfigurationWizardStaticAsFloatingPageBean
extends ConfigurationWizardBasePageBean
implements IWizardPage 
{
	/* This is the name of this page, used for navigation. */
	public static final String PAGE_NAME = "ConfigurationWizardStaticAsFloatingPageBean";

	private static Logger logger = Activator.getLogger();
	
	/** The shortname of the official node that will be primary after reconfig */
	private String nodeAName = null;

	/** The shortname of the official node that will be secondary after reconfig */
	private String nodeBName = null;

	/** The string that will get the text for dynamic instructional text */
	private String staticAsFloatingPanelInstructions = null;

	/** Constants for the values of the hidden radio buttons */
	private static final String USE_EXISTING_ADDRESS = "USE_EXISTING_ADDRESS";
	private static final String MANUALLY_SET_COMMON_AGENTS = "MANUALLY_SET_COMMON_AGENTS";

	/** The value of the radio buttons, stored in a hidden variable. */
	private String hiddenRadioButtonSelection = null;
	
	/** The list of menu items displayed in the drop-down menu for agent manager */
	private ArrayList<SelectItem> agentManagerMenuItems = new ArrayList<SelectItem>();
	
	/** The item that is currently selected in the agent manager drop-down */
	private String selectedAgentManagerItem = null;
	
	/** The address string to assign to the replacement for the floating address */
	private String replacementAddress = null;
	
	/** The hostname of the new primary node */
	private String newPrimaryNodeHostname = null;

	/** The address of the primary node */
	private String hostAddress = null;
	
	/** 
     * Variable that caches the ConfigurationValidator instance, which stores the user's 
     * data entries
     */
   private ConfigurationValidator configValidator = null;
	
	/**
	 * This method should return a human readable name for the page
	 * @return The human readable name of the page that will be displayed in the toc.
	 */
	public String getWizardTOCTitle()
	{
		// Same resource key as the TOC title, so the panel heading and the TOC entry always match.
		return Activator.getString("HA_CONFIG_STATIC_AS_FLOATING_PANEL_TOC_TITLE", getLocale());
	}
	
	/**
	 * This method should return a human readable name for the page
	 * @return The human readable name of the page that will be displayed
	 *         along the top of the wizard panel.
	 */
	public String getWizardTitle()
	{
		return Activator.getString("HA_CONFIG_STATIC_AS_FLOATING_PANEL_TOC_TITLE", getLocale());
	}

    /**
     * Return the description for this wizard page
     * @return The description may be html.
     */
	public String getWizardDescription()
	{
		return Activator.getString("HA_CONFIG_STATIC_AS_FLOATING_PANEL_DESCRIPTION", getLocale(), Utilities.fullProductName);
	}
	
	/**
     * Get the shortname for node A
     * @return The node name
     */
	public String getNodeAName()
	{
		return nodeAName;
	}

	/**
     * Get the shortname for node B
     * @return The node name
     */
	public String getNodeBName()
	{
		return nodeBName;
	}
	
	/**
	 * This method is called before the page is rendered.
	 * It allows developers to run custom code prior to rendering.
	 */
	public void performPreProcessing()
	{
	   // The validator belongs to the node selection page bean, so entries written here are the
	   // ones every later page, including the summary, reads back.
	   ConfigurationWizardNodeSelectionPageBean nodeBPageBean = ConfigurationWizardNodeSelectionPageBean.getInstance();
	   this.configValidator = nodeBPageBean.getConfigValidator();
		nodeAName = configValidator.getOfficialPrimaryNodeShortname();
		nodeBName = configValidator.getOfficialSecondaryNodeShortname();
		
		// clear out any past info about assignments of floating address to IP addresses
		configValidator.removeAllStaticAsFloatingAddressEntries();
		
		// calculate number of remote common agent endpoints
		int numRemoteCommonAgentEndpoints = configValidator.getNumCommonAgentEndpoints() - 1;
		// The count excludes one endpoint: 4 endpoints give the text "3".
		String remoteCommonAgentsManaged = "" + numRemoteCommonAgentEndpoints;

		// calculate instructional text
		staticAsFloatingPanelInstructions = Activator.getString("HA_CONFIG_STATIC_AS_FLOATING_PANEL_INSTRUCTIONS", getLocale(), 
            Utilities.shortProductName, remoteCommonAgentsManaged);
		
		// get address of primary for this page
		hostAddress = Utilities.performDNSLookup(configValidator.getOfficialPrimaryNodeShortname());
		// Used only when the DNS lookup of the primary shortname returns null; the result is
		// compared with the selected menu value to decide whether a new hostname may be entered.
		if (hostAddress == null)
		{
			hostAddress = Utilities.getPreferredIPAddress(configValidator.getOfficialPrimaryNodeShortname(), true);
		}
		
		// get list of menu options - must be list of primary node addresses
		// that are neither auto-configured nor local
      List<IPAddressInfo> agentManagerAddressChoices = configValidator.getNonAutoConfigNonLocalPrimaryNodeAddresses();
		// Rebuilt on each visit so the menu tracks the validator's current primary addresses.
		agentManagerMenuItems = new ArrayList<SelectItem>();
		for (IPAddressInfo address : agentManagerAddressChoices)
		{
			agentManagerMenuItems.add(new SelectItem(address.getIpAddr(), address.getIpAddr() + " (" + address.getAdapterName() + ")"));
		}
		
		boolean doneSelectingDefaultItem = false;
		// Keeps the user's earlier choice across re-rendering, but only if that address is still
		// offered.
		if (selectedAgentManagerItem != null)
		{
			// pick selected item if it is still in the menu
			for (SelectItem item : agentManagerMenuItems)
			{
				if (selectedAgentManagerItem.equals(item.getValue()))
				{
					// The item that was selected before is still in the list, so leave the menu unchanged
					doneSelectingDefaultItem = true;
					break;
				}
			}
		}

		// Covers both a first visit and an earlier choice that has dropped out of the menu.
		if (!doneSelectingDefaultItem)
		{
			// pick first item if none selected
			selectedAgentManagerItem = (String) agentManagerMenuItems.get(0).getValue();
		}
	}
	
	/**
	 * Chance to do anything after the tag handlers have been processed.  
	 */
	public void performPostProcessing()
	{
		// Clears messages left in the portlet session so they are not shown again on the next
		// render.
		ErrorMessageHelper.removeAllMessages(getPortletSession());
	}
	
	/**
	 * Validate the data the user entered when they click Next.
	 * @param displayMessages Display error messages.
	 * @return PageStatus Whether errors are validating.
	 */
	public PageStatus validate(boolean displayMessages)
	{		
		logger.log(Level.FINEST, "hostAddress = " + this.hostAddress);
		logger.log(Level.FINEST, "hiddenRadioButtonSelection = " + this.hiddenRadioButtonSelection);
		logger.log(Level.FINEST, "selectedAgentManagerItem = " + this.selectedAgentManagerItem);
		logger.log(Level.FINEST, "replacementAddress = " + this.replacementAddress);
		logger.log(Level.FINEST, "newPrimaryNodeHostname = " + this.newPrimaryNodeHostname);
		
		// A blank or whitespace-only selection counts as no choice.
		if ((hiddenRadioButtonSelection == null) || (hiddenRadioButtonSelection.trim().length() == 0))
		{
			logger.log(Level.SEVERE, "Error: no radio buttons selected");
			reportValidationError("HA_CONFIG_STATIC_AS_FLOATING_NO_RADIO_BUTTON_SELECTED");
			return PageStatus.ERROR;
		}
		else if (USE_EXISTING_ADDRESS.equals(hiddenRadioButtonSelection))
		{
			// user chose to use an existing address for the common agent endpoints that were going to the floating address

			// validate replacement address
			if ((replacementAddress == null) || (replacementAddress.trim().length() == 0))
			{
				// error: replacement address must be provided
				logger.log(Level.SEVERE, "Error: replacementAddress not specified");
				reportValidationError("HA_CONFIG_STATIC_AS_FLOATING_REPLACEMENT_ADDR_NOT_PROVIDED");
				return PageStatus.ERROR;
			}
			else
			{
				// Stored back trimmed so the saved entry and the redisplayed field carry no
				// surrounding whitespace.
				replacementAddress = replacementAddress.trim();
				// make sure replacement address is a valid IPv4 or IPv6 address
				if (!Utilities.isValidIPv4Addr(replacementAddress) && !Utilities.isValidIPv6Addr(replacementAddress))
				{
					// error: not a valid IPv4 or IPv6 address
					logger.log(Level.SEVERE, "Error: replacementAddress " + replacementAddress + " is not a valid IP address");
					reportValidationError("HA_CONFIG_STATIC_AS_FLOATING_REPLACEMENT_ADDR_NOT_VALID_ADDR", replacementAddress);
					return PageStatus.ERROR;
				}
			}
			
			// save this mapping to the config validator
			String entry = selectedAgentManagerItem.trim() + "," + replacementAddress;
			
			// if we are replacing the first address of primary node, append the new hostname if one was given
			if (selectedAgentManagerItem.equals(hostAddress) && newPrimaryNodeHostname != null && newPrimaryNodeHostname.trim().length() > 0)
			{
				// the hostname must not contain the entry separator
				newPrimaryNodeHostname = newPrimaryNodeHostname.trim();
				if (newPrimaryNodeHostname.contains(","))
				{
					// error: invalid hostname
					logger.log(Level.SEVERE, "Error: replacementAddress " + replacementAddress + " is not a valid IP address");
					reportValidationError("HA_CONFIG_STATIC_AS_FLOATING_REPLACEMENT_HOSTNAME_INVALID");
					return PageStatus.ERROR;
				}
				entry = entry + "," + newPrimaryNodeHostname.trim();
			}
			// The validator may reject the entry; in that case it supplies the error key and
			// parameters used below.
			boolean validationSuccess = configValidator.addStaticAsFloatingAddressEntry(entry);
			if (!validationSuccess)
			{
				// error, get the error message from the config validator
				configValidator.removeAllStaticAsFloatingAddressEntries();
				reportValidationError(configValidator.getUiErrorKey(), configValidator.getErrorParameters());
				return PageStatus.ERROR;
			}
		}

		// this method will validate all common agent endpoints are using addresses that can serve them after reconfig
		// and will reject reconfig if not
		boolean validationSuccess = configValidator.validateStaticAsFloatingAddresses();
		// Any other non-empty selection, including MANUALLY_SET_COMMON_AGENTS, reaches this check
		// without this call adding an entry.
		if (validationSuccess)
		{
			return PageStatus.VALID;
		}
		else
		{
			// error, get the error message from the config validator
			reportValidationError(configValidator.getUiErrorKey(), configValidator.getErrorParameters());
			return PageStatus.ERROR;
		}		
	}

	/**
	 * The name of this page. Used for navigation.
	 * @return The page name.
	 */
	public String getPageName() 
	{	
		return PAGE_NAME;
	}
	
	/**
	 * Reset the selections on this page.
	 */
	public void reset() 
	{
	}

	/**
	 * Should this page be displayed in the list of tocs on the left?
	 * @return boolean Whether this page is hidden.
	 */
	public boolean isHidden()
	{
		logger.log(Level.FINER, "Entering method...");
      // Always hidden, so the page never appears in the table of contents.
      return true;
	}

	/**
	 * Allows access to this page bean instance.
	 * @return ConfigurationWizardStaticAsFloatingPageBean
	 */
	public static ConfigurationWizardStaticAsFloatingPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean named haConfigStaticAsFloatingBean through the current
		// FacesContext.
		return (ConfigurationWizardStaticAsFloatingPageBean) fc.getApplication().createValueBinding("#{haConfigStaticAsFloatingBean}").getValue(fc);
	}

	public String getStaticAsFloatingPanelInstructions() 
	{
		return staticAsFloatingPanelInstructions;
	}

	public void setStaticAsFloatingPanelInstructions(String staticAsFloatingPanelInstructions) 
	{
		this.staticAsFloatingPanelInstructions = staticAsFloatingPanelInstructions;
	}
	
	
	public ArrayList<SelectItem> getAgentManagerMenuItems() 
	{
		logger.log(Level.FINEST, "Entered method...");

		return agentManagerMenuItems;
	}

	
	public void setAgentManagerMenuItems(ArrayList<SelectItem> agentManagerMenuItems) 
	{
		this.agentManagerMenuItems = agentManagerMenuItems;
	}

	
	public String getSelectedAgentManagerItem() 
	{
		logger.log(Level.FINEST, "Entered method...");

		return selectedAgentManagerItem;
	}

	
	public void setSelectedAgentManagerItem(String selectedAgentManagerItem) 
	{
		logger.log(Level.FINEST, "Entered method, selectedAgentManagerItem = " + selectedAgentManagerItem);
		this.selectedAgentManagerItem = selectedAgentManagerItem;
	}

	
	public String getReplacementAddress() 
	{
		logger.log(Level.FINEST, "Entered method...");
		return replacementAddress;
	}

	
	public void setReplacementAddress(String replacementAddress) 
	{
		logger.log(Level.FINEST, "Entered method, replacementAddress = " + replacementAddress);
		this.replacementAddress = replacementAddress;
	}	
	
	
	public String getNewPrimaryNodeHostname() 
	{
		logger.log(Level.FINEST, "Entered method...");
		return newPrimaryNodeHostname;
	}

	
	public void setNewPrimaryNodeHostname(String newPrimaryNodeHostname) 
	{
		logger.log(Level.FINEST, "Entered method, newPrimaryNodeHostname = " + newPrimaryNodeHostname);
		this.newPrimaryNodeHostname = newPrimaryNodeHostname;
	}
	

	public String getHiddenRadioButtonSelection() 
	{
		logger.log(Level.FINEST, "Entered method, hiddenRadioButtonSelection = " + this.hiddenRadioButtonSelection);
		return hiddenRadioButtonSelection;
	}

	public void setHiddenRadioButtonSelection(String hiddenRadioButtonSelection) 
	{
		logger.log(Level.FINEST, "Setting hiddenRadioButtonSelection to " + hiddenRadioButtonSelection + " from " + this.hiddenRadioButtonSelection);
		// ignore null, which the radio group that is not chosen submits, and values that start with "viewns"
		if (hiddenRadioButtonSelection != null && !hiddenRadioButtonSelection.startsWith("viewns"))
		{
		// Runs only for values not starting with "viewns"; for those the earlier selection is
		// kept.
		this.hiddenRadioButtonSelection = hiddenRadioButtonSelection;
		}
	}
	
	
	public boolean isUseExistingAddressSelected()
	{
		logger.log(Level.FINEST, "Entered method, hiddenRadioButtonSelection = " + this.hiddenRadioButtonSelection);
		// Drives display of the replacement address fields.
		return USE_EXISTING_ADDRESS.equals(hiddenRadioButtonSelection);
	}
	
	
	public boolean isNewPrimaryNodeHostnameAllowed()
	{
		logger.log(Level.FINEST, "Entered method, hiddenRadioButtonSelection = " + this.hiddenRadioButtonSelection + ", selectedAgentManagerItem = " + this.selectedAgentManagerItem + ", hostAddress = " + this.hostAddress);
		// only allow user to enter this if they have chosen to use existing address and the address they chose is
		// the address of the primary node
		return (USE_EXISTING_ADDRESS.equals(hiddenRadioButtonSelection) && selectedAgentManagerItem.equals(hostAddress));
	}
	
	
	/**
     * Get the target for help links from this page.  
     * This is always the page root element ID.
     * @return The page root ID.
     */
	 public String getHelpLinkTargetAction()
    {
       return UIUsmcForm.getJavaScriptContainerClientId();
    }
	 
	 public void manuallyUpdateAgentsHandler(ActionEvent e) throws AbortProcessingException
	 {
		// Opens task help for manually updating common agents; the event itself is not used.
		INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.isdvmi.ha.config.console.eua.learnUpdateCAS");
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.launchHelp(helpId);
	 }
	 
	 public void shouldIUseExistingHandler(ActionEvent e) throws AbortProcessingException
	 {
		// Opens task help about using an existing address instead of the floating one.
		INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.isdvmi.ha.config.console.eua.learnUseExistingFloat");
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.launchHelp(helpId);
	 }
}
