/*
 * Assembles the sequence of LDAP page beans by calling the inherited addBean in a fixed order. The
 * first two constructors add a starting page, then the server, DN, SSL, roles and validation
 * pages, then the caller's dynamic pages, and finally the summary page. The no-argument
 * constructor adds only the starting page and those five configuration pages, and
 * addTabbedDynamicPages can append tabbed-panel pages after them. Several getInstance calls
 * resolve JSF beans through the current FacesContext, so construction belongs inside a JSF
 * request.
 */
package com.ibm.vmi.ui.authmgmt.pages.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;
import com.ibm.vmi.ui.authmgmt.tpanel.ldap.GeneralPageBean;
import com.ibm.vmi.ui.authmgmt.wizard.ldap.SummaryPageBean;
import com.ibm.vmi.ui.authmgmt.wizard.ldap.WelcomePageBean;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class LdapPageSet extends AbstractWizardPageSet {
	private static final Logger m_logger = AuthMgmtLogger.logger;
	private static final String sourceClass = LdapPageSet.class.getName();
	private static final Level logLevel = Level.INFO;

	/**
	 * Starts with the Welcome page and inserts the dynamic pages between the validation page and
	 * the summary page. An empty list gives just the seven fixed pages. A null list throws
	 * NullPointerException at the size() call in the log message, before any dynamic page is
	 * added.
	 */
	public LdapPageSet(ArrayList<IWizardDynamicPage> dynamicPages) {

		final String sourceMethod = "LdapPageSet";
		m_logger.entering(sourceClass, "LdapPageSet");

		addBean(WelcomePageBean.getInstance());
		addBean(ConfigureServerPageBean.getInstance());
		addBean(ConfigureDNPageBean.getInstance());
		addBean(SslConfigurePageBean.getInstance());
		addBean(ConfigureRolesPageBean.getInstance());
		addBean(LdapValidationPageBean.getInstance());

		m_logger.logp(logLevel, sourceClass, sourceMethod,
				"dynamicPages size :" + dynamicPages.size());

		for (IWizardDynamicPage page : dynamicPages) {
			this.addBean(page);
		}

		addBean(SummaryPageBean.getInstance());

	}

	/**
	 * Builds the same sequence as the first constructor, except that the General page takes the
	 * Welcome page's place.
	 */
	public LdapPageSet(ArrayList<IWizardDynamicPage> dynamicPages, boolean flag) {

		final String sourceMethod = "LdapPageSet";
		m_logger.entering(sourceClass, "LdapPageSet");

		addBean(GeneralPageBean.getInstance());
		addBean(ConfigureServerPageBean.getInstance());
		addBean(ConfigureDNPageBean.getInstance());
		addBean(SslConfigurePageBean.getInstance());
		addBean(ConfigureRolesPageBean.getInstance());
		addBean(LdapValidationPageBean.getInstance());

		m_logger.logp(logLevel, sourceClass, sourceMethod,
				"dynamicPages size :" + dynamicPages.size());
		for (IWizardDynamicPage page : dynamicPages) {
			addBean(page);
		}

		addBean(SummaryPageBean.getInstance());

	}

	/**
	 * No summary page is added and nothing is logged here; tabbed-panel pages can be appended
	 * later through addTabbedDynamicPages.
	 */
	public LdapPageSet() {
		addBean(GeneralPageBean.getInstance());
		addBean(ConfigureServerPageBean.getInstance());
		addBean(ConfigureDNPageBean.getInstance());
		addBean(SslConfigurePageBean.getInstance());
		addBean(ConfigureRolesPageBean.getInstance());
		addBean(LdapValidationPageBean.getInstance());

	}

	public void addTabbedDynamicPages(
			ArrayList<ITabbedPanelDynamicPage> dynamicPages) {
		for (ITabbedPanelDynamicPage page : dynamicPages) {
			addBean(page);
		}
	}

}
