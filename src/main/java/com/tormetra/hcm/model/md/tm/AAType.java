/*
 * A mutable record for one AAType entry. It holds identity and organisation keys, display names, a
 * symbol, numeric settings, a type string, an inactive flag and a block of created, modified and
 * locked audit stamps. Every field is a String or a boxed type and stays null after the
 * no-argument constructor. Each setter stores its argument as given, with no check, and each
 * getter returns it unchanged, so callers decide what an unset value means. Nothing in the class
 * ties one field to another.
 */
package com.tormetra.hcm.model.md.tm;

public class AAType {

    private String uuid;
    private String organId;
    private String code;
    private String name;
    private String nameOther;

    private String symbol;
    /**
     * Boxed, so an unset index is null. Unboxing it, for example in a comparator written as a - b,
     * throws NullPointerException instead of sorting the entry first or last.
     */
    private Integer sortIndex;
    private String type;
    /**
     * defaultValue and payRate are nullable Doubles. Arithmetic such as payRate * 8 unboxes them
     * and throws NullPointerException when a value was never set, so read them with a null check
     * or a fallback.
     */
    private Double defaultValue;
    private Double payRate;
    private String remark;
    /**
     * This flag has three states. A test like if (getInactive()) throws on a record where it was
     * never set, while Boolean.TRUE.equals(getInactive()) treats null the same as false.
     */
    private Boolean inactive;

    /**
     * Audit block: a code and a name for who created, last modified and locked the record, each
     * paired with a Long time. The setters do not fill one another, so setting a code leaves the
     * matching name and time as they were.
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
     * Sets no defaults: every field, flags and numbers included, is null until a setter runs.
     */
    public AAType() {

    }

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

    public String getNameOther() {
        return nameOther;
    }

    public String getSymbol() {
        return symbol;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public String getType() {
        return type;
    }

    public Double getDefaultValue() {
        return defaultValue;
    }

    public Double getPayRate() {
        return payRate;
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

    public void setNameOther(String nameOther) {
        this.nameOther = nameOther;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDefaultValue(Double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setPayRate(Double payRate) {
        this.payRate = payRate;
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
