/*
 * Each test works in its own organisation, hires through the hire helper and reads the employee
 * back through the employee helper. HR transactions are checked through two services,
 * pm/hr-trans/list and pm/hrtrans/search, filtered by employee, code or job position, and each
 * answer has a total and an items array.
 */
package com.tormetra.hcm;

import static com.tormetra.hcm.Client.call;
import static com.tormetra.hcm.Client.status;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/**
 * Employees, their HR transactions, and the termination, rehiring and job position transfer that
 * change them.
 */
class EmployeeTest {

	/**
	 * The hire helper puts organId, inactive false and employmentStatus E_ACTIVE ahead of the
	 * caller's pairs and returns the create answer as text, which the tests use as the new uuid.
	 * Pairs are sent in order, so a repeated name such as employmentStatus reaches the service
	 * twice.
	 */
	private static String hire(String org, String... pairs) throws Exception {
		// Six extra slots hold the three fixed pairs; four caller values, for example, give an
		// array of ten.
		String[] all = new String[pairs.length + 6];
		System.arraycopy(new String[] { "organId", org, "inactive", "false", "employmentStatus", "E_ACTIVE" }, 0, all, 0, 6);
		System.arraycopy(pairs, 0, all, 6, pairs.length);
		return call(org, "md/employee/create", all).asText();
	}

	/**
	 * includeInactive true lets a deactivated employee still be found; only the first item of the
	 * uuid-filtered list is read.
	 */
	private static JsonNode employee(String org, String uuid) throws Exception {
		return call(org, "md/employee/list", "uuid", uuid, "includeInactive", "true").at("/items/0");
	}

	@Test
	void createWritesTheEmployeeAndItsHiringTransaction() throws Exception {
		String org = "employee-create";
		String id = hire(org, "code", "E1", "name", "Ann", "firstName", "Ann", "joinedDate", "1000",
				"jobPositionStartDate", "1000", "jobPositionId", "JP1", "orgunitId", "OU1");
		hire(org, "code", "E2");
		// A create whose organId differs from the caller's organisation should answer an empty
		// text, meaning no uuid, and write nothing.
		assertEquals("", call(org, "md/employee/create", "organId", "elsewhere", "code", "E3").asText());
		// Two transactions in all: one hiring each for E1 and E2, none for the refused create.
		assertEquals(2, call(org, "pm/hr-trans/list").get("total").asInt());
		JsonNode stored = employee(org, id);
		assertEquals("E1", stored.get("code").asText());
		assertEquals("Ann", stored.at("/personalInfo/firstName").asText());
		assertEquals("JP1", stored.at("/jobInfo/jobPositionId").asText());

		JsonNode trans = call(org, "pm/hr-trans/list", "employeeId", id);
		assertEquals(1, trans.get("total").asInt());
		assertEquals("E_HIRING", trans.at("/items/0/transType").asText());
		assertEquals("JP1", trans.at("/items/0/jobPositionId").asText());
		// The hiring transaction takes its date from the given joinedDate and
		// jobPositionStartDate, both 1000.
		assertEquals(1000, trans.at("/items/0/transDate").asLong());
	}

	@Test
	void createTakesTheNextCodeFromTheEmployeeProfileAndTransfersToALaterPosition() throws Exception {
		String org = "employee-code";
		call(org, "sy/settings/create", "organId", org);
		// The profile asks for prefix EM, five digits and next number 42, so the auto code should
		// be EM00042.
		call(org, "sy/settings/employeeprofile/update", "codeAutoGenerating", "true", "codePrefix", "EM",
				"codeNumberLength", "5", "codeNextNumber", "42");
		// jobPositionStartDate 2000 is later than joinedDate 1000, and the test then expects a
		// transfer pair beside the hiring transaction.
		String id = hire(org, "codeAutoGenerating", "true", "name", "Bao", "joinedDate", "1000", "jobPositionStartDate", "2000",
				"jobPositionId", "JP1");
		hire(org, "code", "X1", "name", "Cuong");
		// Only the auto-coded hire uses up a number: 42 becomes 43, and Cuong's explicit code X1
		// leaves the counter alone.
		assertEquals(43, call(org, "sy/settings/search").at("/items/0/settingEmployeeProfile/codeNextNumber").asInt());

		JsonNode trans = call(org, "pm/hrtrans/search", "employeeCode", "EM00042");
		// Three transactions, found both by generated code and by uuid.
		assertEquals(3, trans.get("total").asInt());
		assertEquals(3, call(org, "pm/hr-trans/list", "employeeId", id).get("total").asInt());
		String batch = trans.at("/items/0/batchId").asText();
		// Expected order is transfer out, transfer in, hiring; only the transfer in carries JP1,
		// and all three share the first item's batchId.
		String[] types = { "E_TRANSFER_OUT", "E_TRANSFER_IN", "E_HIRING" };
		String[] positions = { "", "JP1", "" };
		for (int i = 0; i < 3; i++) {
			JsonNode each = trans.get("items").get(i);
			assertEquals(types[i], each.get("transType").asText());
			assertEquals(positions[i], each.get("jobPositionId").asText());
			assertEquals(batch, each.get("batchId").asText());
		}
	}

