/*
 * Holds the LDAP client settings edited in a JSF wizard and turns them into argument lists for an
 * external configuration command. Each setting has an original value and a modified copy. The
 * original is read once from JVM system properties; passwords are decoded, and the CA certificate
 * path comes from the LDAP client config file. The page setters change only the modified copy, and
 * the is...Modified checks compare the two. callCmd applies the settings, or removes the
 * configuration, only when something differs, while callValidateCmd runs the same command with a
 * validate flag. Both build their arguments through the get...CmdPart helpers and, on failure,
 * leave a localized message in m_errorMsg for displayErrorMsg, while the three search filters are
 * also mirrored into an LdapFiltersBean.
 */
package com.ibm.vmi.ui.authmgmt.beans.ldap;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.ui.authmgmt.AuthMgmtConstants;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.dialogs.ViewLdapLogDialogListener;
import com.ibm.vmi.ui.authmgmt.pages.PageUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * LDAP client bean.
 *
 */
@Copyright(
      "\n\n" +
      "Licensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n")
public class LdapClientBean 
{
	
	private static final String LOG_CLS = LdapClientBean.class.getName();
	
	// property constants
	private static final String P_HOST_NAME = "ldap1.com.ibm.lwi.LDAPHost";
	private static final String P_PORT = "ldap1.com.ibm.lwi.LDAPPort";
	private static final String P_BASE_DN = "ldap1.com.ibm.lwi.LDAPBase";
	private static final String P_SEARCH_FLTR = "ldap1.com.ibm.lwi.searchfilter";
	private static final String P_ADMIN_DN = "ldap1.com.ibm.lwi.LDAPAdminUser";
	private static final String P_ADMIN_DN_PWD = "ldap1.com.ibm.lwi.LDAPAdminPassword";
	private static final String P_LOGIN_NAME = "ldap1.com.ibm.lwi.rolemanager.ldap.names.loginName";
	private static final String P_USER_GROUP_FLTR = "ldap1.com.ibm.lwi.rolemanager.ldap.filters.usergroup";
	private static final String P_USER_FLTR = "ldap1.com.ibm.lwi.rolemanager.ldap.filters.users";
	private static final String P_MEMBER = "ldap1.com.ibm.lwi.rolemanager.ldap.names.memberAttribute";
	private static final String P_SSL_ENABLE = "ldap1.com.ibm.lwi.ldap.ssl.enable";
	private static final String P_KEYSTORE_PATH = "ldap1.com.ibm.lwi.ldap.ssl.keyStore";
	private static final String P_KEYSTORE_PWD = "ldap1.com.ibm.lwi.ldap.ssl.keyStorePassword";
	private static final String P_TRUSTSTORE_PATH = "ldap1.com.ibm.lwi.ldap.ssl.trustStore";
	private static final String P_TRUSTSTORE_PWD = "ldap1.com.ibm.lwi.ldap.ssl.trustStorePassword";
	private static final String P_TRUSTSTORE_ALIAS = "ldap1.com.ibm.lwi.ldap.ssl.trustStoreAlias";
	/**
	 * Client config file read by getCacertPath with java.util.Properties; P_CACERT_PATH is the key
	 * looked up inside that file, not a system property like the keys above.
	 */
	private static final String LDAP_CONF_PATH = "/etc/openldap/ldap.conf";
	private static final String P_CACERT_PATH = "TLS_CACERT";
    
    
	// initial property values
	private String m_serverHostName = "";
	private String m_serverPort = "";
	private String m_serverUserSearchFilter = "";
	private String m_enableSSl = "";
	
	private String m_adminBaseDN = "";
	private String m_adminDN = "";
	private String m_adminDNPwd = "";
	private String m_keystorePath = "";
	private String m_keystorePwd = "";
	private String m_truststorePath = "";
	private String m_truststorePwd = "";
	private String m_truststoreAlias = "";
	private String m_cacertPath = "";
	
	private String m_directoryLoginId = "";
	private String m_directoryRoleMember = "";
	private String m_directoryUserGroupFilter = "";
	private String m_directoryUserFilter = "";
	
	// modified property values
    private String m_serverHostNameModified = "";
    /**
     * Each ...Modified field is set equal to its original when getProperties first runs and
     * afterwards changes only through the setters. The matching is...Modified method compares the
     * pair with equals, so editing a field back to its original text counts as unmodified.
     */
    private String m_serverPortModified = "";
    private String m_serverUserSearchFilterModified = "";
    private String m_enableSSlModified = "";
    
    private String m_adminBaseDNModified = "";
    private String m_adminDNModified = "";
    private String m_adminDNPwdModified = "";
    private String m_keystorePathModified = "";
    private String m_keystorePwdModified = "";
    private String m_truststorePathModified = "";
    private String m_truststorePwdModified = "";
    private String m_truststoreAliasModified = "";
    private String m_cacertPathModified = "";
    
    private String m_directoryLoginIdModified = "";
    private String m_directoryRoleMemberModified = "";
    private String m_directoryUserGroupFilterModified = "";
    private String m_directoryUserFilterModified = "";
    
	
    /**
     * Stays false until getProperties has called every getter. While it is false, each getter
     * loads its property and resets both copies; once it is true, the getters just return the
     * modified copy.
     */
    private boolean m_propertiesRead = false;
	private boolean m_sslEnabled = false;
	/**
	 * Decided only at first read in getServerHostName: an empty configured host name keeps it
	 * true.
	 */
	private boolean m_showWizard = true;
	/**
	 * When true, callCmd sends the remove operation and none of the setting options.
	 */
	private boolean m_removeConfig = false;
	
	// flag indicates the server is fine or not
	private boolean m_validationSkipped = false;
	/**
	 * These flags are only stored and read here through their accessors; resetValidationErrors
	 * clears all of them together with m_validationSkipped.
	 */
	private boolean m_serverError = false;
	private boolean m_baseError = false;
	private boolean m_dnError = false;
	private boolean m_sslError = false;
	private boolean m_searchFilterError = false;
	private boolean m_groupFilterError = false;
	private boolean m_userFilterError = false;
	private boolean m_memberAttrError = false;
    private boolean m_memberisDnError = false;
	
    // error msg indicates the configure is fine or not
	private String m_errorMsg;
	
