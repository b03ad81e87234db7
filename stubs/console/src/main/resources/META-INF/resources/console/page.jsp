<%@ include file="/console/frame-head.jspf" %>
<%-- Stand-in for the console host: the frame of a plain console page. --%>
<f:view>
<f:loadBundle basename="#{consoleFrame.bundle}" var="MRI"/>
<usmc:form id="consoleForm">
<%@ include file="/console/messages.jspf" %>
<%@ include file="/console/content.jspf" %>
<%@ include file="/console/frame-tail.jspf" %>
</usmc:form>
</f:view>
