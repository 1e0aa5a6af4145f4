// Stand-in for the host platform's business object over one collection of a document database.
// Records are kept in memory while the program runs, as JSON, in one store that every instance
// shares, keyed by database and collection.
package com.inet.xportal.nosql.web.bo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.BeanInitiateInvoke;
import com.inet.xportal.xdb.query.impl.QueryImpl;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

public abstract class MagicContentBO<T> {
	private static final ObjectMapper JSON = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	private static final Map<String, Map<String, ObjectNode>> STORE = new ConcurrentHashMap<>();

	/**
	 * This collection's records by uuid, in the order they were added.
	 */
	private final Map<String, ObjectNode> records;

	protected MagicContentBO(MagicContentBF bf, String collection) {
		records = STORE.computeIfAbsent(bf.getDatabase() + "/" + collection, name -> new LinkedHashMap<>());
	}

	/**
	 * As the host does, calls init() once the bean is built.
	 */
	@PostConstruct
	void initiate() {
		if (this instanceof BeanInitiateInvoke) ((BeanInitiateInvoke) this).init();
	}

	protected abstract Class<T> getClassConvetor();

	/**
	 * Stores a copy of the model under a new id, which becomes the record's "uuid"; the model itself
	 * is left as it is.
	 */
	public String add(T model) throws WebOSBOException {
		String id = UUID.randomUUID().toString().replace("-", "");
		synchronized (records) {
			records.put(id, record(id, model));
		}
		return id;
	}

	/**
	 * Replaces the record with this id by the model; with no such record nothing is stored.
	 */
	public void update(String id, T model) throws WebOSBOException {
		synchronized (records) {
			records.computeIfPresent(id, (key, old) -> record(id, model));
		}
	}

	public void remove(String id) throws WebOSBOException {
		synchronized (records) {
			records.remove(id);
		}
	}

	/**
	 * Copies every collection as it is now; running the answer puts each back as it was.
	 */
	public static Runnable snapshot() {
		Map<Map<String, ObjectNode>, Map<String, ObjectNode>> copies = new IdentityHashMap<>();
		STORE.values().forEach(records -> copies.put(records, new LinkedHashMap<>(records)));
		return () -> copies.forEach((records, copy) -> {
			synchronized (records) {
				records.clear();
				records.putAll(copy);
			}
		});
	}

	public SearchDTO<T> query(QueryImpl query) throws WebOSBOException {
		List<ObjectNode> matched;
		synchronized (records) {
			matched = records.values().stream().filter(query::matches).collect(Collectors.toList());
		}
		List<T> items = new ArrayList<>();
		for (ObjectNode record : query.page(matched)) {
			items.add(JSON.convertValue(record, getClassConvetor()));
		}
		return new SearchDTO<>(items, matched.size());
	}

	/**
	 * Every query scans the collection in memory, so an index would change nothing here.
	 */
	public void ensureIndex(String field) {
	}

	private static ObjectNode record(String id, Object model) {
		ObjectNode record = JSON.valueToTree(model);
		record.put("uuid", id);
		return record;
	}
}
