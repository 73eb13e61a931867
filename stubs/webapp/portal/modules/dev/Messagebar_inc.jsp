<%-- STAND-IN FOR THE HOST: the book's message bar, reduced to its OK and Apply buttons. --%>
<div><input type="button" name="OKButton" value="OK" onClick="applyPressed()">
<input type="button" name="ApplyButton" value="Apply" onClick="applyPressed()"></div>
