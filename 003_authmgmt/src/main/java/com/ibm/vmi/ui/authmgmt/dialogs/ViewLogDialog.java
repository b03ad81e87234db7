/*
 * Shows the end of a text log file in a console dialog. A caller sets the title, intro and log
 * path, then runs the task. getUIComponent builds a one-column panel with the intro, a blank
 * spacer and a scrollable grid holding at most the last 100 lines of the file, newest first, and
 * wraps it in a MessageDialog with a single close button. That dialog reports presses back to
 * buttonPressed on this object, which hides it. Creating the task also clears pending error
 * messages in the current session.
 */
package com.ibm.vmi.ui.authmgmt.dialogs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.pages.PageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class ViewLogDialog extends NavDialogTask implements IMessageDialogListener {

   private static final String LOG_CLS =  ViewLogDialog.class.getName();

   public static final String OK_BUTTON_ID        = "FIND_OK";
   public static final String CANCEL_BUTTON_ID    = "FIND_CANCEL";

   
   /**
    * Prefix for the main grid's id, giving VIEW_LOG_DIALOG_ID_main; it is protected, so a subclass
    * can replace it.
    */
   protected String m_dialogBoxId = "VIEW_LOG_DIALOG_ID";

   private String   m_title;
   private String   m_intro;
   /**
    * Must be set through setLogPath before getUIComponent runs, because new File(null) throws a
    * NullPointerException.
    */
   private String   m_logPath;

   public ViewLogDialog(String id, ClassLoader loader) {
      super(id, loader, "com.ibm.vmi.ui.authmgmt.mri.AuthMgmtResourceBundle");
      
      // Clear any pending error messages of the current session
      ErrorMessageHelper.removeAllMessages(PageUtils.getCurrentSession());
   }


   /*
    * (non-Javadoc)
    * @see com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#buttonPressed(int)
    */
   public boolean buttonPressed( int buttonId)  
   {
      String methodName = "buttonPressed";

      // The dialog has only a close button, so every press just hides it.
      hideDialog();

      return false;
   }

   /*
    * (non-Javadoc)
    * @see com.ibm.usmi.console.navigator.model.NavTask#getTitle()
    */
   protected String getTitle() {
      return m_title;
   }


   /*
    * (non-Javadoc)
    * @see com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#getUIComponent()
    */
   public Object getUIComponent() 
   {
      String methodName = "getUIComponent";

      HtmlPanelGrid mainPanelGrid = new HtmlPanelGrid();
      mainPanelGrid.setId(m_dialogBoxId + "_main");
      mainPanelGrid.setColumns(1);
      mainPanelGrid.setWidth("80%");
		
		HtmlOutputText intro = new HtmlOutputText();
      intro.setValue(m_intro);
		mainPanelGrid.getChildren().add(intro);
		mainPanelGrid.getChildren().add(getSmallBlank());
			
		HtmlScrollablePanelGrid mainLogSubGrid = new HtmlScrollablePanelGrid();
		mainLogSubGrid.setColumns(1);
		// Log lines scroll inside a fixed 720 by 600 area instead of stretching the dialog.
		mainLogSubGrid.setDivHeight(600);
		mainLogSubGrid.setDivWidth(720);
		mainLogSubGrid.setAutoScroll(true);
		mainPanelGrid.getChildren().add(mainLogSubGrid);


      readLogFile (mainLogSubGrid);
		
      List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
		Locale locale = UIFacesUtils.getLocale(FacesContext.getCurrentInstance());
		String closeString = StringFetcher.getString("CLOSE_BUTTON_LABEL", locale);
      ButtonDescriptor bd_close = new ButtonDescriptor( closeString, true, true);
      buttons.add(bd_close);
      
      // Passing this makes buttonPressed receive the close button's press.
      MessageDialog mainMessageDialog = new MessageDialog(mainPanelGrid, buttons, this);
      return mainMessageDialog;
   }

	private void readLogFile(HtmlPanelGrid mainLogSubGrid) 
	{
		String methodName = "readLogFile";
		BufferedReader input;

		//use buffering, reading one line at a time
		ArrayList<String> logArrayList = new ArrayList<String>();

		File theFile = new File(m_logPath);

		if ( (AuthMgmtLogger.logger.isLoggable(Level.FINEST)) )
			AuthMgmtLogger.logger.finest("File exists: " + 
							((theFile == null) ? "null" : Boolean.valueOf(theFile.exists())));

		StringBuilder contents = new StringBuilder();

		String line = null;

		// A file that is missing or unreadable is only logged at FINEST; the list stays empty and
		// the scroll grid is left without lines.
		try {
			// FileReader always assumes default encoding is OK!
			input =  new BufferedReader(new FileReader(theFile));
			try {
				while (( line = input.readLine()) != null) {
					logArrayList.add(line);
				}
			} finally {
				// Being in finally, the reader is closed even when readLine throws partway
				// through.
				input.close();
			}
		}
		catch (IOException ex) {
			if ( (AuthMgmtLogger.logger.isLoggable(Level.FINEST)) )
				AuthMgmtLogger.logger.finest("Exception: " + ex);
		}

		int hi = logArrayList.size()-1;
		// Load only the last 100 lines
		int lo = hi > 99 ? hi - 99 : 0;
		// walk backwards
		for (int i=hi; i >= lo; i--) {
			mainLogSubGrid.getChildren().add(addOutputText(logArrayList.get(i)));
		}

	}

	private HtmlOutputText addOutputText( String logLineText )
	{
		String methodName = "addOutputText";
		HtmlOutputText logLineTextOutput = new HtmlOutputText();
		// HtmlOutputText escapes by default, so markup in a log line shows as plain text.
		logLineTextOutput.setValue(logLineText);
		return logLineTextOutput;
	}


	public void setTitle(String title)
	{
		String methodName = "setTitle";
		m_title = title;
	}
	public void setIntro(String intro)
	{
		String methodName = "setIntro";
		m_intro = intro;
	}

	private HtmlOutputText getSmallBlank(){
		HtmlOutputText htmlOutputTextBlank = new HtmlOutputText();
		htmlOutputTextBlank.setValue("&nbsp;");
		// Escaping is turned off so &nbsp; renders as a non-breaking space rather than as literal
		// text.
		htmlOutputTextBlank.setEscape(false);
		return htmlOutputTextBlank;
	}

	public void setLogPath(String logPath)
	{
		String methodName = "setLogPath";
		m_logPath = logPath;
	}

} // End class
