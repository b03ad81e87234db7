<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- The floating address step of the high availability configuration wizard. --%>
<h:dataTable id="floatingAddress_primaryAddresses" value="#{haConfigFloatingAddressBean.primaryNodeAddresses}" var="address" styleClass="table">
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.HA_CONFIG_ADDRESS_COLUMN_HEADING}"/></f:facet>
		<h:outputText value="#{address.ipAddr}"/>
	</h:column>
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.HA_CONFIG_MASK_COLUMN_HEADING}"/></f:facet>
		<h:outputText value="#{address.mask}"/>
	</h:column>
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.HA_CONFIG_ADAPTER_COLUMN_HEADING}"/></f:facet>
		<h:outputText value="#{address.adapterName}"/>
	</h:column>
</h:dataTable>
<h:panelGrid id="floatingAddress_grid" columns="2">
	<h:outputLabel for="floatingAddress_addresses" value="#{MRI.HA_CONFIG_FLOATING_ADDRESS_LABEL}"/>
	<h:inputTextarea id="floatingAddress_addresses" value="#{haConfigFloatingAddressBean.floatingAddresses}" rows="4" cols="50"/>
</h:panelGrid>
