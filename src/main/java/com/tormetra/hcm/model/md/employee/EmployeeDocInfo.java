/*
 * Holds an employee's identity card, tax and social insurance book numbers, with their issue dates
 * and places, as plain getters and setters.
 */
package com.tormetra.hcm.model.md.employee;

public class EmployeeDocInfo {
	/**
	 * Document numbers are strings, so leading zeros and letters survive unchanged.
	 */
	private String idCardNo, idCardIssuePlace, taxIdNo, siBookNo, siBookIssuePlace;
	/**
	 * Issue dates are boxed Long values that stay null until set; this class fixes no unit or time
	 * zone for them.
	 */
	private Long idCardIssueDate, siBookIssueDate;

	public String getIdCardNo() {
		return idCardNo;
	}

	public Long getIdCardIssueDate() {
		return idCardIssueDate;
	}

	public String getIdCardIssuePlace() {
		return idCardIssuePlace;
	}

	public String getTaxIdNo() {
		return taxIdNo;
	}

	public String getSiBookNo() {
		return siBookNo;
	}

	public Long getSiBookIssueDate() {
		return siBookIssueDate;
	}

	public String getSiBookIssuePlace() {
		return siBookIssuePlace;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public void setIdCardIssueDate(Long idCardIssueDate) {
		this.idCardIssueDate = idCardIssueDate;
	}

	public void setIdCardIssuePlace(String idCardIssuePlace) {
		this.idCardIssuePlace = idCardIssuePlace;
	}

	public void setTaxIdNo(String taxIdNo) {
		this.taxIdNo = taxIdNo;
	}

	public void setSiBookNo(String siBookNo) {
		this.siBookNo = siBookNo;
	}

	public void setSiBookIssueDate(Long siBookIssueDate) {
		this.siBookIssueDate = siBookIssueDate;
	}

	public void setSiBookIssuePlace(String siBookIssuePlace) {
		this.siBookIssuePlace = siBookIssuePlace;
	}
}
