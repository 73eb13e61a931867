// STAND-IN FOR THE HOST: the browser flags and the packing of value lists that the pages use.

var IE  = navigator.userAgent.indexOf("MSIE") != -1;
var NS4 = !IE && document.layers != null;
var NN6 = !IE && !NS4 && document.getElementById != null;

// Joins the values into one string: each comma and backslash inside a value is escaped, so values
// that hold commas (distinguished names) come back whole from unpack.
function pack( values )
{
	var packed = "";
	for ( var i = 0; i < values.length; i++ )
	{
		if ( i > 0 )
			packed += ",";
		packed += String( values[i] ).replace( /\\/g, "\\\\" ).replace( /,/g, "\\," );
	}
	return packed;
}

function unpack( packed )
{
	var values = new Array();
	if ( packed == null || packed == "" )
		return values;
	var current = "";
	for ( var i = 0; i < packed.length; i++ )
	{
		var ch = packed.charAt( i );
		if ( ch == "\\" && i + 1 < packed.length )
			current += packed.charAt( ++i );
		else if ( ch == "," )
		{
			values[values.length] = current;
			current = "";
		}
		else
			current += ch;
	}
	values[values.length] = current;
	return values;
}
