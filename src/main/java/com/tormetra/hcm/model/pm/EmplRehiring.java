/*
 * Holds a rehire's rejoined date as a nullable Long and a free-text remark; both stay null until
 * their setters are called.
 */
package com.tormetra.hcm.model.pm;

public class EmplRehiring {

    private Long rejoinedDate;
    private String remark;

    public EmplRehiring() {
    }

    public Long getRejoinedDate() {
        return rejoinedDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRejoinedDate(Long rejoinedDate) {
        this.rejoinedDate = rejoinedDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
