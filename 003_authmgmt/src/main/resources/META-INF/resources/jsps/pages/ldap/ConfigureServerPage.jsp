<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- LDAP wizard and properties: the server step. --%>
<h:panelGrid id="ldapServerPage_layout" columns="2">
	<h:outputLabel for="ldapServerPage_host" value="#{MRI.LDAP_SERVER_HOST_INPUT_LABEL}"/>
	<h:inputText id="ldapServerPage_host" value="#{ldapClientBean.serverHostName}" required="true" size="40"
			disabled="#{ldapClientBean.removeConfig}" styleClass="#{ldapClientBean.serverError ? 'inputError' : 'inputText'}">
		<f:validator validatorId="HostnameOrIpAddressValidator"/>
		<f:attribute name="fieldName" value="#{MRI.LDAP_SERVER_HOST_INPUT_LABEL}"/>
	</h:inputText>
	<h:outputLabel for="ldapServerPage_port" value="#{MRI.LDAP_SERVER_PORT_INPUT_LABEL}"/>
	<h:inputText id="ldapServerPage_port" value="#{ldapClientBean.serverPort}" size="6"
			disabled="#{ldapClientBean.removeConfig}" styleClass="#{ldapClientBean.serverError ? 'inputError' : 'inputText'}">
		<f:validator validatorId="PortValidator"/>
		<f:attribute name="fieldName" value="#{MRI.LDAP_SERVER_PORT_INPUT_LABEL}"/>
	</h:inputText>
	<h:outputLabel for="ldapServerPage_ssl" value="#{MRI.LDAP_SSL_ENABLE_LABEL}"/>
	<h:selectBooleanCheckbox id="ldapServerPage_ssl" value="#{ldapSslConfigurePageBean.showHidden}" disabled="#{ldapClientBean.removeConfig}"/>
</h:panelGrid>
