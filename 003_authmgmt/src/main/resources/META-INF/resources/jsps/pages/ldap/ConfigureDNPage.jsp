<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- LDAP wizard and properties: the distinguished names step. The hidden field checks the bind pair after both fields. --%>
<h:panelGrid id="ldapDNPage_layout" columns="2">
	<h:outputLabel for="ldapDNPage_base" value="#{MRI.LDAP_BASE_DN_INPUT_LABEL}"/>
	<h:inputText id="ldapDNPage_base" value="#{ldapClientBean.adminBaseDN}" required="true" size="50"
			disabled="#{ldapClientBean.removeConfig}" styleClass="#{ldapClientBean.baseError ? 'inputError' : 'inputText'}"/>
	<h:outputLabel for="ldapDNPage_bindDN" value="#{MRI.LDAP_BIND_DN_INPUT_LABEL}"/>
	<h:inputText id="ldapDNPage_bindDN" value="#{ldapClientBean.adminDN}" size="50" validator="#{ldapClientBean.validateAdminDN}"
			disabled="#{ldapClientBean.removeConfig}" styleClass="#{ldapClientBean.dnError ? 'inputError' : 'inputText'}"/>
	<h:outputLabel for="ldapDNPage_bindPwd" value="#{MRI.LDAP_BIND_DN_PWD_INPUT_LABEL}"/>
	<h:inputSecret id="ldapDNPage_bindPwd" value="#{ldapClientBean.adminDNPwd}" redisplay="true" size="30"
			validator="#{ldapClientBean.validateAdminDNPwd}" disabled="#{ldapClientBean.removeConfig}"
			styleClass="#{ldapClientBean.dnError ? 'inputError' : 'inputText'}"/>
</h:panelGrid>
<h:inputHidden id="ldapDNPage_bindPair" value="bindPair" validator="#{ldapClientBean.hiddenInputValidator}"/>
