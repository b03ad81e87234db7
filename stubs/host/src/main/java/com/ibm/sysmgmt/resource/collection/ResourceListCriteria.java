/* Stand-in for the console host's resource collection library: a target query. */
package com.ibm.sysmgmt.resource.collection;

public class ResourceListCriteria {
	private final String m_query;

	public ResourceListCriteria(Object scope, Object attributes, String query) {
		m_query = query;
	}

	public String getQuery() {
		return m_query;
	}
}
