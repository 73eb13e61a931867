// CommonUtils.js: the LDAP plug-in's common page functions (focus, values as XML text, checks of
// limits and ports, enabling controls, messages). Loaded by the server tabs, the group tabs and
// the delete page.

function setFocusToFormElement( formName, ctrlName )
{
	var form = document.forms[formName];
	if ( form == null )
		return;
	var ctrl = form.elements[ctrlName];
	if ( ctrl != null && ctrl.disabled != true )
		ctrl.focus();
}

function strToXML( str )
{
	var xml = "" + str;
	xml = xml.replace( /&/g, "&amp;" );
	xml = xml.replace( /</g, "&lt;" );
	xml = xml.replace( />/g, "&gt;" );
	xml = xml.replace( /"/g, "&quot;" );
	xml = xml.replace( /'/g, "&apos;" );
	return xml;
}

function getValueFromXml( xml )
{
	var str = "" + xml;
	str = str.replace( /&lt;/g, "<" );
	str = str.replace( /&gt;/g, ">" );
	str = str.replace( /&quot;/g, "\"" );
	str = str.replace( /&apos;/g, "'" );
	str = str.replace( /&amp;/g, "&" );
	return str;
}

function ctrlValueToXML( ctrlName )
{
	return strToXML( document.Form.elements[ctrlName].value );
}

function checkboxValueToXML( ctrlName, invert )
{
	var checked = document.Form.elements[ctrlName].checked;
	if ( invert == true )
		checked = !checked;
	return checked ? "true" : "false";
}

function isDecimalString( str )
{
	var value = "" + str;
	if ( value.length == 0 )
		return false;
	for ( var i = 0; i < value.length; i++ )
	{
		var ch = value.charAt( i );
		if ( ch < "0" || ch > "9" )
			return false;
	}
	return true;
}

// A limit is a whole number, 0 or more.
function isValidLimit( formName, ctrlName )
{
	return isDecimalString( document.forms[formName].elements[ctrlName].value );
}

// A port is a whole number from 1 to 65535.
function isValidPort( formName, ctrlName )
{
	var value = document.forms[formName].elements[ctrlName].value;
	if ( !isDecimalString(value) )
		return false;
	var port = parseInt( value, 10 );
	return ( port >= 1 && port <= 65535 );
}

// Enables (or disables) the controls whose names follow the form's name.
function enableCtrl( enable, formName, ctrlName )
{
	var form = document.forms[formName];
	for ( var i = 2; i < arguments.length; i++ )
		form.elements[arguments[i]].disabled = !enable;
}

// Puts arg in place of each {0} in fmt.
function formatString( fmt, arg )
{
	return ( "" + fmt ).split( "{0}" ).join( arg );
}

function isWindowOpen( win )
{
	return ( win != null && !win.closed );
}
