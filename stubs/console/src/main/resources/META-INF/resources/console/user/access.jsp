<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- Stand-in for the console host: the user access (role) step of the user wizards. --%>
<h:selectOneRadio id="userAccess_choice" value="#{createUserWizardUserAccessPageBean.currentChoice}" layout="pageDirection" required="true">
	<f:selectItems value="#{createUserWizardUserAccessPageBean.choiceList}"/>
</h:selectOneRadio>
