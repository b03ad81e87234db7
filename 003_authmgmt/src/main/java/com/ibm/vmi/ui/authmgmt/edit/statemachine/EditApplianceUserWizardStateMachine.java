/*
 * Extends the console's edit-user wizard for the appliance by copying values out of each wizard
 * page as its step ends and acting on them when the wizard finishes. The constructor preloads the
 * user's current SSH timeout into the account settings page; performPostProcessing then fills the
 * username, password, description, account settings, SSH timeout and group list fields. finish
 * records the user's groups before the edit, runs the base save, applies the SSH timeout through
 * CommonUtils and, when HA is configured, sends a VMIUserManagementData whose change bitmask marks
 * the fields it carries. The step callbacks must run before finish, since finish and HandleHA work
 * from the fields they set.
 */
package com.ibm.vmi.ui.authmgmt.edit.statemachine;

import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.isdvmi.usermgmt.service.VMIUserManagementData;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.security.wizard.CreateUserWizardAccountSettingsPageBean;
import com.ibm.usmi.console.security.wizard.CreateUserWizardGeneralPageBean;
import com.ibm.usmi.console.security.wizard.CreateUserWizardGroupAssignmentPageBean;
import com.ibm.usmi.console.security.wizard.CreateUserWizardOSSettingsPageBean;
import com.ibm.usmi.console.security.wizard.CreateUserWizardUserAccessPageBean;
import com.ibm.usmi.console.security.wizard.EditUserWizardStateMachine;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.vmi.ui.authmgmt.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

