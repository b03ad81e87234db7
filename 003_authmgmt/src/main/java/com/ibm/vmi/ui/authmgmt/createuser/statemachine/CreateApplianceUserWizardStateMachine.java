/*
 * Extends the base create-user wizard for an appliance. After each step it copies the entered
 * values from that step's page bean into fields, and writes defaults back into the page maps where
 * a value is missing. The general page supplies the name, password and description and also fills
 * the removed OS settings page. The account page supplies the SSH timeout and password aging
 * values. The user access page sets a role in grouplist and the group assignment page appends
 * group names to it, so the access step must be processed before the assignment step. finish runs
 * the base finish, applies the SSH timeout for the new user, then passes the collected data to
 * CommonUtils.notifyHAUserAdded when HA is configured.
 */
package com.ibm.vmi.ui.authmgmt.createuser.statemachine;

import com.ibm.isdvmi.usermgmt.service.VMIUserManagementData;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.security.wizard.CreateUserWizardAccountSettingsPageBean;
import com.ibm.usmi.console.security.wizard.CreateUserWizardGeneralPageBean;
import com.ibm.usmi.console.security.wizard.CreateUserWizardGroupAssignmentPageBean;
import com.ibm.usmi.console.security.wizard.CreateUserWizardOSSettingsPageBean;
import com.ibm.usmi.console.security.wizard.CreateUserWizardStateMachine;
import com.ibm.usmi.console.security.wizard.CreateUserWizardUserAccessPageBean;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.vmi.ui.authmgmt.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

public class CreateApplianceUserWizardStateMachine extends CreateUserWizardStateMachine {

	int SSHtimeout = 0;
	String username = "";
	String password = "";
	String description = "";
	String grouplist = "";
	/**
	 * These four stay null until the account settings step is post-processed; HandleHA passes the
	 * first three along as they are.
	 */
	Integer daysMustKeepPassword = null;
	Integer daysMustChangePasswordAfter = null;
	Integer daysWarnBeforePasswordExpire = null;
	Integer daysExpireAfter = null;
	Date passwordExpirationDate = null;

	public CreateApplianceUserWizardStateMachine() {
		super(ResourceBundle.getBundle("com.ibm.vmi.ui.authmgmt.mri.AuthMgmtResourceBundle"));
	}

