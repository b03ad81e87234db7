/* Stand-in for the console host: a group of console users. */
package com.ibm.usmi.services.security;

public interface IUserGroup {
	String getName();
}
