/*
 * Records one employee holding one job position within an org unit over a validity range. It also
 * carries a hrTransId string, a status string, a main-position flag, a remark and the usual audit
 * stamps. It is a flat bean: each setter stores its argument unchecked, each getter returns it,
 * and every field is null after construction. Unlike HrTrans it embeds no detail objects, so the
 * employee, position and org unit are each held only as id, code and name strings.
 */
package com.tormetra.hcm.model.pm;

public class JobPositionAssignment {

    private String uuid;
    private String organId;
    /**
     * Stored as a plain string. Nothing here checks that it matches the uuid of any HrTrans, and
     * it may be null.
     */
    private String hrTransId;
    private Long entryDate;
    /**
     * validDateFrom and validDateTo are independent nullable Longs, and no check keeps the start
     * at or before the end. Worked case: with from 100, to null and t 150, the test from <= t && t
     * <= to unboxes null and throws NullPointerException, so decide what null means before
     * comparing.
     */
    private Long validDateFrom;
    private Long validDateTo;

    /**
     * Each of the employee, position and org unit groups has three fields set separately. Updating
     * only the id leaves a stale code and name beside it.
     */
    private String employeeId;
    private String employeeCode;
    private String employeeName;

    private String jobPositionId;
    private String jobPositionCode;
    private String jobPositionName;

    private String orgunitId;
    private String orgunitCode;
    private String orgunitName;

    /**
     * Free string with no allowed values checked here. Compare it in a null-safe way, for example
     * "X".equals(status) rather than status.equals("X").
     */
    private String status;
    /**
     * Boxed flag with three states: true, false and null. Nothing in this class stops two
     * assignments for one employee from both being true.
     */
    private Boolean asMain;
    private String remark;

    /**
     * Audit stamps follow the same code, name and Long time pattern as the other records here, and
     * none is filled automatically.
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

    /**
     * Leaves every field null, including asMain and both validity dates.
     */
    public JobPositionAssignment() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getOrganId() {
        return organId;
    }

    public String getHrTransId() {
        return hrTransId;
    }

    public Long getEntryDate() {
        return entryDate;
    }

    public Long getValidDateFrom() {
        return validDateFrom;
    }

    public Long getValidDateTo() {
        return validDateTo;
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

    public String getJobPositionId() {
        return jobPositionId;
    }

    public String getJobPositionCode() {
        return jobPositionCode;
    }

    public String getJobPositionName() {
        return jobPositionName;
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

    public String getStatus() {
        return status;
    }

    public Boolean getAsMain() {
        return asMain;
    }

    public String getRemark() {
        return remark;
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

    public void setHrTransId(String hrTransId) {
        this.hrTransId = hrTransId;
    }

    public void setEntryDate(Long entryDate) {
        this.entryDate = entryDate;
    }

    public void setValidDateFrom(Long validDateFrom) {
        this.validDateFrom = validDateFrom;
    }

    public void setValidDateTo(Long validDateTo) {
        this.validDateTo = validDateTo;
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

    public void setJobPositionId(String jobPositionId) {
        this.jobPositionId = jobPositionId;
    }

    public void setJobPositionCode(String jobPositionCode) {
        this.jobPositionCode = jobPositionCode;
    }

    public void setJobPositionName(String jobPositionName) {
        this.jobPositionName = jobPositionName;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAsMain(Boolean asMain) {
        this.asMain = asMain;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
