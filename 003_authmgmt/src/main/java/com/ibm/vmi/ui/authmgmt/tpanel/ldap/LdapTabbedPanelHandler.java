package com.ibm.vmi.ui.authmgmt.tpanel.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.vmi.ui.authmgmt.Activator;
import com.ibm.vmi.ui.authmgmt.AuthMgmtConstants;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;
import com.ibm.vmi.ui.authmgmt.beans.ldap.LdapClientBean;
import com.ibm.vmi.ui.authmgmt.pages.PageUtils;
import com.ibm.vmi.ui.authmgmt.pages.ldap.ConfigureDNPageBean;
import com.ibm.vmi.ui.authmgmt.pages.ldap.ConfigureRolesPageBean;
import com.ibm.vmi.ui.authmgmt.pages.ldap.ConfigureServerPageBean;
import com.ibm.vmi.ui.authmgmt.pages.ldap.LdapPageSet;
import com.ibm.vmi.ui.authmgmt.pages.ldap.LdapValidationPageBean;
import com.ibm.vmi.ui.authmgmt.pages.ldap.SslConfigurePageBean;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * This handler class manages the beans associated with 
 * the LDAP tabbed panel and implements its finish and
 * cancel button actions.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class LdapTabbedPanelHandler extends AbstractTabbedPanelHandler {

	/**
	 * trace logging variables
	 */
	private static final Logger m_logger = AuthMgmtLogger.logger;
	private static final String sourceClass = LdapTabbedPanelHandler.class.getName();
	@SuppressWarnings("unused")
	private static final Level logLevel = Level.INFO;
	
    /**
     * Get the current instance of LdapTabbedPanelHandler.
     * @return the current instance of LdapTabbedPanelHandler.
     */
    public static LdapTabbedPanelHandler getInstance() {
    	// The third argument is recorded as the single parameter of the entering trace record.
    	m_logger.entering(sourceClass, "LdapTabbedPanelHandler", "entering to get an instance of LdapTabbedPanelHandler...");
    	
    	FacesContext fc = FacesContext.getCurrentInstance();
    	// Returns the managed bean "ldapTabHandler" from the current faces context, so callers
    	// share the scoped handler rather than building their own.
    	return (LdapTabbedPanelHandler)fc.getApplication().createValueBinding("#{ldapTabHandler}").getValue(fc);
    }
	
	private LdapPageSet m_tabs = null;
	private ArrayList<ITabbedPanelDynamicPage> m_dynamicPages = 
			new ArrayList<ITabbedPanelDynamicPage>();
	
	public LdapTabbedPanelHandler() {
	    m_tabs = new LdapPageSet();
		// The dynamic page list is registered with the page set before reset runs, so reset sees
		// the fully built set of tabs.
		m_tabs.addTabbedDynamicPages(m_dynamicPages);
		reset();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler#cancelButtonAction()
	 */
	@Override
	public String cancelButtonAction() {
		close();
	    return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler#finish()
	 */
	@Override
	protected boolean finish() {
		
		// The result decides what happens next. On 0 the change is applied: listeners are
		// notified, a restart notice is shown and false is returned. On -1 the portlet stays open.
		// Any other value closes the portlet. Every result other than 0 returns true.
		int rc = LdapClientBean.getInstance().callCmd();

		if (rc == AuthMgmtConstants.COMMAND_SUCCESS) {
			// Listeners are notified before the restart notice is shown.
			Activator.notifyLdapListeners(11);
			PageUtils.showRestart();
			return false;
		} else if (rc != AuthMgmtConstants.COMMAND_FAILURE) {
			close();
		}
		
		return true;
	}

	public PageSet getBeans() {
		return m_tabs;
	}
	
	/**
	 * @return true if the request's User-Agent header contains "Gecko".
	 */
	public boolean isAjax() {
		// The cast assumes faces runs inside a portlet, where the external request is a
		// PortletRequest.
		PortletRequest portletRequest = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext()
				.getRequest();
		String userAgent = portletRequest.getProperty("User-Agent");
		// A missing header gives false. The match is a case-sensitive substring check, so an agent
		// string containing "Gecko/20100101" gives true.
		if (userAgent != null && userAgent.indexOf("Gecko") >= 0) {
			return true;
		}
		return false;
	}
	
	private void close() {
		PageUtils.closePortlet();
	}
	
    /**
     * @return Returns true if the GeneralPage is currently selected by
     * the tabbed panel.
     */
    public boolean isGeneralPageSelected() {
        // This requires m_currentTab to be set, or equals throws.
        return m_currentTab.equals(GeneralPageBean.PAGE_NAME);
    }
    
    /**
     * @return Returns true if the ConfigureServerPage is currently selected by
     * the tabbed panel.
     */
    public boolean isConfigureServerStepSelected() {
    	return m_currentTab.equals(ConfigureServerPageBean.PAGE_NAME);
    }

    /**
     * @return Returns true if the Ssl Configure page is currently selected by
     * the tabbed panel.
     */
    public boolean isSslConfigureStepSelected() {
    	return m_currentTab.equals(SslConfigurePageBean.PAGE_NAME);
    }

    /**
     * @return Returns true if the ConfigureDNPage is currently selected by
     * the tabbed panel.
     */
    public boolean isConfigureDNStepSelected() {
    	return m_currentTab.equals(ConfigureDNPageBean.PAGE_NAME);
    }

    /**
     * @return Returns true if the ConfigureFilterPage is currently selected by
     * the tabbed panel.
     */
    public boolean isConfigureRolesStepSelected() {
    	// The roles step is the tab named "ConfigureFilterPage".
    	return m_currentTab.equals(ConfigureRolesPageBean.PAGE_NAME);
    }
    
    /**
     * @return Returns true if the LdapValidationPage is currently selected by
     * the tabbed panel.
     */
    public boolean isValidationStepSelected() {
    	return m_currentTab.equals(LdapValidationPageBean.PAGE_NAME);
    }
	
}
