<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- The substep of the LAN adapter page: the settings of the adapter chosen. --%>
<h:panelGrid id="lanSettings_layout" columns="2">
	<h:outputLabel for="lanSettings_ipv4" value="#{MRI.LAN_IP_LABEL}"/>
	<h:inputText id="lanSettings_ipv4" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.ipv4Address}"/>
	<h:outputLabel for="lanSettings_mask" value="#{MRI.LAN_NETWORK_MASK_LABEL}"/>
	<h:inputText id="lanSettings_mask" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.ipv4Mask}"/>
	<h:outputLabel for="lanSettings_dhcp4" value="#{MRI.LAN_DHCP4_LABEL}"/>
	<h:selectBooleanCheckbox id="lanSettings_dhcp4" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.dhcp4}"/>
	<h:outputLabel for="lanSettings_ipv6" value="#{MRI.LAN_IPV6_ADDRESSES_LABEL}"/>
	<h:inputText id="lanSettings_ipv6" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.ipv6Addresses}" size="60"/>
	<h:outputLabel for="lanSettings_dhcp6" value="#{MRI.LAN_DHCP6_LABEL}"/>
	<h:selectBooleanCheckbox id="lanSettings_dhcp6" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.dhcp6}"/>
	<h:outputLabel for="lanSettings_private" value="#{MRI.LAN_ENABLE_DHCP_SERVER_LABEL}"/>
	<h:selectBooleanCheckbox id="lanSettings_private" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.privateIf}"/>
	<h:outputLabel for="lanSettings_rangeStart" value="#{MRI.LAN_DHCP_RANGE_START_LABEL}"/>
	<h:inputText id="lanSettings_rangeStart" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.rangeStart}"/>
	<h:outputLabel for="lanSettings_rangeEnd" value="#{MRI.LAN_DHCP_RANGE_END_LABEL}"/>
	<h:inputText id="lanSettings_rangeEnd" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.rangeEnd}"/>
	<h:outputLabel for="lanSettings_rangeMask" value="#{MRI.LAN_DHCP_RANGE_MASK_LABEL}"/>
	<h:inputText id="lanSettings_rangeMask" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.rangeMask}"/>
	<h:outputLabel for="lanSettings_speed" value="#{MRI.LAN_SPEED_LABEL}" rendered="#{lanAdapterSettingsPageBean.hardware}"/>
	<h:inputText id="lanSettings_speed" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.speed}" rendered="#{lanAdapterSettingsPageBean.hardware}"/>
	<h:outputLabel for="lanSettings_duplex" value="#{MRI.LAN_DUPLEX_LABEL}" rendered="#{lanAdapterSettingsPageBean.hardware}"/>
	<h:inputText id="lanSettings_duplex" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.duplex}" rendered="#{lanAdapterSettingsPageBean.hardware}"/>
	<h:outputLabel for="lanSettings_mtu" value="#{MRI.LAN_MTU_LABEL}" rendered="#{lanAdapterSettingsPageBean.hardware}"/>
	<h:inputText id="lanSettings_mtu" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.mtu}" rendered="#{lanAdapterSettingsPageBean.hardware}"/>
	<h:outputLabel for="lanSettings_auto" value="#{MRI.LAN_AUTO_LABEL}" rendered="#{lanAdapterSettingsPageBean.hardware}"/>
	<h:selectBooleanCheckbox id="lanSettings_auto" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{lanAdapterSettingsPageBean.autoNegotiation}" rendered="#{lanAdapterSettingsPageBean.hardware}"/>
</h:panelGrid>
<h3><h:outputText value="#{MRI.LAN_FIREWALL_LABEL}"/></h3>
<h:dataTable id="lanSettings_firewall" value="#{lanAdapterSettingsPageBean.firewall}" var="rule">
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.LAN_FIREWALL_APP_LABEL}"/></f:facet>
		<h:outputText value="#{rule.applicationID}"/>
	</h:column>
	<h:column>
		<h:selectOneMenu id="lanSettings_allow" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{rule.allowStatus}">
			<f:selectItem itemValue="0" itemLabel="#{MRI.LAN_FIREWALL_NOT_ALLOWED}"/>
			<f:selectItem itemValue="1" itemLabel="#{MRI.LAN_FIREWALL_ALLOWED}"/>
			<f:selectItem itemValue="2" itemLabel="#{MRI.LAN_FIREWALL_ALLOWED_HOSTS}"/>
		</h:selectOneMenu>
	</h:column>
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.LAN_FIREWALL_HOSTS_LABEL}"/></f:facet>
		<h:inputText id="lanSettings_hosts" disabled="#{!lanAdapterSettingsPageBean.networkAllowedChange}" value="#{rule.hosts}" size="50"/>
	</h:column>
</h:dataTable>
