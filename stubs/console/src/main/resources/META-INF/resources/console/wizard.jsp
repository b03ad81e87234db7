<%@ include file="/console/frame-head.jspf" %>
<%-- Stand-in for the console host: the wizard frame, driven by the wizard's state machine. --%>
<f:view>
<f:loadBundle basename="#{consoleFrame.bundle}" var="MRI"/>
<usmc:form id="consoleForm">
<h1><h:outputText value="#{consoleFrame.wizard.wizardTitle}"/></h1>
<table class="wizard"><tr><td class="wizardSteps">
<h:dataTable id="steps" value="#{consoleFrame.wizardSteps}" var="step">
	<h:column><h:outputText value="#{step.wizardTOCTitle}" styleClass="#{step.pageName == consoleFrame.wizard.currentStep ? 'currentStep' : 'step'}"/></h:column>
</h:dataTable>
</td><td class="wizardPage">
<h2><h:outputText value="#{consoleFrame.wizard.currentPage.wizardTitle}"/></h2>
<p class="description"><h:outputText value="#{consoleFrame.wizard.currentPage.wizardDescription}"/></p>
<%@ include file="/console/messages.jspf" %>
<%@ include file="/console/content.jspf" %>
<p class="buttons">
<h:commandButton id="back" value="Back" action="#{consoleFrame.wizard.backAction}" disabled="#{consoleFrame.wizard.backDisabled}" immediate="true"/>
<h:commandButton id="next" value="Next" action="#{consoleFrame.wizard.nextAction}" disabled="#{consoleFrame.wizard.nextDisabled}"/>
<h:commandButton id="finish" value="Finish" action="#{consoleFrame.wizard.finishAction}" disabled="#{consoleFrame.wizard.finishDisabled}"/>
<h:commandButton id="cancel" value="Cancel" action="#{consoleFrame.wizard.cancelAction}" immediate="true" onclick="return confirm('Leave the wizard? What you entered is lost.');"/>
</p>
</td></tr></table>
<%@ include file="/console/frame-tail.jspf" %>
</usmc:form>
</f:view>
