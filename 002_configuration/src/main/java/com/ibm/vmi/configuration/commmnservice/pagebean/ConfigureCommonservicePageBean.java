package com.ibm.vmi.configuration.commmnservice.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.navigator.NavCollection;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.configuration.commmnservice.task.ConfigureTask;
import com.ibm.vmi.configuration.commmnservice.task.RestartTask;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.services.network.CommonServiceItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * The bean of the common services page (managed bean commonServicePageBean): the services of the
 * appliance as navigator nodes with the Configure and Restart actions, the service whose
 * auto-start the Configure dialog edits, and the log of the actions.
 */
@Copyright("")
public class ConfigureCommonservicePageBean {
	public static final String RESTART_TASK_ID = "com.ibm.vmi.configuration.commmnservice.task.RestartTask";

	private final NavCollection m_collection = new NavCollection(Arrays.asList(new ConfigureTask(ConfigureTask.TaskId),
			new RestartTask(RESTART_TASK_ID)));
	private CommonServiceNavNode m_selectedEditNode;
	private boolean m_autoStart;
	private String m_logstr = "";

	public ConfigureCommonservicePageBean() {
		notifyCollectionChange();
	}

	public static ConfigureCommonservicePageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ConfigureCommonservicePageBean) fc.getApplication().createValueBinding("#{commonServicePageBean}").getValue(fc);
	}

	public NavCollection getCollection() {
		return m_collection;
	}

	/**
	 * The service the Configure dialog edits; the dialog's check box starts at its auto-start.
	 */
	public void setSelectedEditNode(CommonServiceNavNode node) {
		m_selectedEditNode = node;
		m_autoStart = node.isAutoStart();
	}

	public CommonServiceNavNode getSelectedEditNode() {
		return m_selectedEditNode;
	}

	public boolean isAutoStart() {
		return m_autoStart;
	}

	public void setAutoStart(boolean autoStart) {
		m_autoStart = autoStart;
	}

	public String getLogstr() {
		return m_logstr;
	}

	public void setLogstr(String logstr) {
		m_logstr = logstr;
	}

	/**
	 * Reads the services from the appliance again: the page shows their current state.
	 */
	public void notifyCollectionChange() {
		List<CommonServiceNavNode> nodes = new ArrayList<CommonServiceNavNode>();
		try {
			for (CommonServiceItem item : CommonServiceItem.getCommonServices()) {
				nodes.add(new CommonServiceNavNode(item));
			}
		} catch (CommandException e) {
			Activator.getLogger().logp(Level.SEVERE, ConfigureCommonservicePageBean.class.getName(), "notifyCollectionChange",
					"Cannot list the common services", e);
		}
		m_collection.setNodes(nodes);
	}
}
