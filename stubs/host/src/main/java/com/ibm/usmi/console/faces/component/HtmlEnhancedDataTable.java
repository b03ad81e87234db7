/* Stand-in for the console host: its data table; the standard table renderer draws it (no toolbar, filter or sort). */
package com.ibm.usmi.console.faces.component;

import javax.faces.component.html.HtmlDataTable;

public class HtmlEnhancedDataTable extends HtmlDataTable {
	/**
	 * The stand-in's table is always drawn as a plain accessible table.
	 */
	public void setAccessible(boolean accessible) {
		getAttributes().put("summary", accessible ? "table" : null);
	}
}
