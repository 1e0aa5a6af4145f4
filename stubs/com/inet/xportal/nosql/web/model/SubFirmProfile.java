// Stand-in for the host platform's profile of the signed-in caller's organisation.
package com.inet.xportal.nosql.web.model;

public class SubFirmProfile {
	private final String organiId;

	public SubFirmProfile(String organiId) {
		this.organiId = organiId;
	}

	public String getOrganiId() {
		return organiId;
	}
}
