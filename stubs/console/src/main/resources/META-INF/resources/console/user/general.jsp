<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- Stand-in for the console host: the general step of the user wizards. --%>
<h:panelGrid id="userGeneral_layout" columns="2">
	<h:outputLabel for="userGeneral_name" value="User name"/>
	<h:inputText id="userGeneral_name" value="#{createUserWizardGeneralPageBean.propertiesMap.UserName}" required="true"
			disabled="#{consoleFrame.element.id == 'com.ibm.usmi.console.security.editUser.navElem'}"/>
	<h:outputLabel for="userGeneral_password" value="Password"/>
	<h:inputSecret id="userGeneral_password" value="#{createUserWizardGeneralPageBean.propertiesMap.Password}" redisplay="true"
			required="#{consoleFrame.element.id != 'com.ibm.usmi.console.security.editUser.navElem'}"/>
	<h:outputLabel for="userGeneral_description" value="Description"/>
	<h:inputText id="userGeneral_description" value="#{createUserWizardGeneralPageBean.propertiesMap.Description}" size="50"/>
</h:panelGrid>
