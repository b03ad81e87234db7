/*
 * Registers the Kerberos configuration dialog as a console task by overriding DefaultISCPageTask
 * with fixed answers. Every activation opens the same page UID regardless of context; the task is
 * never hidden, reports itself as not multi-targeted and has no target criteria. Its title and
 * descriptions are localized through StringFetcher, with the short product name filled into the
 * description text.
 */
package com.ibm.vmi.ui.authmgmt.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.utils.VmiBaseStringFetcher;

import java.util.Locale;

/**
 * This class is used by the Configure Kerberos dialog-based UI interface task
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class KerberosDialogUserInterfaceTask extends DefaultISCPageTask {

    /**
     * Page opened on every activation; getpageUID ignores its context argument.
     */
    public static final String PAGE_UID = "com.ibm.vmi.ui.authmgmt.dialog.krb.navElem";
    /**
     * Task id returned by getTaskID, kept distinct from PAGE_UID, which names the page to open.
     */
    public static final String TASKID = "com.ibm.vmi.ui.authmgmt.dialog.krb";

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getTaskID()
	 */
	@Override
	public String getTaskID() {
		return TASKID;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	@Override
	protected String getpageUID(IUserInterfaceActivationContext actcntx) {
		return PAGE_UID;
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
		// Same fixed targeting value as the LDAP wizard task, paired here with isMultiTargeted
		// returning false and getTargetSpec returning null.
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
		// Fills the short product name into the TASK_KRB_DESCRIPTION text for the given locale;
		// getContextChooserDescription builds the identical string.
		return StringFetcher.getString("TASK_KRB_DESCRIPTION", locale,
				VmiBaseStringFetcher.getShortProductName(locale));
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(Locale locale) {
		// The title takes no product name argument, unlike the two description methods.
		return StringFetcher.getString("TASK_KRB_LABEL", locale);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getContextChooserDescription(java.util.Locale)
	 */
	@Override
	public String getContextChooserDescription(Locale locale) {
		return StringFetcher.getString("TASK_KRB_DESCRIPTION", locale,
				VmiBaseStringFetcher.getShortProductName(locale));
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getUIWeight()
	 */
	@Override
	public int getUIWeight() {
		// Same fixed weight and category as the LDAP wizard task.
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