	/**
	 * The #{createUserWizardStateMachine} binding must be configured with this class, or the cast
	 * throws ClassCastException.
	 */
	public static CreateApplianceUserWizardStateMachine getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateApplianceUserWizardStateMachine) fc.getApplication().createValueBinding("#{createUserWizardStateMachine}").getValue(fc);
	}

	/**
	 * Fills the values the removed OS settings step would have collected. HomeDir uses the user
	 * name read just before; for example, user "op1" gives /home/op1.
	 */
	private void setValueAndHideOsPage() {
		CreateUserWizardOSSettingsPageBean pagebean = CreateUserWizardOSSettingsPageBean.getInstance();
		HashMap propertiesPageMap = pagebean.getPropertiesMap();
		propertiesPageMap.put("ScriptPath", "/bin/smrsh");
		propertiesPageMap.put("HomeDir", "/home/" + this.username);

	}

	@Override
	public void performPreProcessing(String stepName) {
		super.performPreProcessing(stepName);
	}

	@Override
	public void performPostProcessing(String stepName) {
		super.performPostProcessing(stepName);
		// Both capitalizations of each key are accepted.
		if (stepName.equals("CreateUserWizardGeneralPage")) {
			CreateUserWizardGeneralPageBean generalBean = CreateUserWizardGeneralPageBean.getInstance();
			HashMap propertiesPageMap = generalBean.getPropertiesMap();
			if ((propertiesPageMap != null) && (propertiesPageMap.size() > 0)) {
				Iterator itrPropertiesPage = propertiesPageMap.keySet().iterator();
				while (itrPropertiesPage.hasNext()) {
					String key = (String) itrPropertiesPage.next();
					Object value = propertiesPageMap.get(key);
					if (key.equals("Password") || key.equals("password")) {
						this.password = value.toString();
					}
					if (key.equals("UserName") || key.equals("userName")) {
						this.username = value.toString();
					}
					if (key.equals("description") || key.equals("Description")) {
						this.description = value.toString();
					}
				}
			}
			// Runs even when no user name key was found, in which case HomeDir uses whatever
			// username already holds: "" at first, giving /home/.
			this.setValueAndHideOsPage();
			return;
		}
		if (stepName.equals("CreateUserWizardAccountSettingsPage")) {
			CreateUserWizardAccountSettingsPageBean accountPage = CreateUserWizardAccountSettingsPageBean.getInstance();
			HashMap propertiesPageMap = accountPage.getPropertiesMap();
			if ((propertiesPageMap != null) && (propertiesPageMap.size() > 0)) {
				Iterator itrPropertiesPage = propertiesPageMap.keySet().iterator();
				while (itrPropertiesPage.hasNext()) {
					String key = (String) itrPropertiesPage.next();
					Object value = propertiesPageMap.get(key);
					if (key.equals("SSHtimeout")) {
						if (null == value) {
							SSHtimeout = 0;
							// A null timeout writes 0 back; the other account page keys are still read.
							propertiesPageMap.put("SSHtimeout", SSHtimeout);
							continue;
						}
						// An empty field also falls back to 0, and 0 is written back so the page
						// shows the default.
						if (value != null && value.equals("")) {
							SSHtimeout = 0;
							propertiesPageMap.put("SSHtimeout", SSHtimeout);
							// set default
						} else {
							// The field's integer converter has refused non-numeric text. A negative
							// value produces a message and is not kept: the default 0 stands, as for
							// an empty field.
							SSHtimeout = Integer.parseInt(value.toString());
							if (SSHtimeout < 0 || SSHtimeout > Integer.MAX_VALUE) {
								CreateUserWizardAccountSettingsPageBean.displayMessage("SSH Time Out value must be between 0 and 2147483647");
								SSHtimeout = 0;
								propertiesPageMap.put("SSHtimeout", SSHtimeout);
							}
						}
					}
					// Each aging value is cast to Integer. A missing one gets a default (0 here,
					// 180 and 7 below) that is also written back to the page map. The log line
					// prints the value before the default is applied.
					if (key.equals("daysMustKeepPassword")) {
						daysMustKeepPassword = (Integer) value;
						System.err.println("performPostProcessing- daysMustKeepPassword:" + this.daysMustKeepPassword);
						if (daysMustKeepPassword == null) {
							daysMustKeepPassword = 0;
							propertiesPageMap.put("daysMustKeepPassword", daysMustKeepPassword);
						}

					}
					if (key.equals("daysMustChangePasswordAfter")) {
						daysMustChangePasswordAfter = (Integer) value;
						System.err.println("performPostProcessing- daysMustChangePasswordAfter:" + this.daysMustChangePasswordAfter);
						if (daysMustChangePasswordAfter == null) {
							daysMustChangePasswordAfter = 180;
							propertiesPageMap.put("daysMustChangePasswordAfter", daysMustChangePasswordAfter);
						}
					}
					if (key.equals("daysWarnBeforePasswordExpire")) {
						daysWarnBeforePasswordExpire = (Integer) value;
						System.err.println("performPostProcessing- daysWarnBeforePasswordExpire:" + this.daysWarnBeforePasswordExpire);
						if (daysWarnBeforePasswordExpire == null) {
							daysWarnBeforePasswordExpire = 7;
							propertiesPageMap.put("daysWarnBeforePasswordExpire", daysWarnBeforePasswordExpire);
						}
					}
					if (key.equals("passwordExpirationDate")) {
						// The log shows the previously stored date, not the new one. Formatting
						// and parsing with dd/MM/yyyy drops the time of day, so 5 March at 14:30
						// becomes 5 March at 00:00. A failed parse keeps the earlier date.
						System.err.println("performPostProcessing- passwordExpirationDate:" + this.passwordExpirationDate);
						if (null != value) {
							SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
							String dateString = formatter.format(value);
							try {
								this.passwordExpirationDate = formatter.parse(dateString);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
					}
					if (key.equals("daysExpireAfter")) {
						// The log shows the previous value. Null is kept as it is here, and
						// HandleHA then leaves the expiry unset.
						System.err.println("performPostProcessing- daysExpireAfter:" + this.daysExpireAfter);
						this.daysExpireAfter = (Integer) value;
					}
				}
			}
			return;
		}

		if (stepName.equals("CreateUserWizardUserAccessPage")) {
			CreateUserWizardUserAccessPageBean userAccessPage = CreateUserWizardUserAccessPageBean.getInstance();
			// Only these four choices set a role. Any other choice leaves grouplist empty, and
			// a null choice throws NullPointerException.
			this.grouplist = "";
			if (userAccessPage.getCurrentChoice().equals("ADMINISTRATOR"))
				this.grouplist = "smadmin";
			if (userAccessPage.getCurrentChoice().equals("SMMANAGER"))
				this.grouplist = "smmgr";
			else if (userAccessPage.getCurrentChoice().equals("SMMONITOR"))
				this.grouplist = "smmon";
			else if (userAccessPage.getCurrentChoice().equals("SMUSER"))
				this.grouplist = "smuser";
			return;
		}

		// Appends to the role set by the user access step: "smmgr" with groups g1 and g2 gives
		// "smmgr,g1,g2". With no role, ",g1" is trimmed to "g1". With no selected groups,
		// grouplist is unchanged.
		if (stepName.equals("CreateUserWizardGroupAssignmentPage")) {
			CreateUserWizardGroupAssignmentPageBean groupAssignmentPage = CreateUserWizardGroupAssignmentPageBean.getInstance();
			UsmiUserNode[] groupNodes = groupAssignmentPage.getSelectedTargets();
			if (groupNodes.length > 0) {
				for (int i = 0; i < groupNodes.length; i++) {
					IUserGroup userGroup = (IUserGroup) groupNodes[i].getUser();
					this.grouplist += "," + userGroup.getName();
				}
				// strip the leading separator
				if (this.grouplist.startsWith(","))
					this.grouplist = this.grouplist.substring(1);
			}
			return;
		}

	}

	@Override
	public boolean finish() {
		// The SSH timeout call and HA handling run whatever the base finish returned, and this
		// method returns the base result.
		boolean result = super.finish();
		System.err.println("super  finish() result:" + result);
		try {
			System.err.println("set time out [username : " + this.username + "] [SSHtimeout:" + this.SSHtimeout + "]");
			String curUser = null;
			System.err.println("FacesContext.getCurrentInstance(): " + FacesContext.getCurrentInstance());
			// Any exception in this block, including one from a missing FacesContext or from
			// setSSHTimeOut, is printed and does not stop HandleHA.
			if (FacesContext.getCurrentInstance().getExternalContext() != null) {
				curUser = FacesContext.getCurrentInstance().getExternalContext().getRemoteUser();
			}
			System.err.println("curUser: " + curUser);
			// curUser stays null when there is no external context.
			int returnvalue = CommonUtils.setSSHTimeOut(this.username, this.SSHtimeout, curUser);
			System.err.println("set time out sucesfully returnvalue:" + returnvalue);

		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("set time out failed");
		}
		HandleHA();
		return result;
	}

	/**
	 * Does nothing unless HA is configured. Otherwise it sends every collected field, skipping the
	 * expiration date and daysExpireAfter when they are null.
	 */
	private void HandleHA() {
		if (!CommonUtils.isHAConfigured()) {
			return;
		}
		VMIUserManagementData data = new VMIUserManagementData();
		data.setUsername(this.username);
		data.setPassword(this.password);
		if (description != null) {
			data.setDescription(description);
		}
		data.setRoles(this.grouplist);
		data.setSshTimeout(this.SSHtimeout);

		data.setDaysMustKeepPassword(daysMustKeepPassword);
		data.setDaysMustChangePasswordAfter(daysMustChangePasswordAfter);
		data.setDaysWarnBeforePasswordExpire(daysWarnBeforePasswordExpire);
		if (this.passwordExpirationDate != null)
			data.setPasswordExpirationDate(passwordExpirationDate);
		if (daysExpireAfter != null)
			data.setDaysExpireAfter(daysExpireAfter);
		CommonUtils.notifyHAUserAdded(data);
	}

	@Override
	protected void reset() {
		super.reset();
		// After the base reset, the OS settings step is removed because its values are filled in
		// by setValueAndHideOsPage.
		IWizardPage ospage = m_stepsModel.getStep("CreateUserWizardOSSettingsPage");
		m_stepsModel.removeStep(ospage);

	}

}
