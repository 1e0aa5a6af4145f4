/*
 * One test creates employees in mixed states and checks that a new recording doc gets employee
 * lines, then updates and deletes it. The other stores details under two docs and lines and checks
 * the list filters, update and delete.
 */
package com.tormetra.hcm;

import static com.tormetra.hcm.Client.call;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/**
 * Attendance and absence recording docs and their details.
 */
class RecordingDocTest {

	@Test
	void aDocGetsALineForEachActiveEmployeeAndIsUpdatedAndDeleted() throws Exception {
		String org = "recording-doc";
		// Each row is code, inactive, employmentStatus; only E1 and E4 are both active and not
		// inactive.
		String[][] staff = { { "E1", "false", "E_ACTIVE" }, { "E2", "true", "E_ACTIVE" }, { "E3", "false", "E_TERMINATED" },
				{ "E4", "false", "E_ACTIVE" } };
		for (String[] each : staff) {
			call(org, "md/employee/create", "organId", org, "code", each[0], "inactive", each[1], "employmentStatus", each[2],
					"jobPositionId", "JP-" + each[0]);
		}
		// Creating the doc should add one line for each of E1 and E4 only, so the two lines
		// checked below are E1 then E4.
		String uuid = call(org, "tm/aa-recording-doc/create", "organId", org, "description", "March").asText();
		JsonNode doc = call(org, "tm/aa-recording-doc/list", "description", "March").at("/items/0");
		assertEquals(uuid, doc.get("uuid").asText());
		JsonNode lines = doc.get("employees");
		assertEquals(2, lines.size());
		assertEquals("E4", lines.at("/1/employeeCode").asText());
		// lineIndex counts from 1, so the second line, E4, has index 2; its jobPositionId is
		// copied from the employee.
		assertEquals(2, lines.at("/1/lineIndex").asInt());
		assertEquals("JP-E4", lines.at("/1/jobPositionId").asText());

		call(org, "tm/aa-recording-doc/update", "uuid", uuid, "organId", org, "description", "April");
		// After renaming to April, the old description must find nothing and the new one the same
		// uuid.
		assertEquals(0, call(org, "tm/aa-recording-doc/list", "description", "March").get("total").asInt());
		assertEquals(uuid, call(org, "tm/aa-recording-doc/list", "description", "April").at("/items/0/uuid").asText());
		call(org, "tm/aa-recording-doc/delete", "uuid", uuid);
		assertEquals(0, call(org, "tm/aa-recording-doc/list").get("total").asInt());
	}

	@Test
	void detailsAreListedByDocLineAndDateAndAreUpdatedAndDeleted() throws Exception {
		String org = "recording-detail";
		// Create sets docId, while the list filter below is docMasterId; the test expects that
		// filter to match the docId values.
		call(org, "tm/aa-recording-doc-detail/create", "organId", org, "docId", "D1", "docEmployeeLineId", "L1", "transDate", "100");
		call(org, "tm/aa-recording-doc-detail/create", "organId", org, "docId", "D1", "docEmployeeLineId", "L2", "transDate", "200");
		call(org, "tm/aa-recording-doc-detail/create", "organId", org, "docId", "D2", "docEmployeeLineId", "L2", "transDate", "200");
		assertEquals(2, call(org, "tm/aa-recording-doc-detail/list", "docMasterId", "D1").get("total").asInt());
		// Line L2 appears under both D1 and D2, so filtering by line alone gives 2.
		assertEquals(2, call(org, "tm/aa-recording-doc-detail/list", "docEmployeeLineId", "L2").get("total").asInt());
		// Filters combine: D1 on date 200 leaves only the L2 detail.
		JsonNode one = call(org, "tm/aa-recording-doc-detail/list", "docMasterId", "D1", "transDate", "200");
		assertEquals(1, one.get("total").asInt());
		String uuid = one.at("/items/0/uuid").asText();

		call(org, "tm/aa-recording-doc-detail/update", "uuid", uuid, "organId", org, "docId", "D1", "aaTypeCode", "SICK");
		assertEquals("SICK", call(org, "tm/aa-recording-doc-detail/list", "uuid", uuid).at("/items/0/aaTypeCode").asText());
		call(org, "tm/aa-recording-doc-detail/delete", "uuid", uuid);
		// Three details less the deleted one leaves two.
		assertEquals(2, call(org, "tm/aa-recording-doc-detail/list").get("total").asInt());
	}
}
