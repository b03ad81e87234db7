<%@ taglib uri="http://www.ibm.com/usmi/console" prefix="usmc" %>
<%-- Stand-in for the console host: the step of a wizard whose content the wizard builds in code. --%>
<usmc:dynamicContent id="dynamicContent"/>
