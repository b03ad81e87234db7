/*
 * Registers the LDAP configuration task with the console and decides which page it opens. On each
 * activation getpageUID asks a new LdapClientBean whether the wizard should be shown and returns
 * either the wizard page UID or the tabbed panel page UID. The other overrides give fixed answers:
 * visible, not multi-targeted, no target criteria, and a localized title and descriptions from
 * StringFetcher with the short product name filled into the description.
 */
package com.ibm.vmi.ui.authmgmt.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.beans.ldap.LdapClientBean;
import com.ibm.vmi.ui.utils.VmiBaseStringFetcher;

import java.util.Locale;

/**
 * This class is used by the Configure LDAP wizard UI interface task
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class LdapWizardUserInterfaceTask extends DefaultISCPageTask {

    /**
     * The two page UIDs are the only results getpageUID can return; TASKID names the task itself.
     */
    public static final String PAGE_UID = "com.ibm.vmi.ui.authmgmt.wizard.ldap.navElem";
    public static final String TPANEL_PAGE_UID = "com.ibm.vmi.ui.authmgmt.tpanel.ldap.navElem";
    public static final String TASKID = "com.ibm.vmi.ui.authmgmt.wizard.ldap";

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getTaskID()
	 */
	@Override
	public String getTaskID() {
		return TASKID;
	}

	/*
	 * Opens the wizard or, when the wizard is not to be shown, the tabbed panel.
	 */
	@Override
	protected String getpageUID(IUserInterfaceActivationContext actcntx) {
		// Constructs a fresh LdapClientBean on every activation instead of using getInstance, so
		// the choice reflects what a newly built bean reports; the activation context is not
		// consulted.
		if ((new LdapClientBean()).isShowWizard())
			return PAGE_UID;
		else
			return TPANEL_PAGE_UID;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#isHidden()
	 */
	@Override
	public boolean isHidden() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#isTargeted()
	 */
	@Override
	public int isTargeted() {
		// Fixed targeting value, the same one the Kerberos task returns.
		return 2;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#isMultiTargeted()
	 */
	@Override
	public boolean isMultiTargeted() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getTargetSpec()
	 */
	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getDescription(java.util.Locale)
	 */
	@Override
	public String getDescription(Locale locale) {
		// The short product name is passed as an argument to the localized text;
		// getContextChooserDescription yields the same string.
		return StringFetcher.getString("TASK_LDAP_WIZARD_DESCRIPTION", locale,
				VmiBaseStringFetcher.getShortProductName(locale));
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(Locale locale) {
		return StringFetcher.getString("TASK_LDAP_WIZARD_LABEL", locale);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getContextChooserDescription(java.util.Locale)
	 */
	@Override
	public String getContextChooserDescription(Locale locale) {
		return StringFetcher.getString("TASK_LDAP_WIZARD_DESCRIPTION", locale,
				VmiBaseStringFetcher.getShortProductName(locale));
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getUIWeight()
	 */
	@Override
	public int getUIWeight() {
		// Shares weight 75 and the SettingsPermission category with the Kerberos task.
		return 75;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getCategory()
	 */
	@Override
	public String getCategory() {
		return "SettingsPermission";
	}
}
