/* Stand-in for the console host: the result of validating a wizard page. */
package com.ibm.usmi.console.faces.model;

public enum PageStatus {
	VALID, ERROR
}
