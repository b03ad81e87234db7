/*
 * Adds a Restart action to the navigator that restarts each selected common service node by
 * running its stop command and then its start command through /bin/bash -c. Each step's outcome is
 * appended with a timestamp to the log string of the shared ConfigureCommonservicePageBean. A
 * successful restart marks the node as started. The first failed step is also logged as SEVERE and
 * ends the run, leaving later nodes untouched and the tree not refreshed.
 */
package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.commmnservice.pagebean.CommonServiceNavNode;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.network.CommonServiceItem;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RestartTask extends NavUITaskAdapter
{
	private static final String CLASS = RestartTask.class.getName();
    /**
     * The logger comes from Activator, and CLASS and METHOD are passed to logp so each entry names
     * this class and method.
     */
    private static Logger m_logger = Activator.getLogger();
    private INavCollectionSelection m_selection = null;
	public RestartTask(String ID)
	{
		super(ID, false, false, 75, 0);
		setTaskType(1);
	}
	@Override
	public String getLabel()
	{
		return Utils.getResouceString("VALUE_RESTART");
	}
	@Override
	public void setSelection( INavCollectionSelection selection )
	{
		 m_selection = selection;
	}

	@Override
	public void run( Map map ) throws NavException
	{
		final String METHOD = "run";

		   // setSelection must have run first; m_selection starts as null.
		   List <INavNode>  nodes = m_selection.getNodeContext();
			   ConfigureCommonservicePageBean confCSPageBean = ConfigureCommonservicePageBean.getInstance();
			   
			   // Nodes are handled in selection order, and entries that are not
			   // CommonServiceNavNode are skipped.
			   for(INavNode node : nodes)
			   {
				    if(node instanceof CommonServiceNavNode)
				    {
				    	CommonServiceNavNode nd = (CommonServiceNavNode)node;

				        String stopCommand = nd.getStopCommand();
				        String startCommand =nd.getStartCommand();
				        String serviceName = nd.getService_name();
				        // One array serves both steps; only the third element changes from the
				        // stop command to the start command.
				        String[] parms = new String[3];
				        
				        // The whole stored command goes to bash as a single argument after -c, so
				        // bash does the word splitting.
				        parms[0] = "/bin/bash";
						parms[1] = "-c";
						
						//Stop the service first
						parms[2] = stopCommand;
						
		                 // Command Line tool and result
		                 String command="";
						 // This builds a readable copy only for the log, with a trailing space: a
						 // stop command X gives '/bin/bash -c X '. The array itself is what runs.
						 for (int i = 0; i < parms.length; i++)
		        			command = command + parms[i] + " ";
						 CommandResult cmdResult = Utils.runCommand(parms);
						 // A null result is reported as exit code -1.
						 int exitValue = cmdResult == null ? -1 : cmdResult.getExitValue();
						 if(cmdResult==null||cmdResult.getExitValue()!=0)
						 {
								String msg = "Restart step 1->Stop "+serviceName+" failed with exit code "+exitValue+ 
								 " CLI:"+command+"\nStandard output:"+ (cmdResult == null ? "" : cmdResult.getStdOut()) 
								 +"\nStandard error:" +  (cmdResult == null ? "" : cmdResult.getStdErr());
								confCSPageBean.setLogstr(confCSPageBean.getLogstr()+ "\n"+Utils.getDateTime()+": "+msg);
							    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
							    // Returning here also skips the remaining nodes and the tree
							    // refresh, and leaves this node's status unchanged.
							    return;
						 }
						 else
						 {   
							 confCSPageBean.setLogstr(confCSPageBean.getLogstr()+ "\n"+Utils.getDateTime()
								 +": Restart step 1->Stop "+serviceName+" succeeded... CLI:"+command);
						     // The start command runs only after the stop step succeeded.
						     parms[2] = startCommand;
						     command="";
						     for (int i = 0; i < parms.length; i++)
			        			command = command + parms[i] + " ";
							 cmdResult = Utils.runCommand(parms);
							 exitValue = cmdResult == null ? -1 : cmdResult.getExitValue();
							 if(cmdResult==null||cmdResult.getExitValue()!=0)
							 {
									String msg = "Restart step 2->Start "+serviceName+" failed with exit code "+exitValue+ 
									 " CLI:"+command+"\nStandard output:"+ (cmdResult == null ? "" : cmdResult.getStdOut())
									 +"\nStandard error:" +  (cmdResult == null ? "" : cmdResult.getStdErr());
									confCSPageBean.setLogstr(confCSPageBean.getLogstr()+ "\n"+Utils.getDateTime()+": "+msg);
								    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
								    return;
							 }
							 else
							 {
								 confCSPageBean.setLogstr(confCSPageBean.getLogstr()+ "\n"+Utils.getDateTime()
										 +": Restart step 2->Start "+serviceName+" succeeded..."+exitValue+" CLI:"+command);
								 // The status is set only after both steps succeeded.
								 nd.setServiceStatus(CommonServiceItem.STATUS_STARTED);
							 }
						 }
				    }
			   }
			   // Reached only when no step failed; the tree is then refreshed once for all nodes.
			   confCSPageBean.notifyCollectionChange();//refresh the tree
	}

}
