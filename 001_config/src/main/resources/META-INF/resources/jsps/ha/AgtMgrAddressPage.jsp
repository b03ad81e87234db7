<%@ page import="com.ibm.isdvmi.ha.config.common.IPAddressInfo,com.ibm.isdvmi.ha.config.console.ConfigurationWizardAgtMgrAddressPageBean" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- The agent manager address step of the high availability configuration wizard: a radio button
	per floating address, the one chosen kept in the hidden input. --%>
<% ConfigurationWizardAgtMgrAddressPageBean agtMgrBean = ConfigurationWizardAgtMgrAddressPageBean.getInstance(); %>
<h:panelGrid id="agtMgr_nodeNames" columns="2">
	<h:outputText value="#{MRI.HA_CONFIG_PRIMARY_NODE_LABEL}"/>
	<h:outputText value="#{haConfigAgtMgrAddressBean.nodeAName}"/>
	<h:outputText value="#{MRI.HA_CONFIG_SECONDARY_NODE_LABEL}"/>
	<h:outputText value="#{haConfigAgtMgrAddressBean.nodeBName}"/>
</h:panelGrid>
<% for (IPAddressInfo address : agtMgrBean.getFloatingAddressList()) { %>
<p><label><input type="radio" name="agtMgr_address" value="<%= address.getIpAddr() %>"
	<%= address.getIpAddr().equals(agtMgrBean.getHiddenRadioButtonSelection()) ? "checked" : "" %>
	onclick="findElement('hiddenRadioButtonSelection').value = this.value;"> <%= address.getTextValue() %></label></p>
<% } %>
<h:inputHidden id="hiddenRadioButtonSelection" value="#{haConfigAgtMgrAddressBean.hiddenRadioButtonSelection}"/>
