/*
 * Collects the floating addresses the user types, one per line, and has them checked by the
 * validator owned by the node selection page. performPreProcessing fetches that shared validator,
 * so it must run before validate or getPrimaryNodeAddresses, which both call through it. reset
 * clears the typed text and drops the validator reference, so a new run of the wizard has to fetch
 * the validator again.
 */
package com.ibm.isdvmi.ha.config.console;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.config.common.ConfigurationValidator;
import com.ibm.isdvmi.ha.config.common.IPAddressInfo;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * Wizard page bean for the floating address panel: the addresses that move to the active node,
 * one "address,mask,adapter" line each.
 */
@Copyright("")
public class ConfigurationWizardFloatingAddressPageBean extends ConfigurationWizardBasePageBean implements IWizardPage {
	public static final String PAGE_NAME = "ConfigurationWizardFloatingAddressPageBean";

	private String floatingAddresses = null;

	/**
	 * The node selection page's validator, once this page was shown
	 */
	private ConfigurationValidator configValidator = null;

	/**
	 * Looks the bean up through the JSF value binding instead of constructing it, so the state
	 * machine and the page work on the one instance the faces configuration manages.
	 */
	public static ConfigurationWizardFloatingAddressPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ConfigurationWizardFloatingAddressPageBean) fc.getApplication().createValueBinding("#{haConfigFloatingAddressBean}").getValue(fc);
	}

	public ConfigurationValidator getConfigValidator() {
		return configValidator;
	}

	public String getWizardTOCTitle() {
		return Activator.getString("HA_CONFIG_FLOATING_ADDRESS_PANEL_TOC_TITLE", getLocale());
	}

	/**
	 * Uses the same message key as the table-of-contents title, so both show the same text.
	 */
	public String getWizardTitle() {
		return Activator.getString("HA_CONFIG_FLOATING_ADDRESS_PANEL_TOC_TITLE", getLocale());
	}

	public String getWizardDescription() {
		return Activator.getString("HA_CONFIG_FLOATING_ADDRESS_PANEL_DESCRIPTION", getLocale());
	}

	public void performPreProcessing() {
		configValidator = ConfigurationWizardNodeSelectionPageBean.getInstance().getConfigValidator();
	}

	public void performPostProcessing() {
		ErrorMessageHelper.removeAllMessages(getPortletSession());
	}

	public PageStatus validate(boolean displayMessages) {
		List<String> entries = new ArrayList<String>();
		for (String line : (floatingAddresses == null ? "" : floatingAddresses).split("\n")) {
			if (line.trim().length() > 0) {
				entries.add(line.trim());
			}
		}
		if (configValidator.validateFloatingAddresses(entries)) {
			return PageStatus.VALID;
		}
		// The validator's error key and parameters choose the message; a null key falls back to
		// the base page's general validation message.
		reportValidationError(configValidator.getUiErrorKey(), configValidator.getErrorParameters());
		return PageStatus.ERROR;
	}

	public String getPageName() {
		return PAGE_NAME;
	}

	/**
	 * The validator is only dropped here, not replaced, because it belongs to the node selection
	 * page.
	 */
	public void reset() {
		floatingAddresses = null;
		configValidator = null;
	}

	public boolean isHidden() {
		return false;
	}

	/**
	 * The primary node's addresses, to choose the adapters from.
	 */
	public List<IPAddressInfo> getPrimaryNodeAddresses() {
		// Goes through the shared validator, so performPreProcessing must have run before the page
		// renders this list.
		return configValidator.getNonAutoConfigNonLocalPrimaryNodeAddresses();
	}

	public String getFloatingAddresses() {
		return floatingAddresses;
	}

	public void setFloatingAddresses(String floatingAddresses) {
		this.floatingAddresses = floatingAddresses;
	}
}
