/*
 * Drives the high availability wizard over five page beans, keeps the shared validator told which
 * configuration step comes next, and on finish hands the validator's collected results to the
 * configuration task. The position of a page in pages() is used as the ordinal of a
 * ConfigurationStep and back again, so the list order and the enum order must stay in step. All
 * data for the task is read from the validator the node selection page owns, not from the page
 * beans' fields.
 */
package com.ibm.isdvmi.ha.config.console;

import com.ibm.isdvmi.ha.Activator;
import com.ibm.isdvmi.ha.config.common.ConfigurationValidator;
import com.ibm.isdvmi.ha.config.common.ConfigurationValidator.ConfigurationStep;
import com.ibm.isdvmi.ha.config.common.ConfigurationValidator.TimeServerType;
import com.ibm.isdvmi.ha.config.common.IPAddressInfo;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * The high availability configuration wizard: the secondary node, the floating addresses, a
 * static address to make floating, the agent manager address and the summary. Finish starts the
 * configuration task with what was entered.
 */
@Copyright("")
public class ConfigurationWizardStateMachine extends UsmcAbstractWizardStateMachine {
	private static Logger logger = Activator.getLogger();

	private static final String TASK_ID = "com.ibm.isdvmi.ha.config.common.ConfigurationTask";

	/**
	 * The time server the task replaces with the primary node's name
	 */
	private static final String PRIMARY_NODE_AS_TIME_SERVER = "**PRIMARY_NODE_AS_TIME_SERVER**";

	public ConfigurationWizardStateMachine() {
		resetWizard();
	}

	/**
	 * The pages in the order of the configuration steps.
	 */
	private static List<IWizardPage> pages() {
		// Each call looks the beans up again through their bindings; the list is fixed in size and
		// its order is the step order nextAction relies on.
		return Arrays.asList(ConfigurationWizardNodeSelectionPageBean.getInstance(), ConfigurationWizardFloatingAddressPageBean.getInstance(),
				ConfigurationWizardStaticAsFloatingPageBean.getInstance(), ConfigurationWizardAgtMgrAddressPageBean.getInstance(),
				ConfigurationWizardSummaryPageBean.getInstance());
	}

	/**
	 * Clears each page and registers it as a step in list order; the node selection page's reset
	 * also gives the wizard a fresh validator.
	 */
	protected void reset() {
		for (IWizardPage page : pages()) {
			page.reset();
			m_stepsModel.addStep(page);
		}
	}

	/**
	 * The static address page is left out of the table of contents, but it always follows the
	 * floating address page.
	 */
	public String nextAction() {
		// Maps the current page to the next step by position: on the floating address page the
		// index is 1 and next is the step of ordinal 2. Math.min keeps the last page from running
		// past the enum; a page not in the list gives index -1 and so the first step.
		int index = pages().indexOf(getCurrentPage());
		ConfigurationStep next = ConfigurationStep.values()[Math.min(index + 1, ConfigurationStep.values().length - 1)];
		// The step is set on the validator before leaveCurrentStep or the superclass navigation
		// runs.
		ConfigurationWizardNodeSelectionPageBean.getInstance().getConfigValidator().setNextStep(next);
		// The static address page is entered directly by position instead of through the
		// superclass navigation, and only if leaving the current page succeeds; otherwise the
		// current page stays.
		if (next == ConfigurationStep.STATIC_AS_FLOATING) {
			if (leaveCurrentStep()) {
				enter(pages().get(next.ordinal()));
			}
			return null;
		}
		return super.nextAction();
	}

	/**
	 * Starts the configuration task as a job with the data entered.
	 */
	protected boolean finish() {
		// Everything sent to the task comes from the shared validator, which by now holds the
		// checked results of all pages.
		ConfigurationValidator validator = ConfigurationWizardNodeSelectionPageBean.getInstance().getConfigValidator();
		List<String> floatingAddresses = new ArrayList<String>();
		for (IPAddressInfo address : validator.getFloatingAddressList()) {
			floatingAddresses.add(address.toString());
		}
		List<String> timeServers = validator.getWorkingTimeServerList();
		// With the primary node as time server, whatever list the validator collected is replaced
		// by the placeholder alone.
		if (validator.getTimeServerType() == TimeServerType.PRIMARY_NODE) {
			timeServers = Arrays.asList(PRIMARY_NODE_AS_TIME_SERVER);
		}
		IPAddressInfo agentManager = validator.getAgentManagerAddress();
		try {
			List<Property> data = new ArrayList<Property>();
			data.add(new Property("SecondaryNodePassword", validator.getSecondaryNodePassword(), 0));
			data.add(new Property("SecondaryNodeIPAddresses", validator.getSecondaryNodeIPAddresses(), 0));
			data.add(new Property("PrimaryNodeRepAddr", validator.getPrimaryNodeReplicationAddress(), 0));
			data.add(new Property("SecondaryNodeRepAddr", validator.getSecondaryNodeReplicationAddress(), 0));
			data.add(new Property("QuorumAddr", validator.getQuorumAddress(), 0));
			// True only for ALREADY_CONFIGURED; the time server list is still sent in that case.
			data.add(new Property("UseExistingTimeServers", Boolean.valueOf(validator.getTimeServerType() == TimeServerType.ALREADY_CONFIGURED), 0));
			data.add(new Property("TimeServers", timeServers.toArray(new String[0]), 0));
			data.add(new Property("FloatingAddressArray", floatingAddresses.toArray(new String[0]), 0));
			// A missing agent manager address is sent as an empty string, not null.
			data.add(new Property("AgentManagerAddress", agentManager == null ? "" : agentManager.getIpAddr(), 0));
			data.add(new Property("AllSecondaryIPAddresses", validator.getAllSecondaryNodeIPAddresses(), 0));
			data.add(new Property("MakeStaticAddrFloating", validator.getStaticAsFloatingEntries(), 0));
			UsmiService.Task.activateTask(UsmiService.Task.getByTaskID(TASK_ID), null, data);
			return true;
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Could not start the configuration task: " + e, e);
			ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), e.getMessage());
			return false;
		}
	}
}
