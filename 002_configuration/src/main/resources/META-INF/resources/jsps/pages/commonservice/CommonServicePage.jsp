<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- The common services page: the appliance's common services with the Configure and Restart actions. --%>
<h2><h:outputText value="#{MRI.VALUE_COMMON_SERVICE}"/></h2>
<h:dataTable id="commonService_services" value="#{commonServicePageBean.collection.rows}" var="row" styleClass="services">
	<h:column>
		<h:selectBooleanCheckbox id="commonService_selected" value="#{row.selected}"/>
	</h:column>
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.COMMON_SERVICE_NAME}"/></f:facet>
		<h:outputText id="commonService_name" value="#{row.node.service_name}"/>
	</h:column>
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.COMMON_SERVICE_STATUS}"/></f:facet>
		<h:outputText id="commonService_status" value="#{row.node.serviceStatus == 1 ? 'started' : row.node.serviceStatus == 0 ? 'stopped' : 'unknown'}"/>
	</h:column>
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.COMMON_SERVICE_AUTO_START}"/></f:facet>
		<h:outputText id="commonService_autoStart" value="#{row.node.autoStart}"/>
	</h:column>
</h:dataTable>
<h:dataTable id="commonService_actions" value="#{commonServicePageBean.collection.actionModel}" var="action">
	<h:column>
		<h:commandButton id="commonService_action" value="#{action.label}" action="#{commonServicePageBean.collection.runAction}"/>
	</h:column>
</h:dataTable>
<h3><h:outputText value="#{MRI.COMMON_SERVICE_LOG}"/></h3>
<pre class="log"><h:outputText id="commonService_log" value="#{commonServicePageBean.logstr}"/></pre>
