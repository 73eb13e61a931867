<%-- STAND-IN FOR THE HOST: the book's state field. --%>
<input type="hidden" name="nextState" value="">
