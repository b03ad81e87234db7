/*
 * Backs the LDAP validation step as a JSF bean that serves both the configuration wizard, through
 * AbstractWizardPage, and the tabbed panel, through ITabbedPanelPage. Its three localized texts
 * come from StringFetcher keyed by the page locale, and the tab-facing getters return those same
 * wizard texts, so both views read alike. It also holds one flag recording whether validation was
 * skipped, and getInstance returns the bean the faces runtime binds to ldapValidationPageBean
 * rather than building a new object.
 */
package com.ibm.vmi.ui.authmgmt.pages.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.wizard.AbstractWizardPage;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class LdapValidationPageBean extends AbstractWizardPage 
		implements ITabbedPanelPage {
	
	/**
     * trace logging variables
     */
    private static final Logger m_logger = AuthMgmtLogger.logger;
    /**
     * Class name passed to the logger's entering calls below as the source class.
     */
    private static final String sourceClass = LdapValidationPageBean.class.getName();
    private static final Level logLevel = Level.INFO;
    
	/**
	 * The tabbed panel handler and the wizard compare their current step against this constant.
	 */
	public static final String PAGE_NAME = "LdapValidationPage";
	
	 /**
	  * Package-private and false until setValidationSkipped is called; read back through
	  * isValidationSkipped.
	  */
	 boolean m_ValidationSkipped = false;
	 
	 public boolean isValidationSkipped() {
		m_logger.entering(sourceClass, "isValidationSkipped-----m_ValidationSkipped-------" + m_ValidationSkipped + "-------");
		return m_ValidationSkipped;
	 }
	 
	 /**
	  * Assigns before logging, so the trace line reports the new value rather than the old one.
	  */
	 public void setValidationSkipped(boolean validationSkipped) {
		m_ValidationSkipped = validationSkipped;
		m_logger.entering(sourceClass, "setValidationSkipped-----m_ValidationSkipped------" + m_ValidationSkipped + "-------");
	 }
	
	 /**
	  * Public no-argument constructor lets the faces runtime create the managed bean; all state
	  * starts at its field defaults.
	  */
	 public LdapValidationPageBean() {
	 }
	 
	/**
     * @return the current instance of LdapValidationPageBean.
     */
    public static LdapValidationPageBean getInstance() {
        // getCurrentInstance returns null outside a faces request, so this must run while a
        // request is being handled; the cast fails if the binding resolves to another type.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (LdapValidationPageBean) fc.getApplication().createValueBinding("#{ldapValidationPageBean}").getValue(fc);
    }
    
    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
    
    @Override
    public String getWizardDescription() {
        return StringFetcher.getString("LDAP_WIZARD_VALIDATION_DESCRIPTION", getLocale());
    }
    
    @Override
    public String getWizardTOCTitle() {
        return StringFetcher.getString("LDAP_WIZARD_VALIDATION_TOC", getLocale());
    }
  
    /**
     * Return the dialog title or wizard title to be used.
     */
    @Override
    public String getWizardTitle() {
        return StringFetcher.getString("LDAP_WIZARD_VALIDATION_TITLE", getLocale());
    }
	
	@Override
    public void learnMoreHandler(ActionEvent e) throws AbortProcessingException {

        /*****************************************************
         * TODO -
         * If the online help is not included, change these
         * lines to remove the launchHelp call or replace
         * with null.
         *****************************************************/
        // Replace these strings with the correct
        // pluginID/topicID values.

        String pluginID = "TODO- PLUGINID";
        String topicID = "TODO- TOPICID";

        // The help id pairs a plugin id with a topic id, and launchHelp, inherited from the wizard
        // page base, opens it.
        INavHelpId helpId = new NavHelpId(pluginID, topicID);

        launchHelp(helpId);
    }

    public String getIconImage() {
        return null;
    }

    /**
     * Tab texts delegate to the wizard getters, so a change to a StringFetcher key shows in both
     * the wizard and the tabbed panel.
     */
    public String getPropertiesDescription() {
        return getWizardDescription();
    }

    public String getPropertiesTabTitle() {
        return getWizardTOCTitle();
    }

    public String getPropertiesTitle() {
        return getWizardTitle();
    }

    public boolean isIconRendered() {
        return false;
    }
}
