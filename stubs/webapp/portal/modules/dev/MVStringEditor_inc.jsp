<%-- STAND-IN FOR THE HOST: a multi-value editor named by MVStringEditor_name: a list with add and
     remove. --%><%@
page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit mv = JSPConduit.getJSPConduit( request );
	String name = JSPConduit.toHTML( mv.var( "MVStringEditor_name" ) );
	String disabled = "true".equals( mv.var( "MVStringEditor_readonly" ) ) ? " disabled" : "";
%><select name="<%= name %>" size="4" style="width:20em"<%= disabled %>></select>
<input type="button" name="<%= name %>_add" value="+" onClick="mvAdd('<%= name %>')"<%= disabled %>>
<input type="button" name="<%= name %>_remove" value="-" onClick="mvRemove('<%= name %>')"<%= disabled %>>
