/*
 * Supplies the console with a page task that opens one fixed navigation page for the common
 * service settings. The framework reads its getters for the task's identity, category, localized
 * title and description, ordering weights and targeting. Title and description both come from the
 * same resource key, so changing that text changes both.
 */
package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.configuration.common.Utils;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CommonserviceISCTask extends DefaultISCPageTask
{    
	public String getCategory()
    {
        return "SettingsPermission";
    }

    public String getTaskID()
    {
        return "com.ibm.vmi.configuration.commmnservice.task.CommonserviceISCTask";
    }

    /**
     * The activation context is ignored, so every activation opens the same navigation element
     * page.
     */
    @Override
	protected String getpageUID (IUserInterfaceActivationContext context)
	{
		return "com.ibm.vmi.CommonServiceConfiguration.configuration.navigationElement";
	}
    
    public String getContextChooserDescription(Locale locale)
    {
        return null;
    }

    /**
     * This uses the same key as getTitle below; a separate description needs its own key.
     */
    public String getDescription(Locale locale)
    {
        return Utils.getResouceString("VALUE_COMMON_SERVICE");
    }

    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    public String getTitle(Locale locale)
    {
        return Utils.getResouceString("VALUE_COMMON_SERVICE");
    }

    /**
     * Sort weight 10 and UI weight 50 are fixed values read by the console for ordering; nothing
     * here computes them.
     */
    public int getUISortWeight()
    {
        return 10;
    }

    public int getUIWeight()
    {
        return 50;
    }

    public int isTargeted()
    {
        return 2;
    }

    public boolean isMultiTargeted()
    {
        return false;
    }

    public boolean isHidden()
    {
        return false;
    }

}
