<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- LDAP wizard and properties: the roles step, the filters that find users and their groups. --%>
<h:panelGrid id="ldapFilterPage_layout" columns="2">
	<h:outputLabel for="ldapFilterPage_search" value="#{MRI.LDAP_SEARCH_FILTER_INPUT_LABEL}"/>
	<h:inputText id="ldapFilterPage_search" value="#{ldapClientBean.serverUserSearchFilter}" size="60"
			disabled="#{ldapClientBean.removeConfig}" styleClass="#{ldapClientBean.searchFilterError ? 'inputError' : 'inputText'}">
		<f:validator validatorId="LdapFilterValidator"/>
		<f:attribute name="fieldName" value="#{MRI.LDAP_SEARCH_FILTER_INPUT_LABEL}"/>
	</h:inputText>
	<h:outputLabel for="ldapFilterPage_login" value="#{MRI.LDAP_LOGIN_ATTR_INPUT_LABEL}"/>
	<h:inputText id="ldapFilterPage_login" value="#{ldapClientBean.directoryLoginId}" size="30" disabled="#{ldapClientBean.removeConfig}"/>
	<h:outputLabel for="ldapFilterPage_user" value="#{MRI.LDAP_USER_FILTER_INPUT_LABEL}"/>
	<h:inputText id="ldapFilterPage_user" value="#{ldapClientBean.directoryUserFilter}" size="60"
			disabled="#{ldapClientBean.removeConfig}" styleClass="#{ldapClientBean.userFilterError ? 'inputError' : 'inputText'}">
		<f:validator validatorId="LdapFilterValidator"/>
		<f:attribute name="fieldName" value="#{MRI.LDAP_USER_FILTER_INPUT_LABEL}"/>
	</h:inputText>
	<h:outputLabel for="ldapFilterPage_group" value="#{MRI.LDAP_GROUP_FILTER_INPUT_LABEL}"/>
	<h:inputText id="ldapFilterPage_group" value="#{ldapClientBean.directoryUserGroupFilter}" size="60"
			disabled="#{ldapClientBean.removeConfig}" styleClass="#{ldapClientBean.groupFilterError ? 'inputError' : 'inputText'}">
		<f:validator validatorId="LdapFilterValidator"/>
		<f:attribute name="fieldName" value="#{MRI.LDAP_GROUP_FILTER_INPUT_LABEL}"/>
	</h:inputText>
	<h:outputLabel for="ldapFilterPage_member" value="#{MRI.LDAP_MEMBER_ATTR_INPUT_LABEL}"/>
	<h:inputText id="ldapFilterPage_member" value="#{ldapClientBean.directoryRoleMember}" size="30" disabled="#{ldapClientBean.removeConfig}"
			styleClass="#{ldapClientBean.memberAttrError || ldapClientBean.memberisDnError ? 'inputError' : 'inputText'}"/>
</h:panelGrid>
