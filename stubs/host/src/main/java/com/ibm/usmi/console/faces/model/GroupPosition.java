/* Stand-in for the console host: where a step stands among the visible steps (a single step is LAST). */
package com.ibm.usmi.console.faces.model;

public enum GroupPosition {
	FIRST, MIDDLE, LAST
}
