<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- The Kerberos configuration dialog: the realm and the Kerberos servers (KDCs). --%>
<h2><h:outputText value="#{MRI.TASK_KRB_LABEL}"/></h2>
<p><h:outputText id="krbPage_status" value="#{krbConfigurePageBean.configured ? MRI.KRB_STATUS_CONFIGURED : MRI.KRB_STATUS_NOT_CONFIGURED}"/></p>
<h:panelGrid id="krbPage_layout" columns="3">
	<h:outputLabel for="krbPage_realm" value="#{MRI.KRB_REALM_INPUT_LABEL}"/>
	<h:inputText id="krbPage_realm" value="#{krbConfigurePageBean.realm}" size="40"/>
	<h:outputText value=" "/>
	<h:outputLabel for="krbPage_server" value="#{MRI.KRB_SERVER_INPUT_LABEL}"/>
	<h:inputText id="krbPage_server" value="#{krbConfigurePageBean.newServer}" size="40">
		<f:validator validatorId="KerberosServerValidator"/>
		<f:attribute name="fieldName" value="#{MRI.KRB_SERVER_INPUT_LABEL}"/>
	</h:inputText>
	<h:commandButton id="krbPage_add" value="#{MRI.KRB_ADD_BUTTON}" action="#{krbConfigurePageBean.addServer}"/>
</h:panelGrid>
<h:dataTable id="krbPage_servers" value="#{krbConfigurePageBean.serverModel}" var="server" styleClass="krbServers">
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.KRB_SERVERS_LABEL}"/></f:facet>
		<h:outputText value="#{server}"/>
	</h:column>
	<h:column>
		<h:commandButton id="krbPage_remove" value="#{MRI.KRB_REMOVE_BUTTON}" action="#{krbConfigurePageBean.removeServer}" immediate="true"/>
	</h:column>
</h:dataTable>
<p class="buttons">
<h:commandButton id="krbPage_apply" value="#{MRI.KRB_APPLY_BUTTON}" action="#{krbConfigurePageBean.apply}"/>
<h:commandButton id="krbPage_cancel" value="#{MRI.RESTART_CANCEL_BUTTON}" action="#{krbConfigurePageBean.cancel}" immediate="true"/>
</p>
