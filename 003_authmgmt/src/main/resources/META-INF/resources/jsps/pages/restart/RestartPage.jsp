<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- The restart dialog, shown above the page that raised it. --%>
<h:panelGrid id="restartPage_overlay" columns="1" rendered="#{restartPageBean.showRestart}" styleClass="modalOverlay">
	<h:panelGrid id="restartPage_dialog" columns="2" styleClass="modalDialog">
		<h:graphicImage id="restartPage_icon" url="#{restartPageBean.warningImageUrl}"/>
		<h:outputText id="restartPage_message" value="#{restartPageBean.restartWarnMsg}"/>
		<h:outputText id="restartPage_space" value=" "/>
		<h:outputText id="restartPage_message2" value="#{restartPageBean.restartWarnMsg2}"/>
		<h:outputText id="restartPage_space2" value=" "/>
		<h:panelGroup id="restartPage_buttons">
			<h:commandButton id="restartPage_ok" value="#{MRI.RESTART_OK_BUTTON}" actionListener="#{restartPageBean.handleOk}" immediate="true"/>
			<h:commandButton id="restartPage_cancel" value="#{MRI.RESTART_CANCEL_BUTTON}" actionListener="#{restartPageBean.handleCancel}" immediate="true"/>
		</h:panelGroup>
	</h:panelGrid>
</h:panelGrid>
