/* Stand-in for the console host's resource collection library. */
package com.ibm.sysmgmt.resource.collection;

public class ResourceCollectionException extends Exception {
	public ResourceCollectionException(String message) {
		super(message);
	}
}
