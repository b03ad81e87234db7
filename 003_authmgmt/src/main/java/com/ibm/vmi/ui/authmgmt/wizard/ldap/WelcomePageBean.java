package com.ibm.vmi.ui.authmgmt.wizard.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.wizard.AbstractWizardPage;
import com.ibm.vmi.ui.utils.PersistDataUtility;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class WelcomePageBean extends AbstractWizardPage
{
	public static final String PAGE_NAME = "WelcomePage";

	/** Key of the persisted checkbox value for whether to show the welcome panel */
	private static final String SHOW_WELCOME_KEY = PAGE_NAME + ".showWelcome";

	/**
	 * Defaults to true, so the welcome page is shown when no value has been stored.
	 */
	private boolean m_showWelcome = true;

	/**
	 * Create an instance.
	 */
	public WelcomePageBean()
	{
		// Check for a persisted value for the checkBox
		String storedData = PersistDataUtility.readData("com.ibm.vmi.ui.authmgmt", SHOW_WELCOME_KEY);
		// With no stored value the default true is kept.
		if (storedData == null)
		{
			return;
		}
		// Only the exact string "true" shows the page; any other stored value, including "TRUE",
		// hides it because equals is case-sensitive.
		m_showWelcome = storedData.equals("true");
	}

	/**
	 * Get the page bean instance.
	 * 
	 * @return page bean
	 */
	public static WelcomePageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves "ldapWelcomePageBean"; LdapStateMachine.resetWizard reads isShowWelcome through
		// this.
		return (WelcomePageBean) fc.getApplication().createValueBinding("#{ldapWelcomePageBean}").getValue(fc);
	}

	/** {@inheritDoc} */
	@Override
	public String getWizardDescription()
	{
		return StringFetcher.getString("LDAP_WIZARD_WELCOME_DESCRIPTION", getLocale());
	}

	/** {@inheritDoc} */
	@Override
	public String getWizardTitle()
	{
		return StringFetcher.getString("LDAP_WIZARD_WELCOME_TITLE", getLocale());
	}
	
	/** {@inheritDoc} */
	@Override
	public String getWizardTOCTitle()
	{
		return StringFetcher.getString("LDAP_WIZARD_WELCOME_TOC", getLocale());
	}

	/** {@inheritDoc} */
	@Override
	public String getPageName()
	{
		return PAGE_NAME;
	}

	/**
	 * @return <code>true</code> when the welcome page should be shown
	 */
	public boolean isShowWelcome()
	{
		return m_showWelcome;
	}

	/**
	 * @param showWelcome <code>true</code> when the welcome page should be shown
	 */
	public void setShowWelcome(boolean showWelcome)
	{
		// The value is written only when it changes. Boolean.toString stores "true" or "false",
		// which the constructor reads back.
		if (m_showWelcome != showWelcome)
		{
			m_showWelcome = showWelcome;
			// Changed, update the persisted value.
			String data = Boolean.toString(m_showWelcome);
			PersistDataUtility.writeData("com.ibm.vmi.ui.authmgmt", SHOW_WELCOME_KEY, data);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void learnMoreHandler(ActionEvent event) throws AbortProcessingException
	{
		INavHelpId helpId = new NavHelpId("TODO- PLUGINID", "TODO- TOPICID");
		launchHelp(helpId);
	}
}
