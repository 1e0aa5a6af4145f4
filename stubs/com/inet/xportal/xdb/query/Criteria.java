// Stand-in for the host platform's condition on a stored JSON record.
package com.inet.xportal.xdb.query;

import com.fasterxml.jackson.databind.JsonNode;

public interface Criteria {
	boolean matches(JsonNode record);
}