public class EditApplianceUserWizardStateMachine extends
		EditUserWizardStateMachine {

	/**
	 * Fields shared between performPostProcessing and finish; an SSH timeout that is blank or
	 * absent stays 0.
	 */
	int SSHtimeout = 0;
	String username = "";
	String password = "";
	String description = "";
	String oldgrouplist = "";
	/**
	 * Comma-separated group names, such as smadmin or a,b; oldgrouplist is filled in finish from
	 * the membership before the save.
	 */
	String grouplist = "";
	
	/**
	 * Account Settings data
	 */
	Integer daysMustKeepPassword 	= null;
	/**
	 * These account settings stay null when the page gave no value, and HandleHA then leaves that
	 * setting and its bit out.
	 */
	Integer daysMustChangePasswordAfter 	= null;
	Integer daysWarnBeforePasswordExpire	= null;
	Integer daysExpireAfter		= null;
	Date passwordExpirationDate = null;

    public EditApplianceUserWizardStateMachine() {
        super(ResourceBundle.getBundle("com.ibm.vmi.ui.authmgmt.mri.AuthMgmtResourceBundle"));
        // Runs during construction, so the account settings page already holds the current timeout
        // before any step is processed.
        getExtraAttribute();
    }

    public static EditApplianceUserWizardStateMachine getInstance() {
         FacesContext fc = FacesContext.getCurrentInstance();
         // Fetches the managed bean bound to #{editUserWizardStateMachine} through a value binding
         // rather than building a new one.
         return (EditApplianceUserWizardStateMachine) fc.getApplication().createValueBinding("#{editUserWizardStateMachine}").getValue(fc);
   
     }

    public void performPreProcessing(String stepName) {
    	super.performPreProcessing(stepName);  	
    }
    //set values in the OS settings page map so they are not null in the backend
    private void setValueAndHideOsPage(){
		CreateUserWizardOSSettingsPageBean pagebean = CreateUserWizardOSSettingsPageBean.getInstance();
		HashMap propertiesPageMap = pagebean.getPropertiesMap();
		propertiesPageMap.put("ScriptPath", "/bin/smrsh");
		propertiesPageMap.put("HomeDir", "/home/"+username);
    }
    
    private void getExtraAttribute(){
		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService service = null;
		PortletSession session = CreateUserWizardGeneralPageBean.getPortletSession();
		String userName = "";
		// The user being edited is taken from the session's selected navigation node; without it
		// the name stays empty.
		if( (session != null ) && (session.getAttribute("SELECTED_TARGET_NAVNODE_NAME") != null))
			userName = (String) session.getAttribute("SELECTED_TARGET_NAVNODE_NAME");
		
		System.err.print("EditApplianceUserWizardStateMachine--getExtraAttribute-username:" + userName);
		// If the registry lookup throws UserManagementServiceException, the catch below ignores it
		// and no timeout is preloaded.
		try{
			service = registry.getUserManagementService();
			CreateUserWizardAccountSettingsPageBean accountSettingsPage = CreateUserWizardAccountSettingsPageBean.getInstance();
			String sshTMout = CommonUtils.getTimeOut(userName);
			System.err.print("EditApplianceUserWizardStateMachine--getExtraAttribute-sshTMout:" + sshTMout);
			// Stored under the SSHtimeout key, the same key performPostProcessing reads when the
			// account settings step ends.
			accountSettingsPage.getPropertiesMap().put("SSHtimeout", sshTMout);
			
			Map map = accountSettingsPage.getPropertiesMap();
			Iterator it = map.entrySet().iterator();
			System.err.println("**********************accountSettingsPageMap******************************");
			while(it.hasNext()) {
				Map.Entry entry = (Map.Entry)it.next();
				System.err.println(entry.getKey()+": "+entry.getValue());
			}
			System.err.println("**********************accountSettingsPageMap******************************");
		}catch(UserManagementServiceException e){
	}	
    }
    /**
     * Dispatches on the name of the step just finished, after the base class has processed it;
     * each branch reads one page bean's map into this object's fields.
     */
    public void performPostProcessing(String stepName)
    {
    	  super.performPostProcessing(stepName);
    	  /*
    	   * Extracting the user created on the General Page (using the basic attributes)
    	   */
    	  if (stepName.equals("CreateUserWizardGeneralPage"))
    	  {
    		  CreateUserWizardGeneralPageBean generalBean = CreateUserWizardGeneralPageBean.getInstance();
    	      HashMap propertiesPageMap = generalBean.getPropertiesMap();
    	      if ((propertiesPageMap != null) && (propertiesPageMap.size() > 0))
    	      {
    	    	 Iterator itrPropertiesPage = propertiesPageMap.keySet().iterator();
    	    	 while (itrPropertiesPage.hasNext())
    	    	 {
    	    		 String key = (String) itrPropertiesPage.next();
    	    		 Object value = propertiesPageMap.get(key);
    	             // Both spellings of each key are accepted; if the map holds both, whichever
    	             // the iteration reaches last wins.
    	             if (key.equals("Password") || key.equals("password"))
    	            	 password = value.toString();
    	             if(key.equals("UserName") || key.equals("userName")) 
    	            	 username = value.toString();
    	             if (key.equals("description") || key.equals("Description"))
    	            	 description = value.toString();
    	          }
    	       }
    		  
    	  }
    	  /*
  	   	   * Extract the account settings from the custom page
  	   	   */
    	  else if (stepName.equals("CreateUserWizardAccountSettingsPage"))
  	      {

    		  CreateUserWizardAccountSettingsPageBean accountPage = CreateUserWizardAccountSettingsPageBean.getInstance();
    	      HashMap propertiesPageMap = accountPage.getPropertiesMap();
	    	  if ((propertiesPageMap != null) && (propertiesPageMap.size() > 0))
    	      {
    	    	Iterator itrPropertiesPage = propertiesPageMap.keySet().iterator();
    	    	while (itrPropertiesPage.hasNext())
    	    	{
    		    	String key = (String) itrPropertiesPage.next();
    		    	Object value = propertiesPageMap.get(key);
    	            // A null value gives 0 and skips the other key checks; an empty string gives
    	            // 0; anything else goes through Integer.parseInt, so a non-numeric entry
    	            // throws NumberFormatException out of this method. Example: "-5" parses to -5,
    	            // fails the range check and shows the message.
    	            if (key.equals("SSHtimeout")){
    					if(null == value){
    						SSHtimeout = 0;
    						continue;
    					}
    					else if( value != null && value.equals("")){
    						SSHtimeout = 0;
    					}else{
    						SSHtimeout = Integer.parseInt(value.toString());
    						if( SSHtimeout < 0  || SSHtimeout > Integer.MAX_VALUE)
    						{    							
            		        	CreateUserWizardAccountSettingsPageBean.displayMessage("SSH Time Out value must be between 0 and 2147483647");   
            		        	// the refused value is not kept, as for an empty field
            		        	SSHtimeout = 0;
            			    }
    						
    					}					
    	            }
    	            if (key.equals("daysMustKeepPassword")){
    	            	// These casts need the page to store Integer values; any other type throws
    	            	// ClassCastException.
    	            	daysMustKeepPassword = (Integer) value;	
    	            }
    	            if (key.equals("daysMustChangePasswordAfter")){
    	            	daysMustChangePasswordAfter = (Integer) value;	
    	            }
    	            if (key.equals("daysWarnBeforePasswordExpire")){
    	            	daysWarnBeforePasswordExpire = (Integer) value;	
    	            }


					// The Date is formatted as dd/MM/yyyy and parsed back, which drops the time of
					// day: a date at 14:30 becomes midnight of the same day in the default time
					// zone.
					if( key.equals("passwordExpirationDate") && null != value)
 					{
					 	SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
					 	String dateString = formatter.format(value);
					
					    try {
					 	    passwordExpirationDate = formatter.parse(dateString);
					    } catch(ParseException pe) {
						   pe.printStackTrace();
					    }
					}
        


    	            if (key.equals("daysExpireAfter")){
    	            	daysExpireAfter = (Integer) value;	
    	            }
    	          }
    	       }
    	  }
  	      /*
  	       * Determine whether a new group is added to the person using the
  	       * User Access page and extracting it
  	       */
    	  else if (stepName.equals("CreateUserWizardUserAccessPage"))
  	      {
  	    	  // ADMINISTRATOR is tested by a separate if, but none of the later branches match it,
  	    	  // so smadmin stays. Any other choice, such as CUSTOM, leaves grouplist as it was for
  	    	  // the group assignment step to fill.
  	    	  CreateUserWizardUserAccessPageBean userAccessPage = CreateUserWizardUserAccessPageBean.getInstance();
  	          
//user access settings: role changing
				if(userAccessPage.getCurrentChoice().equals("ADMINISTRATOR")){
					
					grouplist = "smadmin";

				}
				if(userAccessPage.getCurrentChoice().equals("SMMANAGER")){
					
					grouplist = "smmgr";

				}
				else if(userAccessPage.getCurrentChoice().equals("SMMONITOR")){

					grouplist = "smmon";
					
				}
				else if(userAccessPage.getCurrentChoice().equals("SMUSER")){
					
					grouplist = "smuser";
				}  

  	      } 
  	    /*
  	     * Determine the custom groups that the user is a member of and extracting them
  	     */
  	    else if (stepName.equals("CreateUserWizardGroupAssignmentPage"))
	       {
  	    	CreateUserWizardUserAccessPageBean userAccessPage = CreateUserWizardUserAccessPageBean.getInstance();
  	    	
  	    	// The group assignment page only counts for the custom role; for the other roles the
  	    	// list from the user access step stays.
  	    	if(userAccessPage.getCurrentChoice().equals("CUSTOM")) 	    	
	          {
	    	   CreateUserWizardGroupAssignmentPageBean groupAssignmentPage = CreateUserWizardGroupAssignmentPageBean.getInstance();
	           UsmiUserNode[] groupNodes = groupAssignmentPage.getSelectedTargets();         
	           // the custom role has only the groups chosen, whatever an earlier pass left here
	           grouplist = "";
	           // With no groups selected the list stays empty, so HandleHA reports every old group
	           // as deleted.
	           if (groupNodes.length > 0)
	           {
	        	 for (int i = 0; i < groupNodes.length; i++)
	             {
	            	IUserGroup userGroup = (IUserGroup) groupNodes[i].getUser();
		            // Example: groups a and b build ",a,b", which substring(1) trims to "a,b".
		            grouplist = grouplist +"," + userGroup.getName();
	             }
	        	 if (grouplist.startsWith(","))
	        		 grouplist = grouplist.substring(1);
	           } 
	          } 
  	        } 
    }

	/**
	 * Order matters: the old groups are read before super.finish saves the edit, and the SSH
	 * timeout and HA notice come after it. The base result is returned whatever those later steps
	 * do.
	 */
	protected boolean finish()
    {
		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService service = null;
		try{
			service = registry.getUserManagementService();
		}catch(UserManagementServiceException e)
		{
			System.err.println("get sevice error!");
			
		}
		
		try {
			// Looks up the user by the name taken from the general page, so that step must have
			// run.
			INewUser user = service.getUser(username);
			//collect the groups the user belonged to before the edit
			if(user.getOldUSMSUser()!= null){
				List oldGroups = user.getOldUSMSUser().getGroupMembership();
				for(int j = 0; j < oldGroups.size(); j++)
				{
					IUserGroup group = (IUserGroup) oldGroups.get(j);
					oldgrouplist = oldgrouplist + "," + group.getName();
				}
				// Drops the leading comma: groups x and y build ",x,y", stored as "x,y".
				if( oldgrouplist.length() > 0 )
					oldgrouplist = oldgrouplist.substring(1);
			}
		} catch (UserManagementServiceException e1) {
			e1.printStackTrace();
		}
		
		boolean result = super.finish();
		
		// Any exception while setting the timeout is printed and ignored, so it never changes the
		// returned result.
		try{
			System.err.println("set time out [username : "+username+"] [SSHtimeout:"+SSHtimeout+"]" );
			String curUser = null;
			// curUser stays null when there is no external context and is passed on as is.
			if (FacesContext.getCurrentInstance().getExternalContext() != null)
				curUser = FacesContext.getCurrentInstance().getExternalContext().getRemoteUser();
			System.err.println("curUser: "+curUser);
			int returnvalue = CommonUtils.setSSHTimeOut(username, SSHtimeout,curUser);
			System.err.println("set time out successfully return value: "+returnvalue);
			
		}catch (Exception e){
			e.printStackTrace();
			System.err.println("finish edid user returnvalue failed");
			
		}
		HandleHA();
			
		return result;

    }
	
	/**
	 * Builds the HA change record; each field that is sent also sets its bit in the mask. Example:
	 * a new password and a role change from smuser to smadmin give 0x100 | 2 | 4 | 0x20 = 0x126.
	 */
	private void HandleHA(){
		//if no HA,there is no need for notification
		if(!CommonUtils.isHAConfigured())	return;
		
		int changesForNotifyUserData = 0;
		VMIUserManagementData data = new VMIUserManagementData();  
		data.setUsername(username);
		//only send the password when one was entered
		if(password != null && password.length() > 0){
			data.setPassword(password);
			changesForNotifyUserData |= 0x100;
		}
		if(description != null && description.length() > 0){
			data.setDescription(description);
			changesForNotifyUserData |= 0x10;
		}
		
		// Roles in the new list but not the old one; for smadmin against an old smuser this is
		// "smadmin".
		String addlist = get_not_in_group(grouplist,oldgrouplist);
		//if grouplist has nothing more than oldgrouplist,means user has the same role which needs not to be notified.
		if(addlist.length() > 0){
			data.setAddedRoles(addlist);
			changesForNotifyUserData |= 2;
		}
		//if oldgrouplist has nothing more than grouplist,means user has the same role which needs not to be notified.
		String dellist = get_not_in_group(oldgrouplist,grouplist);
		if(dellist.length() > 0){
			data.setDeletedRoles(dellist);
			changesForNotifyUserData |= 4;
		}
		
		// The SSH timeout and its 0x20 bit are sent on every notice, even when unchanged.
		data.setSshTimeout(SSHtimeout);
		changesForNotifyUserData |= 0x20;
				
		/**
		 * Account Settings data
		 */
		if(daysMustKeepPassword != null){
			data.setDaysMustKeepPassword(daysMustKeepPassword);
			changesForNotifyUserData |= 0x2000;
		}	
		if(daysMustChangePasswordAfter != null){
			data.setDaysMustChangePasswordAfter(daysMustChangePasswordAfter);
			changesForNotifyUserData |= 0x1000;
		}
		if(daysWarnBeforePasswordExpire != null){
			data.setDaysWarnBeforePasswordExpire(daysWarnBeforePasswordExpire);
			changesForNotifyUserData |= 0x4000;
		}
		if(passwordExpirationDate != null){
			data.setPasswordExpirationDate(passwordExpirationDate);
			changesForNotifyUserData |= 0x8000;
		}
		if(daysExpireAfter != null){
			data.setDaysExpireAfter(daysExpireAfter);
			changesForNotifyUserData |= 0x800;
		}	
		System.err.println("passwordExpirationDate is null or not" + passwordExpirationDate);
		data.setChanges(changesForNotifyUserData);
		
		
		CommonUtils.notifyHAUserModified(data);
	}
	
	protected void reset()
	{
		super.reset();
		
		// After the base reset, the OS settings page is taken out of the steps model, so the
		// wizard runs without it.
		IWizardPage ospage = m_stepsModel.getStep("CreateUserWizardOSSettingsPage");
		m_stepsModel.removeStep(ospage);
	}
	
	/**
	 * Returns the items of sourlist missing from targetlist, comma-joined in source order; a list
	 * without a comma is treated as a single item. Example: ("a,b,c", "b") builds ",a,c" and
	 * returns "a,c"; ("smuser", "smadmin") returns "smuser"; an empty sourlist returns an empty
	 * string.
	 */
	static String get_not_in_group(String sourlist, String targetlist){
		String group = "";
		//have not ',' means only one element exists
		String[] grp1 = null;
		if( sourlist.contains(","))	grp1 = sourlist.split(",");
		if(grp1 != null){
			for(String item : grp1){
				// targetlist is split again for each item; membership is an exact, case-sensitive
				// string match.
				if(!Arrays.asList(targetlist.split(",")).contains(item))	group += ("," + item); 
			}
			if( group.length() > 0 )
				group = group.substring(1);
		}
		else{
			if(!Arrays.asList(targetlist.split(",")).contains(sourlist))	group = sourlist;
		}
		return group;
	}

	/**
	 * Copies every OS settings page entry onto the user as a property, then checks the
	 * password-change setting.
	 */
	protected void processOSSettingsPage(INewUser user,
			HashMap<String, Object> accountSettingsMap)
	{
		CreateUserWizardOSSettingsPageBean osSettingsBean = CreateUserWizardOSSettingsPageBean.getInstance();

		HashMap osSettingsMap = osSettingsBean.getPropertiesMap();
		Iterator itrOSSettingsPage = osSettingsMap.keySet().iterator();
		while (itrOSSettingsPage.hasNext())
		{
			String key = (String) itrOSSettingsPage.next();
			user.setProperty(key, osSettingsMap.get(key));           
		}
		//drop daysMustChangePasswordAfter when it is 99999
	    if( (null != user.getProperty("daysMustChangePasswordAfter")) 
	    			&& (user.getProperty("daysMustChangePasswordAfter").toString().equals("99999"))){
	    	// The value is read with getProperty but removed from getAttributesData().
	    	user.getAttributesData().remove("daysMustChangePasswordAfter");
	    	
	    }

	}
}