	//for filter table
	public LdapFiltersBean ldapFilterBean=new LdapFiltersBean();
	public LdapFiltersBean getLdapFilterBean() {
		if(AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
			AuthMgmtLogger.logger.logp(Level.INFO, LOG_CLS,"getLdapFilterBean", "getLdapFilterBean:"+ldapFilterBean.toString());
		}
		return ldapFilterBean;
	}
	public void setLdapFilterBean(LdapFiltersBean ldapFilterBean) {
		this.ldapFilterBean = ldapFilterBean;
	}
	/**
	 * The filter bean's current three filters become its _old values, so the bean's current and
	 * old filters match again after this call.
	 */
	public void updateFilters(){
		ldapFilterBean.setUserSearchFilter_old(ldapFilterBean.getUserSearchFilter());
		ldapFilterBean.setUserGroupFilter_old(ldapFilterBean.getUserGroupFilter());
		ldapFilterBean.setUserObjectFilter_old(ldapFilterBean.getUserObjectFilter());
		if(AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
			AuthMgmtLogger.logger.logp(Level.INFO, LOG_CLS,"updateFilters", "update filters::"+ldapFilterBean.toString());
		}
	}
	
	
	/**
	 * Gets an instance of the LdapClientBean.
	 * 
	 * @return An instance of the LdapClientBean. 
	 */
	public static LdapClientBean getInstance()
	{
	    FacesContext fc = FacesContext.getCurrentInstance();
	    // Resolves the managed bean through the EL expression, so callers get the instance the JSF
	    // runtime holds for #{ldapClientBean}, which the runtime creates if needed.
	    return (LdapClientBean) fc.getApplication().createValueBinding("#{ldapClientBean}").getValue(fc);
	}

    
    public LdapClientBean()
    {
    	// Settings are loaded when the bean is built, so the first page render already shows the
    	// configured values.
    	getProperties();
    }
	
	/**   
     * Flag to determine if we allow user to change the 
     * configurations or only allow setting the basic wizard mode.
     *  
     * @return <code>true</code> if only the initial wizard should be displayed
     */
	public boolean isShowWizard() 
	{
		return m_showWizard;
	}
	
	/**   
	 * Gets a flag if any specified propertis had been modified
	 *
	 * false otherwise.
	 */
	public boolean isAnyModified()
	{
		// A pending removal counts as a change, so a remove request runs even when no field was
		// edited.
		return (isRemoveConfig() ||
		        isAdminBaseDNModfied() ||
	            isAdminDNModified() ||
	            isAdminDNPwdModified() ||
	            isDirectoryLoginIdModified() ||
	            isDirectoryRoleMemberModified() ||
	            isDirectoryUserFilterModified() ||
	            isDirectoryUserGroupFilterModified() ||
	            isEnableSSLModified() ||
	            isKeystorePathModified() ||
	            isKeystorePwdModified() ||
	            isServerHostNameModified() ||
	            isServerPortModified() ||
	            isServerUserSearchFilterModified() ||
	            isTruststoreAliasModfied() ||
	            isTruststorePathModified() ||
	            isTruststorePwdModified());
	}
	
	/**   
	 * Gets a flag if any server page specified propertis had been modified
	 *
	 * false otherwise.
	 */
	public boolean isAnyServerPageModified()
	{
		// Checks are grouped by wizard page; the user search filter counts toward the filter page,
		// not the server page.
		return (isServerHostNameModified() ||
                isServerPortModified() ||
                isEnableSSLModified());
	}
	 
	/**   
	 * Gets a flag if any dn page specified propertis had been modified
	 *
	 * false otherwise.
	 */
	public boolean isAnyDNPageModified()
	{
		return  (isAdminBaseDNModfied() ||
	            isAdminDNModified() ||
	            isAdminDNPwdModified());
	}
	
	/**   
	 * Gets a flag if any filter page specified propertis had been modified
	 *
	 * false otherwise.
	 */
	public boolean isAnyFilterPageModified()
	{
		return (isDirectoryLoginIdModified() ||
	            isDirectoryRoleMemberModified() ||
	            isDirectoryUserFilterModified() ||
	            isDirectoryUserGroupFilterModified() ||
	            isServerUserSearchFilterModified());
	}
	
	/**   
	 * Gets a flag if any ssl page specified propertis had been modified
	 *
	 * false otherwise.
	 */
	public boolean isAnySSLPageModified()
	{
		return (isKeystorePathModified() ||
		        isKeystorePwdModified() ||
		        isTruststoreAliasModfied() ||
		        isTruststorePathModified() ||
		        isTruststorePwdModified());
	}
	
	/**
	 * Calls the LDAP configuration command if any value was modified.
	 * 
	 * @return 0 for success, 1 if nothing was modified, -1 for failure
	 */
	public int callCmd()
	{
		String methodName = "callCmd";
		
        // When nothing changed the command is not run at all, and m_errorMsg keeps whatever it
        // held before.
        if(!isAnyModified()) {
            if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
	            AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "No values were changed, no action taken");
            }
            
