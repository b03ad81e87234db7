<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- LDAP properties: the general tab, where the configuration can be removed. --%>
<h:panelGrid id="ldapGeneralPage_layout" columns="2">
	<h:outputText value="#{MRI.LDAP_SERVER_HOST_INPUT_LABEL}"/>
	<h:outputText id="ldapGeneralPage_host" value="#{ldapClientBean.serverHostName}"/>
	<h:selectBooleanCheckbox id="ldapGeneralPage_remove" value="#{ldapClientBean.removeConfig}"/>
	<h:outputLabel for="ldapGeneralPage_remove" value="#{MRI.LDAP_REMOVE_CONFIG_LABEL}"/>
</h:panelGrid>
