/*
 * Mutable employee record made of top-level identity and status fields, four nested info objects,
 * and three audit groups for creation, modification and locking. Each nested object is created
 * empty at construction, so its getter does not return null unless a setter has stored null.
 * Getters hand back the stored nested objects themselves, so changing a returned object changes
 * this employee.
 */
package com.tormetra.hcm.model.md.employee;

public class Employee {

	private String uuid, organId;

	private String code, name;
	private EmployeePersonalInfo personalInfo = new EmployeePersonalInfo();
	private EmployeeJobInfo jobInfo = new EmployeeJobInfo();
	private EmployeeContactInfo contactInfo = new EmployeeContactInfo();
	private EmployeeDocInfo docInfo = new EmployeeDocInfo();
	/**
	 * employmentStatus is a free string; this class enforces no set of allowed values.
	 */
	private String remark, employmentStatus;
	/**
	 * Boxed Boolean, so inactive has three states: true, false, and null when never set; unboxing
	 * a null into a boolean throws NullPointerException.
	 */
	private Boolean inactive;

	/**
	 * Each audit group pairs a code and a name with a Long time, all boxed and null until set.
	 * Because the setters take them one by one, nothing keeps a group complete or consistent.
	 */
	private String createdByCode, createdByName;
	private Long createdAt;
	private String modifiedByCode, modifiedByName;
	private Long modifiedAt;
	private String lockedByCode, lockedByName;
	private Long lockedAt;

	public String getUuid() {
		return uuid;
	}

	public String getOrganId() {
		return organId;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public EmployeePersonalInfo getPersonalInfo() {
		return personalInfo;
	}

	public EmployeeJobInfo getJobInfo() {
		return jobInfo;
	}

	public EmployeeContactInfo getContactInfo() {
		return contactInfo;
	}

	public EmployeeDocInfo getDocInfo() {
		return docInfo;
	}

	public String getEmploymentStatus() {
		return employmentStatus;
	}

	public String getRemark() {
		return remark;
	}

	public Boolean getInactive() {
		return inactive;
	}

	public String getCreatedByCode() {
		return createdByCode;
	}

	public String getCreatedByName() {
		return createdByName;
	}

	public Long getCreatedAt() {
		return createdAt;
	}

	public String getModifiedByCode() {
		return modifiedByCode;
	}

	public String getModifiedByName() {
		return modifiedByName;
	}

	public Long getModifiedAt() {
		return modifiedAt;
	}

	public String getLockedByCode() {
		return lockedByCode;
	}

	public String getLockedByName() {
		return lockedByName;
	}

	public Long getLockedAt() {
		return lockedAt;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setOrganId(String organId) {
		this.organId = organId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Stores the reference as given, including null. This replaces the default empty object, after
	 * which getPersonalInfo returns null; the next three setters behave the same for their
	 * objects.
	 */
	public void setPersonalInfo(EmployeePersonalInfo personalInfo) {
		this.personalInfo = personalInfo;
	}

	public void setJobInfo(EmployeeJobInfo jobInfo) {
		this.jobInfo = jobInfo;
	}

	public void setContactInfo(EmployeeContactInfo contactInfo) {
		this.contactInfo = contactInfo;
	}

	public void setDocInfo(EmployeeDocInfo docInfo) {
		this.docInfo = docInfo;
	}

	public void setEmploymentStatus(String employmentStatus) {
		this.employmentStatus = employmentStatus;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setInactive(Boolean inactive) {
		this.inactive = inactive;
	}

	public void setCreatedByCode(String createdByCode) {
		this.createdByCode = createdByCode;
	}

	public void setCreatedByName(String createdByName) {
		this.createdByName = createdByName;
	}

	public void setCreatedAt(Long createdAt) {
		this.createdAt = createdAt;
	}

	public void setModifiedByCode(String modifiedByCode) {
		this.modifiedByCode = modifiedByCode;
	}

	public void setModifiedByName(String modifiedByName) {
		this.modifiedByName = modifiedByName;
	}

	public void setModifiedAt(Long modifiedAt) {
		this.modifiedAt = modifiedAt;
	}

	public void setLockedByCode(String lockedByCode) {
		this.lockedByCode = lockedByCode;
	}

	public void setLockedByName(String lockedByName) {
		this.lockedByName = lockedByName;
	}

	public void setLockedAt(Long lockedAt) {
		this.lockedAt = lockedAt;
	}

}
