/* Stand-in for the console host: a task that shows a modal dialog in the current console page. */
package com.ibm.usmi.console.navigator.model;

import com.ibm.usmi.console.widgets.dialog.DialogHost;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;

import javax.faces.component.UIComponent;

public abstract class NavDialogTask {
	private final String m_id;

	public NavDialogTask(String id, ClassLoader loader, String resourceBundleBaseName) {
		m_id = id;
	}

	/**
	 * Opens the dialog: its title and the component its owner builds.
	 */
	public void run(Object context) {
		DialogHost.open(getTitle(), (UIComponent) ((IMessageDialogListener) this).getUIComponent());
	}

	protected String getTitle() {
		return m_id;
	}

	protected void hideDialog() {
		DialogHost.close();
	}
}
