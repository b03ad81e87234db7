/*
 * Holds what the user enters on the first wizard page and turns the raw fields into the arguments
 * the validator's node selection check expects. The validator is created with the bean and
 * replaced by reset, and the other pages and the state machine reach it through
 * getInstance().getConfigValidator(), so whatever this bean holds at the moment of their lookup is
 * what they work with. On failure the validator's error key and parameters decide the message
 * shown.
 */
package com.ibm.isdvmi.ha.config.console;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.config.common.ConfigurationValidator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import javax.faces.context.FacesContext;

/**
 * Wizard page bean for the node selection panel: the secondary node, reached at its addresses with
 * the password of its HA user, and optionally a time server and a quorum address. It owns the
 * validator all pages of the wizard share.
 */
@Copyright("")
public class ConfigurationWizardNodeSelectionPageBean extends ConfigurationWizardBasePageBean implements IWizardPage {
	public static final String PAGE_NAME = "ConfigurationWizardNodeSelectionPageBean";

	private String secondaryNodeAddresses = null;
	private String secondaryNodePassword = null;
	private String timeServer = null;
	private String quorumAddress = null;

	/**
	 * Shared with the later pages and the state machine through getConfigValidator; a page that
	 * kept the old reference after a reset would not see the new one until it looks it up again.
	 */
	private ConfigurationValidator configValidator = new ConfigurationValidator();

	/**
	 * The same managed instance each lookup, found through its JSF value binding, which lets the
	 * other pages and the state machine reach this page's data and validator.
	 */
	public static ConfigurationWizardNodeSelectionPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ConfigurationWizardNodeSelectionPageBean) fc.getApplication().createValueBinding("#{haConfigNodeSelectionBean}").getValue(fc);
	}

	public ConfigurationValidator getConfigValidator() {
		return configValidator;
	}

	public String getWizardTOCTitle() {
		return Activator.getString("HA_CONFIG_NODE_SELECTION_PANEL_TOC_TITLE", getLocale());
	}

	public String getWizardTitle() {
		return Activator.getString("HA_CONFIG_NODE_SELECTION_PANEL_TOC_TITLE", getLocale());
	}

	public String getWizardDescription() {
		return Activator.getString("HA_CONFIG_NODE_SELECTION_PANEL_DESCRIPTION", getLocale());
	}

	/**
	 * Nothing to prepare: the validator already exists from construction or from reset.
	 */
	public void performPreProcessing() {
	}

	public void performPostProcessing() {
		ErrorMessageHelper.removeAllMessages(getPortletSession());
	}

	/**
	 * The addresses are separated by commas or blanks.
	 */
	public PageStatus validate(boolean displayMessages) {
		// A null field becomes an empty string, and trimming first keeps leading or trailing
		// blanks from producing empty addresses in the split below.
		String addresses = secondaryNodeAddresses == null ? "" : secondaryNodeAddresses.trim();
		// A blank or missing time server is passed as null, while a blank quorum address is passed
		// as an empty string; the password goes on as entered, untrimmed.
		String server = timeServer == null || timeServer.trim().length() == 0 ? null : timeServer.trim();
		if (configValidator.validateNodeSelection(addresses.length() == 0 ? new String[0] : addresses.split("[,\\s]+"), secondaryNodePassword, server,
				quorumAddress == null ? "" : quorumAddress.trim())) {
			return PageStatus.VALID;
		}
		// displayMessages is not consulted; a failed check always replaces the messages shown with
		// the validator's error.
		reportValidationError(configValidator.getUiErrorKey(), configValidator.getErrorParameters());
		return PageStatus.ERROR;
	}

	public String getPageName() {
		return PAGE_NAME;
	}

	/**
	 * A new run of the wizard starts with nothing entered.
	 */
	public void reset() {
		// A new validator, rather than a cleared one, keeps results of an earlier run away from
		// the next; the floating address page drops its own reference in its reset.
		secondaryNodeAddresses = null;
		secondaryNodePassword = null;
		timeServer = null;
		quorumAddress = null;
		configValidator = new ConfigurationValidator();
	}

	public boolean isHidden() {
		return false;
	}

	public String getSecondaryNodeAddresses() {
		return secondaryNodeAddresses;
	}

	public void setSecondaryNodeAddresses(String secondaryNodeAddresses) {
		this.secondaryNodeAddresses = secondaryNodeAddresses;
	}

	public String getSecondaryNodePassword() {
		return secondaryNodePassword;
	}

	public void setSecondaryNodePassword(String secondaryNodePassword) {
		this.secondaryNodePassword = secondaryNodePassword;
	}

	public String getTimeServer() {
		return timeServer;
	}

	public void setTimeServer(String timeServer) {
		this.timeServer = timeServer;
	}

	public String getQuorumAddress() {
		return quorumAddress;
	}

	public void setQuorumAddress(String quorumAddress) {
		this.quorumAddress = quorumAddress;
	}
}
