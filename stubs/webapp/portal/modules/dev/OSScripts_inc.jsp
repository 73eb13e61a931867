<%-- STAND-IN FOR THE HOST: the object selector's scripts. The stand-in asks for the object's name. --%>
<SCRIPT language="JavaScript">
function returnFromOS()
{
}

function osSelect( control, isAllowed, callBack, multiSelect, title )
{
	if ( isAllowed != "" && eval( isAllowed + "(control)" ) == false )
		return;
	var value = prompt( title, "" );
	if ( value == null || value == "" )
		return;
	if ( callBack != "" )
		eval( callBack + "(control, multiSelect ? new Array(value) : value)" );
	else
		for ( var i = 0; i < document.forms.length; i++ )
			if ( document.forms[i].elements[control] )
				document.forms[i].elements[control].value = value;
}
</SCRIPT>
