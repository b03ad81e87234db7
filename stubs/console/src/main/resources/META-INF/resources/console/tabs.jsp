<%@ include file="/console/frame-head.jspf" %>
<%-- Stand-in for the console host: the frame of a properties panel of tabs. --%>
<f:view>
<f:loadBundle basename="#{consoleFrame.bundle}" var="MRI"/>
<usmc:form id="consoleForm">
<h1><h:outputText value="#{consoleFrame.tabs.currentPage.propertiesTitle}"/></h1>
<h:dataTable id="tabs" value="#{consoleFrame.tabPages}" var="tab" styleClass="tabs">
	<h:column>
		<h:commandLink id="tab" action="#{consoleFrame.selectTab}" styleClass="#{tab.pageName == consoleFrame.tabs.currentTab ? 'currentTab' : 'tab'}">
			<h:outputText value="#{tab.propertiesTabTitle}"/>
			<f:param name="tab" value="#{tab.pageName}"/>
		</h:commandLink>
	</h:column>
</h:dataTable>
<p class="description"><h:outputText value="#{consoleFrame.tabs.currentPage.propertiesDescription}"/></p>
<%@ include file="/console/messages.jspf" %>
<%@ include file="/console/content.jspf" %>
<p class="buttons">
<h:commandButton id="ok" value="OK" action="#{consoleFrame.tabs.okAction}"/>
<h:commandButton id="cancel" value="Cancel" action="#{consoleFrame.tabs.cancelButtonAction}" immediate="true"/>
</p>
<%@ include file="/console/frame-tail.jspf" %>
</usmc:form>
</f:view>
