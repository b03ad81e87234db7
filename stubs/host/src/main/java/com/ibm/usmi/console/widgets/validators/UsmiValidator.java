/* Stand-in for the console host: the base of the console's field validators. */
package com.ibm.usmi.console.widgets.validators;

import javax.faces.validator.Validator;

public abstract class UsmiValidator implements Validator {
	public UsmiValidator() {
	}
}
