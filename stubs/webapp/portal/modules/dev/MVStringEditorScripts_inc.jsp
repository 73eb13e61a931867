<%-- STAND-IN FOR THE HOST: the scripts of the multi-value editor (MVStringEditor_inc.jsp). A
     value list travels as pack() or as <value> elements. --%>
<SCRIPT language="JavaScript">
function mvList( name )
{
	return document.getElementsByName( name )[0];
}

function mvValues( name )
{
	var values = new Array();
	var list = mvList( name );
	for ( var i = 0; i < list.options.length; i++ )
		values[i] = list.options[i].value;
	return values;
}

function mvLoad( name, values )
{
	var list = mvList( name );
	list.options.length = 0;
	for ( var i = 0; i < values.length; i++ )
		list.options[i] = new Option( values[i], values[i] );
}

function mvLoadFromPack( name, packed )
{
	mvLoad( name, unpack( packed ) );
}

function mvGetValuesAsPack( name )
{
	return pack( mvValues( name ) );
}

function mvLoadFromXml( name, xml )
{
	var values = new Array();
	var re = /<value>([\s\S]*?)<\/value>/g;
	var match;
	while ( ( match = re.exec( xml ) ) != null )
		values[values.length] = match[1].replace( /&lt;/g, "<" ).replace( /&gt;/g, ">" ).replace( /&quot;/g, "\"" ).replace( /&apos;/g, "'" ).replace( /&amp;/g, "&" );
	mvLoad( name, values );
}

function mvGetValuesAsXml( name )
{
	var values = mvValues( name );
	var xml = "";
	for ( var i = 0; i < values.length; i++ )
		xml += "<value>" + values[i].replace( /&/g, "&amp;" ).replace( /</g, "&lt;" ).replace( />/g, "&gt;" ) + "</value>";
	return xml;
}

function mvDisable( name )
{
	var list = mvList( name );
	list.disabled = true;
	document.getElementsByName( name + "_add" )[0].disabled = true;
	document.getElementsByName( name + "_remove" )[0].disabled = true;
}

function mvAdd( name )
{
	var value = prompt( "", "" );
	if ( value != null && value != "" )
	{
		var list = mvList( name );
		list.options[list.options.length] = new Option( value, value );
	}
}

function mvRemove( name )
{
	var list = mvList( name );
	if ( list.selectedIndex >= 0 )
		list.options[list.selectedIndex] = null;
}
</SCRIPT>