        	return AuthMgmtConstants.COMMAND_SKIPPED;
          }
		String cmd = "/usr/smrshbin/cfgldap";
		
		Vector<String> cmdArray = new Vector<String>();
		
		cmdArray.add(cmd);
		cmdArray.add("--operation");
	
		if (isRemoveConfig()) {
			cmdArray.add("r");
		} else {
			
			// Only the m_sslEnabled flag decides whether SSL is configured. With SSL on, a null,
			// empty or all-space alias stops the call with the no-alias message before any
			// argument is built.
			if (m_sslEnabled) {
                if ((m_truststoreAliasModified == null) || (m_truststoreAliasModified.trim().equalsIgnoreCase(""))) {
                    if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
            	        AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, 
            	        							"Values changed, but trustcore alias field was empty. " +
            	        							"Need to enter new Alias name.");
                    }
                	
                    m_errorMsg = StringFetcher.getString("LDAP_CONFIG_NO_ALIAS_MESSAGE", ThreadContextService.getLocale());
                    return AuthMgmtConstants.COMMAND_FAILURE;
                }
			}
	
            // this indicate whether all arguments will be added based on modification status, or not.
            boolean ignoreModified = true; 
            
			// New Config will always be set up
			cmdArray.add("s");
			
			// ignoreModified is true, so every helper appends its option whether or not it
			// changed; only port, bind DN and bind password are left out, and only when blank.
			// Example: host h, empty port, base b and no bind DN give --operation s --server h
			// --base b --searchfilter ... in this order.
			getServerHostNameCmdPart(cmdArray, ignoreModified);
			getServerPortCmdPart(cmdArray, ignoreModified);
			getAdminBaseDNCmdPart(cmdArray, ignoreModified);
			getAdminDNCmdPart(cmdArray, ignoreModified);
			getAdminDNPwdCmdPart(cmdArray, ignoreModified);
			getServerUserSearchFilterCmdPart(cmdArray, ignoreModified);
			getDirectoryLoginIdCmdPart(cmdArray, ignoreModified);
			getDirectoryRoleMemberCmdPart(cmdArray, ignoreModified);
			getDirectoryUserFilterCmdPart(cmdArray, ignoreModified);
			getDirectoryUserGroupFilterCmdPart(cmdArray, ignoreModified);
			
			if (m_sslEnabled) {
				// --ssl comes before the key store and trust store options; with SSL off none of
				// those five options are passed.
				cmdArray.add("--ssl");
				getKeystorePathCmdPart(cmdArray, ignoreModified);
				getKeystorePwdCmdPart(cmdArray, ignoreModified);
				getTruststorePathCmdPart(cmdArray, ignoreModified);
				getTruststorePwdCmdPart(cmdArray, ignoreModified);
				getTruststoreAliasCmdPart(cmdArray, ignoreModified);
			}
		}
		// --force closes the list for both the set and the remove operation.
		cmdArray.add("--force");
		
		String[] parmsArray = new String[cmdArray.size()];
		cmdArray.copyInto(parmsArray);
		
		if (AuthMgmtLogger.logger.isLoggable(Level.FINEST))
		{
            String outStr = "";
            // skipIt holds the index of the element to drop from the log, or -1 when nothing is to
            // be dropped.
            int skipIt = -1;
            
            // mask out the password. Because for any property, the password argument starts with "--"
            // and it always endswith "pw", check it here.
            for (int i = 0; i < parmsArray.length; i++)
            {            	
            	// An option ending in pw is logged with a placeholder and its value is dropped.
            	// Example: cfgldap --operation s --bindpw x --force is logged as "cfgldap
            	// --operation s --bindpw <password> --force ". This relies on every password
            	// option ending in pw and being followed by exactly one value.
            	if (parmsArray[i].startsWith("--") && 
            		parmsArray[i].endsWith("pw"))
            	{
            		outStr += parmsArray[i] + " <password> ";
            		skipIt = i + 1;
            	}
            	else if (skipIt < 0){
            		outStr += parmsArray[i] + " ";
            	}
            	else {
            		skipIt = -1;
            	}
            }
            
	        AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "command: " + outStr);
		}
	
		try
		{
			// Any nonzero exit status becomes the same generic failure message; the exit code and
			// output go only to the FINEST log, unlike in callValidateCmd.
			CommandResult result = Command.exec(parmsArray);
			int rc = result.getExitValue();
			
			if (rc == 0)
			{
				return AuthMgmtConstants.COMMAND_SUCCESS;
			}
			if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)) {
				AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "rc: " + rc);
				AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "std err: " + result.getStdErr());
				AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "std out: " + result.getStdOut());
			}
            // m_errorMsg is set for a missing alias, for a nonzero exit code and when the command
            // throws a CommandException.
            m_errorMsg = StringFetcher.getString("LDAP_COMMAND_ERROR", ThreadContextService.getLocale());
			return AuthMgmtConstants.COMMAND_FAILURE;
		}
		catch (CommandException e)
		{
            if (AuthMgmtLogger.logger.isLoggable(Level.SEVERE)){
	           AuthMgmtLogger.logger.logp(Level.SEVERE, LOG_CLS, methodName, "Exception: " + e);
            }
            m_errorMsg = StringFetcher.getString("LDAP_COMMAND_ERROR", ThreadContextService.getLocale());
			return AuthMgmtConstants.COMMAND_FAILURE;
		}
	}
	
	private void getProperties()
	{
        if (!m_propertiesRead)
        {
			// Each getter loads its value as a side effect while m_propertiesRead is false, so the
			// flag must be set only after all of them have run. Moving it earlier would leave the
			// remaining originals empty.
			getServerHostName();
			getServerPort();
			getServerUserSearchFilter();
			getAdminBaseDN();
			getAdminDN();
			getAdminDNPwd();
			getDirectoryLoginId();
			getDirectoryRoleMember();
			getDirectoryUserFilter();
			getDirectoryUserGroupFilter();
			getEnableSSl();
			getKeystorePath();
			getKeystorePwd();
			getTruststoreAlias();
			getTruststorePath();
			getTruststorePwd();
			getCacertPath();
			
			m_propertiesRead = true;
        }
        
        // Runs on every call, not only the first. The filter bean's current and _old filters are
        // both reset to this bean's modified values.
        ldapFilterBean.setUserSearchFilter(m_serverUserSearchFilterModified);
        ldapFilterBean.setUserSearchFilter_old(m_serverUserSearchFilterModified);
        ldapFilterBean.setUserObjectFilter(m_directoryUserFilterModified);
        ldapFilterBean.setUserObjectFilter_old(m_directoryUserFilterModified);
        ldapFilterBean.setUserGroupFilter(m_directoryUserGroupFilterModified);
        ldapFilterBean.setUserGroupFilter_old(m_directoryUserGroupFilterModified);
        AuthMgmtLogger.logger.logp(Level.INFO, LOG_CLS,"getProperties", "init Ldap Filtes -->"+ldapFilterBean.toString());
	}
	
	/**
	 * Reads a JVM system property. A missing, empty or all-space value yields an empty string, so
	 * originals are never null. Example: "  host " returns "host".
	 */
	private String getProperty(String property)
	{
		String val = System.getProperty(property);
		AuthMgmtLogger.logger.finest("---Property=" + property + " value=" + val);
		if (val == null || val.length() == 0)
			return "";
		else
			return val.trim();
	}


	public boolean isServerHostNameModified()
	{
		return !m_serverHostName.equals(m_serverHostNameModified);
	}
	
    public String getServerHostName()
    {
        if (!m_propertiesRead)
		{
			m_serverHostName = getProperty(P_HOST_NAME);
			m_serverHostNameModified = m_serverHostName;
			// An empty host name turns on wizard-only mode. The mode is never recomputed after the
			// first read.
			m_showWizard = (m_serverHostName.length() == 0);
		}
		return m_serverHostNameModified;
    }
    
	
	public void setServerHostName(String serverHostName)
	{
		// The value is trimmed before storing, so surrounding spaces alone do not make
		// isServerHostNameModified true.
		m_serverHostNameModified = serverHostName.trim();
	}
	
	public boolean isServerPortModified()
	{
		return !m_serverPort.equals(m_serverPortModified);
	}
	
	public String getServerPort()
	{
		if (!m_propertiesRead) {
			m_serverPort = getProperty(P_PORT);
			m_serverPortModified = m_serverPort;
		}
		
		return m_serverPortModified;
	}
	
	public String getServerPortSummary()
	{
		// An empty or null port shows the localized not-specified text instead of a blank.
		return "".equals(m_serverPortModified) || m_serverPortModified == null ? StringFetcher.getString(
				"LDAP_SUMMARY_NOT_SPECIFIED", PageUtils.getLocale()) : m_serverPortModified;
	}
	
	public void setServerPort(String serverPort)
	{
		m_serverPortModified = serverPort.trim();
	}
	
	public boolean isServerUserSearchFilterModified()
	{
		return !m_serverUserSearchFilter.equals(m_serverUserSearchFilterModified);
	}
	
	public String getServerUserSearchFilter()
	{
		if (!m_propertiesRead)
		{
			m_serverUserSearchFilter = getProperty(P_SEARCH_FLTR);
			m_serverUserSearchFilterModified = m_serverUserSearchFilter;
		}
		
		return m_serverUserSearchFilterModified;
	}
	
	public void setServerUserSearchFilter(String serverUserSearchFilter)
	{
		// Stored without trimming, unlike most setters, and also copied into the filter bean's
		// current user search filter.
		m_serverUserSearchFilterModified = serverUserSearchFilter;
		ldapFilterBean.setUserSearchFilter(serverUserSearchFilter);
	}
	
	public boolean isEnableSSLModified()
	{
		return !m_enableSSl.equals(m_enableSSlModified);
	}
	
	public String getEnableSSl()
	{
		if (!m_propertiesRead)
		{
			m_enableSSl = getProperty(P_SSL_ENABLE);
			m_enableSSlModified = m_enableSSl;
			// Derived only at first read and case-insensitively: "TRUE" gives true, while "yes" or
			// an empty value gives false. Later setEnableSSl calls change only the string, not
			// this flag.
			m_sslEnabled = "true".equalsIgnoreCase(m_enableSSlModified);
		}
		
		return m_enableSSlModified;
	}
	
	public void setEnableSSl(String enableSSl)
	{
		m_enableSSlModified = enableSSl.trim();
	}

	
	public boolean isAdminBaseDNModfied()
	{
		return !m_adminBaseDN.equals(m_adminBaseDNModified);
	}
	
	public String getAdminBaseDN()
	{
		if (!m_propertiesRead)
		{
			m_adminBaseDN = getProperty(P_BASE_DN);
			m_adminBaseDNModified = m_adminBaseDN;
		}
		return m_adminBaseDNModified;
	}
	
	public void setAdminBaseDN(String adminBaseDN)
	{
		m_adminBaseDNModified = adminBaseDN.trim();
	}
	
	
	public boolean isAdminDNModified()
	{
		return !m_adminDN.equals(m_adminDNModified);
	}
	
	public String getAdminDN()
	{
		if (!m_propertiesRead)
		{
			m_adminDN = getProperty(P_ADMIN_DN);
			m_adminDNModified = m_adminDN;
		}
		return m_adminDNModified;
	}
	
	public void setAdminDN(String adminDN)
	{
		m_adminDNModified = adminDN.trim();
	}
	
	
	public boolean isAdminDNPwdModified()
	{
		return !m_adminDNPwd.equals(m_adminDNPwdModified);
	}
	
	public String getAdminDNPwd()
	{
		if (!m_propertiesRead)
		{
			m_adminDNPwd = getProperty(P_ADMIN_DN_PWD);
			// Stored passwords are decoded first, so both copies hold the decoded form that the
			// command later receives.
			m_adminDNPwd = decodePwd(m_adminDNPwd);
			m_adminDNPwdModified = m_adminDNPwd;
		}
		return m_adminDNPwdModified;
	}
	
	public String getAdminDNPwdSummary()
	{
		String notSpecified = StringFetcher.getString("LDAP_SUMMARY_NOT_SPECIFIED", PageUtils.getLocale());
		String hidden = StringFetcher.getString("LDAP_SUMMARY_HIDDEN", PageUtils.getLocale());
		// Never returns the password itself, only a localized hidden or not-specified text.
		return "".equals(m_adminDNPwdModified) || m_adminDNPwdModified == null ? notSpecified : hidden;
	}
	
	public void setAdminDNPwd(String adminDNPwd)
	{
		// Unlike the key store and trust store password setters, an empty entry here clears the
		// bind password, and getAdminDNPwdCmdPart then leaves out --bindpw.
		m_adminDNPwdModified = adminDNPwd.trim();
	}
	
	
	public boolean isKeystorePathModified()
	{
		return !m_keystorePath.equals(m_keystorePathModified);
	}
	
	public String getKeystorePath()
	{
		if (!m_propertiesRead)
		{
			m_keystorePath = getProperty(P_KEYSTORE_PATH);
			m_keystorePathModified = m_keystorePath;
		}
		return m_keystorePathModified;
	}
	
	public String getKeystorePathSummary()
	{
		return "".equals(m_keystorePathModified) || m_keystorePathModified == null ? StringFetcher.getString(
				"LDAP_SUMMARY_NOT_SPECIFIED", PageUtils.getLocale()) : m_keystorePathModified;
	}
	
	public void setKeystorePath(String keystorePath)
	{
		m_keystorePathModified = keystorePath.trim();
	}
	
	
	public boolean isKeystorePwdModified()
	{
		return !m_keystorePwd.equals(m_keystorePwdModified);
	}
	
	public String getKeystorePwd()
	{
		if (!m_propertiesRead)
		{
			m_keystorePwd = getProperty(P_KEYSTORE_PWD);
			// Decoded like the bind password; an empty property stays empty, because decodePwd
			// returns empty input as is.
			m_keystorePwd = decodePwd(m_keystorePwd);
			m_keystorePwdModified = m_keystorePwd;
		}
		return m_keystorePwdModified;
	}
	
	public String getKeystorePwdSummary()
	{
		String notSpecified = StringFetcher.getString("LDAP_SUMMARY_NOT_SPECIFIED", PageUtils.getLocale());
		String hidden = StringFetcher.getString("LDAP_SUMMARY_HIDDEN", PageUtils.getLocale());
		// Password summaries show the hidden text for any non-empty value.
		return "".equals(m_keystorePwdModified) || m_keystorePwdModified == null ? notSpecified : hidden;
	}
	
	public void setKeystorePwd(String keystorePwd)
	{
		// The page does not show the password held, so an empty field keeps it.
		if (keystorePwd.trim().length() > 0)
			m_keystorePwdModified = keystorePwd.trim();
	}
	
	public boolean isTruststorePathModified ()	{
		return !m_truststorePath.equals(m_truststorePathModified);
	}
	
	public String getTruststorePath()
	{
		if (!m_propertiesRead)	{
			m_truststorePath = getProperty(P_TRUSTSTORE_PATH);
			m_truststorePathModified = m_truststorePath;
		}
		return m_truststorePathModified;
	}
	
	public String getTruststorePathSummary() {
		return "".equals(m_truststorePathModified) || m_truststorePathModified == null ? StringFetcher.getString(
				"LDAP_SUMMARY_NOT_SPECIFIED", PageUtils.getLocale()) : m_truststorePathModified;
	}
	
	public void setTruststorePath(String truststorePath)
	{
		m_truststorePathModified = truststorePath.trim();
	}
	
	
	public boolean isTruststorePwdModified()
	{
		return !m_truststorePwd.equals(m_truststorePwdModified);
	}
	
	public String getTruststorePwd()
	{
		if (!m_propertiesRead)
		{
			m_truststorePwd = getProperty(P_TRUSTSTORE_PWD);
			// Decoded like the other stored passwords, so comparisons in isTruststorePwdModified
			// use the decoded text.
			m_truststorePwd = decodePwd(m_truststorePwd);
			m_truststorePwdModified = m_truststorePwd;
		}
		return m_truststorePwdModified;
	}
	
	public String getTruststorePwdSummary()
	{
		String notSpecified = StringFetcher.getString("LDAP_SUMMARY_NOT_SPECIFIED", PageUtils.getLocale());
		String hidden = StringFetcher.getString("LDAP_SUMMARY_HIDDEN", PageUtils.getLocale());
		return "".equals(m_truststorePwdModified) || m_truststorePwdModified == null ? notSpecified : hidden;
	}
	
	public void setTruststorePwd(String truststorePwd)
	{
		// The page does not show the password held, so an empty field keeps it.
		if (truststorePwd.trim().length() > 0)
			m_truststorePwdModified = truststorePwd.trim();
	}
	
	public boolean isTruststoreAliasModfied()
	{
		return !m_truststoreAlias.equals(m_truststoreAliasModified);
	}
	
	public String getTruststoreAlias()
	{
		if (!m_propertiesRead)
		{
			m_truststoreAlias = getProperty(P_TRUSTSTORE_ALIAS);
			m_truststoreAliasModified = m_truststoreAlias;
		}
		return m_truststoreAliasModified;
	}
	
	public String getTruststoreAliasSummary()
	{
		return "".equals(m_truststoreAliasModified) || m_truststoreAliasModified == null ? StringFetcher.getString(
				"LDAP_SUMMARY_NOT_SPECIFIED", PageUtils.getLocale()) : m_truststoreAliasModified;
	}
	
	public void setTruststoreAlias(String truststoreAlias)
	{
		m_truststoreAliasModified = truststoreAlias.trim();
	}
	
	public boolean isCacertPathModified ()	{
		return !m_cacertPath.equals(m_cacertPathModified);
	}
	
	public String getCacertPath()
	{
		if (!m_propertiesRead) {
			// try-with-resources closes the stream. Properties.load also accepts whitespace as the
			// key/value separator, so a line holding the key, spaces and a path yields that path.
			try (FileInputStream fin = new FileInputStream(LDAP_CONF_PATH)) {
				Properties config = new Properties();
				
				config.load(fin);
				m_cacertPath = config.getProperty(P_CACERT_PATH);
				// we don't want null here ...
				if ( m_cacertPath == null ){
					m_cacertPath = "";
				}
				m_cacertPathModified = m_cacertPath;
			} catch (IOException e) {
				// When the file is missing or unreadable, both copies stay empty and the error is
				// only printed. m_propertiesRead is still set afterwards, so the read is not
				// retried.
				e.printStackTrace();
			}


		}
		return m_cacertPathModified;
	}
	
	public void setCacertPath(String cacertPath) {
		m_cacertPathModified = cacertPath.trim();
	}
	
	public String getCacertPathSummary()
	{
		String path = m_cacertPathModified;
		// Same rule as the other summaries: an empty path shows the not-specified text.
		return "".equals(path) || path == null ? StringFetcher.getString(
				"LDAP_SUMMARY_NOT_SPECIFIED", PageUtils.getLocale()): path;
	}

	public boolean isDirectoryLoginIdModified()
	{
		return !m_directoryLoginId.equals(m_directoryLoginIdModified);
	}
	
	public String getDirectoryLoginId()
	{
		if (!m_propertiesRead)
		{
			m_directoryLoginId = getProperty(P_LOGIN_NAME);
			m_directoryLoginIdModified = m_directoryLoginId;
		}
		return m_directoryLoginIdModified;
	}
	
	public void setDirectoryLoginId(String directoryLoginId)
	{
		m_directoryLoginIdModified = directoryLoginId.trim();
	}
	
	
	public boolean isDirectoryRoleMemberModified()
	{
		return !m_directoryRoleMember.equals(m_directoryRoleMemberModified);
	}
	
	public String getDirectoryRoleMember()
	{
		if (!m_propertiesRead)
		{
			m_directoryRoleMember = getProperty(P_MEMBER);
			m_directoryRoleMemberModified = m_directoryRoleMember;
		}
		return m_directoryRoleMemberModified;
	}
	
	public void setDirectoryRoleMember(String directoryRoleMember)
	{
		m_directoryRoleMemberModified = directoryRoleMember.trim();
	}

	
	public boolean isDirectoryUserGroupFilterModified()
	{
		return !m_directoryUserGroupFilter.equals(m_directoryUserGroupFilterModified);
	}
	
	public String getDirectoryUserGroupFilter()
	{
		if (!m_propertiesRead)
		{
			m_directoryUserGroupFilter = getProperty(P_USER_GROUP_FLTR);
			m_directoryUserGroupFilterModified = m_directoryUserGroupFilter;
		}
		return m_directoryUserGroupFilterModified;
	}
	
	public void setDirectoryUserGroupFilter(String directoryUserGroupFilter)
	{
		// Not trimmed; also copied into the filter bean's current group filter.
		m_directoryUserGroupFilterModified = directoryUserGroupFilter;
		ldapFilterBean.setUserGroupFilter(directoryUserGroupFilter);
	}

	public boolean isDirectoryUserFilterModified()
	{
		return !m_directoryUserFilter.equals(m_directoryUserFilterModified);
	}
	
	public String getDirectoryUserFilter()
	{
		if (!m_propertiesRead)
		{
			m_directoryUserFilter = getProperty(P_USER_FLTR);
			m_directoryUserFilterModified = m_directoryUserFilter;
		}
		return m_directoryUserFilterModified;
	}
	
	public void setDirectoryUserFilter(String directoryUserFilter)
	{
		m_directoryUserFilterModified = directoryUserFilter;
		// Not trimmed; the filter bean's user object filter receives the same value, so the two
		// stay in step.
		ldapFilterBean.setUserObjectFilter(directoryUserFilter);
	}
	
	/**
	 * Each ...CmdPart helper appends an option name and its value as two separate elements. It
	 * does so when the field changed or when ignoreModified is true.
	 */
	public void getServerHostNameCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isServerHostNameModified() || ignoreModified)
		{
			cmdArray.add("--server");
			cmdArray.add(m_serverHostNameModified);
		}
	}
	
	public void getServerPortCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isServerPortModified() || ignoreModified)
		{
			// A blank port adds nothing, even with ignoreModified, so the command never gets a
			// --port with an empty value.
			if (m_serverPortModified.trim().length()<1) return;
			System.out.println("still add --port "+m_serverPortModified);
			cmdArray.add("--port");
			cmdArray.add(m_serverPortModified);
		}
	}
	
	public void getServerUserSearchFilterCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isServerUserSearchFilterModified() || ignoreModified)
		{
			
			cmdArray.add("--searchfilter");
			cmdArray.add(m_serverUserSearchFilterModified);
		}
	}
	
	/**
	 * Adds only the flag, with no value, and looks at the change state alone.
	 */
	public void getEnableSSlCmdPart(Vector<String> cmdArray)
	{
		if (isEnableSSLModified())
		{
			cmdArray.add("--ssl");
		}
	}
	
	public void getAdminBaseDNCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isAdminBaseDNModfied() || ignoreModified)
		{
			cmdArray.add("--base");
			cmdArray.add(m_adminBaseDNModified);
		}
	}
	
	public void getAdminDNCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isAdminDNModified() || ignoreModified)
		{
			// A blank bind DN adds nothing, so --binddn is never sent empty.
			if (m_adminDNModified.trim().length()<1) return;
			System.out.println("still add parameter--binddn "+m_adminDNModified);
			cmdArray.add("--binddn");
			cmdArray.add(m_adminDNModified);
		}
	}
	
	public void getAdminDNPwdCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isAdminDNPwdModified() || ignoreModified)
		{
			// A blank bind password adds nothing. The option name ends in pw, which the log
			// masking relies on to hide the value.
			if (m_adminDNPwdModified.trim().length()<1) return;
			System.out.println("still add parameter--bindpw <password>");
			cmdArray.add("--bindpw");
			cmdArray.add(m_adminDNPwdModified);
		}
	}
	
	public void getKeystorePathCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isKeystorePathModified()  || ignoreModified)
		{
			cmdArray.add("--keystore");
			cmdArray.add(m_keystorePathModified);
		}
	}

	public void getKeystorePwdCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isKeystorePwdModified() || ignoreModified)
		{
			// Ends in pw like every password option, so the masking loops hide the value that
			// follows. An empty password is still passed when ignoreModified is true.
			cmdArray.add("--keystorepw");
			cmdArray.add(m_keystorePwdModified);
		}
	}
	
	public void getTruststorePathCmdPart (Vector<String> cmdArray, boolean ignoreModified)	{
		if (isTruststorePathModified() || ignoreModified)	{
			cmdArray.add("--truststore");
			cmdArray.add(m_truststorePathModified);
		}
	}

	public void getTruststorePwdCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isTruststorePwdModified() || ignoreModified)
		{
			// Ends in pw, so the log masking hides the following value.
			cmdArray.add("--truststorepw");
			cmdArray.add(m_truststorePwdModified);
		}
	}
	
	public void getTruststoreAliasCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isTruststoreAliasModfied() || ignoreModified)
		{
			// The alias is passed under the --keylabel option name.
			cmdArray.add("--keylabel");
			cmdArray.add(m_truststoreAliasModified);
		}
	}
	
	public void getCacertPathCmdPart (Vector<String> cmdArray, boolean ignoreModified) {
		if (isCacertPathModified() || ignoreModified)	{
			cmdArray.add("--cacert");
			cmdArray.add(m_cacertPathModified);
		}
	}

	public void getDirectoryLoginIdCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isDirectoryLoginIdModified() || ignoreModified)
		{
			cmdArray.add("--loginattr");
			cmdArray.add(m_directoryLoginIdModified);
		}
	}
	
	public void getDirectoryRoleMemberCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isDirectoryRoleMemberModified() || ignoreModified)
		{
			cmdArray.add("--memberattr");
			cmdArray.add(m_directoryRoleMemberModified);
		}
	}
	
	public void getDirectoryUserGroupFilterCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isDirectoryUserGroupFilterModified() || ignoreModified)
		{
			cmdArray.add("--groupfilter");
			cmdArray.add(m_directoryUserGroupFilterModified);
		}
	}
	
	public void getDirectoryUserFilterCmdPart(Vector<String> cmdArray, boolean ignoreModified)
	{
		if (isDirectoryUserFilterModified() || ignoreModified)
		{
			cmdArray.add("--userfilter");
			cmdArray.add(m_directoryUserFilterModified);
		}
	}
	
	/**
	 * Returns the input unchanged when encoding fails, after logging the exception at SEVERE.
	 */
	private String encodePwd(String pwd)
	{
		String rPwd = pwd;
		
		try
		{
			rPwd = PasswordUtil.encode(pwd);
		}
		catch (InvalidPasswordEncodingException e)
		{
			AuthMgmtLogger.logger.logp(Level.SEVERE, LOG_CLS, "encodePwd", "", e);
		}
		catch (UnsupportedCryptoAlgorithmException e)
		{
			AuthMgmtLogger.logger.logp(Level.SEVERE, LOG_CLS, "encodePwd", "", e);
		}
		
		return rPwd;
	}
	
	private String decodePwd(String pwd)
	{
		// Null and empty input are returned as is, which keeps an unset password empty rather than
		// calling the decoder.
		if (pwd == null || pwd.length() == 0)
		{
			return pwd;
		}
		
		String rPwd = pwd;
		
		try
		{
			// If decoding fails, the stored text is returned undecoded and only the SEVERE log
			// records the failure.
			rPwd = PasswordUtil.decode(pwd);
		}
		catch (InvalidPasswordDecodingException e)
		{
			AuthMgmtLogger.logger.logp(Level.SEVERE, LOG_CLS, "decodePwd", "", e);
		}
		catch (UnsupportedCryptoAlgorithmException e)
		{
			AuthMgmtLogger.logger.logp(Level.SEVERE, LOG_CLS, "decodePwd", "", e);
		}
		
		return rPwd;
	}
	
	// getter-setter
	public boolean isSslEnabled() {
        return m_sslEnabled;
    }

    /**
     * Updates both the flag read by callCmd and the string compared by isEnableSSLModified.
     * Example: an unset property ("") followed by setSslEnabled(false) stores "false", which
     * differs from "", so the SSL setting counts as modified.
     */
    public void setSslEnabled(boolean sslEnabled) {
        this.m_sslEnabled = sslEnabled;
        setEnableSSl(Boolean.toString(m_sslEnabled));
    }
    
    public boolean isRemoveConfig() {
        return m_removeConfig;
    }

    public void setValidationSkipped(boolean validationSkipped) {
    	m_validationSkipped = validationSkipped;
    }

    public boolean isValidationSkipped() {
        return m_validationSkipped;
    }
    
    public boolean isServerError() {
        return m_serverError;
    }

    public void setServerError(boolean error) {
    	m_serverError = error;
    }
    
    public boolean isBaseError() {
        return m_baseError;
    }

    public void setBaseError(boolean error) {
    	m_baseError = error;
    }
    
    public boolean isDnError() {
        return m_dnError;
    }

    public void setDnError(boolean error) {
    	m_dnError = error;
    }
    
    public boolean isSslError() {
        return m_sslError;
    }

    public void setSslError(boolean error) {
    	m_sslError = error;
    }
    
    public boolean isSearchFilterError() {
        return m_searchFilterError;
    }

    public void setSearchFilterError(boolean error) {
    	m_searchFilterError = error;
    }
    
    public boolean isGroupFilterError() {
        return m_groupFilterError;
    }

    public void setGroupFilterError(boolean error) {
    	m_groupFilterError = error;
    }
    
    public boolean isUserFilterError() {
        return m_userFilterError;
    }

    public void setUserFilterError(boolean error) {
    	m_userFilterError = error;
    }
    
    public boolean isMemberAttrError() {
        return m_memberAttrError;
    }

    public void setMemberAttrError(boolean error) {
    	m_memberAttrError = error;
    }
    
    public boolean isMemberisDnError() {
        return m_memberisDnError;
    }

    public void setMemberisDnError(boolean error) {
    	m_memberisDnError = error;
    }
	
	public void setRemoveConfig(boolean removeConfig) {
        this.m_removeConfig = removeConfig;
    }
	
	/**
	 * Shows m_errorMsg, set by the last failing callCmd or callValidateCmd, in a message box. The
	 * box has a ViewLog button whose action is handled by ViewLdapLogDialogListener.
	 */
	public void displayErrorMsg() 
	{
		// The error id and the button label are localized strings fetched with the thread's
		// locale.
		String errorId = StringFetcher.getString("COMMAND_ERROR_ID", ThreadContextService.getLocale());
		String buttonLabel = StringFetcher.getString("VIEW_ERROR_LOG_BUTTON", ThreadContextService.getLocale());

		ActionMessage actionMsg = new ActionMessage(
				errorId, 
				5,
				m_errorMsg);
		
		ActionMessageResponse resp = new ActionMessageResponse("ViewLog", buttonLabel);
		resp.setListener(new ViewLdapLogDialogListener());
		
		actionMsg.addMessageResponse(resp);
		ErrorMessageHelper.displayMessage(PageUtils.getCurrentSession(), actionMsg);
	}
	
	/**
	 * Values are held here only between the field validators and hiddenInputValidator, for this
	 * session's bean alone.
	 */
	private String tempAdminVal = null;
	private String tempAdminPwdVal = null;
	
	/**
	 * Never rejects a value; it only records the bind DN for hiddenInputValidator.
	 */
	public void validateAdminDN (FacesContext context, UIComponent component, Object value) throws ValidatorException 	{
		tempAdminVal = (String)value;
	}
	
	/**
	 * Never rejects a value; it only records the bind password for hiddenInputValidator.
	 */
	public void validateAdminDNPwd (FacesContext context, UIComponent component, Object value) throws ValidatorException 
	{
		tempAdminPwdVal = (String)value;
	}
	
	
	/**
	 * Requires the bind DN and its password to be given together or not at all. It relies on both
	 * field validators having run earlier in the same validation pass, so the hidden input must be
	 * processed after both fields.
	 */
	public void hiddenInputValidator (FacesContext context, UIComponent component, Object value) throws ValidatorException
	{
		// Blank means null or only spaces. Password set with a blank DN gives the blank-field
		// message with the DN label first; DN set with a blank password swaps the two labels. Both
		// set or both blank pass.
		if ((tempAdminPwdVal != null) && (!tempAdminPwdVal.trim().equalsIgnoreCase(""))) {
			if ((tempAdminVal == null) || (tempAdminVal.trim().equalsIgnoreCase(""))) {
				Locale locale = context.getViewRoot().getLocale();
				String msg = StringFetcher.getString("LDAP_CONFIG_BLANK_DN_MESSAGE", locale, 
																   		StringFetcher.getString("LDAP_BIND_DN_INPUT_LABEL", locale),
																		StringFetcher.getString("LDAP_BIND_DN_PWD_INPUT_LABEL", locale));
				// The stored values are cleared before throwing as well, so nothing carries over
				// into the next request.
				tempAdminVal = null;
				tempAdminPwdVal = null;
				FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
				throw new ValidatorException(facesMsg);
			}
		} else 	if ((tempAdminVal != null) && (!tempAdminVal.trim().equalsIgnoreCase(""))) {
			Locale locale = context.getViewRoot().getLocale();
			String msg = StringFetcher.getString("LDAP_CONFIG_BLANK_DN_MESSAGE", locale,
																	StringFetcher.getString("LDAP_BIND_DN_PWD_INPUT_LABEL", locale),
																	StringFetcher.getString("LDAP_BIND_DN_INPUT_LABEL", locale));
			tempAdminVal = null;
			tempAdminPwdVal = null;
			FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
			throw new ValidatorException(facesMsg);
		}
		
		tempAdminVal = null;
		tempAdminPwdVal = null;
	}
	
	/**
	 * Runs the set command that callCmd builds, but with --validate in place of --force. It skips
	 * the change check, the remove case and the alias check, and returns the raw exit code: 0 on
	 * success, or -1 when the command could not be run.
	 */
	public int callValidateCmd()
	{
		String methodName = "callValidateCmd";
		
		String cmd = "/usr/smrshbin/cfgldap";
		
		Vector<String> cmdArray = new Vector<String>();
		
		cmdArray.add(cmd);
		cmdArray.add("--operation");
	
		// this indicate whether all arguments will be added based on modification status, or not.
        boolean ignoreModified = true; 
        
        // New Config will always be set up
        cmdArray.add("s");
        
        getServerHostNameCmdPart(cmdArray, ignoreModified);
        getServerPortCmdPart(cmdArray, ignoreModified);
        getAdminBaseDNCmdPart(cmdArray, ignoreModified);
        getAdminDNCmdPart(cmdArray, ignoreModified);
        getAdminDNPwdCmdPart(cmdArray, ignoreModified);
        getServerUserSearchFilterCmdPart(cmdArray, ignoreModified);
        getDirectoryLoginIdCmdPart(cmdArray, ignoreModified);
        getDirectoryRoleMemberCmdPart(cmdArray, ignoreModified);
        getDirectoryUserFilterCmdPart(cmdArray, ignoreModified);
        getDirectoryUserGroupFilterCmdPart(cmdArray, ignoreModified);
        
        // With no alias check here, a blank alias is passed as an empty --keylabel value when SSL
        // is on.
        if (m_sslEnabled) {
            cmdArray.add("--ssl");
            getKeystorePathCmdPart(cmdArray, ignoreModified);
            getKeystorePwdCmdPart(cmdArray, ignoreModified);
            getTruststorePathCmdPart(cmdArray, ignoreModified);
            getTruststorePwdCmdPart(cmdArray, ignoreModified);
            getTruststoreAliasCmdPart(cmdArray, ignoreModified);
        }
		
		// --validate is the last element, placed where callCmd puts --force.
		cmdArray.add("--validate");
		
		String[] parmsArray = new String[cmdArray.size()];
		cmdArray.copyInto(parmsArray);
		
		if (AuthMgmtLogger.logger.isLoggable(Level.FINEST))
		{
            String outStr = "";
            int skipIt = -1;
            
            // mask out the password arguments
            for (int i = 0; i < parmsArray.length; i++)
            {
            	
            	// Same masking as callCmd: an option ending in pw is logged with a placeholder,
            	// and its next element is left out of the log.
            	if (parmsArray[i].startsWith("--") && 
                		parmsArray[i].endsWith("pw"))
                	{
                		outStr += parmsArray[i] + " <password> ";
                		skipIt = i + 1;
                	}
                	else if (skipIt < 0){
                		outStr += parmsArray[i] + " ";
                	}
                	else {
                		skipIt = -1;
                	}
            }
            
	        AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "command: " + outStr);
		}
	
		try
		{
			CommandResult result = Command.exec(parmsArray);
			int rc = result.getExitValue();
			
			if (rc == 0)
			{
				return 0;
			}
			if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
				AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "rc: " + rc);
				AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "std err: " + result.getStdErr());
				AuthMgmtLogger.logger.logp(Level.FINEST, LOG_CLS, methodName, "std out: " + result.getStdOut());
			}
			
			// prefer stderr for the message, fall back to stdout
			if (result.getStdErr() != null && result.getStdErr().length() > 0){
				// The message receives the exit code and the command's stderr, or stdout when
				// stderr is null or empty.
				m_errorMsg = StringFetcher.getString("LDAP_COMMAND_ERROR", ThreadContextService.getLocale(), rc, result.getStdErr());
			}
			else {
				m_errorMsg = StringFetcher.getString("LDAP_COMMAND_ERROR", ThreadContextService.getLocale(), rc, result.getStdOut());
			}
					
			// A nonzero exit code is returned as is, so callers can tell one failure from another.
			return rc;
		}
		catch (CommandException e)
		{
            if (AuthMgmtLogger.logger.isLoggable(Level.SEVERE)){
	           AuthMgmtLogger.logger.logp(Level.SEVERE, LOG_CLS, methodName, "Exception: " + e);
            }
            // When the command cannot be run, the message carries no exit code or output.
            m_errorMsg = StringFetcher.getString("LDAP_COMMAND_ERROR", ThreadContextService.getLocale());
			return -1;
		}
	}
	
	/**
	 * Clears the skip flag and every error flag; m_errorMsg and the settings are left unchanged.
	 */
	public void resetValidationErrors () {
		m_validationSkipped = false;
		m_serverError = false;
		m_baseError = false;
		m_dnError = false;
		m_sslError = false;
		m_searchFilterError = false;
		m_groupFilterError = false;
		m_userFilterError = false;
		m_memberAttrError = false;
		m_memberisDnError = false;
	}
}
