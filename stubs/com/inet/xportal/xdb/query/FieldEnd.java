// Stand-in for the host platform's condition builder on one field; a dotted name reaches into
// nested objects and lists.
package com.inet.xportal.xdb.query;

public interface FieldEnd<Q extends Criteria> {
	Q equal(Object value);

	Q containsIgnoreCase(String text);
}
