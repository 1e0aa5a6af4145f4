/*
 * Holds the details of one termination: a Long date, the reason as an id, a code and a
 * description, a remark and a deactivate flag. All fields are null until set, and the setters copy
 * values in without checks, so the three reason fields are not kept in step with each other.
 */
package com.tormetra.hcm.model.pm;

public class EmplTermination {

    private Long terminatedDate;
    private String terminationReasonId;
    private String terminationReasonCode;
    private String terminationReasonDesc;
    private String remark;
    /**
     * Boxed flag, so null is a third state distinct from false. Using it directly in a condition
     * unboxes it and throws NullPointerException when it was never set.
     */
    private Boolean deactivate;

    public EmplTermination() {
    }

    public Long getTerminatedDate() {
        return terminatedDate;
    }

    public String getTerminationReasonId() {
        return terminationReasonId;
    }

    public String getTerminationReasonCode() {
        return terminationReasonCode;
    }

    public String getTerminationReasonDesc() {
        return terminationReasonDesc;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getDeactivate() {
        return deactivate;
    }

    public void setTerminatedDate(Long terminatedDate) {
        this.terminatedDate = terminatedDate;
    }

    public void setTerminationReasonId(String terminationReasonId) {
        this.terminationReasonId = terminationReasonId;
    }

    public void setTerminationReasonCode(String terminationReasonCode) {
        this.terminationReasonCode = terminationReasonCode;
    }

    public void setTerminationReasonDesc(String terminationReasonDesc) {
        this.terminationReasonDesc = terminationReasonDesc;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDeactivate(Boolean deactivate) {
        this.deactivate = deactivate;
    }
}
