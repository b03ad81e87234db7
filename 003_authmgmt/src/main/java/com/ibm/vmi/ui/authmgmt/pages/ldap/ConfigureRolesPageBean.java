/*
 * Page bean whose text comes from the LDAP_WIZARD_CONFIGURE_ROLES_* keys, used both as a wizard
 * page and as a tabbed panel page, with the tabbed-panel getters mirroring the wizard strings. Its
 * page name is ConfigureFilterPage, and its help lookup key ends in ldap.filter. Its validate,
 * pre-processing and post-processing overrides do no work beyond logging, so this step never
 * reports an invalid status.
 */
package com.ibm.vmi.ui.authmgmt.pages.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.wizard.AbstractWizardPage;

import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Filter configuration page bean.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ConfigureRolesPageBean extends AbstractWizardPage implements ITabbedPanelPage {
    
	/** The page name */
    public static final String PAGE_NAME = "ConfigureFilterPage";
    
    /**
     * Both fields are static; m_logger is the same AuthMgmtLogger logger the notifiers and
     * LdapPageSet use, so entries from this page appear with theirs.
     */
    private static final String sourceClass =  ConfigureRolesPageBean.class.getName();
    private static final Logger m_logger = AuthMgmtLogger.logger;
    
    /**
     * Gets singleton instance of bean.
     */
    public static ConfigureRolesPageBean getInstance() {
        // Same JSF lookup pattern, here for the bean named ldapConfigureRolesPageBean; without a
        // current FacesContext this throws NullPointerException.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (ConfigureRolesPageBean)fc.getApplication()
        									 .createValueBinding("#{ldapConfigureRolesPageBean}")
                                   			 .getValue(fc);  
    }       
    
    public String getWizardDescription() {
        return StringFetcher.getString("LDAP_WIZARD_CONFIGURE_ROLES_DESCRIPTION", getLocale());
    }
    
    public String getWizardTitle() {
        return StringFetcher.getString("LDAP_WIZARD_CONFIGURE_ROLES_TITLE", getLocale());
    }
    
    public String getWizardTOCTitle() {
        return StringFetcher.getString("LDAP_WIZARD_CONFIGURE_ROLES_TOC", getLocale());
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
        // Falls back to a fixed help ID when NavHelpIdService has nothing registered for the
        // ldap.filter task, so launchHelp always gets a value.
        INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.vmi.ui.authmgmt.dialog.ldap.filter");
        
        if (helpId == null) 
            helpId = new NavHelpId("TODO- PLUGINID", "TODO- TOPICID"); 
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

    public boolean isIconRendered() {
        return false;
    }
    
    /**
     * Validate: always valid, only logs entry.
     */
    @Override
    public PageStatus validate(boolean displayMessages) {
    	// Logger.entering with a parameter logs at FINER, so this trace only appears when that
    	// level is enabled; displayMessages is ignored, and the result does not depend on any
    	// input.
    	m_logger.entering(sourceClass, "validate", "entering to validate...");
        return PageStatus.VALID;
    }
    
    /**
     * Nothing to post-process; only logs entry.
     */
    @Override
    public void performPostProcessing() {
    	// This is also logged at FINER; nothing is prepared or committed here, so leaving the step
    	// changes no state held by this bean.
    	m_logger.entering(sourceClass, "performPostProcessing", "entering to post...");
    }
    
    /**
     * Nothing to pre-process; only logs entry.
     */
    @Override
    public void performPreProcessing() {
    	m_logger.entering(sourceClass, "performPreProcessing", "entering to pre...");
    }
}
