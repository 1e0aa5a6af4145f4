/*
 * Holds one labor contract record as a plain mutable bean: contract number, category and signed
 * date, the employee, organizational unit, job position, job type and contract type it refers to,
 * the signer, and audit fields for creation, modification and locking. Each field is read and
 * written only through its own getter and setter, and none of them validate, convert or derive
 * anything, so keeping the fields consistent falls to the caller. The two child lists of terms and
 * salary items start empty and are handed out by reference, so callers can fill them in place.
 */
package com.tormetra.hcm.model.pm;

import java.util.ArrayList;
import java.util.List;

public class LaborContract {
	private String uuid;
	private String organId;
	private String category;
	/**
	 * Dates are held as boxed Long values, so each stays null until set, and this class fixes no
	 * unit or time zone for them.
	 */
	private Long signedDate;
	private String contractNo;
	private String description;
	private String remark;

	/**
	 * Each referenced entity is stored as a separate id, code and name, and setting one of the
	 * three never updates the others, so changing the employee takes all three setters.
	 */
	private String employeeId;
	private String employeeCode;
	private String employeeName;
	private String orgunitId;
	private String orgunitCode;
	private String orgunitName;
	private String jobPositionId;
	private String jobPositionCode;
	private String jobPositionName;
	/**
	 * Nothing checks that validDateFrom is at or before validDateTo, and either end may be null.
	 */
	private Long validDateFrom;
	private Long validDateTo;

	private String jobTypeId;
	private String jobTypeCode;
	private String jobTypeName;
	private String laborContractTypeId;
	private String laborContractTypeCode;
	private String laborContractTypeName;

	private String signerName;
	private String signerTitle;
	/**
	 * Both child lists start as empty ArrayLists, so a freshly built contract returns an empty
	 * list rather than null until setTerms or setSalaryItems replaces it.
	 */
	private List<LaborContractActualTerm> terms = new ArrayList<LaborContractActualTerm>();
	private List<LaborContractActualSalaryItem> salaryItems = new ArrayList<LaborContractActualSalaryItem>();

	/**
	 * Audit data comes in code, name and timestamp triples for create, modify and lock; nothing in
	 * this class fills them or clears a lock, so whoever edits or locks the record sets all three.
	 */
	private String createdByCode;
	private String createdByName;
	private Long createdAt;
	private String modifiedByCode;
	private String modifiedByName;
	private Long modifiedAt;
	private String lockedByCode;
	private String lockedByName;
	private Long lockedAt;

	public String getUuid() {
		return uuid;
	}

	public String getOrganId() {
		return organId;
	}

	public String getCategory() {
		return category;
	}

	public Long getSignedDate() {
		return signedDate;
	}

	public String getContractNo() {
		return contractNo;
	}

	public String getDescription() {
		return description;
	}

	public String getRemark() {
		return remark;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public String getEmployeeCode() {
		return employeeCode;
	}

	public String getEmployeeName() {
		return employeeName;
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

	public Long getValidDateFrom() {
		return validDateFrom;
	}

	public Long getValidDateTo() {
		return validDateTo;
	}

	public String getJobTypeId() {
		return jobTypeId;
	}

	public String getJobTypeCode() {
		return jobTypeCode;
	}

	public String getJobTypeName() {
		return jobTypeName;
	}

	public String getLaborContractTypeId() {
		return laborContractTypeId;
	}

	public String getLaborContractTypeCode() {
		return laborContractTypeCode;
	}

	public String getLaborContractTypeName() {
		return laborContractTypeName;
	}

	public String getSignerName() {
		return signerName;
	}

	public String getSignerTitle() {
		return signerTitle;
	}

	/**
	 * Returns the live list held by this object, not a copy, so adding or removing terms through
	 * the returned list changes this contract directly.
	 */
	public List<LaborContractActualTerm> getTerms() {
		return terms;
	}

	/**
	 * Returns the live salary item list in the same way as getTerms, so changes made through it
	 * change this contract.
	 */
	public List<LaborContractActualSalaryItem> getSalaryItems() {
		return salaryItems;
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

	public void setCategory(String category) {
		this.category = category;
	}

	public void setSignedDate(Long signedDate) {
		this.signedDate = signedDate;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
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

	public void setValidDateFrom(Long validDateFrom) {
		this.validDateFrom = validDateFrom;
	}

	public void setValidDateTo(Long validDateTo) {
		this.validDateTo = validDateTo;
	}

	public void setJobTypeId(String jobTypeId) {
		this.jobTypeId = jobTypeId;
	}

	public void setJobTypeCode(String jobTypeCode) {
		this.jobTypeCode = jobTypeCode;
	}

	public void setJobTypeName(String jobTypeName) {
		this.jobTypeName = jobTypeName;
	}

	public void setLaborContractTypeId(String laborContractTypeId) {
		this.laborContractTypeId = laborContractTypeId;
	}

	public void setLaborContractTypeCode(String laborContractTypeCode) {
		this.laborContractTypeCode = laborContractTypeCode;
	}

	public void setLaborContractTypeName(String laborContractTypeName) {
		this.laborContractTypeName = laborContractTypeName;
	}

	public void setSignerName(String signerName) {
		this.signerName = signerName;
	}

	public void setSignerTitle(String signerTitle) {
		this.signerTitle = signerTitle;
	}

	/**
	 * Replaces the list reference outright: passing null makes getTerms return null afterwards,
	 * and because the caller's list is shared, its later changes show through here.
	 */
	public void setTerms(List<LaborContractActualTerm> terms) {
		this.terms = terms;
	}

	/**
	 * The given list becomes this contract's own with the same sharing as setTerms, and null is
	 * stored as is.
	 */
	public void setSalaryItems(List<LaborContractActualSalaryItem> salaryItems) {
		this.salaryItems = salaryItems;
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
