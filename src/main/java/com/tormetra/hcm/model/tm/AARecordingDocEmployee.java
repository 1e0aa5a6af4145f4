/*
 * Represents one employee line of a recording document, identified by a line index and carrying
 * id, code and name for the employee, org unit and job position.
 */
package com.tormetra.hcm.model.tm;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AARecordingDocEmployee {

	private String uuid;
	private Integer lineIndex;
	
	private String employeeId;
	private String employeeCode;
	private String employeeName;
	private String orgunitId;
	private String orgunitCode;
	private String orgunitName;
	private String jobPositionId;
	private String jobPositionCode;
	private String jobPositionName;
}
