/*
 * Backs the SSL settings step of LDAP configuration as a JSF bean that works as both a wizard page
 * and a tab. Its visibility is tied to the SSL flag held by LdapClientBean: the constructor hides
 * the page when SSL is off, setShowHidden writes the flag through and updates the hidden state,
 * and isShowHidden reads the flag back from LdapClientBean. Texts come from StringFetcher in the
 * page locale, the tab getters reuse them, and handleFind opens a log dialog.
 */
package com.ibm.vmi.ui.authmgmt.pages.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.beans.ldap.LdapClientBean;
import com.ibm.vmi.ui.authmgmt.dialogs.ViewLogDialog;
import com.ibm.vmi.ui.authmgmt.wizard.AbstractWizardPage;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class SslConfigurePageBean extends AbstractWizardPage implements ITabbedPanelPage {
	
	/**
	 * The tabbed panel handler and the wizard check for this tab with this constant.
	 */
	public final static String PAGE_NAME = "SslConfigurePage";

	public SslConfigurePageBean() {
		// Reads the SSL flag at creation, so the page starts hidden when SSL is disabled and shown
		// when it is enabled.
		setHidden(!LdapClientBean.getInstance().isSslEnabled());
	}
	
	/**
	 * Reports the SSL flag from LdapClientBean, not this page's hidden state; the two agree as
	 * long as changes go through setShowHidden.
	 */
	public boolean isShowHidden() {
		return LdapClientBean.getInstance().isSslEnabled();
	}

	/**
	 * sets the boolean value and it is used for action menu SSL Enable/Disable 
	 */

	public void setShowHidden(boolean showHidden) {
		// Writes the flag to the client bean first, then hides the page for false and shows it for
		// true, keeping hidden the inverse of the SSL flag.
		LdapClientBean.getInstance().setSslEnabled(showHidden);
		setHidden(!showHidden);
	}
	
	/**
	 * Returns the current instance of this page in this portlet session
	 */
	public static SslConfigurePageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the bean bound to ldapSslConfigurePageBean in the current faces request; with
		// no request in progress getCurrentInstance returns null.
		return (SslConfigurePageBean) fc
				.getApplication()
				.createValueBinding("#{ldapSslConfigurePageBean}")
				.getValue(fc);
	}

	@Override
	public String getWizardDescription() {
		return StringFetcher.getString("LDAP_SSL_CONFIGURE_DESCRIPTION", getLocale());
	}

	@Override
	public String getWizardTitle() {
		return StringFetcher.getString("LDAP_SSL_CONFIGURE_TITLE", getLocale());
	}
	
	@Override
	public String getWizardTOCTitle() {
		return StringFetcher.getString("LDAP_SSL_CONFIGURE_TOC", getLocale());
	}

	@Override
	public String getPageName() {
		return PAGE_NAME;
	}
	
	@Override
	public void learnMoreHandler(ActionEvent e)
			throws AbortProcessingException {
		INavHelpId helpId = null;
		
        // Looks up the help registered for the SSL dialog task; a null result falls back to a
        // fixed help id so launchHelp always receives one.
        helpId = NavHelpIdService.getInstance().getTaskHelpId(
                "com.ibm.vmi.ui.authmgmt.dialog.ldap.ssl");
        if (helpId == null) {
    		helpId = new NavHelpId("TODO- PLUGINID", "TODO- TOPICID");
        }
        
		launchHelp(helpId);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelPage#getIconImage()
	 */
	@Override
	public String getIconImage() {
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
	
	/*
	 * Show the Modal Dialog for Search Function
	 * 
	 */
	public void handleFind(ActionEvent event) {
		
		// Passes the dialog key and this class's class loader, then runs the dialog with a null
		// argument.
		NavDialogTask dialog = new ViewLogDialog("FIND_DIALOG", this.getClass().getClassLoader());
		dialog.run(null);
	}

}
