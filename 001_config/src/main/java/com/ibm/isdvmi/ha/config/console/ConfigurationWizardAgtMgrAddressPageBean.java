/*
 * Backs a wizard page where the user picks one of the cluster's floating addresses as the agent
 * manager address. performPreProcessing loads the node names and floating addresses from the
 * validator held by the node selection page bean, and marks a stored choice as stale if it is no
 * longer listed. validate then rejects an empty or stale choice before passing it to the validator
 * for the real check. isHidden decides whether the page is shown at all, and on one path sets the
 * agent manager address itself. performPreProcessing must run before validate, since
 * configValidator starts out null.
 */
package com.ibm.isdvmi.ha.config.console;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.Utilities;
import com.ibm.isdvmi.ha.config.common.ConfigurationValidator;
import com.ibm.isdvmi.ha.config.common.IPAddressInfo;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ConfigurationWizardAgtMgrAddressPageBean extends ConfigurationWizardBasePageBean implements IWizardPage {

	/**
	 * Name reported by getPageName to identify this page within the wizard.
	 */
	public static final String PAGE_NAME = "ConfigurationWizardAgtMgrAddressPageBean";
	private static Logger logger = Activator.getLogger();
	
	private String nodeAName = null;
	private String nodeBName = null;
	/**
	 * Replaced by the validator's list on each performPreProcessing call and returned as-is by
	 * getFloatingAddressList, so callers see the validator's list object.
	 */
	private List<IPAddressInfo> floatingAddressList = new ArrayList<IPAddressInfo>();
	/**
	 * The IP address string the user selected; null means nothing is selected, which validate
	 * reports as an error.
	 */
	private String hiddenRadioButtonSelection = null;
	private String oldHiddenRadioButtonSelection = null; // A selection that is no longer among the floating addresses; rejected on validation
	
	/**
	 * Null until performPreProcessing or setConfigValidator runs; validate dereferences it without
	 * a null check.
	 */
	private ConfigurationValidator configValidator = null;

	// *******************************************************************************************************************
	// Getter and Setter Methods
	// *******************************************************************************************************************

	public String getWizardTOCTitle() {
		return Activator.getString("HA_CONFIG_AGTMGR_ADDRESS_PANEL_TOC_TITLE", getLocale());
	}
	
	public String getWizardTitle() {
		// Uses the same resource key as the TOC title, so both titles always match.
		return Activator.getString("HA_CONFIG_AGTMGR_ADDRESS_PANEL_TOC_TITLE", getLocale());
	}

	public String getWizardDescription() {
		// The full product name is passed as a message parameter for the localized description.
		return Activator.getString("HA_CONFIG_AGTMGR_ADDRESS_PANEL_DESCRIPTION", getLocale(), Utilities.fullProductName);
	}

	public String getNodeAName() {
		return nodeAName;
	}

	public String getNodeBName() {
		return nodeBName;
	}
	
	public ConfigurationValidator getConfigValidator() {
		return configValidator;
	}

	public void setConfigValidator(ConfigurationValidator configValidator) {
		this.configValidator = configValidator;
	}

	public void performPreProcessing()
	{
		ConfigurationWizardNodeSelectionPageBean nodeBPageBean = ConfigurationWizardNodeSelectionPageBean.getInstance();
		// This page works on whatever validator instance the node selection page bean holds, so
		// settings made here land in that same object.
		configValidator = nodeBPageBean.getConfigValidator();
		
		nodeAName = configValidator.getOfficialPrimaryNodeShortname();
		nodeBName = configValidator.getOfficialSecondaryNodeShortname();
		floatingAddressList = configValidator.getFloatingAddressList();
		if (hiddenRadioButtonSelection != null)
		{
			boolean selectedAddressFound = false;
			for (IPAddressInfo info : floatingAddressList)
			{
				if (hiddenRadioButtonSelection.equals(info.getIpAddr()))
				{
					oldHiddenRadioButtonSelection = null;
					selectedAddressFound = true;
					break;
				}
			}
			if (!selectedAddressFound)
				oldHiddenRadioButtonSelection = hiddenRadioButtonSelection;				
		}
				
		// The full-page refresh is requested only when the form's client ID is non-blank;
		// otherwise no refresh is requested.
		UIUsmcForm form = UIFacesUtils.findComponentInRoot(UIUsmcForm.class);
		String currentFormClientId = form.getClientId(FacesContext.getCurrentInstance());
		logger.log(Level.FINEST, "About to refresh the page currentFormClientId = " + currentFormClientId);
		if (currentFormClientId != null && currentFormClientId.trim().length() > 0)
			UsmcUIUtils.dynamicRefreshFullPageSubmit(getPortletSession(), currentFormClientId);
	}

	public void performPostProcessing()
	{
		// Clears any error messages this page displayed when the wizard moves away from it.
		ErrorMessageHelper.removeAllMessages(getPortletSession());
	}
	
	/**
	 * Only logs the old and new values; the selection itself arrives through
	 * setHiddenRadioButtonSelection.
	 */
	public void handleRadioButtonValueChange(ValueChangeEvent valueChangedEvent) {
		logger.log(Level.FINEST, "newValue = " + valueChangedEvent.getNewValue() + ", oldValue = " + valueChangedEvent.getOldValue());
		logger.log(Level.FINEST, "source = " + valueChangedEvent.getSource() + ", comp_name = " + valueChangedEvent.getComponent().getId());
	}

	// *******************************************************************************************************************
	// Help and Button Handlers
	// *******************************************************************************************************************

	public String getHelpLinkTargetAction() {
		return UIUsmcForm.getJavaScriptContainerClientId();
	}

	public void learnMoreHighAvailabilityHandler(ActionEvent e) throws AbortProcessingException {
		// Opens the help topic for the agent manager IP address through the navigator GUI service
		// taken from the current thread context.
		INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.isdvmi.ha.config.console.eua.learnAgentManagerIP");
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.launchHelp(helpId);
	}

	// *******************************************************************************************************************
	// Page validation and ID methods
	// *******************************************************************************************************************

	public PageStatus validate(boolean displayMessages) {
		FacesContext context = FacesContext.getCurrentInstance();
		
		// A null or blank selection stops validation before the validator is consulted.
		if (hiddenRadioButtonSelection == null || hiddenRadioButtonSelection.trim().length() == 0)
		{
			ErrorMessageHelper.removeAllMessages(context);
			ErrorMessageHelper.displayMessage(context, Activator.getString("HA_CONFIG_AGTMGR_ADDRESS_PANEL_NO_ADDRESS_SELECTED_ERROR", getLocale()));	
			return PageStatus.ERROR;
		}
		
		// A stale selection gets the same "no address selected" message as an empty one, so the
		// user must pick a listed address.
		if (hiddenRadioButtonSelection.equals(oldHiddenRadioButtonSelection))
		{
			ErrorMessageHelper.removeAllMessages(context);
			ErrorMessageHelper.displayMessage(context, Activator.getString("HA_CONFIG_AGTMGR_ADDRESS_PANEL_NO_ADDRESS_SELECTED_ERROR", getLocale()));	
			return PageStatus.ERROR;
		}

		// The address must be stored on the validator before validateAgentManagerInfo runs,
		// because that call checks the stored value.
		configValidator.setAgentManagerString(hiddenRadioButtonSelection);
		boolean validationSuccess = configValidator.validateAgentManagerInfo();
		
		if (validationSuccess)
			return PageStatus.VALID;
		else
		{
			// The validator supplies both the message key and its parameters for the error shown
			// to the user.
			reportValidationError(configValidator.getUiErrorKey(), configValidator.getErrorParameters());	
			return PageStatus.ERROR;
		}
		
	}	

	// Returns the constant defined above as the page name
	public String getPageName() {
		return PAGE_NAME;
	}

	/**
	 * Does nothing, so the selection and stale marker persist; performPreProcessing re-checks them
	 * on the next visit.
	 */
	public void reset() {
	}

	/*
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
	 *
	 * Hide this page if:
	 *   - the high availability extension does not show the agent manager address panel,
	 *   - the configuration validator reports that no agent manager address is needed, or
	 *   - exactly one static address is used as a floating address.
	 *
	 * In the last case this method also sets the Agent Manager Address to that address
	 * and revalidates the data, when that is the next configuration step.
	 *
	 **/
	public boolean isHidden() {
		logger.log(Level.FINER, "Entering method...");

		boolean hiddenByExtension, hiddenBecauseOnlyOneFloatingAddr, hiddenBecauseStaticAsFloatingAddrSpecified;
		ConfigurationWizardFloatingAddressPageBean floatingAddressPageBean = ConfigurationWizardFloatingAddressPageBean.getInstance();
		
		// Without the floating address page bean or its validator there is nothing to decide on,
		// so the page is hidden.
		if (floatingAddressPageBean == null || floatingAddressPageBean.getConfigValidator() == null)
		{
			logger.log(Level.FINER, "Exiting method, returning true");
			return true;  // something is not right...
		}
		
		ConfigurationValidator localConfigValidator = floatingAddressPageBean.getConfigValidator();
		
		// Get the number of floating addresses to see if we need to hide this page.
		List<IPAddressInfo> floatingAddresses = localConfigValidator.getFloatingAddressList();
		int numFloatingAddresses = 0;
		if (floatingAddresses != null)
		{
			numFloatingAddresses = floatingAddresses.size();
		}
		
		// The extension sees the total address count: for example, 2 floating addresses plus 1
		// static-as-floating address gives 3.
		hiddenByExtension = !(Activator.getHighAvailabilityExtension(true).showAgentManagerAddressPanel(numFloatingAddresses + localConfigValidator.getStaticAsFloatingIPAddressList().size()));
		// Hidden when the validator reports that no agent manager address needs to be chosen.
		hiddenBecauseOnlyOneFloatingAddr = !localConfigValidator.isAgentManagerAddressNeeded();
		// True only for exactly one static-as-floating address; zero or two or more leave this
		// flag false.
		hiddenBecauseStaticAsFloatingAddrSpecified = (localConfigValidator.getStaticAsFloatingIPAddressList().size() == 1);
		
		logger.log(Level.FINER, "Exiting method, returning hiddenByExtension=" + hiddenByExtension + 
				" or'd with hiddenBecauseOnlyOneFloatingAddr=" + hiddenBecauseOnlyOneFloatingAddr +
				" or'd with hiddenBecauseStaticAsFloatingAddrSpecified=" + hiddenBecauseStaticAsFloatingAddrSpecified);


		/*
		 * Set the Agent Manager Address and re-validate input before continuing.
		 * We only need to do this if the page is hidden solely because a single static
		 * address is used as a floating address and the agent manager address is the next step.
		 */
		if ((hiddenByExtension == false) &&
				(hiddenBecauseOnlyOneFloatingAddr == false) &&
				(hiddenBecauseStaticAsFloatingAddrSpecified == true) && 
						(localConfigValidator.getNextStep() == ConfigurationValidator.ConfigurationStep.AGENT_MGR_ADDR)
		) {
			// The list has exactly one entry on this path, so get(0) is that address; the boolean
			// result of validateAgentManagerInfo is not used here.
			localConfigValidator.setAgentManagerString(
					localConfigValidator.getStaticAsFloatingIPAddressList().get(0).getIpAddr());
			localConfigValidator.validateAgentManagerInfo();
		}
		
		// The page is hidden if any one of the three conditions holds.
		return (hiddenByExtension || hiddenBecauseOnlyOneFloatingAddr || hiddenBecauseStaticAsFloatingAddrSpecified );

	}

	public static ConfigurationWizardAgtMgrAddressPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean bound to haConfigAgtMgrAddressBean through the current
		// FacesContext, so other page beans reach the same instance the page uses.
		return (ConfigurationWizardAgtMgrAddressPageBean) fc.getApplication().createValueBinding("#{haConfigAgtMgrAddressBean}").getValue(fc);
	}
	
	public List<IPAddressInfo> getFloatingAddressList() {
		return floatingAddressList;
	}
		
	public String getHiddenRadioButtonSelection() {
		logger.log(Level.FINEST, "Getting hiddenRadioButtonSelection which is " + hiddenRadioButtonSelection);
		return hiddenRadioButtonSelection;
	}

	/**
	 * A null value also clears the selection, so validate then reports that no address was chosen.
	 */
	public void setHiddenRadioButtonSelection(String hiddenRadioButtonSelection) {
		logger.log(Level.FINEST, "Setting hiddenRadioButtonSelection to " + hiddenRadioButtonSelection + " from " + this.hiddenRadioButtonSelection);
		// Values starting with "viewns" are not addresses; treat them as no selection.
		if (hiddenRadioButtonSelection != null && !hiddenRadioButtonSelection.startsWith("viewns"))
			this.hiddenRadioButtonSelection = hiddenRadioButtonSelection;
		else
			this.hiddenRadioButtonSelection = null;
	}

}
