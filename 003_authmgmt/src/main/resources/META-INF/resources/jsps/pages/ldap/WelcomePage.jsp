<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- LDAP wizard: the welcome step. --%>
<h:panelGrid id="ldapWelcomePage_layout" columns="2">
	<h:selectBooleanCheckbox id="ldapWelcomePage_showWelcome" value="#{ldapWelcomePageBean.showWelcome}"/>
	<h:outputLabel for="ldapWelcomePage_showWelcome" value="#{MRI.LDAP_WELCOME_SHOW_LABEL}"/>
</h:panelGrid>
