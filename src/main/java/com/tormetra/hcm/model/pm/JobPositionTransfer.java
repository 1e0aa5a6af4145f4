/*
 * Holds a move from one job position and org unit pair to another. The current and the new
 * position and org unit are each held as an id, a code and a name, and a validity range is held as
 * two nullable Longs. The current and new sides are separate fields with no link between them, so
 * nothing stops them from being equal or only partly filled. All fields start null, and the
 * setters store values as given.
 */
package com.tormetra.hcm.model.pm;

public class JobPositionTransfer {

    /**
     * Current side. Its id, code and name are set separately and can drift apart if only one of
     * them is updated.
     */
    private String currentJobPositionId;
    private String currentJobPositionCode;
    private String currentJobPositionName;
    private String currentOrgunitId;
    private String currentOrgunitCode;
    private String currentOrgunitName;

    /**
     * New side, with the same three-part layout as the current side. This class copies nothing
     * from one side to the other, so a caller building a transfer fills both.
     */
    private String newJobPositionId;
    private String newJobPositionCode;
    private String newJobPositionName;
    private String newOrgunitId;
    private String newOrgunitCode;
    private String newOrgunitName;

    /**
     * Two independent nullable Longs. Comparing them with < or <= unboxes both and throws
     * NullPointerException if either is null, so check for null first.
     */
    private Long validDateFrom;
    private Long validDateTo;

    /**
     * Leaves both sides and the validity range null until the setters are called.
     */
    public JobPositionTransfer() {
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
