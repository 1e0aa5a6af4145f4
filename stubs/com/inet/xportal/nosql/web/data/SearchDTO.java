// Stand-in for the host platform's page of search results.
package com.inet.xportal.nosql.web.data;

import java.util.ArrayList;
import java.util.List;

public class SearchDTO<T> {
	private final List<T> items;
	private final long total;

	public SearchDTO() {
		this(new ArrayList<>(), 0);
	}

	/**
	 * total counts every match, before the query's offset and limit cut out items.
	 */
	public SearchDTO(List<T> items, long total) {
		this.items = items;
		this.total = total;
	}

	public List<T> getItems() {
		return items;
	}

	public long getTotal() {
		return total;
	}
}
