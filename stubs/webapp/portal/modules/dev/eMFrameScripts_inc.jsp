<%-- STAND-IN FOR THE HOST: loads the host's frame scripts (javascripts/eMFrameScripts.js). --%>
<SCRIPT language="JavaScript" src="<%= request.getContextPath() %>/portal/modules/dev/javascripts/eMFrameScripts.js"></SCRIPT>
