// LDAPServerTasks.js: the LDAP plug-in's version check for the server tabs, which enable only
// the controls that the server's version or configuration version has.

// Compares the server's configuration version (when useConfigVersion is true) or its server
// version with the version that brought a feature, part by part as numbers; a missing part counts
// as 0. Returns a negative number when the feature is newer, 0 when the same, else a positive one.
function compareVersion( serverVersion, configVersion, featureVersion, useConfigVersion )
{
	var version = ( useConfigVersion == true ) ? configVersion : serverVersion;
	var parts = ( "" + version ).split( "." );
	var featureParts = ( "" + featureVersion ).split( "." );
	var count = Math.max( parts.length, featureParts.length );

	for ( var i = 0; i < count; i++ )
	{
		var part = ( i < parts.length ) ? parseInt( parts[i], 10 ) : 0;
		var featurePart = ( i < featureParts.length ) ? parseInt( featureParts[i], 10 ) : 0;
		if ( isNaN(part) )
			part = 0;
		if ( isNaN(featurePart) )
			featurePart = 0;
		if ( part != featurePart )
			return part - featurePart;
	}
	return 0;
}
