/*
 * Builds one page of a network configuration wizard that lists LAN adapters, lets the user pick
 * one or stop, and on completion writes the edited settings to the system. getPage assembles the
 * JSF component tree. Its value bindings resolve through the lanAdapterPageBean that getPage first
 * puts in the session map. It also adds a script that keeps one adapter radio checked and disables
 * the table when the user declines another adapter. pageComplete compares each configured adapter
 * in the bean with its counterpart from NetworkSettings and runs chnetcfg through bash for each
 * difference, in the order physical NIC, addressing, firewall. Failed commands add localized
 * TaskMessages, which getTaskMessages returns; when every step succeeds, the bean updates its
 * stored network setting.
 */
package com.ibm.vmi.configuration.network.page;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.common.ICompletionMessage;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;
import com.ibm.vmi.services.network.FirewallRule;
import com.ibm.vmi.services.network.HostInfo;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

import org.apache.portals.bridges.jsf.SessionMap;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class LANAdapterPage extends AbstractWizardPageProvider implements ICompletionHandler, ICompletionMessage {
	final Logger m_logger = Activator.getLogger();
	private static final String sourceClass = LANAdapterPage.class.getName();
	
	
	private boolean m_isFirstNavigated = true;
	
	private HtmlSelectOneRadio m_radio;
	private boolean m_selectAnotherAdapter = true;
	
	/**
	 * Bean shared with the view under the session key "lanAdapterPageBean"; getPage puts it there
	 * on each call so the #{lanAdapterPageBean...} expressions built below can be resolved from
	 * the session.
	 */
	LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
	/**
	 * Captured once when the page object is created; getPage and getSummaryContent use it to
	 * create their value and method bindings, while performPreProcessing fetches the current
	 * instance afresh.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	
	
	private HtmlEnhancedDataTable lanAdapterTable;
    private HtmlInputHidden hiddenInput;
	
    /**
     * Prefix for every component id created in this class, so for example the clear button's id
     * becomes "LANAdapterPage_clearButton".
     */
    final String ID_PREFIX =	 LANAdapterPage.class.getSimpleName();
	
	
	/**
	 * The value for DHCPv4 is 4.
	 */
	public static final String DHCP4 = "4";
	
	/**
	 * The value for DHCPv6 is 6.
	 */
	public static final String DHCP6 = "6";
	
	/**
	 * The value for both DHCPv4 and DHCPv6 is all.
	 */
	public static final String DHCP6and4 = "all";
	
	/**
	 * The value for none is none.
	 */
	public static final String STATIC_IP = "none";
	
	/**
	 * Holds one message per failed chnetcfg command from the latest pageComplete; it is cleared at
	 * the start of each pageComplete call and handed out as-is by getTaskMessages.
	 */
	private List<TaskMessage> taskMessages = new ArrayList<TaskMessage>();
	
	/**
	 * This method creates UI component for the LANAdapter page.
	 * 
	 * @return The HtmlPanelGrid component which contains other components.
	 */
	public UIComponent getPage() {
		
		
		   // Drops any earlier bean stored under the same key from both the portlet session map
		   // and the console session attributes, and then puts this page's instance back into the
		   // session map.
		   SessionMap map = (SessionMap)context.getExternalContext().getSessionMap();
		   if(map.containsKey("lanAdapterPageBean")){
			   m_logger.log(Level.INFO, "lanAdapterPageBean exsits! 1111");
			   map.remove("lanAdapterPageBean");
			   m_logger.log(Level.INFO, "remove lanAdapterPageBean from session! 3333");
			   UsmcUIUtils.removeConsoleSessionAttribute("lanAdapterPageBean");
			   m_logger.log(Level.INFO, "lanAdapterPageBean 4444");
		   }else{
			   m_logger.log(Level.INFO, "lanAdapterPageBean not exsits! 2222");
		   }
		   map.put("lanAdapterPageBean",lanAdapterPageBean );
		   m_logger.log(Level.INFO, "lanAdapterPageBean 5555");
		// Root of the page; the hidden refresh button and the AJAX submit below target this grid
		// by its id, so a refresh re-renders the whole page content.
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId(ID_PREFIX + "LANAdapter_Container");
		container.setStyleClass("pageDirection");
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");
		
		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		dialogSubmit.setId(ID_PREFIX +"_submit");
		dialogSubmit.setTarget(ID_PREFIX + "LANAdapter_Container");
		
		//init the radio button
		HtmlOutputText label1 = new HtmlOutputText();
		label1.setId(ID_PREFIX + "SelectAnotherLANAdapter_OutputLabel1");
		label1.setValue(Utils.getResouceString("ANOTHER_LAN_ADAPTER_CHOOSE_HINT"));
		// The hint label and the continue radio render only while the bean's shouldShow is true;
		// cleanupPage and pageComplete both set it to false.
		label1.setValueBinding("rendered", context.getApplication().createValueBinding("#{lanAdapterPageBean.shouldShow}"));
		container.getChildren().add(label1);
		
		m_radio = new HtmlSelectOneRadio();
		m_radio.setId(ID_PREFIX +  "SelectAnotherLANAdapter_radio");
		m_radio.setImmediate(true);
		//The radio uses onClick to call the client-side JavaScript function "selectAnother()".
		m_radio.setValue(LANAdapterPageBean.SELECT_ANOTHER_ADAPTER);
		
		m_radio.setDisabledClass("selectOneRadio_Disabled");
		m_radio.setLayout("pageDirection");
		m_radio.setValueBinding("rendered", 
				context.getApplication().createValueBinding("#{lanAdapterPageBean.shouldShow}"));
		// The chosen value lands in radioButtion, which isNextSubstep reads to decide whether the
		// wizard continues with another adapter; the choices themselves come from continueList.
		m_radio.setValueBinding("value", 
				context.getApplication().createValueBinding("#{lanAdapterPageBean.radioButtion}"));
		m_radio.setStyleClass("selectOneRadio");
		UISelectItems continueSelectItems= new UISelectItems();
		continueSelectItems.setId(ID_PREFIX + "continueSelectItems");
		continueSelectItems.setValueBinding("value", 
				context.getApplication().createValueBinding("#{lanAdapterPageBean.continueList}"));
		m_radio.getChildren().add(continueSelectItems);
		// A click runs selectAnother from getJavascript, which enables or disables the adapter
		// radios in the table on the client without a server round trip.
		m_radio.setOnclick("selectAnother(this, event);");
		container.getChildren().add(m_radio);
		
		//hidden input bound to the selected adapter
        hiddenInput = new HtmlInputHidden();
        // Bound to the same selectedLanAdapter property as the per-row radios below, so that
        // property is also posted from this field outside the table rows.
        hiddenInput.setId(ID_PREFIX +"_hiddenInput");
        ValueBinding hiddenInputlevb = context.getApplication().createValueBinding(
        "#{lanAdapterPageBean.selectedLanAdapter}");
        hiddenInput.setValueBinding("value", hiddenInputlevb);
        container.getChildren().add(hiddenInput);        
		
		//dataTable
		lanAdapterTable = new HtmlEnhancedDataTable();
		lanAdapterTable.setId(ID_PREFIX + "lanAdapterTable");
		lanAdapterTable.setWidth("100%");
		lanAdapterTable.setBorder(0);
		lanAdapterTable.setCellpadding("0");
		lanAdapterTable.setCellspacing("0");
		lanAdapterTable.setStyle("margin-bottom:5px");
		// Turns off the enhanced table's select-all, filter, sort, toolbar icons, column
		// configuration and search, leaving a plain list.
		lanAdapterTable.getAttributes().put("includeSelectAll", new Boolean(false));
    	lanAdapterTable.getAttributes().put("includeFilter", new Boolean(false));
    	lanAdapterTable.getAttributes().put("includeSort", new Boolean(false));
    	lanAdapterTable.getAttributes().put("showToolbarIcons", new Boolean(false));
    	lanAdapterTable.getAttributes().put("includeConfigureColumns", new Boolean(false));
    	lanAdapterTable.getAttributes().put("includeSearch", new Boolean(false));
		 
    	// At most ten adapters are shown per page of the table.
    	lanAdapterTable.setRows(10);
    	lanAdapterTable.setStyleClass("newFaceDataTable");
    	lanAdapterTable.setRowClasses("newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass");
    	lanAdapterTable.setHeaderClass("newFaceDataTableColumnHeader");
    	lanAdapterTable.setFooterClass("newFaceDataTableFooter");
    	lanAdapterTable.setColumnClasses("newFaceDataTableDataFixedHeight");
		
		// Rows come from the bean's lanAdatperDataModel; each row is exposed to the column
		// expressions under the name lanAdapterItem.
		lanAdapterTable.setValueBinding("value", 
				context.getApplication().createValueBinding("#{lanAdapterPageBean.lanAdatperDataModel}"));
		lanAdapterTable.setVar("lanAdapterItem");
		lanAdapterTable.setAccessible(true);
		container.getChildren().add(lanAdapterTable);
		
		//column 1 
		UIColumnEx selectCol = new UIColumnEx();
		selectCol.setId(ID_PREFIX +"selectCol");
		selectCol.setWidth("10%");
		selectCol.getAttributes().put("headerValue", "Select");
		selectCol.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter}"));
		
		HtmlOutputText selectHeader = new HtmlOutputText();
		selectHeader.setId(ID_PREFIX +"selectHeader");
		selectHeader.setStyleClass("outputText");
		selectHeader.setValue(Utils.getResouceString("Select"));
		selectCol.getFacets().put("header", selectHeader);
		
		// Each row has its own one-item radio: its item value is the row's adapter and its value
		// is bound to selectedLanAdapter, so the checked row's adapter becomes the selection. On
		// each click, selectOne in the script unchecks every other adapter radio, so only one
		// stays checked across rows.
		HtmlSelectOneRadio lanAdapterRadio = new HtmlSelectOneRadio();
		lanAdapterRadio.setId(ID_PREFIX + "lanAdapterRadio");
		lanAdapterRadio.setValueBinding("value", 
				context.getApplication().createValueBinding("#{lanAdapterPageBean.selectedLanAdapter}"));
		lanAdapterRadio.setLayout("pageDirection");
		lanAdapterRadio.setOnclick("selectOne(this, event);");
		UISelectItem item = new UISelectItem();
		item.setId(ID_PREFIX +"item");
		item.setItemLabel("");
		item.setValueBinding("itemValue", 
				context.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter}"));
		lanAdapterRadio.getChildren().add(item);
		selectCol.getChildren().add(lanAdapterRadio);
		
		lanAdapterTable.getChildren().add(selectCol);
		
		//column 2 
		UIColumnEx adapterCol = new UIColumnEx();
		adapterCol.setId(ID_PREFIX + "AdapterCol");
		adapterCol.setWidth("30%");
		adapterCol.getAttributes().put("headerValue", "Adapter");
		adapterCol.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter_MACAddress}"));

		HtmlOutputText adapterHeader = new HtmlOutputText();
		adapterHeader.setId(ID_PREFIX + "AdapterHeader");
		adapterHeader.setStyleClass("outputText");
		adapterHeader.setValue(Utils.getResouceString("Adapter"));
		adapterCol.getFacets().put("header", adapterHeader);

		HtmlOutputText adapterOutPutText = new HtmlOutputText();
		adapterOutPutText.setId(ID_PREFIX +"SetupCreateUser_userIdOutPutText");
		adapterOutPutText.setStyleClass("outputText");
		adapterOutPutText.setValueBinding("value", 
				context.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter_MACAddress}"));
		adapterCol.getChildren().add(adapterOutPutText);
		
		lanAdapterTable.getChildren().add(adapterCol);

		//column 3
		UIColumnEx ipAddressCol = new UIColumnEx();
		ipAddressCol.setId(ID_PREFIX + "ipAddressCol");
		ipAddressCol.setWidth("30%");
		ipAddressCol.getAttributes().put("headerValue", "IP address");
		ipAddressCol.setValueBinding("value", 
				context.getApplication().createValueBinding("#{lanAdapterItem.IPAddress}"));
		
		HtmlOutputText ipAddressHeader = new HtmlOutputText();
		ipAddressHeader.setId(ID_PREFIX + "ipAddressHeader");
		ipAddressHeader.setStyleClass("outputText");
		ipAddressHeader.setValue(Utils.getResouceString("IP Address"));
		ipAddressCol.getFacets().put("header", ipAddressHeader);

		HtmlOutputText ipAddressOutputText = new HtmlOutputText();
		ipAddressOutputText.setId(ID_PREFIX + "ipAddressOutputLabel");
		ipAddressOutputText.setStyleClass("outputLabel");
		ipAddressOutputText.setValueBinding("value", 
				context.getApplication().createValueBinding("#{lanAdapterItem.IPAddress}"));
		ipAddressCol.getChildren().add(ipAddressOutputText);
		
		lanAdapterTable.getChildren().add(ipAddressCol);
		
		//column 4 
		UIColumnEx configuredCol = new UIColumnEx();
		configuredCol.setId(ID_PREFIX + "configuredCol");
		configuredCol.setWidth("30%");
		configuredCol.getAttributes().put("headerValue", "Configured this session");
		configuredCol.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterItem.configurestr}"));
		
		HtmlOutputText configuredHeader = new HtmlOutputText();
		configuredHeader.setId(ID_PREFIX + "configuredHeader");
		configuredHeader.setStyleClass("outputText");
		configuredHeader.setValue(Utils.getResouceString("Configured this session"));
		configuredCol.getFacets().put("header", configuredHeader);
		
		HtmlOutputText configuredOutPutText = new HtmlOutputText();
		configuredOutPutText.setId(ID_PREFIX + "roleOutPutText");
		configuredOutPutText.setStyleClass("outputText");
		configuredOutPutText.setValueBinding("value", 
					context.getApplication().createValueBinding("#{lanAdapterItem.configurestr}"));
		configuredCol.getChildren().add(configuredOutPutText);
		
		//add blank space
		HtmlOutputText blankSpace = new HtmlOutputText();
		blankSpace.setId(ID_PREFIX + "_BlankSpace");
		blankSpace.setStyleClass("outputText");
		blankSpace.setEscape(false);
		// Four non-breaking spaces separate the configured text from the clear button; escaping is
		// off so the entities are rendered rather than shown literally.
		blankSpace.setValue("&#160;&#160;&#160;&#160;");
		configuredCol.getChildren().add(blankSpace);
		
		HtmlCommandExButton clearButton = new HtmlCommandExButton();
		clearButton.setId(ID_PREFIX + "_clearButton");
		clearButton.setType("submit");
        clearButton.setValue("Clear Configuration");
        clearButton.setValueBinding("rendered", 
    			context.getApplication().createValueBinding("#{lanAdapterItem.displayClearButton}"));
        // Stores the ValueBinding object for the row's adapter under ADAPTER_ID, not an evaluated
        // adapter value; the bean's clearConfiguration listener receives this button's
        // ActionEvent.
        clearButton.getAttributes().put("ADAPTER_ID",context.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter}") );
        clearButton.setActionListener(
	  			  context.getApplication().createMethodBinding(
	  				"#{lanAdapterPageBean.clearConfiguration}", new Class[] { ActionEvent.class }));

        HtmlBehavior clearBehavior = new HtmlBehavior();
        clearBehavior.setId(ID_PREFIX + "_clearBehavior");
        clearBehavior.setEvent("onclick");
        //Display a confirmation window to ask if the user really wants to clear the configuration or not.
        clearBehavior.setBehaviorAction("confirm;get;stop");
        clearBehavior.setTargetAction("Clear Configuration;" + container.getId());
        clearButton.getChildren().add(clearBehavior);
        
        configuredCol.getChildren().add(clearButton);
        
		lanAdapterTable.getChildren().add(configuredCol);
		
		// Refresh button hidden with display:none, so the user never sees it; its click behaviour
		// re-fetches the container by id.
		HtmlCommandExButton refresh = new HtmlCommandExButton();
		refresh.setId(ID_PREFIX + "_refreshButton");
		refresh.setStyle("display:none;");
		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(ID_PREFIX + "_buttonBehavior");
		behavior.setEvent("onclick");
		behavior.setBehaviorAction("get;stop");
		behavior.setTargetAction(container.getId());
		refresh.getChildren().add(behavior);
		container.getChildren().add(refresh);
		
		// AJAX submit aimed at the container, so a submit refreshes the whole page area.
		HtmlAjaxRefreshSubmit containerSubmit = new HtmlAjaxRefreshSubmit();
		containerSubmit.setId(ID_PREFIX + "_Container_submit");
		containerSubmit.setTarget(container.getId());
		container.getChildren().add(containerSubmit);
		// The script is added last, so the radio inputs rendered before it already exist when its
		// startup loop runs.
		container.getChildren().add(getJavascript());
		
		return container;
	}
	
	/**
	 * The LANAdapterPageBean constants are spliced into the script as JavaScript string literals,
	 * which is how the client tells the two continue-choice radios apart from the adapter radios
	 * by value.
	 */
	private UIScript getJavascript() {
		UIScript javascript = new UIScript();
		javascript.setId(ID_PREFIX + "_getJavascript");
		javascript.getAttributes().put("language", "javascript");
		// On load, every adapter radio is disabled if the decline choice
		// (NOT_SELECT_ANOTHER_ADAPTER) is checked. selectOne checks the clicked adapter radio and
		// unchecks the others. selectAnother enables the adapter radios for SELECT_ANOTHER_ADAPTER
		// and disables them for the decline choice. enableTable sets the state of every radio that
		// is not a continue choice. Each function scans every input in the whole document.
		String script = 
			   "var items = document.getElementsByTagName('input');"
			   + "for(var i = 0; i<items.length; i++){"
			   + "var item = items[i];"
			   + "if(item.type!='radio'){continue;} "
			   + "if(item.value =='"+LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER+"'&& item.checked==true){"
			   + "enableTable(false);"
			   + "break;"
			   + "}"
			   + "}"
			   + "function selectOne(thisObj, event){"
			   + "var items = document.getElementsByTagName('input');"
		       + "for(var i = 0; i < items.length; i++) {"
		       + "var item = items[i]; "
			   + "if(item.type!='radio'){continue;} "
			   + "if(item.value=='"+LANAdapterPageBean.SELECT_ANOTHER_ADAPTER+"' ) {continue;}"
			   + "if(item.value=='"+LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER+"'){continue;}"
			   + "if (item.value==thisObj.value){item.checked=true;}"
			   + "else{item.checked=false;}"
		       + "}"
		       + "}"
		       + "function selectAnother(thisObj, event){"
		       + "var items = document.getElementsByTagName('input');"
		       + "if(thisObj.value=='"+LANAdapterPageBean.SELECT_ANOTHER_ADAPTER+"') {"
		       + "for(var i = 0; i<items.length; i++){"
			   + "var item = items[i];"
			   + "if(item.type!='radio'){continue;} "
			   + "if(item.value=='"+LANAdapterPageBean.SELECT_ANOTHER_ADAPTER+"' || item.value=='"+LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER+"'){continue;} "
			   + "enableTable(true)"
			   + "}"
			   + "}else if(thisObj.value=='"+LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER+"'){"
			   + "enableTable(false);"
			   + "}"
		       + "}"
		       + "function enableTable(enable){"
		       + "var items = document.getElementsByTagName('input');"
		       + "for(var i = 0; i<items.length; i++){"
			   + "var item = items[i];"
			   + "if(item.type!='radio'){continue;} "
			   + "if(item.value=='"+LANAdapterPageBean.SELECT_ANOTHER_ADAPTER+"' || item.value=='"+LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER+"'){continue;} "
			   + "if(enable==true){item.disabled=false;}"
			   + "else{item.disabled=true;}"
			   + "}"
		       + "}";
		   
		javascript.setValue(script);
		return javascript;
	}

	public String getWizardDescription() {
		return Utils.getResouceString("NETWORK_WIZARD_LAN_ADAPTER_DESCRIPTION");
	}

	public String getWizardTOCTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_LAN_ADAPTER_TOC");
	}

	public String getWizardTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_LAN_ADAPTER_TITLE");
	}

	public String getPageName() {
		return "LANAdapter";
	}
	/**
	 * Always reports VALID; arg0 is ignored.
	 */
	public PageStatus validate(boolean arg0) {
		return PageStatus.VALID;
	}
	
	
	/**
	 * Returns true when the radio holds SELECT_ANOTHER_ADAPTER and false for
	 * NOT_SELECT_ANOTHER_ADAPTER. Any other value, including null, returns true, since equals
	 * returns false for a null argument.
	 */
	public boolean isNextSubstep() {
		
		if (LANAdapterPageBean.SELECT_ANOTHER_ADAPTER.equals( lanAdapterPageBean.getRadioButtion()))
			return true;
		else if (LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER.equals(lanAdapterPageBean.getRadioButtion()))
			return false;
		
		return true;
	}
	
	@Override
	public void performPreProcessing(){
		// The bean refreshes its HA status and marks the adapters configured in this session
		// before the base class's preprocessing runs.
		lanAdapterPageBean.checkHAStatus();
		//check configured adapters in this session 
		lanAdapterPageBean.checkConfiguredAdapter();
		super.performPreProcessing();
		UIFacesUtils.clearSubmittedValues(FacesContext.getCurrentInstance().getViewRoot());
	}
	
	/**
	 * Removes the console session attribute, reloads and resets the bean obtained through
	 * getInstance, and hides the continue controls; getPage replaces the session-map entry on its
	 * next call.
	 */
	public void cleanupPage() {
		UsmcUIUtils.removeConsoleSessionAttribute("lanAdapterPageBean");
		LANAdapterPageBean.getInstance().reloadNetworkSetting();
		LANAdapterPageBean.getInstance().resetPageBean();
		lanAdapterPageBean.setShouldShow(false);
	}
	
	  public boolean pageComplete(Object session) {
		  
		  // Messages from an earlier attempt are dropped, so the list reports only this run's
		  // failures.
		  taskMessages.clear();
		  
		  String sourceMethod = "pageComplete";
		  m_logger.entering(sourceClass, "pageComplete", "");
			
		  // The bean's list holds the edited adapters, and NetworkSettings supplies the settings
		  // they are compared against; both getters must return an ArrayList because of these
		  // casts.
		  ArrayList<NetworkInterfaceInformation> ifs = (ArrayList) LANAdapterPageBean.getInstance().getNetworkIfs();
		  ArrayList<NetworkInterfaceInformation> ifsOri = (ArrayList) NetworkSettings.getInstance().getNetworkIfs();
		  boolean status = true;
		  // Adapters with no original of the same name, or not marked configured, are skipped. For
		  // the rest, the three apply steps run in order. Because status is combined with &&, the
		  // first failure stops every later step for this adapter and for all following adapters,
		  // and status stays false.
		  for(int i =0; i < ifs.size(); i++){
			  	NetworkInterfaceInformation netIf = ifs.get(i);
			  	m_logger.logp(Level.INFO, sourceClass, "pageComplete", "netIf is configured?:"+netIf.isConfigured());
			  	NetworkInterfaceInformation netIfOri = getNetworkInformation(netIf.getIfname(),ifsOri);
			  	if(netIfOri != null && netIf.isConfigured()){
			  		status = status && applyPhysicalNicSetting(netIf, netIfOri);
			  		status = status && applyNetworkTypeChange(netIf, netIfOri);
			  		status = status && applyFirewallChange(netIf, netIfOri);
			  	}
		  }
		  
		  // The bean's stored network setting is updated only when every attempted change
		  // succeeded; shouldShow is cleared either way.
		  if(status){
			  lanAdapterPageBean.updateNetworkSetting();
		  }
			
		  lanAdapterPageBean.setShouldShow(false);
		  
		  return status;
	  }
	  
	  /*
	   * The task messages are not cleared here; pageComplete clears them
	   * before a new set of completion messages is added.
	   */
		public List<TaskMessage> getTaskMessages() {
			return taskMessages;
		}
	  
	  /**
	   * Acts only on a hardware appliance; elsewhere it returns true without running anything. It
	   * compares duplex, speed, MTU and auto-negotiation with the original in that order, running
	   * one chnetcfg modify per changed attribute and returning false at the first failure, so
	   * later attributes stay unchanged. For example, speed "1000" against an original "100" runs
	   * --speed '1000'. The current duplex, speed and MTU must be non-null for the equals calls.
	   */
	  private boolean applyPhysicalNicSetting(NetworkInterfaceInformation netIf, NetworkInterfaceInformation netIfOri ){
		  boolean ret = true;
		  
		  boolean isHWAppliance = Utils.isHardwareAppliance();
		  if(isHWAppliance){//only applied to hardware appliance
			  String mediaSpeed = netIf.getMediaSpeed();
			  String mediaSpeed_ori = netIfOri.getMediaSpeed();
			  String mtu = netIf.getMtu();
			  String mtu_ori = netIfOri.getMtu();
			  String duplex = netIf.getDuplex();
			  String duplex_ori = netIfOri.getDuplex();
			  boolean isAutoNegotiate = netIf.isAutoNegotiation();
			  boolean isAutoNegotiate_ori = netIfOri.isAutoNegotiation();
			  
			  m_logger.log(Level.INFO,"duplex setting...ori "+duplex_ori+ " current "+duplex);
			  if(!duplex.equals(duplex_ori)){
				  m_logger.log(Level.INFO,"apply Duplex...");
				  ret = ret && modifyPhysicalNicByType(netIf.getIfname(),"duplex",duplex);
				  if(!ret){
					  return false;
				  }
			  }
			  
			  m_logger.log(Level.INFO,"speed setting...ori "+mediaSpeed_ori+ " current "+mediaSpeed);
			  if(!mediaSpeed.equals(mediaSpeed_ori)){
				  m_logger.log(Level.INFO,"apply media speed...");
				  ret = ret && modifyPhysicalNicByType(netIf.getIfname(),"speed",mediaSpeed);
				  if(!ret){
					  return false;
				  }
			  }
			  
			  m_logger.log(Level.INFO,"mtu setting..."+"ori "+mtu_ori+ " current "+mtu);
			  if(!mtu.equals(mtu_ori)){
				  m_logger.log(Level.INFO,"apply MTU...");
				  ret = ret && modifyPhysicalNicByType(netIf.getIfname(),"mtu",mtu);
				  if(!ret){
					  return false;
				  }
			  }
			  
			  m_logger.log(Level.INFO,"autoNegotiate setting..."+"ori "+isAutoNegotiate_ori+ " current "+isAutoNegotiate);
			  if(isAutoNegotiate != isAutoNegotiate_ori){
				  m_logger.log(Level.INFO,"apply auto-Negotiation...");
				  // The boolean is passed after --auto as the literal text "true" or "false".
				  String value = "true";
				  if(!(isAutoNegotiate)){
					  value = "false";
				  }
				  ret = ret && modifyPhysicalNicByType(netIf.getIfname(),"auto",value);
			  }
		  }

		  
		
		  return ret;
	  }
	  
	  /**
	   * Runs one attribute change through bash -c; for example, ifname eth0, type "mtu" and value
	   * "9000" give " /usr/smrshbin/chnetcfg  -s modify  -i 'eth0' --mtu '9000'". Unlike the other
	   * command helpers, only exit value 0 counts as success here. A null result is logged as -1,
	   * and any failure adds a message naming the type, value and interface.
	   */
	  private boolean modifyPhysicalNicByType(String ifname, String type, String value){
		  boolean ret = true;
		  String [] parms = new String[3];
		  
		  parms[0] = "/bin/bash";
		  parms[1] = "-c";
		  parms[2] = " /usr/smrshbin/chnetcfg  -s modify  -i "+shellQuote(ifname)+" --"+type+" "+ shellQuote(value);
		  
		  for (int index = 0; index < parms.length; index++) {
			  m_logger.log(Level.INFO,"...."+parms[index]);
			  }

		  final CommandResult cmdResult = Utils.runCommand(parms);
		    // Evaluate the return value.
		  if (null == cmdResult || 0 != cmdResult.getExitValue()) {

			  int status;
				if (cmdResult == null) {
					status = -1;
				} else {
					status = cmdResult.getExitValue();
				}
				m_logger.log(Level.INFO,"apply physical nic setting...Failed"+status);
				taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_NIC_ATTRIBUTE_COMPLETE_WITH_ERRORS", new String[] { type,value,ifname })));
			  ret = false;
		  }
		  
		  return ret;
	  }
	  
	  /**
	   * Single-quotes a value for bash -c. Each embedded quote becomes '\'' (close, escaped quote,
	   * reopen), so a'b becomes 'a'\''b' and the shell sees one literal word. A null value becomes
	   * 'null' through String.valueOf.
	   */
	  private static String shellQuote(String value){
		  return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	  }

	  /**
	   * Returns false at once if either side is null. Otherwise, the private flags of the edited
	   * and original adapter select one of four cases, and ret stays true when nothing needed
	   * applying.
	   */
	  private boolean applyNetworkTypeChange(NetworkInterfaceInformation netIf, NetworkInterfaceInformation netIfOri ){
		  boolean ret = true;
		  
		  if(netIf == null || netIfOri == null )
			  return false;
		  
		  m_logger.log(Level.INFO,"ApplyNetworkType Change..."+netIf.getIfname()+ " "+netIfOri.getIfname());
		  // Public to private. If the DHCP server command fails, the original static addresses are
		  // reapplied to the original interface with its original DHCP mode. ret stays false
		  // whatever the rollback returns.
		  if(netIf.isPrivateIf() && !netIfOri.isPrivateIf() ){
			  m_logger.log(Level.INFO,"Current is private, Original is public");
			  ret = setDHCPServerforInterface(netIf);
			  if(!ret){
				  setStaticIPforInterface(netIfOri.getIfname(),getStaticHostAddressStringforInterface(netIfOri),netIfOri);
			  }
		  }else if(!netIf.isPrivateIf() && netIfOri.isPrivateIf()){
			  m_logger.log(Level.INFO,"Current is public, Original is private!");
			  ret = setStaticIPforInterface(netIf.getIfname(),getStaticHostAddressStringforInterface(netIf),netIf);
		  }else if(netIf.isPrivateIf() && netIfOri.isPrivateIf()){
			  // Both sides are private: the DHCP server command runs only if the range start,
			  // range end or server address differ. An original with no range config compares as
			  // empty strings, while the edited adapter must have one. On failure the original
			  // DHCP server settings are sent again and ret stays false.
			  String start = netIf.getDhcpServerRangeConfig().getStart();
			  String start_ori = netIfOri.getDhcpServerRangeConfig() == null? "":netIfOri.getDhcpServerRangeConfig().getStart();
			  String end = netIf.getDhcpServerRangeConfig().getEnd();
			  String end_ori = netIfOri.getDhcpServerRangeConfig() == null? "":netIfOri.getDhcpServerRangeConfig().getEnd();
			  String server_ip = netIf.getIpAddress().getHostAddress();
			  String server_ip_ori = netIfOri.getIpAddress().getHostAddress();
			  if(start.equals(start_ori)&& end.equals(end_ori)&& server_ip.equals(server_ip_ori)){
				  m_logger.log(Level.INFO,"Current is private, Original is private! no change!");  
			  }else{
				  m_logger.log(Level.INFO,"Current is private, Original is private");
				  ret = setDHCPServerforInterface(netIf);
				  if(!ret){
					  setDHCPServerforInterface(netIfOri);
				  }
			  }
		  }else if(!netIf.isPrivateIf() && !netIfOri.isPrivateIf()){
			  m_logger.log(Level.INFO,"Current is public, Original is public!");
			  boolean needApplyIPv4 =false;
			  boolean needApplyIPv6 =false;
			  m_logger.log(Level.INFO, "netIf.isIPV6Address()="+netIf.isIPV6Address());
			  m_logger.log(Level.INFO, "netIf.isIPV6Address()="+netIfOri.isIPV6Address());
			  // As these helpers read isIPV6Address, 1 or 3 means an IPv4 address is present and 2
			  // or 3 means IPv6 addresses are. IPv4 is compared when either side has one, and an
			  // original null address or mask compares as an empty string.
			  if(netIfOri.isIPV6Address() == 1||netIfOri.isIPV6Address() == 3 || netIf.isIPV6Address() == 1||netIf.isIPV6Address() == 3){
				  String ipaddress = netIf.getIpAddress().getHostAddress();
				  String ipaddress_ori = netIfOri.getIpAddress() == null? "":netIfOri.getIpAddress().getHostAddress();
				  String netmask = netIf.getNetworkMask().getHostAddress();
				  String netmask_ori = netIfOri.getNetworkMask() == null? "":netIfOri.getNetworkMask().getHostAddress();
				  if(ipaddress.equals(ipaddress_ori) && netmask.equals(netmask_ori)){
					  m_logger.log(Level.INFO,"Current is public, Original is public! no change!"+ipaddress+" "+ipaddress_ori+" "+netmask+" "+netmask_ori);  
				  }else{
					  needApplyIPv4 = true;
				  }
			  }
			  if(netIfOri.isIPV6Address() == 2||netIfOri.isIPV6Address() == 3 || netIf.isIPV6Address() ==2 || netIf.isIPV6Address() == 3){//ipv6 part
				  ArrayList<InetAddress> ipv6List = netIf.getStaticIPv6Addresses();
				  ArrayList<Integer> prefixLengths = netIf.getStaticPrefixLengths();
				  ArrayList<InetAddress> ipv6OriList = netIfOri.getStaticIPv6Addresses();
				  ArrayList<Integer> prefixLengthsOri = netIfOri.getStaticPrefixLengths();
				  
				  m_logger.log(Level.INFO,"size of the currect IPv6 list="+ipv6List.size());
				  m_logger.log(Level.INFO,"size of the original IPv6 list="+ipv6OriList.size());
				  
				  // IPv6 lists of different sizes count as changed. For equal sizes, every current
				  // address must appear in the original with the same prefix length at its
				  // original index. Example: current [a/64] against original [a/48] is a change,
				  // while [a/64,b/64] against [b/64,a/64] is not.
				  if(ipv6List.size() != ipv6OriList.size()){
					  needApplyIPv6 = true;
				  }else{
					  for(int i=0; i < ipv6List.size(); i ++){
						  InetAddress ipv6 = ipv6List.get(i);
						  if(ipv6OriList.contains(ipv6)){
							  int index = ipv6OriList.indexOf(ipv6);
							  if(!(prefixLengths.get(i).equals(prefixLengthsOri.get(index)))){
								  needApplyIPv6 = true;
								  break;
							  }
						  }else{
							  needApplyIPv6 = true;
							  break;
						  }
					  }
				  }
				  
			  }
			  // Any address change reapplies the full static list with the current DHCP mode. With
			  // no address change, a differing DHCP mode alone, say "4" against "none", still runs
			  // the same command.
			  if(needApplyIPv4 || needApplyIPv6){
				  ret = setStaticIPforInterface(netIf.getIfname(),getStaticHostAddressStringforInterface(netIf),netIf);
			  }else{
				  if(!(getdhcptype(netIf).equals(getdhcptype(netIfOri)))){
					  ret = setStaticIPforInterface(netIf.getIfname(),getStaticHostAddressStringforInterface(netIf),netIf);
				  }
			  }
			  
		  }
		  
		  
		  return ret;
	  }
	  
	  /**
	   * Acts only on a private adapter; for a public one it runs nothing and returns true. It
	   * sends the server address plus the DHCP range start, end and netmask in one modify command.
	   * Exit values 0 and 4 both count as success; any other value or a null result records a
	   * message and returns false.
	   */
	  private boolean setDHCPServerforInterface(NetworkInterfaceInformation netIf){
		  boolean ret = true;
			  if(netIf.isPrivateIf()){
				  m_logger.log(Level.INFO,"Current is private, Original is private!");
				  
				  String [] parms = new String[3];
				  
				  parms[0] = "/bin/bash";
				  parms[1] = "-c";
				  parms[2] = " /usr/smrshbin/chnetcfg  -s modify  -i "+shellQuote(netIf.getIfname())+" -a "+
				  shellQuote(netIf.getIpAddress().getHostAddress())+ " --start-ip-address "+shellQuote(netIf.getDhcpServerRangeConfig().getStart())
				  					+ " --end-ip-address "+shellQuote(netIf.getDhcpServerRangeConfig().getEnd()) +" --netmask "
				  					+ shellQuote(netIf.getDhcpServerRangeConfig().getMask());
				  m_logger.log(Level.INFO, "update the ip address start-ip end-ip and netmask");	
				  
				  for (int index = 0; index < parms.length; index++) {
					  m_logger.log(Level.INFO,"...."+parms[index]);
					  }
	
				  final CommandResult cmdResult = Utils.runCommand(parms);
				    // Evaluate the return value.
				  if(null == cmdResult || (0 != cmdResult.getExitValue() && (4 != cmdResult.getExitValue()))){
						 int status;
						if (cmdResult == null) {
							status = -1;
						} else {
							status = cmdResult.getExitValue();
						}
						m_logger.log(Level.INFO,"apply DHCP server...Failed(2)"+status);
						taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_DHCP_SERVER_COMPLETE_WITH_ERRORS", new String[] { netIf.getIfname() })));
					  	ret = false;
				  }
			  }
		  m_logger.log(Level.INFO, "setDHCPServerforInterface return value::"+ret);  
		  return ret;
	  }
	  
	  /**
	   * Sets the address list and DHCP client mode of ifname. info supplies only the mode, through
	   * getdhcptype, whose fixed values are appended unquoted. Exit 0 or 4 succeeds; any other
	   * outcome adds a message naming the interface.
	   */
	  private boolean setStaticIPforInterface(String ifname, String hostString, NetworkInterfaceInformation info){
		  boolean ret = true;
		  String [] parms = new String[3];
		  
		  parms[0] = "/bin/bash";
		  parms[1] = "-c";
		  parms[2] = " /usr/smrshbin/chnetcfg  -s modify  -i "+shellQuote(ifname)+" -a "+shellQuote(hostString)+" --dhcp-client "+ getdhcptype(info);
		  
		  for (int index = 0; index < parms.length; index++) {
			  m_logger.log(Level.INFO,"...."+parms[index]);
			  }

		  final CommandResult cmdResult = Utils.runCommand(parms);
		    // Evaluate the return value.
		  if(null == cmdResult || (0 != cmdResult.getExitValue() && (4 != cmdResult.getExitValue()))){

			  int status;
			if (cmdResult == null) {
				status = -1;
			} else {
				status = cmdResult.getExitValue();
			}
			m_logger.log(Level.INFO,"apply static ip...Failed"+status);
				taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_STATIC_IP_COMPLETE_WITH_ERRORS", new String[] { ifname })));
				ret = false;
		  }
		  
		  return ret;
	  }
	  
	  private String getStaticHostAddressStringforInterface(NetworkInterfaceInformation netIf){
				String sourceMethod = "getStaticHostAddressStringforInterface";
				m_logger.entering(sourceClass, "getStaticHostAddressStringforInterface", "entering to the getStaticHostAddressStringforInterface");
				
				String  hostList = "";
				int indicate = netIf.isIPV6Address();
				m_logger.logp(Level.INFO,sourceClass, "getStaticHostAddressStringforInterface","the indicate :"+indicate);
				if(indicate == 0){
					hostList ="0.0.0.0";
				}
				if(indicate == 1){
					//only the ipv4 address
					hostList=getStaticIPv4HostStringforInterface(netIf);
				}
				if(indicate == 2){
					//only the ipv6 addresses
					hostList=getStaticIPv6HostStringforInterface(netIf);
				}
				if(indicate == 3){
					//the ipv4 address followed by the ipv6 addresses
					hostList=getStaticIPv4HostStringforInterface(netIf)+","+getStaticIPv6HostStringforInterface(netIf);
				}
				if(netIf.isDhcpClient() || netIf.isDhcpv6Client()){
					  hostList = "none";
				  }
				  if(m_logger.isLoggable(Level.INFO)){
					  m_logger.logp(Level.INFO,sourceClass, "getStaticHostAddressStringforInterface","the host list:"+hostList);
					}
		  m_logger.exiting(sourceClass, "getStaticHostAddressStringforInterface");
		  return hostList;
	  }
	  private String getStaticIPv4HostStringforInterface(NetworkInterfaceInformation netIf){
		  String sourceMethod = "getStaticIPv4HostStringforInterface";
		   String hostList = "";
		   if(netIf.isIPV6Address() == 1 || netIf.isIPV6Address() == 3){
				hostList = netIf.getIpAddress().getHostAddress() +"/"+ netIf.getNetworkMask().getHostAddress();
			}
		  m_logger.logp(Level.INFO,sourceClass, "getStaticIPv4HostStringforInterface","IPv4 host list :"+ hostList);
		  return hostList;
	  }
	  /**
	   * Maps the two DHCP client flags to the --dhcp-client argument: both give "all", IPv4 only
	   * "4", IPv6 only "6" and neither "none". applyNetworkTypeChange also compares these values
	   * between the edited and original adapter.
	   */
	  private String getdhcptype(NetworkInterfaceInformation info){
		  if(info.isDhcpClient()&&info.isDhcpv6Client()){
			  return DHCP6and4;
		  }else if(info.isDhcpClient()){
			  return DHCP4;
		  }else if(info.isDhcpv6Client()){
			  return DHCP6;
		  }else{
			  return STATIC_IP;
		  }
	  }
	  /**
	   * Pairs each static IPv6 address with the prefix length at the same index, comma-separated
	   * with no trailing comma, e.g. "2001:db8::1/64,2001:db8::2/80". A null address list yields
	   * "", and the prefix list must be at least as long as the address list.
	   */
	  private String getStaticIPv6HostStringforInterface(NetworkInterfaceInformation netIf){
		  String sourceMethod = "getStaticIPv6HostStringforInterface";
		  String hostList = "";
		  if(netIf.isIPV6Address() == 2 || netIf.isIPV6Address() ==3){
				ArrayList<InetAddress> ipv6List = netIf.getStaticIPv6Addresses();
				ArrayList<Integer> prefixLengths = netIf.getStaticPrefixLengths();
				for(int i=0; ipv6List!=null&& i<ipv6List.size(); i ++){
					hostList += ipv6List.get(i).getHostAddress() + "/" + prefixLengths.get(i);
					if (i < (ipv6List.size() - 1)) {
						hostList += ",";
					}
				}
			}
		  m_logger.logp(Level.INFO,sourceClass, "getStaticIPv6HostStringforInterface","IPv6 host list:"+hostList);
		  return hostList;
	  }
	  
	  /**
	   * Indexes the original rules by application id, then acts on each edited rule that has an
	   * original whose allow status differs, or whose status is 2 on both sides. An edited rule
	   * with no original is only reported on standard output. Results are combined with &&, so no
	   * command runs after the first failure. Returns false if either adapter is null.
	   */
	  private boolean applyFirewallChange(NetworkInterfaceInformation netIf, NetworkInterfaceInformation netIfOri){
		  boolean ret = true;
		  
		  
		  if(netIf == null || netIfOri == null)
			  return false;
		  
		   ArrayList<FirewallRule> rules = (ArrayList) netIf.getFirewallRules();
		   ArrayList<FirewallRule> rules_ori = (ArrayList) netIfOri.getFirewallRules();
		   HashMap<String, FirewallRule> rulesOriMap = new HashMap<String, FirewallRule>();
		   for(int i=0; rules_ori!=null&& i<rules_ori.size(); i ++){
			   FirewallRule rule = rules_ori.get(i);
			   rulesOriMap.put(rule.getApplicationID(), rule);
		   }
		   for(int i=0;rules!=null&& i<rules.size(); i++){
			   FirewallRule rule = rules.get(i);
			   FirewallRule ruleOri = rulesOriMap.get(rule.getApplicationID());
			   if(ruleOri == null){
				   System.out.println("original firewall rule is null....");
			   }else{
				   if(rule.getAllowStatus()!=ruleOri.getAllowStatus()){
					   String appID = rule.getApplicationID();
					   // An id containing a dot is cut at ".name", so "ssh.name" becomes "ssh";
					   // chnetcfg receives the cut form as --app-name.
					   if(appID.indexOf(".") !=-1){
							appID = appID.substring(0, appID.indexOf(".name"));
					   }
					   // Status 2 is the per-host form, as operationOnFirewallRuleByIP checks. A
					   // new status 0 removes the original rule by host list if it was 2,
					   // otherwise by application. Status 1 first removes the original host
					   // entries if it was 2, then adds the rule by application. Status 2 removes
					   // the application rule if it was 1, then adds one entry per allowed host.
					   // Any other new status runs nothing.
					   switch(rule.getAllowStatus()){
					   		case 0: if(ruleOri.getAllowStatus() == 2){//cancel ip rules
					   					ret = ret && removeFirewallRuleByIP(appID,netIf.getIfname(),ruleOri);
					   				}else{
					   					ret = ret && removeFirewallRuleByApplication(appID,netIf.getIfname());
					   				}
								break;
					   		case 1: if(ruleOri.getAllowStatus() == 2){
					   					ret = ret && removeFirewallRuleByIP(appID,netIf.getIfname(),ruleOri);
					   				}
					   				ret = ret && addFirewallRuleByApplication(appID,netIf.getIfname());
						   		break;
					   		case 2: if(ruleOri.getAllowStatus()== 1){
					   				ret = ret && removeFirewallRuleByApplication(appID,netIf.getIfname());
					   				}
					   				ret = ret && addFirewallRuleByIP(appID,netIf.getIfname(),rule);
						   		break;
					   }
				   }else{
					   //check whether the ip list is changed.
					   if(rule.getAllowStatus() == 2){
						   // With status 2 on both sides, only the differences between the two
						   // host lists are applied.
						   List hostList = rule.getAllowedHostList();
						   List hostListOri = ruleOri.getAllowedHostList();
						   
						   String appID = rule.getApplicationID();
						   if(appID.indexOf(".") !=-1){
								appID = appID.substring(0, appID.indexOf(".name"));
						   }
						   ret = ret && conbineFirewallRuleByHostInfoList(hostList,hostListOri,netIf.getIfname(),appID);
						   
					   }
				   }
			   }
		   }
		  
		  return ret;
	  }
	  
	  private boolean removeFirewallRuleByApplication(String appID, String ifname){
		  return operationFirewallRuleByApplication(appID,ifname, "remove");
	  }
	  
	  private boolean addFirewallRuleByApplication(String appID, String ifname){
		  return operationFirewallRuleByApplication(appID,ifname, "add");
	  }
	  
	  /**
	   * Adds or removes an application rule on the interface, e.g. " /usr/smrshbin/chnetcfg  -s
	   * add --app-name 'ssh' -i 'eth0'". Exit 0 or 4 succeeds; otherwise a message names the
	   * operation, application and interface.
	   */
	  private boolean operationFirewallRuleByApplication(String appID, String ifname, String operation){
		  boolean ret = true;
		  String [] parms = new String[3];
		  
		  parms[0] = "/bin/bash";
		  parms[1] = "-c";
		  parms[2] = " /usr/smrshbin/chnetcfg  -s "+operation+" --app-name "+shellQuote(appID)+" -i "+shellQuote(ifname);
		  
		  for (int index = 0; index < parms.length; index++) {
			  System.out.println("...."+parms[index]);
			  }

		  final CommandResult cmdResult = Utils.runCommand(parms);
		    // Evaluate the return value.
		  if(null == cmdResult || (0 != cmdResult.getExitValue() && (4 != cmdResult.getExitValue()))){

			  int status;
			if (cmdResult == null) {
				status = -1;
			} else {
				status = cmdResult.getExitValue();
			}
			System.out.println("firewall rule applied...Failed"+status);
				taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_FIREWALL_RULE_BYAPP_COMPLETE_WITH_ERRORS", new String[] { operation, appID, ifname })));
				ret = false;
		  }
		  
		  return ret;
	  }
	  
	  private boolean removeFirewallRuleByIP(String appID, String ifname, FirewallRule rule){
		  return operationOnFirewallRuleByIP(appID,ifname, "remove",rule);
	  }
	  
	  private boolean addFirewallRuleByIP(String appID, String ifname, FirewallRule rule){
		  return operationOnFirewallRuleByIP(appID,ifname, "add",rule);
	  }
	  
	  /**
	   * Only a rule whose status is 2 has its host list applied; for any other rule it returns
	   * true without running anything.
	   */
	  private boolean operationOnFirewallRuleByIP(String appID, String ifname, String operation, FirewallRule rule){
		  boolean ret= true;
		  if(rule.getAllowStatus() == 2){//IP
				  List hostList = rule.getAllowedHostList();
				  ret = operationOnFirewallRuleByHostList(appID, ifname, operation, hostList);
		  	}
		  return ret;
	  }
	  /**
	   * Applies the operation host by host. After a failure, && skips the remaining hosts and
	   * false is returned; an empty list returns true.
	   */
	  private boolean operationOnFirewallRuleByHostList(String appID, String ifname,String operation, List hostList){
		  boolean ret= true;
		  for(int j=0; j < hostList.size(); j++){
				HostInfo hostinfo = (HostInfo) hostList.get(j);
				ret = ret && operationOnFirewallRuleByHost( appID,  ifname, operation, hostinfo);
		  	}
		  return ret;
	  }
	  /**
	   * Kind 1 appends the IPv4 address and its netmask; kind 2 appends the IPv6 address and its
	   * prefix length, still passed as --netmask. Any other kind appends no address arguments, so
	   * the command names only the application and interface, and a failure message reports an
	   * empty host.
	   */
	  private boolean operationOnFirewallRuleByHost(String appID, String ifname,String operation, HostInfo hostinfo){
		    boolean ret= true;
  			String [] parms = new String[3];
			  parms[0] = "/bin/bash";
			  parms[1] = "-c";
				String hostAddress;
				String hostIP;
				String netMask;
				String parmsTemp = " /usr/smrshbin/chnetcfg  -s "+operation+" --app-name "+shellQuote(appID)+" -i "+shellQuote(ifname);
				if(hostinfo.getIPv4orIPv6() == 1){
					hostAddress = hostinfo.getIPAddress();
					hostIP = " -a "+shellQuote(hostinfo.getIPAddress());
					netMask = " --netmask "+shellQuote(String.valueOf(hostinfo.getNetmask()));
				}else if(hostinfo.getIPv4orIPv6() == 2){
					hostAddress = hostinfo.getIPv6Address();
					hostIP = " -a "+shellQuote(hostinfo.getIPv6Address());
					netMask = " --netmask "+shellQuote(String.valueOf(hostinfo.getIPv6PrefixLength()));
				}else{
					hostAddress = "";
					hostIP = "";
					netMask = "";
				}
				
				parms[2] = parmsTemp+hostIP+netMask;
			  
			  System.out.println("firewall rule was allowed by ip, need to be "+ operation+" one by one:");
			  
			  for (int index = 0; index < parms.length; index++) {
				  System.out.println("...."+parms[index]);
				  }

			  final CommandResult cmdResult = Utils.runCommand(parms);
			    // Evaluate the return value.
			  if(null == cmdResult || (0 != cmdResult.getExitValue() && (4 != cmdResult.getExitValue()))){

				  int status;
				if (cmdResult == null) {
					status = -1;
				} else {
					status = cmdResult.getExitValue();
				}
				System.out.println("firewall rule applied...Failed"+status);
					taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_FIREWALL_RULE_BYHOST_COMPLETE_WITH_ERRORS", new String[] { operation,hostAddress,appID,ifname })));
					ret = false;
			  }
			  return ret;
	  }
	  
	  /**
	   * Adds each current host missing from the original list, then removes each original host
	   * missing from the current list; List.contains decides this, so HostInfo equality matters.
	   * Example: current [A, B] against original [B, C] adds A and removes C, leaving B alone.
	   * netIf here is the interface name.
	   */
	  private boolean conbineFirewallRuleByHostInfoList(List hostList, List hostListOri, String netIf, String appID){
		  System.out.println("conbineFirewallRuleByHostInfoList..."+netIf+" "+appID);
		      boolean ret= true;
		      for(int j=0; j < hostList.size(); j++){
					HostInfo hostinfo = (HostInfo) hostList.get(j);
					System.out.println("currently allowed host:"+hostinfo);
					if(!hostListOri.contains(hostinfo)){
						ret = ret && operationOnFirewallRuleByHost(appID,netIf,"add",hostinfo);
					}
			  }
			  for(int j=0; j < hostListOri.size(); j++){
					HostInfo hostinfoOri = (HostInfo) hostListOri.get(j);
					System.out.println("originally allowed host:"+hostinfoOri);
					if(!hostList.contains(hostinfoOri)){
						ret = ret && operationOnFirewallRuleByHost(appID,netIf,"remove",hostinfoOri);
					}
			  }
		  return ret;
	  }
	  /**
	   * Linear search by interface name that returns the first match, or null when the list is
	   * null or has no such name; pageComplete skips adapters for which it returns null.
	   */
	  private NetworkInterfaceInformation getNetworkInformation(String netIfName, ArrayList<NetworkInterfaceInformation> ifsOri){
		  NetworkInterfaceInformation netIf = null;
		  for (int i = 0; (ifsOri!=null)&&(i < ifsOri.size()); i++) {
			  if(ifsOri.get(i).getIfname().equals(netIfName)){
				  netIf = ifsOri.get(i);
				  break;
			  }
		  }
		  return netIf;
	  }
	  
	  /**
		 * This method generates the UI components for configure change page summary.
		 * @returns The UIComponent containing the configure change page summary.
		 */
		@Override
		public UIComponent getSummaryContent() {

			/*
			 * Add a panel to hold all of the components for the summary
			 */
			HtmlPanelBox container = new HtmlPanelBox();
			container.setId(ID_PREFIX + "ConfigureLanAdpaterContainer");
			container.setLayout("pageDirection");
			
			HtmlOutputLabel all_label = new HtmlOutputLabel();
			all_label.setId(ID_PREFIX + "all_label");
			// The summary text comes from the bean's showtring property, evaluated when the
			// summary renders.
			all_label.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterPageBean.showtring}"));
			container.getChildren().add(all_label);
		
			return container;
		}

	
	/**
	 * This method generates the summary message for this page.
	 * @return the summary message string.
	 */
	@Override
	public String getSummaryMessage() {
		
		return Utils.getResouceString("LAN_ADAPTER_CONFIGURATION_SUMMARY");
	
	}
	  
}
