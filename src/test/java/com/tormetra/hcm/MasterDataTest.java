/*
 * A parameterised test drives every master-data family through the same cycle: create C1 and C2,
 * find C2 by code, rename it, find it again and delete it, leaving only C1. A separate test checks
 * the org unit search filters.
 */
package com.tormetra.hcm;

import static com.tormetra.hcm.Client.call;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Job types, job positions, org units, salary items, labor contract terms and types, and AA types:
 * each created, listed, updated, searched and deleted through its own data services.
 */
class MasterDataTest {

	/**
	 * The second column names the service used for the lookup by uuid, search or list, as each
	 * family provides.
	 */
	@ParameterizedTest
	@CsvSource({ "jobtype, search", "jobposition, search", "orgunit, search", "salaryitem, list",
			"laborcontractterm, list", "laborcontracttype, search", "aatype, search" })
	void createListUpdateSearchAndDelete(String family, String search) throws Exception {
		// The organisation is named after the family, so rows never see each other's records.
		String org = "crud-" + family;
		String md = "md/" + family + "/";
		call(org, md + "create", "organId", org, "code", "C1", "name", "First");
		call(org, md + "create", "organId", org, "code", "C2", "name", "Second");
		// Listing by code C2 must return exactly one item, whose uuid drives the rest of the test.
		JsonNode second = call(org, md + "list", "code", "C2");
		assertEquals(1, second.get("total").asInt());
		String uuid = second.at("/items/0/uuid").asText();

		// The update sends the whole record, code included, not just the changed name.
		call(org, md + "update", "uuid", uuid, "organId", org, "code", "C2", "name", "Renamed");
		assertEquals("Renamed", call(org, md + "list", "uuid", uuid).at("/items/0/name").asText());
		JsonNode found = call(org, md + search, "uuid", uuid);
		assertEquals(1, found.get("total").asInt());
		assertEquals("Renamed", found.at("/items/0/name").asText());

		// The delete answer should echo the removed uuid.
		assertEquals(uuid, call(org, md + "delete", "uuid", uuid).get("uuid").asText());
		JsonNode left = call(org, md + "list");
		assertEquals(1, left.get("total").asInt());
		assertEquals("C1", left.at("/items/0/code").asText());
	}

	@Test
	void orgunitSearchFindsByIdCodeAndName() throws Exception {
		String org = "orgunit-search";
		call(org, "md/orgunit/create", "organId", org, "code", "OU1", "name", "Sales");
		call(org, "md/orgunit/create", "organId", org, "code", "OU2", "name", "Stock");
		String uuid = call(org, "md/orgunit/list", "code", "OU1").at("/items/0/uuid").asText();
		// Each filter, unit id, code or name, must find exactly the Sales unit and not Stock.
		for (String[] filter : new String[][] { { "orgunitId", uuid }, { "orgunitCode", "OU1" }, { "orgunitName", "Sales" } }) {
			JsonNode found = call(org, "md/orgunit/search", filter);
			assertEquals(1, found.get("total").asInt());
			assertEquals(uuid, found.at("/items/0/uuid").asText());
		}
		// An unknown code must find nothing.
		assertEquals(0, call(org, "md/orgunit/search", "orgunitCode", "OU9").get("total").asInt());
	}
}
