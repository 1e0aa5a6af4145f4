/*
 * Each test stores referring records through create services in an organisation named after the
 * check uri, so the rows of a parameterised test never see each other's data. It then asks the
 * check service by uuid and by code through Client.assertInUse, which expects inUse true with
 * message id E_CODE_IN_USE, or false with an empty message id.
 */
package com.tormetra.hcm;

import static com.tormetra.hcm.Client.assertInUse;
import static com.tormetra.hcm.Client.call;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Each check-in-use service answers in use when a stored record refers to the uuid or code it is
 * asked about, and not in use otherwise.
 */
class CheckInUseTest {

	/**
	 * A single labor contract refers to every target at once: job type JT1/JTC1 and contract type
	 * LT1/LTC1 as fields, term T1/TC1 inside termsStr, salary item S1/SC1 inside salaryItemsStr.
	 * Each row names the check service and the id and code it should find.
	 */
	@ParameterizedTest
	@CsvSource({ "md/jobtype/checkinuse, JT1, JTC1", "md/laborcontracttype/checkinuse, LT1, LTC1",
			"pm/laborcontract/checkinuse, LT1, LTC1", "md/laborcontractterm/checkinuse, T1, TC1",
			"md/salaryittem/checkinuse, S1, SC1" })
	void referredToByALaborContract(String check, String uuid, String code) throws Exception {
		String org = "use-" + check;
		call(org, "pm/laborcontract/create", "organId", org, "contractNo", "LC1", "jobTypeId", "JT1", "jobTypeCode", "JTC1",
				"laborContractTypeId", "LT1", "laborContractTypeCode", "LTC1",
				"termsStr", "[{\"laborContractTermId\":\"T1\",\"laborContractTermCode\":\"TC1\"}]",
				"salaryItemsStr", "[{\"salaryItemId\":\"S1\",\"salaryItemCode\":\"SC1\"}]");
		assertInUse(true, org, check, "uuid", uuid);
		assertInUse(true, org, check, "code", code);
		assertInUse(false, org, check, "code", "UNUSED");
		// The organisation use-nothing stores no records, so the same code must not count as in
		// use there; the check is scoped by organisation.
		assertInUse(false, "use-nothing", check, "code", code);
	}

	/**
	 * Here the referring record is written by another create service, whose id and code field
	 * names come from the row, always with ID1 and CODE1.
	 */
	@ParameterizedTest
	@CsvSource({ "md/aatype/checkinuse, tm/aa-recording-doc-detail/create, aaTypeId, aaTypeCode",
			"md/jobposition/checkinuse, md/employee/create, jobPositionId, jobPositionCode" })
	void referredToByAnotherRecord(String check, String referrer, String idField, String codeField) throws Exception {
		String org = "use-" + check;
		call(org, referrer, "organId", org, idField, "ID1", codeField, "CODE1");
		assertInUse(true, org, check, "uuid", "ID1");
		assertInUse(true, org, check, "code", "CODE1");
		assertInUse(false, org, check, "code", "CODE2");
	}

	/**
	 * An org unit counts as in use either as a job position's unit (OU1/OUC1) or as the parent of
	 * another unit (OU2/OUC2).
	 */
	@Test
	void orgunitReferredToByAJobPositionOrAChildUnit() throws Exception {
		String org = "use-orgunit";
		call(org, "md/jobposition/create", "organId", org, "code", "JP1", "orgunitId", "OU1", "orgunitCode", "OUC1");
		call(org, "md/orgunit/create", "organId", org, "code", "OUC3", "parentId", "OU2", "parentCode", "OUC2");
		assertInUse(true, org, "md/orgunit/checkinuse", "uuid", "OU1");
		assertInUse(true, org, "md/orgunit/checkinuse", "code", "OUC1");
		assertInUse(true, org, "md/orgunit/checkinuse", "uuid", "OU2");
		assertInUse(true, org, "md/orgunit/checkinuse", "code", "OUC2");
		// OU3 is never stored, and OUC3 is the child's own code, which nothing refers to, so both
		// expect not in use.
		assertInUse(false, org, "md/orgunit/checkinuse", "uuid", "OU3");
		assertInUse(false, org, "md/orgunit/checkinuse", "code", "OUC3");
	}
}
