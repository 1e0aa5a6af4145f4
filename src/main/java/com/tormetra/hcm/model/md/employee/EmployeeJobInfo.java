/*
 * Groups an employee's job data: attendance card number; join, rejoin and termination dates; the
 * current org unit; the current job position with its start date; and a free-text description.
 * Every field starts null and changes only through its setter.
 */
package com.tormetra.hcm.model.md.employee;

public class EmployeeJobInfo {
	private String attendanceCardNo;
	/**
	 * The three dates are boxed Long values set independently; nothing orders them, so a
	 * terminatedDate earlier than joinedDate is accepted.
	 */
	private Long joinedDate, rejoinedDate, terminatedDate;
	
	/**
	 * The org unit's id, code and name are stored side by side and set one by one, so updating the
	 * id alone leaves a stale code and name.
	 */
	private String orgunitId, orgunitCode, orgunitName;
	/**
	 * The job position follows the same id, code and name pattern, so all three need to be set
	 * together.
	 */
	private String jobPositionId, jobPositionCode, jobPositionName;
	private Long jobPositionStartDate;
	
	private String jobDescription;

	public String getAttendanceCardNo() {
		return attendanceCardNo;
	}

	public Long getJoinedDate() {
		return joinedDate;
	}

	public Long getRejoinedDate() {
		return rejoinedDate;
	}

	public Long getTerminatedDate() {
		return terminatedDate;
	}

	public String getOrgunitId() {
		return orgunitId;
	}

	public String getOrgunitCode() {
		return orgunitCode;
	}

	public String getOrgunitName() {
		return orgunitName;
	}

	public String getJobPositionId() {
		return jobPositionId;
	}

	public String getJobPositionCode() {
		return jobPositionCode;
	}

	public String getJobPositionName() {
		return jobPositionName;
	}

	public Long getJobPositionStartDate() {
		return jobPositionStartDate;
	}

	public String getJobDescription() {
		return jobDescription;
	}

	public void setAttendanceCardNo(String attendanceCardNo) {
		this.attendanceCardNo = attendanceCardNo;
	}

	public void setJoinedDate(Long joinedDate) {
		this.joinedDate = joinedDate;
	}

	public void setRejoinedDate(Long rejoinedDate) {
		this.rejoinedDate = rejoinedDate;
	}

	public void setTerminatedDate(Long terminatedDate) {
		this.terminatedDate = terminatedDate;
	}

	public void setOrgunitId(String orgunitId) {
		this.orgunitId = orgunitId;
	}

	public void setOrgunitCode(String orgunitCode) {
		this.orgunitCode = orgunitCode;
	}

	public void setOrgunitName(String orgunitName) {
		this.orgunitName = orgunitName;
	}

	public void setJobPositionId(String jobPositionId) {
		this.jobPositionId = jobPositionId;
	}

	public void setJobPositionCode(String jobPositionCode) {
		this.jobPositionCode = jobPositionCode;
	}

	public void setJobPositionName(String jobPositionName) {
		this.jobPositionName = jobPositionName;
	}

	public void setJobPositionStartDate(Long jobPositionStartDate) {
		this.jobPositionStartDate = jobPositionStartDate;
	}

	public void setJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
	}
}
