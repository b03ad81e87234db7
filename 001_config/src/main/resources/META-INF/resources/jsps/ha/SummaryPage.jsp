<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- The summary step of the high availability configuration wizard. --%>
<h:outputText id="summary_instructions" value="#{haConfigSummaryBean.wizardSummaryInstructions}"/>
<h:panelGrid id="summary_grid" columns="2">
	<h:outputText value="#{MRI.HA_CONFIG_PRIMARY_NODE_LABEL}"/>
	<h:outputText id="summary_nodeAName" value="#{haConfigSummaryBean.nodeAName}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SECONDARY_NODE_LABEL}"/>
	<h:outputText id="summary_nodeBName" value="#{haConfigSummaryBean.nodeBName}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_PRIMARY_REPLICATION_LABEL}"/>
	<h:outputText id="summary_nodeARepAddr" value="#{haConfigSummaryBean.nodeAReplicationAddress}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_SECONDARY_REPLICATION_LABEL}"/>
	<h:outputText id="summary_nodeBRepAddr" value="#{haConfigSummaryBean.nodeBReplicationAddress}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_QUORUM_LABEL}"/>
	<h:outputText id="summary_quorum" value="#{haConfigSummaryBean.quorumAddressText}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_TIME_SERVER_LABEL}" rendered="#{haConfigSummaryBean.timeServerInfoVisible}"/>
	<h:outputText id="summary_timeServer" value="#{haConfigSummaryBean.timeServerString}" rendered="#{haConfigSummaryBean.timeServerInfoVisible}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_PRIMARY_TIME_ADJUSTMENT_LABEL}" rendered="#{haConfigSummaryBean.timeSyncInfoVisible}"/>
	<h:outputText id="summary_primaryTime" value="#{haConfigSummaryBean.primaryTimeAdjustment}" rendered="#{haConfigSummaryBean.timeSyncInfoVisible}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_SECONDARY_TIME_ADJUSTMENT_LABEL}" rendered="#{haConfigSummaryBean.timeSyncInfoVisible}"/>
	<h:outputText id="summary_secondaryTime" value="#{haConfigSummaryBean.secondaryTimeAdjustment}" rendered="#{haConfigSummaryBean.timeSyncInfoVisible}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_REPLACEMENT_ADDRESS_LABEL}" rendered="#{haConfigSummaryBean.staticAsFloatingProvided}"/>
	<h:outputText id="summary_replacementAddr" value="#{haConfigSummaryBean.staticAsFloatingReplacementAddr}" rendered="#{haConfigSummaryBean.staticAsFloatingProvided}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_REPLACEMENT_HOSTNAME_LABEL}" rendered="#{haConfigSummaryBean.replacementHostnameProvided}"/>
	<h:outputText id="summary_replacementHostname" value="#{haConfigSummaryBean.replacementHostname}" rendered="#{haConfigSummaryBean.replacementHostnameProvided}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_AGENT_MANAGER_LABEL}" rendered="#{haConfigSummaryBean.validFloatingAddresses}"/>
	<h:outputText id="summary_agentManager" value="#{haConfigSummaryBean.selectedAgtMgrStr}" rendered="#{haConfigSummaryBean.validFloatingAddresses}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SUMMARY_URL_LABEL}" rendered="#{haConfigSummaryBean.validFloatingAddresses}"/>
	<h:outputText id="summary_url" value="#{haConfigSummaryBean.floatingAddressURL}" rendered="#{haConfigSummaryBean.validFloatingAddresses}"/>
</h:panelGrid>
<h:dataTable id="summary_floatingAddressDataTable" value="#{haConfigSummaryBean.floatingAddressList}" var="address" styleClass="table"
		rendered="#{haConfigSummaryBean.validFloatingAddresses}">
	<h:column>
		<f:facet name="header"><h:outputText value="#{MRI.HA_CONFIG_SUMMARY_FLOATING_ADDRESS_LABEL}"/></f:facet>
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
<h:panelGrid id="summary_importantItems" columns="1">
	<h:outputText value="#{haConfigSummaryBean.importantItem1Text}"/>
	<h:outputText value="#{haConfigSummaryBean.importantItem2Text}"/>
	<h:outputText value="#{haConfigSummaryBean.importantItem3SubItem1Text}"/>
	<h:outputText value="#{haConfigSummaryBean.importantItem3SubItem2Text}"/>
</h:panelGrid>
