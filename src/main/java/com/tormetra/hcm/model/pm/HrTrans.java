/*
 * Carries one HR transaction. It has keys for the record, its batch and its organisation, several
 * Long dates and a type string. The employee, the org unit and the job position are each held as
 * an id, a code and a name. Four detail objects cover termination, rehiring, assignment and
 * transfer. These are created when the HrTrans is constructed, so on a new instance their getters
 * return non-null objects that callers fill in place, for example
 * getEmplTermination().setRemark(text). Which detail a given transType uses is not decided here;
 * all four exist side by side on a new instance.
 */
package com.tormetra.hcm.model.pm;

public class HrTrans {

    private String uuid;
    /**
     * Plain string with no check here. Nothing stops several HrTrans from carrying the same value.
     */
    private String batchId;
    private String organId;
    private Long entryDate; // Ngày nhập
    private Long transDate; // Ngày TD
    private Long effectiveDateFrom; // Ngày hiệu lực
    /**
     * Stored independently of effectiveDateFrom. No order between the two is enforced, and either
     * may be null, so compare them only after null checks.
     */
    private Long effectiveDateDate; // Ngày hiệu lực

    /**
     * Free string with no allowed values checked in this class. Any comparison against it must
     * deal with case and with null itself.
     */
    private String transType; // Loại TD
    private String remark;

    /**
     * Id, code and name are separate copies, here and in the org unit and job position groups
     * below. Changing the id leaves the code and name as they were, so a caller that switches the
     * employee must set all three.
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
     * The getters hand out these same objects, not copies, so a change made through a getter shows
     * to everyone holding this HrTrans. Two HrTrans share a detail object only if the same one is
     * passed to both setters.
     */
    private EmplTermination emplTermination = new EmplTermination();
    private EmplRehiring emplRehiring = new EmplRehiring();
    private NewJPAssignment jpAssignment = new NewJPAssignment();
    private JobPositionTransfer jpTransfer = new JobPositionTransfer();

    /**
     * Audit stamps in the same layout as AAType: separate code, name and Long time for creation,
     * last change and lock. None of them is set by this class.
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
     * The field initialisers run here, so only the four detail objects are non-null afterwards;
     * every scalar field starts null.
     */
    public HrTrans() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getOrganId() {
        return organId;
    }

    public Long getEntryDate() {
        return entryDate;
    }

    public Long getTransDate() {
        return transDate;
    }

    public Long getEffectiveDateFrom() {
        return effectiveDateFrom;
    }

    public Long getEffectiveDateDate() {
        return effectiveDateDate;
    }

    public String getTransType() {
        return transType;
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

    public EmplTermination getEmplTermination() {
        return emplTermination;
    }

    public EmplRehiring getEmplRehiring() {
        return emplRehiring;
    }

    public NewJPAssignment getJpAssignment() {
        return jpAssignment;
    }

    public JobPositionTransfer getJpTransfer() {
        return jpTransfer;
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

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setEntryDate(Long entryDate) {
        this.entryDate = entryDate;
    }

    public void setTransDate(Long transDate) {
        this.transDate = transDate;
    }

    public void setEffectiveDateFrom(Long effectiveDateFrom) {
        this.effectiveDateFrom = effectiveDateFrom;
    }

    public void setEffectiveDateDate(Long effectiveDateDate) {
        this.effectiveDateDate = effectiveDateDate;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    /**
     * Replaces the object created at construction. Null is accepted, and the getter then returns
     * null, so a chained call such as getEmplTermination().getRemark() would throw; the other
     * three detail setters behave the same way.
     */
    public void setEmplTermination(EmplTermination emplTermination) {
        this.emplTermination = emplTermination;
    }

    public void setEmplRehiring(EmplRehiring emplRehiring) {
        this.emplRehiring = emplRehiring;
    }

    public void setJpAssignment(NewJPAssignment jpAssignment) {
        this.jpAssignment = jpAssignment;
    }

    public void setJpTransfer(JobPositionTransfer jpTransfer) {
        this.jpTransfer = jpTransfer;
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
