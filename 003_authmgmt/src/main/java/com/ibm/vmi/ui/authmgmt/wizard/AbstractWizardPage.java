package com.ibm.vmi.ui.authmgmt.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.widgets.UIUsmcForm;

import java.util.Locale;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Support class for wizard pages.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AbstractWizardPage implements IWizardPage
{
	/**
	 * Pages start visible; a page is left out only after setHidden(true) is called.
	 */
	protected boolean m_hidden = false;

	/**
	 * Set the page hidden.
	 * 
	 * @param hidden <code>true</code> when the page should not be displayed
	 */
	public void setHidden(boolean hidden)
	{
		m_hidden = hidden;
	}

	/**
	 * Get the locale.
	 * 
	 * @return the locale
	 */
	public Locale getLocale()
	{
		// The locale comes from the current thread's context on every call, so it follows the
		// request being served and is not kept per page.
		IThreadContext tcs = ThreadContextService.getCurrent();
		return tcs.getLocale();
	}

	/**
	 * Is the page hidden?
	 * 
	 * @return <code>true</code> when the page is hidden
	 */
	public boolean isHidden()
	{
		return m_hidden;
	}

	/**
	 * Perform any post processing.
	 */
	public void performPostProcessing()
	{
	}

	/**
	 * Perform any pre-processing.
	 */
	public void performPreProcessing()
	{
	}

	/**
	 * Reset the page.
	 */
	public void reset()
	{
	}

	/**
	 * Validate the page.
	 * 
	 * @param displayMessages <code>true</code> when messages should be displayed
	 * 
	 * @return the page status
	 */
	public PageStatus validate(boolean displayMessages)
	{
		// The default always reports VALID, so a page with no input checks never blocks moving on.
		return PageStatus.VALID;
	}

	/** {@inheritDoc} */
	public abstract String getWizardTOCTitle();
	/** {@inheritDoc} */
	public abstract String getWizardTitle();
	/** {@inheritDoc} */
	public abstract String getWizardDescription();
	/** {@inheritDoc} */
	public abstract String getPageName();
	/** {@inheritDoc} */
	public String getHelpLinkTargetAction(){
		// The help link targets the form's JavaScript container client id unless a page overrides
		// this.
		return UIUsmcForm.getJavaScriptContainerClientId();
	}
	/** {@inheritDoc} */
	public abstract void learnMoreHandler(ActionEvent event) throws AbortProcessingException;
	
	/**
	 * Launch the help for a specific topic.
	 * @param helpId topic help ID
	 */
	protected void launchHelp(INavHelpId helpId){
		// The GUI service is stored in the thread context under the interface's class name, and
		// the cast requires that attribute to implement INavGuiService.
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.launchHelp(helpId);
	}
}
