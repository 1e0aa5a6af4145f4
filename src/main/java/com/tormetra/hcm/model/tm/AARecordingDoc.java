/*
 * Models a recording document for an org unit, covering a period and a date range, with a list of
 * employee lines, a status string and audit fields. Getters and setters come from Lombok.
 */
package com.tormetra.hcm.model.tm;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AARecordingDoc {

	private String uuid;
	
	private String organId;
	
	private String orgunitId;
	
	private String orgunitCode;
	
	private String orgunitName;
	
	private String description;
	
	private String reference;

	private String period;

	/**
	 * The date range is held as Long values, like the audit timestamps below.
	 */
	private Long recordingDateFrom;

	private Long recordingDateTo;
	
	/**
	 * Starts as an empty list, so employees can be added without a null check until a setter
	 * replaces it.
	 */
	private List<AARecordingDocEmployee> employees = new ArrayList<>();
	
	private String status;
	
	private String createdByCode;
	private String createdByName;
	private Long createdAt;
	private String modifiedByCode;
	private String modifiedByName;
	private Long modifiedAt;
	private String lockedByCode;
	private Long lockedAt;
	private String lockedByName;
}
