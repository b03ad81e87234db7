package com.ibm.vmi.configuration.commmnservice.mb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.vmi.configuration.commmnservice.common.CommonserviceStateMachine;
import com.ibm.vmi.configuration.commmnservice.pagebean.CommonServiceNavNode;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;

import java.io.Serializable;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

/**
 * The action of a button of the Configure dialog: OK (0) applies the auto-start choice to the
 * service being edited, through the state machine and the job that applies it; Cancel (1)
 * discards the choice. It is kept with the page, so it keeps only the button's index.
 */
@Copyright("")
public class CommonServiceDialogButtonMethodBinding extends MethodBinding implements Serializable {
	public static final int OK = 0;
	public static final String APPLY_TASK_ID = "com.ibm.vmi.configuration.commmnservice.task.ConfigCommonserviceTaskExtension";

	private final int m_buttonIndex;
	private transient ConfigureCommonservicePageBean m_bean;

	public CommonServiceDialogButtonMethodBinding(int buttonIndex, ConfigureCommonservicePageBean bean) {
		m_buttonIndex = buttonIndex;
		m_bean = bean;
	}

	public Object invoke(FacesContext context, Object[] args) {
		ConfigureCommonservicePageBean bean = m_bean != null ? m_bean : ConfigureCommonservicePageBean.getInstance();
		CommonServiceNavNode node = bean.getSelectedEditNode();
		if (node == null) {
			return null;
		}
		if (m_buttonIndex != OK) {
			bean.setAutoStart(node.isAutoStart());
			return null;
		}
		CommonserviceStateMachine.getDefault().setAutoStart(node.getService_name(), bean.isAutoStart());
		node.setAutoStart(bean.isAutoStart());
		bean.setLogstr(bean.getLogstr() + "\n" + Utils.getDateTime() + ": " + node.getService_name() + " starts at boot: " + bean.isAutoStart());
		try {
			UsmiService.Task.activateTask(UsmiService.Task.getByTaskID(APPLY_TASK_ID), null, null);
		} catch (MessageException e) {
			Activator.getLogger().logp(Level.SEVERE, getClass().getName(), "invoke", "Cannot apply the common service settings", e);
		}
		return null;
	}

	public Class getType(FacesContext context) {
		return String.class;
	}
}
