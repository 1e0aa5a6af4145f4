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
		assertInUse(false, "use-nothing", check, "code", code);
	}

	@Test
	void aaTypeReferredToByARecordingDocDetail() throws Exception {
		String org = "use-aatype";
		call(org, "tm/aa-recording-doc-detail/create", "organId", org, "docId", "D1", "aaTypeId", "AT1", "aaTypeCode", "ATC1");
		assertInUse(true, org, "md/aatype/checkinuse", "uuid", "AT1");
		assertInUse(true, org, "md/aatype/checkinuse", "code", "ATC1");
		assertInUse(false, org, "md/aatype/checkinuse", "code", "ATC2");
	}

	@Test
	void jobPositionReferredToByAnEmployee() throws Exception {
		String org = "use-jobposition";
		call(org, "md/employee/create", "organId", org, "code", "E1", "jobPositionId", "JP1", "jobPositionCode", "JPC1");
		assertInUse(true, org, "md/jobposition/checkinuse", "uuid", "JP1");
		assertInUse(true, org, "md/jobposition/checkinuse", "code", "JPC1");
		assertInUse(false, org, "md/jobposition/checkinuse", "code", "JPC2");
	}

	@Test
	void orgunitReferredToByAJobPositionOrAChildUnit() throws Exception {
		String org = "use-orgunit";
		call(org, "md/jobposition/create", "organId", org, "code", "JP1", "orgunitId", "OU1", "orgunitCode", "OUC1");
		call(org, "md/orgunit/create", "organId", org, "code", "OUC3", "parentId", "OU2", "parentCode", "OUC2");
		assertInUse(true, org, "md/orgunit/checkinuse", "uuid", "OU1");
		assertInUse(true, org, "md/orgunit/checkinuse", "code", "OUC1");
		assertInUse(true, org, "md/orgunit/checkinuse", "uuid", "OU2");
		assertInUse(true, org, "md/orgunit/checkinuse", "code", "OUC2");
		assertInUse(false, org, "md/orgunit/checkinuse", "uuid", "OU3");
		assertInUse(false, org, "md/orgunit/checkinuse", "code", "OUC3");
	}
}
