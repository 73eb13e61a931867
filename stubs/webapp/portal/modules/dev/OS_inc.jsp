<%-- STAND-IN FOR THE HOST: an object selector button for the current OS.* variables. --%><%@
page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit os = JSPConduit.getJSPConduit( request );
	String call = "osSelect('" + JSPConduit.toScript( os.var( "OS.Control" ) ) + "','"
		+ JSPConduit.toScript( os.var( "OS.IsOSAllowed" ) ) + "','"
		+ JSPConduit.toScript( os.var( "OS.CallBack" ) ) + "',"
		+ "true".equals( os.var( "OS.MultiSelect" ) ) + ",'"
		+ JSPConduit.toScript( os.var( "OS.AltText" ) ) + "')";
	// No images are served: a selector without alt text still shows a word to click.
	String alt = os.var( "OS.AltText" ).equals( "" ) ? "Select" : os.var( "OS.AltText" );
%><a href="#" onClick="<%= JSPConduit.toHTML( call ) %>;return false"><img src="<%= os.getModulesUrl() %>/<%= JSPConduit.toHTML( os.var( "OS.IconName" ) ) %>" alt="<%= JSPConduit.toHTML( alt ) %>" border="0"></a>
