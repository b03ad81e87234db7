/*
 * Holds one shared, session-independent model of the LAN adapters for a network configuration
 * wizard page. load() copies the current interfaces and network info from NetworkSettings, then
 * builds one display item per adapter for the table data model. It also picks a default selected
 * adapter and checks whether a high-availability status script forbids network changes. Page
 * actions then change the working copies: checkConfiguredAdapter moves the selection,
 * clearConfiguration restores one adapter from its initial settings, and getShowtring renders
 * configured adapters as an HTML table. updateNetworkSetting writes the working copies back to
 * NetworkSettings.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.model.FactoryListEnhancedDataModel;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.network.NetworkInfo;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;

@Copyright("""


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor.


""")
public class LANAdapterPageBean {
    
	final Logger m_logger = Activator.getLogger();
	
    private static final String sourceClass = LANAdapterPageBean.class.getName();
    /**
     * Single instance created lazily by getInstance; being static, its state is shared by every
     * caller in the JVM rather than per user session.
     */
    private static LANAdapterPageBean instance = null;
    
    private boolean shouldShow = false;
    /**
     * Holds the value chosen from continueList, one of SELECT_ANOTHER_ADAPTER or
     * NOT_SELECT_ANOTHER_ADAPTER, or empty after resetPageBean.
     */
    private String radioButtion;
    private List<SelectItem> continueList = new ArrayList<SelectItem>();
    /**
     * Working clones of the adapters; edits here do not reach NetworkSettings until
     * updateNetworkSetting is called.
     */
    private ArrayList<NetworkInterfaceInformation> lanAdaptersList = new ArrayList<NetworkInterfaceInformation> ();
    private NetworkInfo networkInfo;
    /**
     * Interface name of the adapter the wizard is working on; load only fills it when it is still
     * null, so a reload keeps the earlier choice.
     */
    private String selectedLanAdapter;
    
    
    private String showtring="";
    private EnhancedDataModel lanAdatperDataModel;
    /**
     * Display rows, one per entry of lanAdaptersList and in the same order; the data model wraps
     * this exact list instance, so load refills it with clear and add instead of replacing it.
     */
    private List<LANAdapterItemBean> lanAdapterItemBeans = new ArrayList<LANAdapterItemBean>();
    
    public static  String SELECT_ANOTHER_ADAPTER = "Select_Another_Adapter";
    public static  String NOT_SELECT_ANOTHER_ADAPTER = "Not_Select_Another_Adapter";
    
    /**
     * Stays false until checkHAStatus decides otherwise; load calls it on every reload.
     */
    private boolean isNetworkAllowedChange = false;
    
    /**
     * load runs first so the item list is filled before the data model wraps it, and the two radio
     * choices are built from localized resource strings.
     */
    private LANAdapterPageBean(){
    	load();
    	lanAdatperDataModel = FactoryListEnhancedDataModel.getEnhancedDataModel(new ListDataModel());
    	
		lanAdatperDataModel.setWrappedData(lanAdapterItemBeans);
    	continueList.add(new SelectItem(NOT_SELECT_ANOTHER_ADAPTER, Utils.getResouceString("CONTINUE_WIZARD")));
    	continueList.add(new SelectItem(SELECT_ANOTHER_ADAPTER, Utils.getResouceString("SELECT_ANOTHER_ADAPTER")));
    }
	
    public static LANAdapterPageBean getInstance() {
		if (instance == null) {
			instance = new LANAdapterPageBean();
			return instance;
		} else {
			return instance;
		}
	}
    
    
    public boolean isNetworkAllowedChange() {
		return isNetworkAllowedChange;
	}

	public void setNetworkAllowedChange(boolean isNetworkAllowedChange) {
		this.isNetworkAllowedChange = isNetworkAllowedChange;
	}
    
    public boolean isShouldShow() {
    	
  
    	return shouldShow;
    	
    }

	public void setShouldShow(boolean shouldShow) {
		this.shouldShow = shouldShow;
    	
    }
	
    public String getRadioButtion() {
    	return radioButtion;
    }

	public void setRadioButtion(String radioButtion) {
		this.radioButtion = radioButtion;
	}
		
	public List<NetworkInterfaceInformation> getNetworkIfs() {
		
		return lanAdaptersList;
	}
	
	public NetworkInfo getNetworkInfo() {
		return networkInfo;
	}

	public void load() {
		lanAdaptersList.clear();
		ArrayList<NetworkInterfaceInformation> currentLanAdapterSetting =  (ArrayList<NetworkInterfaceInformation>) NetworkSettings.getInstance().getNetworkIfs();
		
		for(int i=0;i<currentLanAdapterSetting.size();i++){
			lanAdaptersList.add((NetworkInterfaceInformation)currentLanAdapterSetting.get(i).clone());
		}
		
		
		networkInfo = (NetworkInfo) NetworkSettings.getInstance().getNetworkInfo().clone();
		
		lanAdapterItemBeans.clear();
		m_logger.log(Level.INFO, "load.....adapter size:"+lanAdaptersList.size());
		for(int i=0;i<lanAdaptersList.size();i++){
			NetworkInterfaceInformation nif = lanAdaptersList.get(i);
			m_logger.log(Level.INFO, "load.....adapter network interface name:"+nif.getIfname());
			if(selectedLanAdapter == null){
				selectedLanAdapter = nif.getIfname();
			}
			m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> Interface name:"+nif.getIfname());
			m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> isIPV6Address:"+nif.isIPV6Address());
			m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> getIpAddress:"+nif.getIpAddress().getHostAddress());
			m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> isDhcpClient:"+nif.isDhcpClient());
			m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> isDhcpv6Client:"+nif.isDhcpv6Client());
			m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> isDhcpServer:"+nif.isDhcpServer());
			
			LANAdapterItemBean lanAdapterItem = new LANAdapterItemBean();
			if(nif.isIPV6Address()==1 && "0.0.0.0".equals(nif.getIpAddress().getHostAddress()) && !nif.isDhcpClient() && !nif.isDhcpv6Client() && !nif.isDhcpServer()){
				lanAdapterItem.setAllowedToClear(true);
			}else{
				lanAdapterItem.setAllowedToClear(false);
			}
			m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> is alllow to clear:"+lanAdapterItem.isAllowedToClear());
			
			// address types 1 and 3 carry an IPv4 address, 2 and 3 IPv6 addresses
			if(nif.isIPV6Address()==1||nif.isIPV6Address()==3){
				lanAdapterItem.appendIPAddress(nif.getIpAddress().getHostAddress());
			}else if(nif.isDhcpClient()){
				lanAdapterItem.appendIPAddress("DHCPv4 client");
			}
			
			if(nif.isIPV6Address()==2||nif.isIPV6Address()==3){
				ArrayList<InetAddress> ipv6List = nif.getStaticIPv6Addresses();
				for(int j=0;j<ipv6List.size();j++){
					lanAdapterItem.appendIPAddress(ipv6List.get(j).getHostAddress());
				}
			}else if(nif.isDhcpv6Client()){
				lanAdapterItem.appendIPAddress("DHCPv6 client");
			}
			
			lanAdapterItem.setLanAdapter(nif.getIfname());
			lanAdapterItem.setLanAdapter_MACAddress(nif.getIfname() + " "+ nif.getMacAddress());
			lanAdapterItem.setConfigured(false);
			
			lanAdapterItemBeans.add(lanAdapterItem);
		}
		checkHAStatus();
	}
	
	/**
	 * Only asks NetworkSettings to reload its own data; this bean's copies stay stale until load
	 * or resetPageBean runs.
	 */
	public void reloadNetworkSetting(){
		NetworkSettings.getInstance().reloadNetworkSetting();
	}
	
	/**
	 * Selects the first row not yet configured. If every row is configured, it moves to the row
	 * after the current selection and wraps around: with eth0, eth1 and eth2 all configured, eth0
	 * becomes eth1 and eth2 becomes eth0. If the current name is not found, the selection stays
	 * unchanged.
	 */
	public void checkConfiguredAdapter(){
		boolean isFoundUnconfigured = false;
		for(int i=0;i<lanAdapterItemBeans.size();i++){
			LANAdapterItemBean bean = lanAdapterItemBeans.get(i);
			if(!bean.isConfigured()){
				selectedLanAdapter = bean.getLanAdapter();
				isFoundUnconfigured = true;
				break;
			}
		}
		
		if(!isFoundUnconfigured){
			boolean isAfterCurrentAdapter = false;
			for(int i=0;i<lanAdapterItemBeans.size();i++){
				LANAdapterItemBean bean = lanAdapterItemBeans.get(i);
				if(isAfterCurrentAdapter){
					selectedLanAdapter = bean.getLanAdapter();
					isAfterCurrentAdapter = false;
					break;
				}
				if(bean.getLanAdapter().equals(selectedLanAdapter)){
					isAfterCurrentAdapter = true;
					if(i==lanAdapterItemBeans.size()-1){
						selectedLanAdapter = lanAdapterItemBeans.get(0).getLanAdapter();
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Without the status script, changes are allowed. With it, exit status 0 or 3 blocks them and
	 * any other status allows them. A null result from runCommand leaves the previous value
	 * untouched.
	 */
	public void checkHAStatus(){
		
		String filename = "/opt/ibm/director/vmi/scripts/execWithPrivilege/smhapstatus.sh";
		File file = new File(filename);
		if(!file.exists()){
			isNetworkAllowedChange =true; 
		}else{
			
			String parms[] = new String[1];
			parms[0] = filename;
			CommandResult cmdResult = Utils.runCommand(parms);
			if(cmdResult != null){
				int status = cmdResult.getExitValue();
				System.out.println("checkHAStatus...."+status);
				// exit status 0 or 3 from the HA status script blocks network changes
				if(status==0 || status==3){
					isNetworkAllowedChange = false;
				}
				else{
					isNetworkAllowedChange =true;
				}
			}
		}
	}

	public String getSelectedLanAdapter() {
		return selectedLanAdapter;
	}

	/**
	 * Null or empty values are ignored, so a form post with no selection keeps the previous
	 * adapter.
	 */
	public void setSelectedLanAdapter(String selectedLanAdapter) {
		if(selectedLanAdapter != null && !selectedLanAdapter.equals(""))
			this.selectedLanAdapter = selectedLanAdapter;
	}
	
	/**
	 * Returns the "name MAC" label of the selected row, or an empty string when no row matches.
	 * selectedLanAdapter must be non-null, which load ensures whenever at least one adapter
	 * exists.
	 */
	public String getSelectedLanAdatperAndMAC(){
		for(int i=0;i<lanAdapterItemBeans.size();i++){
			LANAdapterItemBean bean = lanAdapterItemBeans.get(i);
			if(selectedLanAdapter.equals(bean.getLanAdapter())){
				return bean.getLanAdapter_MACAddress();
			}
		}
		
		return "";
	}

	public EnhancedDataModel getLanAdatperDataModel() {
		return lanAdatperDataModel;
	}

	public void setLanAdatperDataModel(EnhancedDataModel lanAdatperDataModel) {
		this.lanAdatperDataModel = lanAdatperDataModel;
	}

	public List<SelectItem> getContinueList() {
		return continueList;
	}

	public void setContinueList(List<SelectItem> continueList) {
		this.continueList = continueList;
	}

	/**
	 * True only when a row with this exact interface name exists and is marked configured; unknown
	 * names give false.
	 */
	boolean is_interface_configured(String name) {
		for ( int i = 0; i < lanAdapterItemBeans.size(); i++ ) {
			LANAdapterItemBean item = lanAdapterItemBeans.get(i);
			if ( name.equals(item.getLanAdapter()) && item.isConfigured() ) {
				return true;
			}
		}
		return false;
		}
	
	/**
	 * Builds the summary table from lanAdaptersList, skipping every adapter whose row is not
	 * configured. Standard adapters show DHCP or static IPv4 details and then DHCPv6 or static
	 * IPv6 details; private adapters, which act as DHCP servers, show their address, mask and DHCP
	 * range and subnet. The result always contains at least the table tags.
	 */
	public String getShowtring() {
		showtring = "Can't get information";
		StringBuffer buffer = new StringBuffer();
		buffer.append("<table>");
		for(int i = 0; i < lanAdaptersList.size(); i++){
			NetworkInterfaceInformation nif = lanAdaptersList.get(i);
			if ( is_interface_configured(nif.getIfname()) ) {
			buffer.append("<tr>");
			buffer.append("<td>  </td>");
			buffer.append("<td>  </td> ");
			buffer.append("</tr>");
			buffer.append("<tr>");
			buffer.append("<td>" + Utils.getResouceString("LAN_INTERFACE_LABEL") + "</td>");
			buffer.append("<td>"  + nif.getIfname() + " " + nif.getMacAddress() + " " + "</td> ");
			buffer.append("</tr>");
			buffer.append("<tr>");
			buffer.append("<td>" + Utils.getResouceString("LAN_NETWORK_TYPE_LABEL") + "</td>");
			buffer.append("<td>" + (nif.isPrivateIf() ? Utils.getResouceString("LAN_ENABLE_DHCP_SERVER_LABEL"):Utils.getResouceString("LAN_STANDARD_LABEL")) + " </td> ");
			buffer.append("</tr>");
			
			if (!nif.isPrivateIf()){
			
				buffer.append("<tr>");
				if (nif.isDhcpClient()){
					
					buffer.append("<td>" + Utils.getResouceString("LAN_IP_LABEL") + "</td>");
					buffer.append("<td>dhcp</td>");
					buffer.append("</tr>");
				}
				else {
					
					// Loopback and empty addresses are left out, but the row is still closed so
					// the table stays balanced.
					if(!"127.0.0.1".equals(nif.getIpAddress().getHostAddress()) && !"".equals(nif.getIpAddress().getHostAddress())){
						buffer.append("<td>" + Utils.getResouceString("LAN_IP_LABEL") + "</td>");
						buffer.append("<td>" + nif.getIpAddress().getHostAddress() + "</td>");
					}
					buffer.append("</tr>");
					
					if (!nif.getNetworkMask().getHostAddress().equals("127.0.0.1")){
					
						buffer.append("<tr>");
						buffer.append("<td>" + Utils.getResouceString("LAN_NETWORK_MASK_LABEL") + "</td>");
						buffer.append("<td>" + nif.getNetworkMask().getHostAddress() + " " + "</td> ");
						buffer.append("</tr>");
					}
				}
				// check here for IPv6
				if (nif.isDhcpv6Client())
				{
					buffer.append("<tr>");
					buffer.append("<td>" + Utils.getResouceString("LAN_IP_V6_TYPE_LABEL") + "</td>");
					buffer.append("<td>" + "dhcp6" + " " + "</td> ");
					buffer.append("</tr>");
				}
				else
				{
					int listSize = nif.getStaticIPv6Addresses().size(); 

					if(listSize > 0){
						// Walks the static IPv6 list from last to first and labels only the first
						// printed row. With addresses A and B, the rows are "label B/prefix" and
						// then "blank A/prefix". The prefix lengths list is read at the same
						// index, so it must be at least as long as the address list.
						for (int num = nif.getStaticIPv6Addresses().size(); num > 0; num--) {
							buffer.append("<tr>");
							if(listSize==num){
								buffer.append("<td>" + Utils.getResouceString("LAN_STATIC_IP_V6_LABEL") + "</td>");
							}else{
								buffer.append("<td>" + " " + "</td>");
							}
							buffer.append("<td>" + nif.getStaticIPv6Addresses().get(num - 1).getHostAddress()
											+ "/" + nif.getStaticPrefixLengths().get(num - 1) + "</td>");
							buffer.append("</tr>");
						}
					}
				}
			}
			else{
				buffer.append("<tr>");
				buffer.append("<td>" + Utils.getResouceString("LAN_IP_LABEL") + "</td>");
				buffer.append("<td>" + nif.getIpAddress().getHostAddress() + " </td> ");
				buffer.append("</tr>");
				// The DHCP server branch also prints the IP row unconditionally but drops the mask
				// row when the mask is loopback or empty.
				if(!"127.0.0.1".equals(nif.getNetworkMask().getHostAddress()) && !"".equals(nif.getNetworkMask().getHostAddress())){
					buffer.append("<tr>");
					buffer.append("<td>" + Utils.getResouceString("LAN_NETWORK_MASK_LABEL") + "</td>");
					buffer.append("<td>" + nif.getNetworkMask().getHostAddress() + " </td> ");
					buffer.append("</tr>");
				}
				buffer.append("<tr>");
				buffer.append("<td>" + Utils.getResouceString("LAN_DHCP_RANGE_LABEL") + "</td>");
				buffer.append("<td>" + nif.getDhcpServerRangeConfig().getStart() + "-" + nif.getDhcpServerRangeConfig().getEnd()+" </td> ");
				buffer.append("</tr>");
				buffer.append("<tr>");
				buffer.append("<td>" + Utils.getResouceString("LAN_DHCP_SUBNET_LABEL") + "</td>");
				buffer.append("<td>" + nif.getDhcpServerRangeConfig().getSubnet() + " </td> ");
				buffer.append("</tr>");
				
			}
		}
			}
		buffer.append("</table>");
		
		if (buffer.length() > 1) {
			showtring = buffer.toString();		
		}
		
		return showtring;
	}

	/**
	 * Clears the radio choice and summary text, then reloads from NetworkSettings.
	 * selectedLanAdapter and isNetworkAllowedChange are not reset here; the latter is recomputed
	 * by load through checkHAStatus.
	 */
	public void resetPageBean(){
		shouldShow = false;
		showtring = "";
		radioButtion = "";
		load();
	}
	
	/**
	 * Hands NetworkSettings fresh clones, so later edits on this page cannot change the stored
	 * settings through shared objects.
	 */
	public void updateNetworkSetting(){
		ArrayList<NetworkInterfaceInformation> list = new ArrayList<NetworkInterfaceInformation>();
		
		for(int i=0;i<lanAdaptersList.size();i++){
			list.add((NetworkInterfaceInformation)lanAdaptersList.get(i).clone());
		}
		NetworkSettings.getInstance().setNetworkIfs(list);
	}

	/**
	 * Restores one adapter to its initial settings. The adapter name comes from the ADAPTER_ID
	 * attribute of the clicked component, which must hold a ValueBinding evaluated in the current
	 * FacesContext. If the attribute is missing, nothing changes.
	 */
	public  void clearConfiguration(ActionEvent event){
		final String sourceMethod = "clearConfiguration"; //$NON-NLS-1$
		
		m_logger.entering(sourceClass, "clearConfiguration", "Clear Configuration"); //$NON-NLS-1$ //$NON-NLS-2$
		
		UIComponent button = event.getComponent(); 
		ValueBinding vb = (ValueBinding) button.getAttributes().get("ADAPTER_ID");
		if(vb != null){
			FacesContext fc = FacesContext.getCurrentInstance(); 
			String adapter =  (String) vb.getValue(fc);
			m_logger.logp(Level.INFO, sourceClass, sourceMethod, "ADAPTER_ID: "+ adapter);  //$NON-NLS-1$
			for(int i=0;i<lanAdaptersList.size();i++){
				NetworkInterfaceInformation networkIf = lanAdaptersList.get(i);
				if(adapter!=null && adapter.equals(networkIf.getIfname())){
					
			        // Pairs adapters by position, so the initial list from NetworkSettings must
			        // hold the same interfaces in the same order as lanAdaptersList.
			        NetworkInterfaceInformation initialIf = (NetworkInterfaceInformation) NetworkSettings.getInstance().getInitialNetworkIfs().get(i);
			        m_logger.logp(Level.INFO, sourceClass, sourceMethod, "initial ifname : "+ initialIf.getIfname());  //$NON-NLS-1$
			        // A clone is stored so that later page edits do not alter the initial settings
			        // kept by NetworkSettings.
			        networkIf = (NetworkInterfaceInformation)initialIf.clone();
			        lanAdaptersList.set(i, networkIf);
			        
			        m_logger.logp(Level.INFO, sourceClass, sourceMethod, "is configured:"+ networkIf.isConfigured());  //$NON-NLS-1$
			        m_logger.logp(Level.INFO, sourceClass, sourceMethod, "is dhcp server:"+ networkIf.isDhcpServer());  //$NON-NLS-1$
			        m_logger.logp(Level.INFO, sourceClass, sourceMethod, "IP address:"+ networkIf.getIpAddress().getHostAddress());  //$NON-NLS-1$
			        
			        for(int j =0;j<lanAdapterItemBeans.size();j++){
			        	LANAdapterItemBean lanAdapterItem = lanAdapterItemBeans.get(j);
			        	if(adapter.equals(lanAdapterItem.getLanAdapter())){
			        		
			        		// The matching display row is marked unconfigured and given the
			        		// restored IPv4 address, label and IPv6 list, so
			        		// checkConfiguredAdapter can select it again.
			        		lanAdapterItem.setConfigured(false);
			        		lanAdapterItem.setIPAddress(networkIf.getIpAddress().getHostAddress());
			        		lanAdapterItem.setLanAdapter(networkIf.getIfname());
			        		lanAdapterItem.setLanAdapter_MACAddress(networkIf.getIfname() + " "+ networkIf.getMacAddress());
			        		lanAdapterItem.setIpv6list(networkIf.getStaticIPv6Addresses());
			        	}
			        }
			        
				}
			}
			
			// This second pass only logs the state of the restored adapter; it changes nothing.
			for(int i=0;i<lanAdaptersList.size();i++){
				NetworkInterfaceInformation networkIf_update = lanAdaptersList.get(i);
				if(adapter!=null && adapter.equals(networkIf_update.getIfname())){
					m_logger.logp(Level.INFO, sourceClass, sourceMethod, "[CLEARED]ifname:"+ networkIf_update.getIfname());  //$NON-NLS-1$
					m_logger.logp(Level.INFO, sourceClass, sourceMethod, "[CLEARED]is configured:"+ networkIf_update.isConfigured());  //$NON-NLS-1$
					m_logger.logp(Level.INFO, sourceClass, sourceMethod, "[CLEARED]is dhcp server:"+ networkIf_update.isDhcpServer());  //$NON-NLS-1$
					m_logger.logp(Level.INFO, sourceClass, sourceMethod, "[CLEARED]IP address:"+ networkIf_update.getIpAddress().getHostAddress());  //$NON-NLS-1$
				}
			}
	        
			
		}
		
		
		m_logger.exiting(sourceClass, "clearConfiguration"); //$NON-NLS-1$
	}

	
	
	
}
