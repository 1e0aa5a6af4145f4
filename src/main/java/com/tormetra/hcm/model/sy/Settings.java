/*
 * Stores one organisation's settings record, holding an employee-profile settings object plus
 * audit fields for creation, modification and locking, with Lombok getters and setters.
 */
package com.tormetra.hcm.model.sy;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Settings {
	
	private String uuid;
	
	private String organId;
	
	/**
	 * Starts as an empty profile, so a new instance returns non-null here until a setter replaces
	 * it.
	 */
	private SettingEmployeeProfile settingEmployeeProfile = new SettingEmployeeProfile();
	
	private String createdByCode;
	private String createdByName;
	private Long createdAt;
	private String modifiedByCode;
	private String modifiedByName;
	private Long modifiedAt;
	private String lockedByCode;
	private String lockedByName;
	private Long lockedAt;
}
