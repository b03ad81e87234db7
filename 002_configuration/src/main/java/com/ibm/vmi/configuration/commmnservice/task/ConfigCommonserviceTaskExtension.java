/*
 * Defines a hidden, multi-targeted noninteractive task whose target query picks managed endpoints
 * with CommunicationState '2' that are unlocked or partially locked. Running it applies the common
 * service settings through the shared default CommonserviceStateMachine and reports progress as
 * execution status codes. The class also serves as its own ITaskDisplayInfo, so one object answers
 * both the task calls and the display-text calls. The prefix, title and progress-category setters
 * only store values for the matching getters.
 */
package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.vmi.configuration.commmnservice.common.CommonserviceStateMachine;
import com.ibm.vmi.configuration.common.Utils;

import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ConfigCommonserviceTaskExtension extends DefaultNoninteractiveTask implements ITaskDisplayInfo
{
	/**
	 * This and taskIdPrefix are only stored and returned through the getters and setters; no other
	 * code here reads them.
	 */
	private String parentIdPrefix = null;
	private String taskIdPrefix = null;
	private String configSettingTitle = null;
	/**
	 * Returned by getDisplayName; the constructor replaces the empty default, and there is no
	 * setter for it.
	 */
	private String configSettingName = "";
	private String pluginName = "";
	private String pluginBlock = "";
	/**
	 * Returned unchanged by getSysType; no code here sets it.
	 */
	private String sysType = "";
	/**
	 * The array is returned by reference, and setProgressCategories replaces it, so callers share
	 * whatever array is current.
	 */
	private String[] progressCategories = { "subcategory1", "subcategory2" };
	
	/**
	 * Set to the class name in the constructor; getTaskID returns its own literal, so changing one
	 * does not change the other.
	 */
	private String taskId = null;
		
	
	public ConfigCommonserviceTaskExtension()
	{
		configSettingTitle = "Title: Task created by OSGI";
		configSettingName = "configSetting Name: Task created by OSGI";
		taskId = ConfigCommonserviceTaskExtension.class.getName();
	}
	
	public String getTaskID()
    {
        return "com.ibm.vmi.configuration.commmnservice.task.ConfigCommonserviceTaskExtension";
    }

    public int isTargeted()
    {
        return 1;
    }
    
	public boolean isMultiTargeted()
	{
		return true;
	}

	/**
	 * A new criteria object is built on every call from getQueryString, with the first two
	 * arguments left null.
	 */
	public ResourceListCriteria getTargetSpec()
	{
		return new ResourceListCriteria(null, null, getQueryString());
	}
	
	/**
	 * Builds up the inner part of the query for getting managed resources:
	 * predicate for ElementType, CommunicationState and AccessState.
	 * @return query string
	 */
	private String getQueryString()
	{
		// The finished string reads ElementType == '<endpoint interface name>' &&
		// CommunicationState == '2' && (AccessState == 'Unlocked' || AccessState ==
		// 'PartiallyLocked'); the parentheses keep the OR inside the AND.
		StringBuffer buffer = new StringBuffer();
		buffer.append("ElementType");
		buffer.append(" == '");
		buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
		buffer.append("' && ");
		buffer.append("CommunicationState");
		buffer.append(" == '");
		// The integer is appended as text, so the comparison is with the quoted string '2', not a
		// number.
		buffer.append(2);
		buffer.append("' && (");
		buffer.append("AccessState");
		buffer.append(" == '");
		buffer.append("Unlocked");
		buffer.append("' || ");
		buffer.append("AccessState");
		buffer.append(" == '");
		buffer.append("PartiallyLocked");
		buffer.append("')");
		return buffer.toString();
	}
	
	/**
     * Returns if the task is a custom task or not. Custom tasks requires different handling
     * than normal tasks.
     *
     * @return boolean 
     * return false as they are not custom task
     */
	public boolean isCustomTask()
	{
		return false;
	}
	
	/**
     * Indicates if this task should be hidden in the navigator tree
     *
     * @return boolean 
     */
	public boolean isHidden()
	{
		return true;
	}
	
	/**
	 * Empty body: deactivation does no work for this task.
	 */
	public void subtaskDeactivate( IActivationContext context )
	{
		;
	}
	
	/**
	 * Execution status is set to 0 and then 1 before the work, to -1 after it, and to -2 when
	 * applySetting threw.
	 */
	public void execute( IActivationContext context )
	{
		System.out.println("ConfigDateTimeTaskExtension 1");
		ITaskActivationCollection c = context.getActivationCollection();
	    c.getTargets();
	    context.setStatusForExecution(0);
	    context.setStatusForExecution(1);
	    System.out.println("ConfigDateTimeTaskExtension 2");
        System.out.println("ConfigDateTimeTaskExtension 3");
        try
        {
        	System.out.println("ConfigDateTimeTaskExtension 8");
        	// Neither the context nor the targets are passed on; both arguments are null, so the
        	// state machine works from its own state.
        	CommonserviceStateMachine.getDefault().applySetting(null, null);
        }
        catch (Exception e)
        {
        	System.out.println("ConfigDateTimeTaskExtension 6");
        	// The failure is printed to standard output and the job reports it as failed.
        	e.printStackTrace(System.out);
        	context.setStatusForExecution(-2);
        	return;
        }
        System.out.println("ConfigDateTimeTaskExtension 4");
	    // Reached only when applySetting returns normally; the return in the catch block keeps -2
	    // from being overwritten by -1.
	    context.setStatusForExecution(-1);
        System.out.println("ConfigDateTimeTaskExtension 5");
	}

	/**
	 * Empty body: a request to terminate does not stop an applySetting call already running.
	 */
	public void terminateExecution( IActivationContext context )
	{
		;
	}
	
    public String[] getProgressCategories()
    {
        return progressCategories;
    }
    
    public String getCategory()
    {
        return "MyCategory";
    }
    
    public String[] getDataKeys()
    {
        return null;
    }

    public List <Property> getDataObjects()
    {
        return null;
    }
    
    /********************************************************************************
     * getters/setters
     */
	public String getParentIdPrefix()
    {
        return parentIdPrefix;
    }


    public void setParentIdPrefix( String parentIdPrefix )
    {
        this.parentIdPrefix = parentIdPrefix;
    }


    public String getTaskIdPrefix()
    {
        return taskIdPrefix;
    }


    public void setTaskIdPrefix( String taskIdPrefix )
    {
        this.taskIdPrefix = taskIdPrefix;
    }


    public String getConfigSettingTitle()
    {
        return configSettingTitle;
    }


    public void setConfigSettingTitle( String configSettingTitle )
    {
        this.configSettingTitle = configSettingTitle;
    }


    public void setProgressCategories( String[] progressCategories )
    {
        this.progressCategories = progressCategories;
    }


    /**
     * Returns the name set in the constructor, not configSettingTitle.
     */
    public String getDisplayName()
    {
        return configSettingName;
    }


    public String getSysType()
    {
        return sysType;
    }


    public boolean isTaskMapEntry()
    {
        return false;
    }
   
    
    public String getContextChooserDescription(Locale locale)
    {
    	return Utils.getResouceString("VALUE_COMMON_SERVICE");
    }

    public String getDescription(Locale locale)
    {
         return Utils.getResouceString("VALUE_COMMON_SERVICE");
    }


    public String getTitle(Locale locale)
    {
        return Utils.getResouceString("VALUE_COMMON_SERVICE");
    }
    
    /**
     * Returning this means the display getters in this class (title, description, chooser text,
     * display name) supply the task's display data.
     */
    public ITaskDisplayInfo getDisplayInfo()
    {
        return this;
    }


}