	@Test
	void updateReplacesTheStoredEmployee() throws Exception {
		String org = "employee-update";
		String id = hire(org, "code", "E1", "name", "Chi");
		// The update sends the whole record, and lastName and email are expected to land in
		// personalInfo and contactInfo.
		call(org, "md/employee/update", "uuid", id, "organId", org, "code", "E1", "name", "Chi Tran", "inactive", "false",
				"lastName", "Tran", "email", "chi@example.org");
		JsonNode stored = employee(org, id);
		assertEquals("Chi Tran", stored.get("name").asText());
		assertEquals("Tran", stored.at("/personalInfo/lastName").asText());
		assertEquals("chi@example.org", stored.at("/contactInfo/email").asText());
	}

	@Test
	void listAndSearchFindEmployeesByPartOfTheirNameOrUnitInAnyCase() throws Exception {
		String org = "employee-search";
		hire(org, "code", "E1", "name", "Nguyễn Văn An", "orgunitName", "Sales");
		hire(org, "code", "E2", "name", "Lê Thị Hoa", "orgunitName", "Finance");
		// Vietnamese "VĂN" must match "Nguyễn Văn An" regardless of case, and "fin" below must
		// match the unit name Finance.
		JsonNode found = call(org, "md/employee/search", "searchKey", "VĂN");
		assertEquals(1, found.get("total").asInt());
		assertEquals("E1", found.at("/items/0/code").asText());
		assertEquals("E2", call(org, "md/employee/list", "searchKey", "fin").at("/items/0/code").asText());
		assertEquals(2, call(org, "md/employee/list").get("total").asInt());
	}

	@Test
	void deactivateHidesAnEmployeeUntilActivated() throws Exception {
		String org = "employee-active";
		String id = hire(org, "code", "E1");
		// A deactivate with no uuid should fail with HTTP 500 and change nothing.
		assertEquals(500, status(org, "md/employee/deactivate"));
		assertEquals(1, call(org, "md/employee/list").get("total").asInt());
		call(org, "md/employee/deactivate", "uuid", id);
		// After deactivation the plain list, without includeInactive, no longer counts the
		// employee.
		assertEquals(0, call(org, "md/employee/list").get("total").asInt());
		assertEquals(true, employee(org, id).get("inactive").asBoolean());
		call(org, "md/employee/activate", "uuid", id);
		assertEquals(id, call(org, "md/employee/search").at("/items/0/uuid").asText());
	}

	@Test
	void terminationMarksTheEmployeeTerminated() throws Exception {
		String org = "employee-termination";
		String id = hire(org, "code", "E1");
		// The termination answer should carry terminatedDate taken from transDate 5000.
		JsonNode trans = call(org, "pm/empl-termination/create", "employeeId", id, "transDate", "5000", "remark", "Moved away");
		assertEquals(5000, trans.at("/emplTermination/terminatedDate").asLong());
		JsonNode stored = employee(org, id);
		assertEquals("E_TERMINATED", stored.get("employmentStatus").asText());
		assertEquals(5000, stored.at("/jobInfo/terminatedDate").asLong());
		// The termination transaction is expected at index 1 of the employee's transactions, with
		// its remark kept.
		assertEquals("Moved away", call(org, "pm/hr-trans/list", "employeeId", id).at("/items/1/emplTermination/remark").asText());
	}

	@Test
	void rehiringReactivatesTheEmployeeOnItsNewPosition() throws Exception {
		String org = "employee-rehiring";
		// The employee starts out terminated so that rehiring has something to undo.
		String id = hire(org, "code", "E1", "employmentStatus", "E_TERMINATED");
		call(org, "pm/empl-rehiring/create", "employeeId", id, "transDate", "6000", "jobPositionId", "JP9", "orgunitId", "OU9");
		JsonNode stored = employee(org, id);
		assertEquals("E_ACTIVE", stored.get("employmentStatus").asText());
		// rejoinedDate and jobPositionStartDate both come from transDate 6000, and the new
		// position and unit replace the old ones.
		assertEquals(6000, stored.at("/jobInfo/rejoinedDate").asLong());
		assertEquals("JP9", stored.at("/jobInfo/jobPositionId").asText());
		assertEquals("OU9", stored.at("/jobInfo/orgunitId").asText());
		assertEquals(6000, stored.at("/jobInfo/jobPositionStartDate").asLong());
	}

	@Test
	void transferMovesTheEmployeeAndWritesAPairOfTransactions() throws Exception {
		String org = "employee-transfer";
		String id = hire(org, "code", "E1", "jobPositionId", "JP1");
		call(org, "pm/job-position-transfer/create", "employeeId", id, "currentJobPositionId", "JP1",
				"newJobPositionId", "JP2", "newOrgunitId", "OU2", "validDateFrom", "7000");
		JsonNode stored = employee(org, id);
		assertEquals("JP2", stored.at("/jobInfo/jobPositionId").asText());
		assertEquals("OU2", stored.at("/jobInfo/orgunitId").asText());
		assertEquals(7000, stored.at("/jobInfo/jobPositionStartDate").asLong());

		// Searching by employee and old position JP1 should show the transfer out at index 1.
		JsonNode out = call(org, "pm/hrtrans/search", "employeeId", id, "jobPositionId", "JP1");
		assertEquals("E_TRANSFER_OUT", out.at("/items/1/transType").asText());
		JsonNode in = call(org, "pm/hr-trans/list", "jobPositionId", "JP2");
		assertEquals("E_TRANSFER_IN", in.at("/items/0/transType").asText());
		// Transfer out and in must share one batchId; the two JSON nodes are compared whole.
		assertEquals(out.at("/items/1/batchId"), in.at("/items/0/batchId"));
	}
}
