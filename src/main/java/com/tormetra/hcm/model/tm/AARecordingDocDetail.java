/*
 * Holds one dated entry tied to a document and to one of its employee lines, carrying id, code and
 * name for the employee, org unit and job position, plus the fields of its type.
 */
package com.tormetra.hcm.model.tm;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AARecordingDocDetail {

	private String uuid;
	private String organId;
	
	private String docId;
	/**
	 * The employee line is referenced twice, by its position and by its id.
	 */
	private Integer docEmployeeLineIndex;
	private String docEmployeeLineId;
	
	private String employeeId;
	private String employeeCode;
	private String employeeName;
	
	private String orgunitId;
	private String orgunitCode;
	private String orgunitName;
	
	private String jobPositionId;
	private String jobPositionCode;
	private String jobPositionName;
	
	private Long transDate;
	
	private String aaTypeId;
	private String aaTypeCode;
	private String aaTypeName;
	private String aaTypeSymbol;
	private String aaType;
}
