/*
 * Backs the general page of the LDAP tabbed panel as a JSF bean that also fulfils the wizard page
 * contract. Its description, title and table-of-contents texts come from StringFetcher in the page
 * locale, and the tab-facing getters return those same texts. The tabbed panel handler compares
 * its current tab with PAGE_NAME to tell when this page is selected, and getInstance returns the
 * bean bound to ldapGeneralPageBean.
 */
package com.ibm.vmi.ui.authmgmt.tpanel.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.wizard.AbstractWizardPage;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class GeneralPageBean extends AbstractWizardPage implements ITabbedPanelPage {
	
	/**
	 * LdapTabbedPanelHandler.isGeneralPageSelected compares the current tab against this value, so
	 * renaming it changes which tab counts as the general page.
	 */
	public final static String PAGE_NAME = "GeneralPage";

	/**
	 * No-argument constructor for the faces runtime; the page keeps no state of its own.
	 */
	public GeneralPageBean() {
	}
	
	/**
	 * Returns the current instance of this page in this portlet session
	 */
	public static GeneralPageBean getInstance() {
		// Only valid during a faces request, since getCurrentInstance is null outside one; the
		// cast fails if the binding resolves to another type.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (GeneralPageBean) fc
				.getApplication()
				.createValueBinding("#{ldapGeneralPageBean}")
				.getValue(fc);
	}

	@Override
	public String getWizardDescription() {
		// Uses the intro key for the description, which getPropertiesDescription also shows in the
		// tab.
		return StringFetcher.getString("LDAP_GENERAL_INTRO", getLocale());
	}

	@Override
	public String getWizardTitle() {
		return StringFetcher.getString("LDAP_GENERAL_TITLE", getLocale());
	}
	
	@Override
	public String getWizardTOCTitle() {
		return StringFetcher.getString("LDAP_GENERAL_TOC", getLocale());
	}

	@Override
	public String getPageName() {
		return PAGE_NAME;
	}
	
	@Override
	public void learnMoreHandler(ActionEvent e)
			throws AbortProcessingException {
		
        /*****************************************************
         * TODO - 
         * If the online help is not included, change these
         * lines to remove the launchHelp call or replace
         * with null.
         *****************************************************/
		// Replace these strings with the correct 
		//  pluginID/topicID values.
		
		String pluginID = "TODO- PLUGINID";
		String topicID = "TODO- TOPICID";
		
		// Builds a help id from the plugin and topic strings and hands it to launchHelp from the
		// wizard page base.
		INavHelpId helpId = new NavHelpId(pluginID, topicID);
		
		launchHelp(helpId);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelPage#getIconImage()
	 */
	@Override
	public String getIconImage() {
		// No icon: this returns null and isIconRendered returns false.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelPage#getPropertiesDescription()
	 */
	@Override
	public String getPropertiesDescription() {
		return getWizardDescription();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelPage#getPropertiesTabTitle()
	 */
	@Override
	public String getPropertiesTabTitle() {
		return getWizardTOCTitle();
	}


	/*
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelPage#getPropertiesTitle()
	 */
	@Override
	public String getPropertiesTitle() {
		return getWizardTitle();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelPage#isIconRendered()
	 */
	@Override
	public boolean isIconRendered() {
		return false;
	}

}
