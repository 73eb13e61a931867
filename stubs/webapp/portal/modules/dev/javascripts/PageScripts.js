// STAND-IN FOR THE HOST: the property book's page functions that the pages call.

// OK and Apply: a page that checks its input posts its form only when the input is valid.
function applyPressed()
{
	if ( typeof isPageValid != "function" || isPageValid() )
		document.Form.submit();
}

// Shows the page again with the form's current fields.
function showCurrentPage()
{
	applyPressed();
}

// The host tracks changed values for its own book; the stand-in has no book.
function valueChanged( name, value, oldValue, type )
{
}
