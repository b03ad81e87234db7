/*
 * Plain mutable holder of one user's data. VMIUserManagementAPIs turns its fields into command
 * options for mklocaluser and rmlocaluser, and into the HA notification texts. Null fields are
 * left out of the mklocaluser command, while the SSH timeout, an int, always goes in.
 */
package com.ibm.isdvmi.usermgmt.service;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

/**
 * The data of an appliance user that is created, changed or removed. Roles are comma lists of
 * groups, the role first ("smmgr,g1"). For a change, the changes bits tell which fields to apply.
 */
@Copyright("")
public class VMIUserManagementData {
	/**
	 * Bit flags, each a different power of two, OR-ed into the changes mask. For example,
	 * CHANGE_ROLES_ADDED | CHANGE_PASSWORD is 0x102, which notifyHAUserModified logs as "changes
	 * 0x102".
	 */
	public static final int CHANGE_ROLES_ADDED = 0x2;
	public static final int CHANGE_ROLES_DELETED = 0x4;
	public static final int CHANGE_DESCRIPTION = 0x10;
	public static final int CHANGE_SSH_TIMEOUT = 0x20;
	public static final int CHANGE_PASSWORD = 0x100;
	public static final int CHANGE_DAYS_EXPIRE_AFTER = 0x800;
	public static final int CHANGE_DAYS_MUST_CHANGE_PASSWORD_AFTER = 0x1000;
	public static final int CHANGE_DAYS_MUST_KEEP_PASSWORD = 0x2000;
	public static final int CHANGE_DAYS_WARN_BEFORE_PASSWORD_EXPIRE = 0x4000;
	public static final int CHANGE_PASSWORD_EXPIRATION_DATE = 0x8000;

	private String m_username;
	private String m_password;
	private String m_description;
	private String m_roles;
	/**
	 * Added and deleted roles appear only in the modify notification, where a null one is written
	 * as "null".
	 */
	private String m_addedRoles;
	private String m_deletedRoles;
	/**
	 * Defaults to 0 when never set, and mkLocalUser passes it as --ssh-timeout regardless.
	 */
	private int m_sshTimeout;
	/**
	 * The Integer day limits use null for unset. mkLocalUser then leaves out the matching option,
	 * such as --min-days for this one.
	 */
	private Integer m_daysMustKeepPassword;
	private Integer m_daysMustChangePasswordAfter;
	private Integer m_daysWarnBeforePasswordExpire;
	private Integer m_daysExpireAfter;
	/**
	 * Null leaves out --expire-date. Otherwise the date is written as yyyy-MM-dd, so the time of
	 * day is dropped.
	 */
	private Date m_passwordExpirationDate;
	/**
	 * The mask of CHANGE_ bits, 0 when nothing is marked as changed.
	 */
	private int m_changes;

	public String getUsername() {
		return m_username;
	}

	public void setUsername(String username) {
		m_username = username;
	}

	public String getPassword() {
		return m_password;
	}

	public void setPassword(String password) {
		m_password = password;
	}

	public String getDescription() {
		return m_description;
	}

	public void setDescription(String description) {
		m_description = description;
	}

	public String getRoles() {
		return m_roles;
	}

	public void setRoles(String roles) {
		m_roles = roles;
	}

	public String getAddedRoles() {
		return m_addedRoles;
	}

	public void setAddedRoles(String addedRoles) {
		m_addedRoles = addedRoles;
	}

	public String getDeletedRoles() {
		return m_deletedRoles;
	}

	public void setDeletedRoles(String deletedRoles) {
		m_deletedRoles = deletedRoles;
	}

	public int getSshTimeout() {
		return m_sshTimeout;
	}

	public void setSshTimeout(int sshTimeout) {
		m_sshTimeout = sshTimeout;
	}

	public Integer getDaysMustKeepPassword() {
		return m_daysMustKeepPassword;
	}

	public void setDaysMustKeepPassword(Integer daysMustKeepPassword) {
		m_daysMustKeepPassword = daysMustKeepPassword;
	}

	public Integer getDaysMustChangePasswordAfter() {
		return m_daysMustChangePasswordAfter;
	}

	public void setDaysMustChangePasswordAfter(Integer daysMustChangePasswordAfter) {
		m_daysMustChangePasswordAfter = daysMustChangePasswordAfter;
	}

	public Integer getDaysWarnBeforePasswordExpire() {
		return m_daysWarnBeforePasswordExpire;
	}

	public void setDaysWarnBeforePasswordExpire(Integer daysWarnBeforePasswordExpire) {
		m_daysWarnBeforePasswordExpire = daysWarnBeforePasswordExpire;
	}

	public Integer getDaysExpireAfter() {
		return m_daysExpireAfter;
	}

	public void setDaysExpireAfter(Integer daysExpireAfter) {
		m_daysExpireAfter = daysExpireAfter;
	}

	public Date getPasswordExpirationDate() {
		return m_passwordExpirationDate;
	}

	public void setPasswordExpirationDate(Date passwordExpirationDate) {
		m_passwordExpirationDate = passwordExpirationDate;
	}

	public int getChanges() {
		return m_changes;
	}

	/**
	 * Replaces the whole mask. To mark one more field, OR its bit into getChanges().
	 */
	public void setChanges(int changes) {
		m_changes = changes;
	}
}
