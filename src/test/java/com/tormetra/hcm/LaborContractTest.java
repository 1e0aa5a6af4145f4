/*
 * Checks that a labor contract keeps its terms and salary items, sent as JSON array strings in
 * termsStr and salaryItemsStr, through create, search, list, update and delete in one
 * organisation.
 */
package com.tormetra.hcm;

import static com.tormetra.hcm.Client.call;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class LaborContractTest {

	@Test
	void contractsKeepTheirTermsAndSalaryItemsThroughCreateUpdateAndDelete() throws Exception {
		String org = "labor-contract";
		// The create answer is expected to be the organisation id, not the new uuid, so the uuid
		// is read back from search.
		assertEquals(org, call(org, "pm/laborcontract/create", "organId", org, "contractNo", "LC1", "employeeCode", "E1",
				"termsStr", "[{\"laborContractTermCode\":\"TC1\",\"sortIndex\":1,\"termContent\":\"Eight hours a day\"}]",
				"salaryItemsStr", "[{\"salaryItemCode\":\"BASE\",\"amount\":1500.5,\"currencyCode\":\"USD\"}]").asText());
		call(org, "pm/laborcontract/create", "organId", org, "contractNo", "LC2", "employeeCode", "E2",
				"termsStr", "[]", "salaryItemsStr", "[]");
		JsonNode found = call(org, "pm/laborcontract/search", "employeeCode", "E1");
		assertEquals(1, found.get("total").asInt());
		JsonNode contract = found.at("/items/0");
		assertEquals("Eight hours a day", contract.at("/terms/0/termContent").asText());
		// The amount 1500.5 should come back as the same double.
		assertEquals(1500.5, contract.at("/salaryItems/0/amount").asDouble());
		String uuid = contract.get("uuid").asText();

		// The update sends both lists in full; two terms and an empty salary list are expected to
		// replace the stored ones instead of merging with them.
		call(org, "pm/laborcontract/update", "uuid", uuid, "organId", org, "contractNo", "LC1", "employeeCode", "E1",
				"termsStr", "[{\"laborContractTermCode\":\"TC1\"},{\"laborContractTermCode\":\"TC2\"}]", "salaryItemsStr", "[]");
		JsonNode listed = call(org, "pm/laborcontract/list", "contractNo", "LC1");
		assertEquals(1, listed.get("total").asInt());
		JsonNode updated = listed.at("/items/0");
		assertEquals("TC2", updated.at("/terms/1/laborContractTermCode").asText());
		assertEquals(0, updated.get("salaryItems").size());

		// Deleting LC1 by uuid should leave only LC2.
		call(org, "pm/laborcontract/delete", "uuid", uuid);
		JsonNode left = call(org, "pm/laborcontract/list");
		assertEquals(1, left.get("total").asInt());
		assertEquals("LC2", left.at("/items/0/contractNo").asText());
	}
}
