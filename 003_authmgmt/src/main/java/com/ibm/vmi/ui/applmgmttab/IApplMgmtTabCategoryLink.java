package com.ibm.vmi.ui.applmgmttab;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.Locale;

/**
 * A link of the application management tab: shown under its category, ordered by its sort
 * weight, it launches its task (or its dialog task when it has one).
 */
@Copyright("")
public interface IApplMgmtTabCategoryLink {
	String getLinkLabel(Locale locale);

	String getLinkDescription(Locale locale);

	NavDialogTask getNavDialogTask();

	String getParentCategoryId();

	int getSortWeight();

	String getTaskID();

	List<IManageableElement> getTaskTargets();

	List<Property> getTaskProperties();
}
