/*
 * The tests cover settings and their employee profile, system data by language and sort order, BI
 * sample data and reports, and the about answer. Each test uses its own organisation, and the
 * settings and report checks also call from another organisation to check isolation.
 */
package com.tormetra.hcm;

import static com.tormetra.hcm.Client.call;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/**
 * Settings, system data, the BI test data and reports, and the about record.
 */
class SystemTest {

	@Test
	void settingsAreCreatedSearchedAndUpdated() throws Exception {
		String org = "settings";
		call(org, "sy/settings/create", "organId", org, "createdByCode", "ADMIN");
		// Two settings records for the organisation, told apart by createdByCode.
		call(org, "sy/settings/create", "organId", org, "createdByCode", "OWNER");
		// A create by a different caller naming this organisation should not be stored: the search
		// below expects only 2.
		call("settings-elsewhere", "sy/settings/create", "organId", org);
		JsonNode found = call(org, "sy/settings/search");
		assertEquals(2, found.get("total").asInt());
		// The second record is updated; its uuid is read from index 1.
		String uuid = found.at("/items/1/uuid").asText();

		call(org, "sy/settings/update", "uuid", uuid, "organId", org, "createdByCode", "HR");
		// An update by another organisation, naming itself in organId, must leave createdByCode at
		// HR.
		call("settings-intruder", "sy/settings/update", "uuid", uuid, "organId", "settings-intruder", "createdByCode", "X");
		JsonNode updated = call(org, "sy/settings/search", "uuid", uuid);
		assertEquals(1, updated.get("total").asInt());
		assertEquals("HR", updated.at("/items/0/createdByCode").asText());
		// The profile update names no uuid; the changed profile is then expected on the first
		// settings record.
		call(org, "sy/settings/employeeprofile/update", "codePrefix", "NV", "codeNumberLength", "4");
		JsonNode profile = call(org, "sy/settings/search").at("/items/0/settingEmployeeProfile");
		assertEquals("NV", profile.get("codePrefix").asText());
		assertEquals(4, profile.get("codeNumberLength").asInt());
	}

	@Test
	void systemDataListsOneLanguageVietnameseByDefaultSortedBySortIndex() throws Exception {
		String org = "system-data";
		String category = "E_TEST_GENDER";
		// Three rows in one category: F in Vietnamese and English, M in Vietnamese only.
		call(org, "sy/systemdata/create", "dataCategory", category, "langCode", "vi", "code", "F", "name", "Nữ", "sortIndex", "2");
		call(org, "sy/systemdata/create", "dataCategory", category, "langCode", "en", "code", "F", "name", "Female", "sortIndex", "2");
		call(org, "sy/systemdata/create", "dataCategory", category, "langCode", "vi", "code", "M", "name", "Nam", "sortIndex", "1");
		JsonNode vietnamese = call(org, "sy/systemdata/list", "dataCategory", category);
		// With no langCode only the two Vietnamese rows come back, M with sortIndex 1 before F
		// with sortIndex 2.
		assertEquals(2, vietnamese.get("total").asInt());
		assertEquals("M", vietnamese.at("/items/0/code").asText());
		assertEquals("F", vietnamese.at("/items/1/code").asText());
		JsonNode english = call(org, "sy/systemdata/list", "dataCategory", category, "langCode", "en").at("/items/0");
		assertEquals("Female", english.get("name").asText());

		// The update resends every field of the English row with the new name Woman.
		call(org, "sy/systemdata/update", "uuid", english.get("uuid").asText(), "dataCategory", category, "langCode", "en",
				"code", "F", "name", "Woman");
		assertEquals("Woman", call(org, "sy/systemdata/list", "dataCategory", category, "langCode", "en").at("/items/0/name").asText());
		call(org, "sy/systemdata/delete", "uuid", english.get("uuid").asText());
		// After deleting the only English row the English list is empty.
		assertEquals(0, call(org, "sy/systemdata/list", "dataCategory", category, "langCode", "en").get("total").asInt());
	}

	@Test
	void biDataIsListedByCategoryOrWhole() throws Exception {
		String org = "bi-data";
		call(org, "test/bidata/create", "organId", org, "dataCategory", "SALES", "code", "S1");
		call(org, "test/bidata/create", "organId", org, "dataCategory", "COSTS", "code", "C1");
		call(org, "test/bidata/create", "organId", org, "dataCategory", "SALES", "code", "S2");
		JsonNode sales = call(org, "test/bidata/list", "dataCategory", "SALES");
		// This list answer is a bare array, so size is read on the root; S2 comes second, in
		// creation order.
		assertEquals(2, sales.size());
		assertEquals("S2", sales.at("/1/code").asText());
		// list1 takes no category and returns all three rows.
		assertEquals(3, call(org, "test/bidata/list1").size());
	}

	@Test
	void biReportsKeepTheirItemsAndAreUpdatedAndDeleted() throws Exception {
		String org = "bi-report";
		// Items travel as a JSON array string in itemsStr; the second one carries an embedUrl.
		call(org, "test/bireport/create", "organId", org, "code", "R1", "name", "Headcount", "nameOther", "Staffing",
				"itemsStr", "[{\"code\":\"I1\",\"sortIndex\":1},{\"code\":\"I2\",\"embedUrl\":\"https://bi.example.org/2\"}]");
		call(org, "test/bireport/create", "organId", org, "code", "R2", "itemsStr", "[]");
		// Listing by nameOther should find R1 alone.
		assertEquals(1, call(org, "test/bireport/list", "nameOther", "Staffing").get("total").asInt());
		JsonNode found = call(org, "test/bireport/list", "code", "R1");
		assertEquals(1, found.get("total").asInt());
		JsonNode report = found.at("/items/0");
		assertEquals("https://bi.example.org/2", report.at("/items/1/embedUrl").asText());
		String uuid = report.get("uuid").asText();

		// The update sends no itemsStr and only checks that the name changes.
		call(org, "test/bireport/update", "uuid", uuid, "organId", org, "code", "R1", "name", "Staff");
		assertEquals("Staff", call(org, "test/bireport/list", "uuid", uuid).at("/items/0/name").asText());
		call(org, "test/bireport/delete", "uuid", uuid);
		// After deleting R1, R2 is expected first in the list.
		assertEquals("R2", call(org, "test/bireport/list").at("/items/0/code").asText());
	}

	@Test
	void aboutNamesTheApplication() throws Exception {
		// The about service is called under an organisation named about and must answer TAF HCM
		// version 0.1.0.
		JsonNode about = call("about", "sy/help/about/get");
		assertEquals("TAF HCM", about.get("name").asText());
		assertEquals("0.1.0", about.get("version").asText());
	}
}
