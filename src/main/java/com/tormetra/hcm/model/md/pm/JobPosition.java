/*
 * Job position record; Lombok generates its getters and setters.
 */
package com.tormetra.hcm.model.md.pm;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class JobPosition {

	private String uuid;

	private String organId;

	private String code;

	private String name;

	private String nameOther;

	/**
	 * Nothing keeps the unit's id, code and name in step.
	 */
	private String orgunitId;
	private String orgunitCode;
	private String orgunitName;

	private Boolean inactive;
}
