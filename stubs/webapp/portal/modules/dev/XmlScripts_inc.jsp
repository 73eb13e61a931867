<%-- STAND-IN FOR THE HOST: writes nothing; the host's part has no use on the stand-in host. --%>
