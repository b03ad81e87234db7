/* Stand-in for the console host's resource collection library: a named, typed property. */
package com.ibm.sysmgmt.resource.collection;

public class Property {
	private final String m_name;
	private final Object m_value;
	private final int m_type;

	public Property(String name, String value, int type) throws ResourceCollectionException {
		this(name, (Object) value, type);
	}

	public Property(String name, Object value, int type) throws ResourceCollectionException {
		if (name == null || name.length() == 0) {
			throw new ResourceCollectionException("A property needs a name");
		}
		m_name = name;
		m_value = value;
		m_type = type;
	}

	public String getName() {
		return m_name;
	}

	public String getValue() {
		return m_value == null ? null : m_value.toString();
	}

	public Object getValueObject() {
		return m_value;
	}

	public int getType() {
		return m_type;
	}

	public String toString() {
		return m_name + "=" + (m_value instanceof Object[] ? java.util.Arrays.toString((Object[]) m_value) : m_value);
	}
}
