<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- Stand-in for the console host: the account settings step of the user wizards. --%>
<h:panelGrid id="userAccount_layout" columns="2">
	<h:outputLabel for="userAccount_ssh" value="SSH timeout (seconds, 0 for none)"/>
	<h:inputText id="userAccount_ssh" value="#{createUserWizardAccountSettingsPageBean.propertiesMap.SSHtimeout}">
		<f:converter converterId="javax.faces.Integer"/>
	</h:inputText>
	<h:outputLabel for="userAccount_minDays" value="Days before the password may change"/>
	<h:inputText id="userAccount_minDays" value="#{createUserWizardAccountSettingsPageBean.propertiesMap.daysMustKeepPassword}">
		<f:converter converterId="javax.faces.Integer"/>
	</h:inputText>
	<h:outputLabel for="userAccount_maxDays" value="Days before the password must change"/>
	<h:inputText id="userAccount_maxDays" value="#{createUserWizardAccountSettingsPageBean.propertiesMap.daysMustChangePasswordAfter}">
		<f:converter converterId="javax.faces.Integer"/>
	</h:inputText>
	<h:outputLabel for="userAccount_warnDays" value="Days of warning before the password expires"/>
	<h:inputText id="userAccount_warnDays" value="#{createUserWizardAccountSettingsPageBean.propertiesMap.daysWarnBeforePasswordExpire}">
		<f:converter converterId="javax.faces.Integer"/>
	</h:inputText>
	<h:outputLabel for="userAccount_inactiveDays" value="Days the account stays usable after the password expires"/>
	<h:inputText id="userAccount_inactiveDays" value="#{createUserWizardAccountSettingsPageBean.propertiesMap.daysExpireAfter}">
		<f:converter converterId="javax.faces.Integer"/>
	</h:inputText>
	<h:outputLabel for="userAccount_expires" value="Password expiration date (dd/MM/yyyy)"/>
	<h:inputText id="userAccount_expires" value="#{createUserWizardAccountSettingsPageBean.propertiesMap.passwordExpirationDate}">
		<f:convertDateTime pattern="dd/MM/yyyy"/>
	</h:inputText>
</h:panelGrid>
