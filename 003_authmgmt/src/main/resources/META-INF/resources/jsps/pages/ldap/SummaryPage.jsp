<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- LDAP wizard: the summary step. --%>
<h:panelGrid id="ldapSummaryPage_layout" columns="2" styleClass="summaryTable" columnClasses="summaryLabel,summaryValue">
	<h:outputText value="#{MRI.LDAP_SERVER_HOST_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.serverHostName}"/>
	<h:outputText value="#{MRI.LDAP_SERVER_PORT_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.serverPortSummary}"/>
	<h:outputText value="#{MRI.LDAP_SSL_ENABLE_LABEL}"/><h:outputText value="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{MRI.LDAP_BASE_DN_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.adminBaseDN}"/>
	<h:outputText value="#{MRI.LDAP_BIND_DN_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.adminDN}"/>
	<h:outputText value="#{MRI.LDAP_BIND_DN_PWD_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.adminDNPwdSummary}"/>
	<h:outputText value="#{MRI.LDAP_KEYSTORE_PATH_INPUT_LABEL}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{ldapClientBean.keystorePathSummary}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{MRI.LDAP_KEYSTORE_PWD_INPUT_LABEL}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{ldapClientBean.keystorePwdSummary}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{MRI.LDAP_TRUSTSTORE_PATH_INPUT_LABEL}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{ldapClientBean.truststorePathSummary}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{MRI.LDAP_TRUSTSTORE_PWD_INPUT_LABEL}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{ldapClientBean.truststorePwdSummary}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{MRI.LDAP_TRUSTSTORE_ALIAS_INPUT_LABEL}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{ldapClientBean.truststoreAliasSummary}" rendered="#{ldapClientBean.sslEnabled}"/>
	<h:outputText value="#{MRI.LDAP_CACERT_PATH_LABEL}"/><h:outputText value="#{ldapClientBean.cacertPathSummary}"/>
	<h:outputText value="#{MRI.LDAP_SEARCH_FILTER_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.serverUserSearchFilter}"/>
	<h:outputText value="#{MRI.LDAP_LOGIN_ATTR_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.directoryLoginId}"/>
	<h:outputText value="#{MRI.LDAP_USER_FILTER_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.directoryUserFilter}"/>
	<h:outputText value="#{MRI.LDAP_GROUP_FILTER_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.directoryUserGroupFilter}"/>
	<h:outputText value="#{MRI.LDAP_MEMBER_ATTR_INPUT_LABEL}"/><h:outputText value="#{ldapClientBean.directoryRoleMember}"/>
</h:panelGrid>
