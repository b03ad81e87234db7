/*
 * Adds a Configure action to the navigator that, when exactly one common service node is selected,
 * marks that node for editing on the shared ConfigureCommonservicePageBean and opens
 * ConfigureDialogTask by its task id. The console must call setSelection before run, because
 * m_selection starts as null and run reads it without a check.
 */
package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.task.ITask;
import com.ibm.vmi.configuration.commmnservice.pagebean.CommonServiceNavNode;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;
import com.ibm.vmi.configuration.common.Utils;

import java.util.List;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ConfigureTask extends NavUITaskAdapter
{   
	public static final String TaskId = "com.ibm.vmi.configuration.commmnservice.task.ConfigureTask";
    /**
     * Holds the most recent selection handed over by the console; run reads it without a null
     * check.
     */
    private INavCollectionSelection m_selection = null;
	public ConfigureTask(String id)
	{
		super(id, false, false, 75, 0);
		setTaskType(1);
	}	
	
	public String getLabel()
	{
		// The label text comes from the VALUE_CONFIGURE resource key.
		return Utils.getResouceString("VALUE_CONFIGURE");
	}
	@Override
	public void setSelection( INavCollectionSelection selection )
	{
		 m_selection = selection;
	}

	@Override
	public void run( Map map ) throws NavException
	{

		   List <INavNode>  nodes = m_selection.getNodeContext();
		   // Any other selection, such as none, several nodes, or a node of another type, opens no
		   // dialog and shows no message.
		   if (nodes.size() == 1 && nodes.get(0) instanceof CommonServiceNavNode)
		   { 
			   // The node is stored on the shared page bean first; that same bean instance is
			   // passed to the dialog's button bindings.
			   ConfigureCommonservicePageBean.getInstance().setSelectedEditNode((CommonServiceNavNode)nodes.get(0));
			   ITask task = UsmiService.Task.getByTaskID(ConfigureDialogTask.TASK_ID);
		       try
				{
		           // If no task is registered under the id, nothing opens and no message is given.
		           // A MessageException is printed and handed on to the console as a NavException.
		           if (task != null)
				  UsmiService.Task.activateTask(task, null, null);
				}
				catch( MessageException e )
				{
					e.printStackTrace();
					throw new NavException(e.getMessage());
				}
		   }
			  
		   // Printed on every run, whichever branch was taken, unless the NavException is thrown.
		   System.out.println("ConfigureTask.....run test!");
		   
	}
}
