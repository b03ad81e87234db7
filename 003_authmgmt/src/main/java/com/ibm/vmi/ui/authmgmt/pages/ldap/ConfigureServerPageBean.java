/*
 * Page bean for the LDAP server configuration step, serving as a wizard page and as a tabbed panel
 * page. Title, table-of-contents title and description come from the LDAP_WIZARD_CONFIGURE_* keys
 * via the inherited getLocale(), and the ITabbedPanelPage getters return those same strings. It
 * adds no validation or processing overrides of its own.
 */
package com.ibm.vmi.ui.authmgmt.pages.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.wizard.AbstractWizardPage;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Server Configuration.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ConfigureServerPageBean extends AbstractWizardPage implements ITabbedPanelPage {
    
	/** The page name */
    public static final String PAGE_NAME = "ConfigureServerPage";
    
    /**
     * Gets singleton instance of bean.
     */
    public static ConfigureServerPageBean getInstance() {
        // Resolves the ldapConfigureServerPageBean managed bean from the current FacesContext; it
        // must be called during a JSF request, and the cast requires the bean to be of this class.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (ConfigureServerPageBean)fc.getApplication()
        									  .createValueBinding("#{ldapConfigureServerPageBean}")
                                              .getValue(fc);  
    }       
    
    public String getWizardDescription() {
        return StringFetcher.getString("LDAP_WIZARD_CONFIGURE_DESCRIPTION", getLocale());
    }
    
    public String getWizardTitle() {
        return StringFetcher.getString("LDAP_WIZARD_CONFIGURE_TITLE", getLocale());
    }
    
    public String getWizardTOCTitle() {
        return StringFetcher.getString("LDAP_WIZARD_CONFIGURE_TOC", getLocale());
    }
    
    public String getPageName() {
        return PAGE_NAME;
    }
    
    /**
     * Assemble help id and dispatch learn more.
     * @param e The event.
     */
    @Override
    public void learnMoreHandler(ActionEvent e) throws AbortProcessingException {
        // Unlike the DN and roles pages, this makes no NavHelpIdService lookup; the same fixed
        // help ID is always passed to launchHelp.
        INavHelpId helpId = new NavHelpId("TODO- PLUGINID", "TODO- TOPICID");             
        launchHelp(helpId);
    }

    public String getIconImage() {
        return null;
    }

    public String getPropertiesDescription() {
        return getWizardDescription();
    }

    public String getPropertiesTabTitle() {
        return getWizardTOCTitle();
    }

    public String getPropertiesTitle() {
        return getWizardTitle();
    }

    /**
     * No icon is rendered for this tab, consistent with getIconImage returning null.
     */
    public boolean isIconRendered() {
        return false;
    }
}
