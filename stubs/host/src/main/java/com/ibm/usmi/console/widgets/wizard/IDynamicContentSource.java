/* Stand-in for the console host: a wizard whose current step is content built in code. */
package com.ibm.usmi.console.widgets.wizard;

import javax.faces.component.UIComponent;

public interface IDynamicContentSource {
	/**
	 * Changes whenever the content must be built anew.
	 */
	int getContentSerial();

	UIComponent createContent();
}
