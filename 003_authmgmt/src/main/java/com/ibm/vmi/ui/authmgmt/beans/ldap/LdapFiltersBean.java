/*
 * Holds the three LDAP filter strings being edited together with their previous values, so a
 * caller can ask whether any filter changed and whether any contains whitespace. isFiltersChanged
 * compares each current value with its _old counterpart. isContainsWhiteSpace returns a position
 * code and also rewrites warnField with labels from the filters array, so getWarnField reflects
 * only the latest check. The three-argument constructor sets only the current values and leaves
 * the old ones null.
 */
package com.ibm.vmi.ui.authmgmt.beans.ldap;

public class LdapFiltersBean {
	private static final String sourceClass = LdapFiltersBean.class.getName();
	private String userSearchFilter;
	private String userGroupFilter;
	private String userObjectFilter;
	private String userSearchFilter_old;
	private String userGroupFilter_old;
	private String userObjectFilter_old;

	/**
	 * Labels appended to warnField; indexes 0, 1 and 2 match the search, group and object filters
	 * and the codes 1, 10 and 100.
	 */
	private final static String[] filters = new String[] {
			" 'User Search Filter:'", " 'User Group Object Filter:'",
			" 'User Object Filter:'" };
	private String warnField;

	public String getWarnField() {
		return warnField;
	}

	public void setWarnField(String warnField) {
		this.warnField = warnField;
	}

	/**
	 * Calls equals on the current values, so all three must be non-null. Null old values count as
	 * changed, which is the case right after the three-argument constructor.
	 */
	public boolean isFiltersChanged() {
		if (this.userGroupFilter.equals(this.userGroupFilter_old)
				&& this.userObjectFilter.equals(this.userObjectFilter_old)
				&& this.userSearchFilter.equals(this.userSearchFilter_old)) {
			return false;
		}
		return true;

	}

	public String getUserSearchFilter_old() {
		return userSearchFilter_old;
	}

	public void setUserSearchFilter_old(String userSearchFilter_old) {
		this.userSearchFilter_old = userSearchFilter_old;
	}

	public String getUserGroupFilter_old() {
		return userGroupFilter_old;
	}

	public void setUserGroupFilter_old(String userGroupFilter_old) {
		this.userGroupFilter_old = userGroupFilter_old;
	}

	public String getUserObjectFilter_old() {
		return userObjectFilter_old;
	}

	public void setUserObjectFilter_old(String userObjectFilter_old) {
		this.userObjectFilter_old = userObjectFilter_old;
	}

	public String getUserSearchFilter() {
		return userSearchFilter;
	}

	public void setUserSearchFilter(String userSearchFilter) {
		this.userSearchFilter = userSearchFilter;
	}

	public String getUserGroupFilter() {
		return userGroupFilter;
	}

	public void setUserGroupFilter(String userGroupFilter) {
		this.userGroupFilter = userGroupFilter;
	}

	public String getUserObjectFilter() {
		return userObjectFilter;
	}

	public void setUserObjectFilter(String userObjectFilter) {
		this.userObjectFilter = userObjectFilter;
	}

	public LdapFiltersBean() {
	}

	public LdapFiltersBean(String userSearchFilter, String userGroupFilter,
			String userObjectFilter) {
		this.setUserSearchFilter(userSearchFilter);
		this.setUserObjectFilter(userObjectFilter);
		this.setUserGroupFilter(userGroupFilter);
	}

	/**
	 * Returns false for null or empty text, and true as soon as one character satisfies
	 * Character.isWhitespace, which also covers tabs and line breaks.
	 */
	private static boolean containsWhiteSpace(final String text) {
		boolean isContains = false;
		if (text != null) {
			for (char ch : text.toCharArray()) {
				if (Character.isWhitespace(ch)) {
					isContains = true;
					break;
				}
				isContains = false;
			}
		}
		return isContains;
	}

	/**
	 * Returns a code of the filters containing whitespace: 1 for the user
	 * search filter, 10 for the user group filter, 100 for the user object
	 * filter, summed. Also fills the warn field with the names of those filters.
	 */
	public Integer isContainsWhiteSpace() {
		Integer whereIsWhiteSpace = 0;
		// Cleared on each call so that labels from an earlier check do not accumulate. Example:
		// filters "a aa", "b bb" and "cc c" give 1 + 10 + 100 = 111, with all three labels in that
		// order.
		warnField = "";
		if (containsWhiteSpace(this.userSearchFilter)) {
			whereIsWhiteSpace++;
			warnField += filters[0];
		}
		if (containsWhiteSpace(this.userGroupFilter)) {
			whereIsWhiteSpace += 10;
			warnField += filters[1];
		}
		if (containsWhiteSpace(this.userObjectFilter)) {
			whereIsWhiteSpace += 100;
			warnField += filters[2];
		}
		return whereIsWhiteSpace;
	}

	/**
	 * Shows each filter as its old value followed by its new value, printing null for unset
	 * fields.
	 */
	@Override
	public String toString() {
		return "[UserSearchFilter:" + this.userSearchFilter_old + "--change to->"+this.userSearchFilter+ "]"
				+ "[UserGroupFilter:" + this.userGroupFilter_old + "--change to->"+this.userGroupFilter+"]"
				+ "[UserObjectFilter:" + this.userObjectFilter_old + "--change to->"+this.userObjectFilter+"]";
	}

	/**
	 * Runs the whitespace check on three filters that each contain a space and prints the
	 * resulting label list.
	 */
	public static void main(String[] args) {
		String s = "Ab C d e ";
		LdapFiltersBean lfb = new LdapFiltersBean("a aa", "b bb", "cc c");
		lfb.isContainsWhiteSpace();
		System.out.println("----"+lfb.getWarnField());
	}

}
