/* Stand-in for the console host: what a modal message dialog asks of its owner. */
package com.ibm.usmi.console.widgets.dialog;

public interface IMessageDialogListener {
	boolean buttonPressed(int buttonId);

	Object getUIComponent();
}
