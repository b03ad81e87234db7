<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- Stand-in for the console host: the group assignment step of the user wizards. --%>
<h:selectManyCheckbox id="userGroups_groups" value="#{createUserWizardGroupAssignmentPageBean.selectedGroupNames}" layout="pageDirection">
	<f:selectItems value="#{createUserWizardGroupAssignmentPageBean.groupList}"/>
</h:selectManyCheckbox>
