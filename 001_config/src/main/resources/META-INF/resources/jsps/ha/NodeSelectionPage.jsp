<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- The node selection step of the high availability configuration wizard. --%>
<h:panelGrid id="nodeSelection_grid" columns="2">
	<h:outputLabel for="nodeSelection_addresses" value="#{MRI.HA_CONFIG_NODE_SELECTION_ADDRESSES_LABEL}"/>
	<h:inputText id="nodeSelection_addresses" value="#{haConfigNodeSelectionBean.secondaryNodeAddresses}" size="40"/>
	<h:outputLabel for="nodeSelection_password" value="#{MRI.HA_CONFIG_NODE_SELECTION_PASSWORD_LABEL}"/>
	<h:inputSecret id="nodeSelection_password" value="#{haConfigNodeSelectionBean.secondaryNodePassword}" redisplay="true"/>
	<h:outputLabel for="nodeSelection_timeServer" value="#{MRI.HA_CONFIG_NODE_SELECTION_TIME_SERVER_LABEL}"/>
	<h:inputText id="nodeSelection_timeServer" value="#{haConfigNodeSelectionBean.timeServer}" size="40"/>
	<h:outputLabel for="nodeSelection_quorum" value="#{MRI.HA_CONFIG_NODE_SELECTION_QUORUM_LABEL}"/>
	<h:inputText id="nodeSelection_quorum" value="#{haConfigNodeSelectionBean.quorumAddress}" size="40"/>
</h:panelGrid>
