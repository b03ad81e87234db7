/*
 * Describes the LDAP configuration entry under the same APPLMGMT_SECURITY category as the Kerberos
 * link. It returns localized label and description text, a sort weight and the task ID of the LDAP
 * wizard. That task ID is the same string LdapNotifier returns, so the link and the notifier refer
 * to one task.
 */
package com.ibm.vmi.ui.authmgmt.links;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.utils.VmiBaseStringFetcher;

import java.util.List;
import java.util.Locale;

/**
 * LDAP configuration Link
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ConfigLdapLink implements IApplMgmtTabCategoryLink {

	public String getLinkDescription(Locale locale) {
		return StringFetcher.getString("LDAP_CONFIG_LABEL_DESC", locale, VmiBaseStringFetcher.getShortProductName(locale));
	}
	
	public String getLinkLabel(Locale locale) {
		return StringFetcher.getString("LDAP_CONFIG_LABEL_LINK", locale);
	}
	
	/**
	 * No dialog task, task targets or task properties are supplied; each of these three getters
	 * returns null.
	 */
	public NavDialogTask getNavDialogTask() {
		return null;
	}
	
	public String getParentCategoryId() {
		return "APPLMGMT_SECURITY";
	}

	/**
	 * This weight stays below the Kerberos link's -15, which keeps the two links at separate
	 * positions.
	 */
	public int getSortWeight() {
		return -20;
	}
	
	public String getTaskID() {
		return "com.ibm.vmi.ui.authmgmt.wizard.ldap";
	}
	
	public List<IManageableElement> getTaskTargets() {
		return null;
	}

	public List<Property> getTaskProperties() {
		return null;
	}
}
