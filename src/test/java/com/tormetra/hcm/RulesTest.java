/*
 * One test per service family checks that records stay inside the caller's organisation and that
 * an empty uuid deletes nothing. Other tests cover the inactive filter on job types and limit and
 * offset paging on salary items; each works in organisations named after its data.
 */
package com.tormetra.hcm;

import static com.tormetra.hcm.Client.call;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The rules that the data services rest on: records stay within their organisation, an empty
 * uuid removes nothing, and the list filters and paging.
 */
class RulesTest {

	@ParameterizedTest
	@CsvSource({ "md/jobtype/, code", "md/jobposition/, code", "md/orgunit/, code", "md/salaryitem/, code",
			"md/laborcontractterm/, code", "md/laborcontracttype/, code", "md/aatype/, code", "pm/laborcontract/, contractNo",
			"tm/aa-recording-doc/, description", "tm/aa-recording-doc-detail/, docId" })
	void aRecordOfAnotherOrganisationIsNotCreatedListedUpdatedOrDeleted(String prefix, String field) throws Exception {
		// Both organisation names include the prefix, so each parameter row uses fresh
		// organisations.
		String own = "own-" + prefix, other = "other-" + prefix;
		// A create naming another organisation should store nothing: the other organisation's list
		// must stay empty, and the own list below must hold one record.
		call(own, prefix + "create", "organId", other, field, "Foreign");
		call(own, prefix + "create", "organId", own, field, "Own");
		assertEquals(0, call(other, prefix + "list").get("total").asInt());
		String uuid = call(own, prefix + "list").at("/items/0/uuid").asText();

		// An update and a delete by the other organisation, even naming own in the body, must
		// leave the record as it is.
		call(other, prefix + "update", "uuid", uuid, "organId", own, field, "Changed");
		call(other, prefix + "delete", "uuid", uuid);
		// A delete with an empty uuid must remove nothing.
		call(own, prefix + "delete", "uuid", "");
		JsonNode kept = call(own, prefix + "list");
		// Exactly one record, still holding Own, proves that neither the foreign calls nor the
		// empty delete changed anything.
		assertEquals(1, kept.get("total").asInt());
		assertEquals("Own", kept.at("/items/0/" + field).asText());
	}

	/**
	 * The list adds test/bireport to the families above.
	 */
	@ParameterizedTest
	@CsvSource({ "md/jobtype/, code", "md/jobposition/, code", "md/orgunit/, code", "md/salaryitem/, code",
			"md/laborcontractterm/, code", "md/laborcontracttype/, code", "md/aatype/, code", "pm/laborcontract/, contractNo",
			"tm/aa-recording-doc/, description", "tm/aa-recording-doc-detail/, docId", "test/bireport/, code" })
	void anUpdateInTheCallersNameLeavesAnotherOrganisationsRecordAlone(String prefix, String field) throws Exception {
		String own = "stored-" + prefix, other = "intruder-" + prefix;
		call(own, prefix + "create", "organId", own, field, "Own");
		String uuid = call(own, prefix + "list").at("/items/0/uuid").asText();

		// The intruder names itself in organId while pointing at the stored uuid; the stored
		// record must keep the value Own.
		call(other, prefix + "update", "uuid", uuid, "organId", other, field, "Changed");
		assertEquals("Own", call(own, prefix + "list").at("/items/0/" + field).asText());
	}

	@Test
	void theInactiveFilterNarrowsOnlyWhenGiven() throws Exception {
		String org = "inactive-filter";
		// Three job types: inactive true, inactive false, and inactive never set.
		call(org, "md/jobtype/create", "organId", org, "code", "OFF", "inactive", "true");
		call(org, "md/jobtype/create", "organId", org, "code", "ON", "inactive", "false");
		call(org, "md/jobtype/create", "organId", org, "code", "UNSET");
		assertEquals("OFF", call(org, "md/jobtype/list", "inactive", "true").at("/items/0/code").asText());
		JsonNode active = call(org, "md/jobtype/search", "inactive", "false");
		// The false filter should return only ON; the record with inactive unset is not matched.
		assertEquals(1, active.get("total").asInt());
		assertEquals("ON", active.at("/items/0/code").asText());
		// Without the filter all three come back.
		assertEquals(3, call(org, "md/jobtype/list").get("total").asInt());
	}

	@Test
	void theSalaryItemListPagesByLimitAndOffset() throws Exception {
		String org = "salary-paging";
		for (String code : new String[] { "S1", "S2", "S3" }) {
			call(org, "md/salaryitem/create", "organId", org, "code", code);
		}
		JsonNode firstPage = call(org, "md/salaryitem/list", "limit", "2");
		// total counts every matching record whatever the limit: 3 items, of which limit 2 returns
		// 2.
		assertEquals(3, firstPage.get("total").asInt());
		assertEquals(2, firstPage.get("items").size());
		// Offset 2 skips S1 and S2 in creation order, leaving one item, S3.
		JsonNode lastPage = call(org, "md/salaryitem/list", "limit", "2", "offset", "2");
		assertEquals(3, lastPage.get("total").asInt());
		assertEquals(1, lastPage.get("items").size());
		assertEquals("S3", lastPage.at("/items/0/code").asText());
	}
}
