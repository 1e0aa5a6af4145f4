// Stand-in for the host platform's query: it tests stored JSON records in memory.
package com.inet.xportal.xdb.query.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.inet.xportal.xdb.persistence.JSONDB;
import com.inet.xportal.xdb.query.Criteria;
import com.inet.xportal.xdb.query.FieldEnd;
import com.inet.xportal.xdb.query.Query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Collectors;

public class QueryImpl implements Query<JSONDB> {
	private static final ObjectMapper JSON = new ObjectMapper();

	/**
	 * A record matches when it meets every condition here.
	 */
	private final List<Criteria> conditions = new ArrayList<>();
	private Comparator<JsonNode> order = (left, right) -> 0;
	private int limit = -1;
	private int offset = 0;

	@Override
	public FieldEnd<Query<JSONDB>> field(String name) {
		return end(name, condition -> {
			conditions.add(condition);
			return this;
		});
	}

	@Override
	public FieldEnd<Criteria> criteria(String name) {
		return end(name, condition -> condition);
	}

	/**
	 * or() and and() add their group to this query too, so a group nested in another stands twice,
	 * which changes nothing.
	 */
	@Override
	public Criteria or(Criteria... criteria) {
		Criteria group = record -> Arrays.stream(criteria).anyMatch(each -> each.matches(record));
		conditions.add(group);
		return group;
	}

	@Override
	public Criteria and(Criteria... criteria) {
		Criteria group = record -> Arrays.stream(criteria).allMatch(each -> each.matches(record));
		conditions.add(group);
		return group;
	}

	@Override
	public Query<JSONDB> limit(int limit) {
		this.limit = limit;
		return this;
	}

	@Override
	public Query<JSONDB> offset(int offset) {
		this.offset = offset;
		return this;
	}

	@Override
	public Query<JSONDB> order(String field) {
		order = order.thenComparing(record -> values(record, field).stream().findFirst().orElse(null),
				Comparator.nullsLast(QueryImpl::compare));
		return this;
	}

	@Override
	public boolean matches(JsonNode record) {
		return conditions.stream().allMatch(condition -> condition.matches(record));
	}

	/**
	 * The matched records sorted by order(), from offset on, at most limit of them.
	 */
	public <N extends JsonNode> List<N> page(List<N> matched) {
		return matched.stream().sorted(order).skip(offset).limit(limit < 0 ? Long.MAX_VALUE : limit)
				.collect(Collectors.toList());
	}

	private <Q extends Criteria> FieldEnd<Q> end(String name, Function<Criteria, Q> finish) {
		return new FieldEnd<>() {
			@Override
			public Q equal(Object value) {
				JsonNode expected = JSON.valueToTree(value);
				return finish.apply(record -> values(record, name).stream().anyMatch(found -> same(found, expected)));
			}

			@Override
			public Q containsIgnoreCase(String text) {
				String part = text.toLowerCase(Locale.ROOT);
				return finish.apply(record -> values(record, name).stream()
						.anyMatch(found -> found.isTextual() && found.asText().toLowerCase(Locale.ROOT).contains(part)));
			}
		};
	}

	/**
	 * The values under a dotted name, stepping into every element of a list on the way; a missing
	 * or null field gives none.
	 */
	private static List<JsonNode> values(JsonNode record, String name) {
		List<JsonNode> nodes = List.of(record);
		for (String part : name.split("\\.")) {
			List<JsonNode> next = new ArrayList<>();
			for (JsonNode node : elements(nodes)) {
				JsonNode child = node.get(part);
				if (child != null && !child.isNull()) next.add(child);
			}
			nodes = next;
		}
		return elements(nodes);
	}

	private static List<JsonNode> elements(List<JsonNode> nodes) {
		List<JsonNode> elements = new ArrayList<>();
		for (JsonNode node : nodes) {
			if (node.isArray()) node.forEach(elements::add);
			else elements.add(node);
		}
		return elements;
	}

	private static boolean same(JsonNode found, JsonNode expected) {
		return found.isNumber() && expected.isNumber() ? compare(found, expected) == 0 : found.equals(expected);
	}

	private static int compare(JsonNode left, JsonNode right) {
		return left.isNumber() && right.isNumber() ? left.decimalValue().compareTo(right.decimalValue())
				: left.asText().compareTo(right.asText());
	}
}
