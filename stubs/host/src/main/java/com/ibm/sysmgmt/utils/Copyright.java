/* Stand-in for the console host: the copyright annotation of the host's utility library. */
package com.ibm.sysmgmt.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Copyright {
	String value();
}
