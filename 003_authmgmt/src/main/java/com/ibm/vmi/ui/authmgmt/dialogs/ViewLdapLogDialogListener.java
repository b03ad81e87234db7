/*
 * Handles a JSF action by opening a ViewLogDialog on the LDAP configuration log at
 * /tmp/cfgldap.log; its title and intro are localized strings from StringFetcher, chosen by the
 * current request's locale.
 */
package com.ibm.vmi.ui.authmgmt.dialogs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.vmi.ui.authmgmt.StringFetcher;

import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class ViewLdapLogDialogListener implements ActionListener {

   private static final String LOG_CLS =  ViewLdapLogDialogListener.class.getName();

   /**
    * Opens the viewer dialog for the LDAP configuration log.
    */
    public void processAction(ActionEvent event) throws AbortProcessingException{
		
		Locale locale  = UIFacesUtils.getLocale(FacesContext.getCurrentInstance());

       // Each action builds a new dialog, so nothing carries over from an earlier view of the log.
       ViewLogDialog logDialog = new ViewLogDialog("VIEW_LOG", getClass().getClassLoader());
       logDialog.setTitle(StringFetcher.getString("LDAP_VIEW_LOG_TITLE", locale));
       logDialog.setIntro(StringFetcher.getString("LDAP_VIEW_LOG_INTRO", locale));
       logDialog.setLogPath("/tmp/cfgldap.log");
       // run is called only after the three setters, because the dialog's panel reads the title,
       // intro and log path held in its fields.
       logDialog.run(null);
		 return;
	}

} // End class
