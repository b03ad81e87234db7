/*
 * Describes a dialog task that targets resources whose TaskTypes is 'Noninteractive' and builds
 * the popup the console shows for configuring the common service. getDialog assembles a one-column
 * panel: a prompt, a row holding a checkbox bound to the autoStart property of
 * commonServicePageBean with its label, and an OK/Cancel button row. Each button gets a
 * CommonServiceDialogButtonMethodBinding over the shared ConfigureCommonservicePageBean instance,
 * with index 0 for OK and 1 for Cancel, so the bean handles the result. Title, description and
 * chooser text are the same fixed English string, not read from resources.
 */
package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.configuration.commmnservice.mb.CommonServiceDialogButtonMethodBinding;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;
import com.ibm.vmi.configuration.common.Utils;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ConfigureDialogTask extends DefaultDialogTask
{
    public static final String TASK_ID = "com.ibm.vmi.configuration.commmnservice.task.ConfigureDialogTask";
    public static final String PREFIX = "ConfigureDialogTask";
    private FacesContext context = FacesContext.getCurrentInstance();
    private ResourceListCriteria m_criteria;
    
    /**
     * The criteria is built once per instance, and every getTargetSpec call returns that same
     * object.
     */
    public ConfigureDialogTask(){
		String queryString = "TaskTypes == 'Noninteractive'" ;
		m_criteria = new ResourceListCriteria(null, null, queryString);
    }

	public String getContextChooserDescription(Locale locale)
	{
		return "configure service";
	}
	
	public String getDescription(Locale locale)
	{
		return "configure service";
	}
	
	public ResourceListCriteria getTargetSpec()
	{
		return m_criteria;
	}
	
	public String getTaskID()
	{
		return TASK_ID;
	}
	
	public boolean isMultiTargeted()
	{
		return true;
	}
	
	public int isTargeted()
	{
		return 3;
	}
	
	public String getTitle(Locale locale)
    {
        return "configure service";
    }
	
	/**
	 * Children are added in display order to a one-column grid: prompt text, then the checkbox
	 * row, then the buttons.
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext UIAcontext) {
		
		// The FacesContext is fetched on each call, and it is the one used to create the value
		// binding below.
		FacesContext context = FacesContext.getCurrentInstance();
		//Create the dialog container panel
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId("ConfigureDialogTask_popUpContainer");
		container.setColumns(1);
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setStyle("width: 400px");
		
		
		HtmlOutputText optiontips = new HtmlOutputText();
		optiontips.setId("ConfigureDialogTask_popUpContainer_titelContainer_optiontips");
		optiontips.setValue(Utils.getResouceString("VALUE_START_OPTION"));
		container.getChildren().add(optiontips);
	
		//Auto start checkbox container
		HtmlPanelGrid checkGrid = new HtmlPanelGrid();
		checkGrid.setId("ConfigureDialogTask_checkGrid");
		// Two columns put the checkbox and its label side by side on one row.
		checkGrid.setColumns(2);
		
		HtmlSelectBooleanCheckbox checkbox = new HtmlSelectBooleanCheckbox();
		checkbox.setId("ConfigureDialogTaskcheckbox");
		checkbox.setStyleClass("selectBooleanCheckbox");
		// The checked state reads and writes the autoStart property of the bean that the name
		// commonServicePageBean resolves to when the expression is evaluated.
		checkbox.setValueBinding("value", context.getApplication().createValueBinding("#{commonServicePageBean.autoStart}"));		
		checkGrid.getChildren().add(checkbox);
		
		HtmlOutputText checkboxtip = new HtmlOutputText();
		checkboxtip.setId("ConfigureDialogTask_popUpContainer_checkboxtip");
		checkboxtip.setValue(Utils.getResouceString("VALUE_START_SERVICE_ONBOOT"));
		checkGrid.getChildren().add(checkboxtip);
		
		container.getChildren().add(checkGrid);
		
		container.getChildren().add(getButtonGroup());
				
		return container;
	}
	
    /**
     * Builds the button row; with four columns and only two buttons, both buttons sit in one row.
     */
    private HtmlPanelGrid getButtonGroup()
    {
        HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
        buttonGroup.setId(UIFacesUtils.makeVariableName(PREFIX+"_dynamicButtonGroup"));
        buttonGroup.setColumns(4);
        buttonGroup.setCellpadding("1");
        buttonGroup.setCellspacing("0");

        // Index 0 goes to both the binding and the button factory, so OK is identified as 0 in
        // both places; Cancel below uses 1 the same way.
        CommonServiceDialogButtonMethodBinding okmb = new CommonServiceDialogButtonMethodBinding(0,ConfigureCommonservicePageBean.getInstance());
        HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 0,
                PREFIX+"_DialogOKButton", Utils.getResouceString("valueok"), okmb, true);
		buttonGroup.getChildren().add(okButton);
		
		CommonServiceDialogButtonMethodBinding cancelmb = new CommonServiceDialogButtonMethodBinding(1,ConfigureCommonservicePageBean.getInstance());
		HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 1,
                PREFIX+"_DialogCancelButton", Utils.getResouceString("valuecancel"), cancelmb, true);
		buttonGroup.getChildren().add(cancelButton);
        
        return buttonGroup;
    }
}
