package com.ibm.vmi.ui.authmgmt.wizard.ldap;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.GroupPosition;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.vmi.ui.authmgmt.Activator;
import com.ibm.vmi.ui.authmgmt.AuthMgmtConstants;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.beans.ldap.LdapClientBean;
import com.ibm.vmi.ui.authmgmt.beans.ldap.LdapFiltersBean;
import com.ibm.vmi.ui.authmgmt.beans.restart.RestartInterceptor;
import com.ibm.vmi.ui.authmgmt.pages.PageUtils;
import com.ibm.vmi.ui.authmgmt.pages.ldap.ConfigureDNPageBean;
import com.ibm.vmi.ui.authmgmt.pages.ldap.ConfigureRolesPageBean;
import com.ibm.vmi.ui.authmgmt.pages.ldap.ConfigureServerPageBean;
import com.ibm.vmi.ui.authmgmt.pages.ldap.LdapPageSet;
import com.ibm.vmi.ui.authmgmt.pages.ldap.LdapValidationPageBean;
import com.ibm.vmi.ui.authmgmt.pages.ldap.SslConfigurePageBean;
import com.ibm.vmi.ui.authmgmt.tpanel.ldap.GeneralPageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class LdapStateMachine extends UsmcAbstractWizardStateMachine
{
	/**
	 * Source class name passed to logp in the log calls below.
	 */
	private static final String sourceClass = LdapStateMachine.class.getName();
	/**
	 * Get the state machine.
	 * 
	 * @return instance
	 */
	public static LdapStateMachine getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean "ldapStateMachine", so a current FacesContext must exist when
		// this is called.
		return (LdapStateMachine) fc.getApplication().createValueBinding("#{ldapStateMachine}").getValue(fc);
	}

	private LdapPageSet m_steps = null;
	private ArrayList<IWizardDynamicPage> m_dynamicPages = new ArrayList<IWizardDynamicPage>();
	private LdapClientBean m_ldapClientBean;
	private boolean needGoBack=false;
	private String pageToCheck=ConfigureServerPageBean.PAGE_NAME;

	/**
	 * Create an instance.
	 * 
	 */
	public LdapStateMachine()
	{
		//first time to load page
		m_ldapClientBean=LdapClientBean.getInstance();
		
		// Both page sets share m_dynamicPages, so pages added to that list later are the ones
		// getDynamicPages returns.
		if (m_ldapClientBean.isShowWizard()) {
			m_steps = new LdapPageSet(m_dynamicPages);
		} else {
			m_steps = new LdapPageSet(m_dynamicPages, true);		
		}
		// m_ldapClientBean must be assigned before this call because the overridden resetWizard
		// reads it.
		resetWizard();
	}

	/**
	 * Reset the Wizard.
	 * 
	 */
	@Override
	public void resetWizard() {
		super.resetWizard();
		// move past the welcome page when it is turned off and the wizard is shown
		if (!WelcomePageBean.getInstance().isShowWelcome() && m_ldapClientBean.isShowWizard()) {
			// This runs the overridden nextAction; on the welcome step neither the roles check nor
			// the validation check applies, so it only moves one step forward.
			nextAction();
		}
	}
	
	/**
	 * Get all of the dynamic pages.
	 * 
	 * @return dynamic pages
	 */
	public List<IWizardDynamicPage> getDynamicPages()
	{
		return m_dynamicPages;
	}

	/**
	 * Is the welcome step selected?
	 * 
	 * @return <code>true</code> when the welcome step is selected
	 */
	public boolean isWelcomeStepSelected()
	{
		return m_currentStep.equals(WelcomePageBean.PAGE_NAME);
	}
	
	/**
	 * Is the general step selected?
	 * 
	 * @return <code>true</code> when the general step is selected
	 */
	public boolean isGeneralStepSelected()
	{
		return m_currentStep.equals(GeneralPageBean.PAGE_NAME);
	}
	
	/**
	 * Is the configure server step selected?
	 * 
	 * @return <code>true</code> when the configure server step is selected
	 */
	public boolean isConfigureServerStepSelected()
	{
		return m_currentStep.equals(ConfigureServerPageBean.PAGE_NAME);
	}
	
	/**
	 * Is the ssl step selected?
	 * 
	 * @return <code>true</code> when the ssl step is selected
	 */
	public boolean isSslConfigureStepSelected()
	{
		return m_currentStep.equals(SslConfigurePageBean.PAGE_NAME);
	}
	
	/**
	 * Is the configure DN step selected?
	 * 
	 * @return <code>true</code> when the configure DN step is selected
	 */
	public boolean isConfigureDNStepSelected()
	{
		return m_currentStep.equals(ConfigureDNPageBean.PAGE_NAME);
	}
	/**
	 * Is the configure roles step selected
	 * 
	 * @return <code>true</code> when the configure roles step is selected
	 */
	public boolean isConfigureRolesStepSelected()
	{
		return m_currentStep.equals(ConfigureRolesPageBean.PAGE_NAME);
	}
	/**
	 * Is the validation step selected?
	 * 
	 * @return <code>true</code> when the validation step is selected
	 */
	public boolean isValidationStepSelected()
	{
		return m_currentStep.equals(LdapValidationPageBean.PAGE_NAME);
	}
	
	/**
	 * Is the summary step selected?
	 * 
	 * @return <code>true</code> when the summary step is selected
	 */
	public boolean isSummaryStepSelected()
	{
		return m_currentStep.equals(SummaryPageBean.PAGE_NAME);
	}

	/**
	 * Reset the state machine.
	 */
	public void reset()
	{
		m_stepsModel.addSteps(m_steps);
	}

	/** {@inheritDoc} */
	@Override
	protected boolean finish()
	{
		// call ldap configuration command
		
		int rc = LdapClientBean.getInstance().callCmd(); 
		// rc 0 keeps the wizard open on the restart page; -1 notifies listeners with -1 and shows
		// the error; any other value closes the portlet.
		if (rc==AuthMgmtConstants.COMMAND_SUCCESS){ //if success, we should show restart page
			RestartInterceptor ldapRestartInterceptor = new LdapRestartInterceptor();
			PageUtils.showRestart(ldapRestartInterceptor);
			return false;
		} else if (rc!=AuthMgmtConstants.COMMAND_FAILURE){
			//close the wizard window,when finish configuration
			close();
			return true;
		} else if (rc==AuthMgmtConstants.COMMAND_FAILURE) {
			Activator.notifyLdapListeners(-1);
			LdapClientBean.getInstance().displayErrorMsg();
			return false;
		} else {
			return true;
		}
		
		
	}

	/** {@inheritDoc} */
	@Override
	protected String yesAction()
	{
		close();
		return null;
	}

	/**
	 * Close the wizard portlet.
	 */
	private void close()
	{
		String sourceMethod = "close";
		PageUtils.closePortlet();
	}

	/** {@inheritDoc} */
	protected void performPreProcessing(String stepName)
	{
	}

	/** {@inheritDoc} */
	protected void performPostProcessing(String stepName)
	{
	}

	/**
	 * Get the wizard title.
	 * 
	 * @return the wizard title
	 */
	public String getWizardTitle()
	{
		return StringFetcher.getString("LDAP_WIZARD_TITLE", getLocale());
	}

	/**
	 * Get the locale.
	 * 
	 * @return the locale
	 */
	public Locale getLocale()
	{
		IThreadContext tcs = ThreadContextService.getCurrent();
		return tcs.getLocale();
	}
	
	public LdapClientBean getLdapClientBean() {
		return m_ldapClientBean;
	}

	public void setLdapClientBean(LdapClientBean ldapClienBean) {
		m_ldapClientBean = ldapClienBean;
	}
	
	
	/**
	 * Listeners get 14 before a restart and 11 when the restart is cancelled.
	 */
	class LdapRestartInterceptor implements RestartInterceptor {

		/** {@inheritDoc} */
		@Override
		public void beforeRestart() {
			Activator.notifyLdapListeners(14);

		}

		/** {@inheritDoc} */
		@Override
		public void beforeCancel() {
			Activator.notifyLdapListeners(11);

		}

	}
	
	/** {@inheritDoc} */
	@Override
	public String nextAction()
    {
        String sourceMethod = "nextAction"; //$NON-NLS-1$
        PortletSession session = ConsoleThreadContext.getCurrent()
				.getPortletRequest().getPortletSession();
        //Checking at the roles configuration page whether roles filters have any white space.
        //filter are string type, one filter example: Admins: unitestgroup10,test group;Operators:;Monitors:;Reviewers:;allGroups:
    	if(isConfigureRolesStepSelected()){
    		// On the roles step this method always returns before the validation section, so rc
    		// and needGoBack are not used for this step.
    		LdapFiltersBean lfb = m_ldapClientBean.getLdapFilterBean();
    		if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
    					AuthMgmtLogger.logger.logp(Level.INFO, sourceClass, 
    							"nextAction", "---is filter changed---"+lfb.isFiltersChanged());
    		}
    		// Only changed filters are checked for white space; unchanged filters advance without
    		// a check.
    		if(lfb.isFiltersChanged()){
	    		int isContainsWhiteSpace = lfb.isContainsWhiteSpace();    		
	    		if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
	    				AuthMgmtLogger.logger.logp(Level.INFO, sourceClass, 
	    						"nextAction", "---contains white space---"+isContainsWhiteSpace);
	    		}		    		
	    		if(isContainsWhiteSpace > 0 ){
	    				// Old messages are cleared first, so only this warning is shown; returning
	    				// null keeps the user on the roles step with the refreshed filters.
	    				ErrorMessageHelper.removeAllMessages(session);
                        String msg = StringFetcher.getString("LDAP_FILTERS_CONTAINS_WHITE_SPACE_WARN",
                		                 ThreadContextService.getLocale(), lfb.getWarnField());
						// 4 is the warning message type
						ActionMessage actionMessage = new ActionMessage("LDAP_FILTERS_CONTAINS_WHITE_SPACE_WARN",
							                                  4, msg);
						ErrorMessageHelper.displayMessage(session, actionMessage);
						// refresh filters
						this.m_ldapClientBean.updateFilters();
						// return null and not change the page
						return null;					
	    		} else {
	    			super.nextAction();
	    			return null;
	    		}
    		}else {
    			super.nextAction();
    			return null;
    		}
    		
    	}
    	
    	
    	//Checking at the validation test page   	 		
    	int rc=0;	    	
	    // rc stays 0 on every other step and when validation is skipped, so no error code reaches
	    // the summary.
	    if(isValidationStepSelected()){       		
	    		if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
					AuthMgmtLogger.logger.logp(Level.INFO, sourceClass, 
							"nextAction", "skipped validateion---"+LdapValidationPageBean.getInstance().isValidationSkipped());
	    		}
	    		if(!LdapValidationPageBean.getInstance().isValidationSkipped()){
	    			// Earlier error flags are cleared so only flags from this run remain set.
	    			m_ldapClientBean.resetValidationErrors();
			    	rc = LdapClientBean.getInstance().callValidateCmd();
					// Each code names the step that holds the failing value: 4 server, 5 and 6 DN,
					// 12 SSL, 7 to 11 filters. Codes 13 to 17 clear needGoBack and go on to the
					// summary. Any other code leaves needGoBack as it is.
					if (rc!=0 && rc!=-1){
						if (rc==AuthMgmtConstants.VALIDATE_SERVER_PORT) {
							pageToCheck=ConfigureServerPageBean.PAGE_NAME;
							m_ldapClientBean.setServerError(true);
							needGoBack=true;
						} 
						if (rc==AuthMgmtConstants.VALIDATE_BASE) {
							pageToCheck=ConfigureDNPageBean.PAGE_NAME;
							m_ldapClientBean.setBaseError(true);
							needGoBack=true;
						} 
						if (rc==AuthMgmtConstants.VALIDATE_DN) {	
							pageToCheck=ConfigureDNPageBean.PAGE_NAME;
							m_ldapClientBean.setDnError(true);
							needGoBack=true;
						}
						if (rc==AuthMgmtConstants.VALIDATE_SSL) {	
							pageToCheck=SslConfigurePageBean.PAGE_NAME;
							m_ldapClientBean.setSslError(true);
							needGoBack=true;
						}
						if (rc==AuthMgmtConstants.VALIDATE_SEARCHFILTER) {
							pageToCheck=ConfigureRolesPageBean.PAGE_NAME;
							m_ldapClientBean.setSearchFilterError(true);
							needGoBack=true;
						}
						if (rc==AuthMgmtConstants.VALIDATE_USERFILTER) {
							pageToCheck=ConfigureRolesPageBean.PAGE_NAME;
							m_ldapClientBean.setUserFilterError(true);
							needGoBack=true;
						}
						if (rc==AuthMgmtConstants.VALIDATE_GROUPFILTER) {
							pageToCheck=ConfigureRolesPageBean.PAGE_NAME;
							m_ldapClientBean.setGroupFilterError(true);
							needGoBack=true;
						}
						if (rc==AuthMgmtConstants.VALIDATE_MEMBERATTR) {
							pageToCheck=ConfigureRolesPageBean.PAGE_NAME;
							m_ldapClientBean.setMemberAttrError(true);
							needGoBack=true;
						}
						if (rc==AuthMgmtConstants.VALIDATE_MEMBERISDN) {
							pageToCheck=ConfigureRolesPageBean.PAGE_NAME;
							m_ldapClientBean.setMemberisDnError(true);
							needGoBack=true;
						} 
						if (rc==AuthMgmtConstants.VALIDATE_GROUP_SMADMIN) {
							needGoBack=false;
						} 
						if (rc==AuthMgmtConstants.VALIDATE_GROUP_SMMGR) {
							needGoBack=false;
						} 
						if (rc==AuthMgmtConstants.VALIDATE_GROUP_SMMON) {
							needGoBack=false;
						} 
						if (rc==AuthMgmtConstants.VALIDATE_GROUP_SMUSER) {
							needGoBack=false;
						} 
						if (rc==AuthMgmtConstants.VALIDATE_SMADMIN_USER) {
							needGoBack=false;
						} 
					}
	    		} 
			} 
	    	
		if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
			AuthMgmtLogger.logger.logp(Level.INFO, sourceClass, 
					"nextAction", "need go back---"+needGoBack);
		}
		// backAction is repeated until the current step is pageToCheck, so pageToCheck must be a
		// step earlier than the validation step.
		if (needGoBack) {
			while (m_currentStep!=pageToCheck){
				backAction();
			}
			FacesContext fc = FacesContext.getCurrentInstance();
			ErrorMessageHelper.removeAllMessages(fc);			
			AuthMgmtConstants constants = new AuthMgmtConstants();
			// The message id is looked up from the same rc that chose the target step.
			String errorMsg = StringFetcher.getString(constants.getMsgIdFromRC(rc), ThreadContextService.getLocale());
			ErrorMessageHelper.displayMessage(fc, errorMsg);
				if (AuthMgmtLogger.logger.isLoggable(Level.FINEST)){
					AuthMgmtLogger.logger.logp(Level.INFO, sourceClass, 
							"nextAction", errorMsg);
				}
			// Cleared so the next nextAction moves forward normally.
			needGoBack=false;
		} else {
			//return to summary page display info: the error code of this validation, 0 when it passed
			SummaryPageBean.getInstance().setRc(rc);
			
			// Any nonzero rc that gets here, such as -1 or 13, has been handed to SummaryPageBean,
			// which shows it as a warning when its step opens.
			super.nextAction();
		}
		// application's actions return nothing
		return null;
    }
	
	/**
	 * Determine whether the Next button should be disabled.
	 * @return true or false
	 */	
	public boolean isNextDisabled()
	{
		boolean rc = false;
		GroupPosition pos = getGroupPosition(m_currentStep);
		// Finish uses the same test inverted, so exactly one of Next and Finish is enabled at any
		// time.
		if (pos.equals(GroupPosition.LAST) || m_ldapClientBean.isRemoveConfig()) {
			rc=true;
		}		
		return rc;
	}
	/**
	 * Determine whether the Finish button should be disabled.
	 * @return true or false
	 */		
	public boolean isFinishDisabled()
	{
		boolean rc = true;
		GroupPosition pos = getGroupPosition(m_currentStep);
		if (pos.equals(GroupPosition.LAST) || m_ldapClientBean.isRemoveConfig()) {
			rc=false;
		}		
		return rc;
	}	

	
}
