/*
 * Describes a move from one job position assignment to another, pairing the current position and
 * organizational unit with the new ones, each kept as id, code and name, plus a validity range.
 * Only the current side carries an assignment id, and the new side is identified solely by its
 * position and unit fields. All fields start as null and are stored without checks, so this class
 * does not reject new values equal to the current ones or a reversed date range.
 */
package com.tormetra.hcm.model.pm;

public class NewJPAssignment {
	private String currentJPAssignmentId;
	/**
	 * Each side keeps id, code and name as separate fields, and setting one never updates the
	 * other two, so they are set together to stay consistent.
	 */
	private String currentJobPositionId;
	private String currentJobPositionCode;
	private String currentJobPositionName;
	private String currentOrgunitId;
	private String currentOrgunitCode;
	private String currentOrgunitName;
	/**
	 * The new-side fields are independent of the current-side ones: leaving a new field unset
	 * keeps it null rather than inheriting the current value.
	 */
	private String newJobPositionId;
	private String newJobPositionCode;
	private String newJobPositionName;
	private String newOrgunitId;
	private String newOrgunitCode;
	private String newOrgunitName;
	/**
	 * The range is a pair of boxed Long values with no unit fixed here, and either end may be
	 * null.
	 */
	private Long validDateFrom;
	private Long validDateTo;

	public String getCurrentJPAssignmentId() {
		return currentJPAssignmentId;
	}

	public String getCurrentJobPositionId() {
		return currentJobPositionId;
	}

	public String getCurrentJobPositionCode() {
		return currentJobPositionCode;
	}

	public String getCurrentJobPositionName() {
		return currentJobPositionName;
	}

	public String getCurrentOrgunitId() {
		return currentOrgunitId;
	}

	public String getCurrentOrgunitCode() {
		return currentOrgunitCode;
	}

	public String getCurrentOrgunitName() {
		return currentOrgunitName;
	}

	public String getNewJobPositionId() {
		return newJobPositionId;
	}

	public String getNewJobPositionCode() {
		return newJobPositionCode;
	}

	public String getNewJobPositionName() {
		return newJobPositionName;
	}

	public String getNewOrgunitId() {
		return newOrgunitId;
	}

	public String getNewOrgunitCode() {
		return newOrgunitCode;
	}

	public String getNewOrgunitName() {
		return newOrgunitName;
	}

	public Long getValidDateFrom() {
		return validDateFrom;
	}

	public Long getValidDateTo() {
		return validDateTo;
	}

	public void setCurrentJPAssignmentId(String currentJPAssignmentId) {
		this.currentJPAssignmentId = currentJPAssignmentId;
	}

	public void setCurrentJobPositionId(String currentJobPositionId) {
		this.currentJobPositionId = currentJobPositionId;
	}

	public void setCurrentJobPositionCode(String currentJobPositionCode) {
		this.currentJobPositionCode = currentJobPositionCode;
	}

	public void setCurrentJobPositionName(String currentJobPositionName) {
		this.currentJobPositionName = currentJobPositionName;
	}

	public void setCurrentOrgunitId(String currentOrgunitId) {
		this.currentOrgunitId = currentOrgunitId;
	}

	public void setCurrentOrgunitCode(String currentOrgunitCode) {
		this.currentOrgunitCode = currentOrgunitCode;
	}

	public void setCurrentOrgunitName(String currentOrgunitName) {
		this.currentOrgunitName = currentOrgunitName;
	}

	public void setNewJobPositionId(String newJobPositionId) {
		this.newJobPositionId = newJobPositionId;
	}

	public void setNewJobPositionCode(String newJobPositionCode) {
		this.newJobPositionCode = newJobPositionCode;
	}

	public void setNewJobPositionName(String newJobPositionName) {
		this.newJobPositionName = newJobPositionName;
	}

	public void setNewOrgunitId(String newOrgunitId) {
		this.newOrgunitId = newOrgunitId;
	}

	public void setNewOrgunitCode(String newOrgunitCode) {
		this.newOrgunitCode = newOrgunitCode;
	}

	public void setNewOrgunitName(String newOrgunitName) {
		this.newOrgunitName = newOrgunitName;
	}

	public void setValidDateFrom(Long validDateFrom) {
		this.validDateFrom = validDateFrom;
	}

	public void setValidDateTo(Long validDateTo) {
		this.validDateTo = validDateTo;
	}
}
