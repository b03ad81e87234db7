/*
 * Summary page of the LDAP wizard, which shows a warning built from the last validation result.
 * LdapStateMachine.nextAction stores that result here through setRc just before it moves forward.
 * When this page is entered, performPreProcessing checks it: a value of zero shows nothing, and
 * any other value replaces the current messages with one warning whose text comes from the result
 * code.
 */
package com.ibm.vmi.ui.authmgmt.wizard.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.vmi.ui.authmgmt.AuthMgmtConstants;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.wizard.AbstractWizardPage;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SummaryPageBean extends AbstractWizardPage
{
	/**
	 * LdapStateMachine.isSummaryStepSelected compares the current step to this name, so changing
	 * it changes that check.
	 */
	public static final String PAGE_NAME = "SummaryPage";
	
	/**
	 * Every forward move that does not send the user back writes this value, except one from the
	 * roles step. A move from any step other than validation, or a skipped validation, stores 0.
	 */
	private int rc=0;

	/**
	 * Get the page bean instance.
	 * 
	 * @return page bean
	 */
	public static SummaryPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean ldapSummaryPageBean, so setRc and page entry act on the same
		// instance.
		return (SummaryPageBean) fc.getApplication().createValueBinding("#{ldapSummaryPageBean}").getValue(fc);
	}

	/** {@inheritDoc} */
	@Override
	public String getWizardDescription()
	{
		return StringFetcher.getString("LDAP_WIZARD_SUMMARY_DESCRIPTION", getLocale());
	}

	/** {@inheritDoc} */
	@Override
	public String getWizardTitle()
	{
		return StringFetcher.getString("LDAP_WIZARD_SUMMARY_TITLE", getLocale());
	}
	
	/** {@inheritDoc} */
	@Override
	public String getWizardTOCTitle()
	{
		return StringFetcher.getString("LDAP_WIZARD_SUMMARY_TOC", getLocale());
	}

	/** {@inheritDoc} */
	@Override
	public String getPageName()
	{
		return PAGE_NAME;
	}

	/** {@inheritDoc} */
	@Override
	public void learnMoreHandler(ActionEvent event) throws AbortProcessingException
	{
		INavHelpId helpId = new NavHelpId("TODO- PLUGINID", "TODO- TOPICID");
		launchHelp(helpId);
	}
	
	/** {@inheritDoc} */
	@Override
	public void performPreProcessing()
	{
		// display validation error if error exists
		if (rc!=0) {		
			FacesContext fc = FacesContext.getCurrentInstance();
			PortletSession session = ConsoleThreadContext.getCurrent().getPortletRequest().getPortletSession();
			// Existing messages are cleared first, so only this warning is shown.
			ErrorMessageHelper.removeAllMessages(fc);
			
			AuthMgmtConstants constants = new AuthMgmtConstants();
			
	        // The message ID from rc serves both as the text key and as the ID of the displayed
	        // message.
	        String warningMessage = StringFetcher.getString(constants.getMsgIdFromRC(rc),
	        		ThreadContextService.getLocale());
	
	        // 4 is the warning message type
	        ActionMessage actionMessage = new ActionMessage(
	        		constants.getMsgIdFromRC(rc),
					4, warningMessage);
	        ErrorMessageHelper.displayMessage(session,
	        		actionMessage);
		}
	}
	
	public void setRc(int rc) {
		this.rc = rc;
	}

}
