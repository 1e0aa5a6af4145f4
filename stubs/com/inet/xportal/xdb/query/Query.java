// Stand-in for the host platform's query on a document store.
package com.inet.xportal.xdb.query;

public interface Query<T> extends Criteria {
	/**
	 * The condition that the returned end builds is added to this query.
	 */
	FieldEnd<Query<T>> field(String name);

	/**
	 * The condition that the returned end builds is only returned, to be grouped by or() or and().
	 */
	FieldEnd<Criteria> criteria(String name);

	Criteria or(Criteria... criteria);

	Criteria and(Criteria... criteria);

	/**
	 * -1 returns every match.
	 */
	Query<T> limit(int limit);

	Query<T> offset(int offset);

	/**
	 * Sorts ascending by the field, records without it last; a later call sorts within ties.
	 */
	Query<T> order(String field);
}
