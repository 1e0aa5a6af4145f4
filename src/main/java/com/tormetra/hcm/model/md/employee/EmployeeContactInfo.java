/*
 * Plain holder for an employee's phone, email, address and contact person strings, with one getter
 * and one setter per field and no validation or defaults.
 */
package com.tormetra.hcm.model.md.employee;

public class EmployeeContactInfo {
	/**
	 * Phone numbers and extensions are kept as strings, which preserves leading zeros and symbols
	 * such as plus signs that a numeric type would drop.
	 */
	private String mobileNo, internalTelNo, internalTelExt, email;
	/**
	 * Each address is a single free-text string rather than separate parts, so street or city
	 * cannot be read out on their own.
	 */
	private String permanentFullAddress, contactFullAddress;
	/**
	 * The three contact person fields are independent, so a name may be set with no number.
	 */
	private String contactPersonName, contactPersonTelNo, contactPersonRemark;

	public String getMobileNo() {
		return mobileNo;
	}

	public String getInternalTelNo() {
		return internalTelNo;
	}

	public String getInternalTelExt() {
		return internalTelExt;
	}

	public String getEmail() {
		return email;
	}

	public String getPermanentFullAddress() {
		return permanentFullAddress;
	}

	public String getContactFullAddress() {
		return contactFullAddress;
	}

	public String getContactPersonName() {
		return contactPersonName;
	}

	public String getContactPersonTelNo() {
		return contactPersonTelNo;
	}

	public String getContactPersonRemark() {
		return contactPersonRemark;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setInternalTelNo(String internalTelNo) {
		this.internalTelNo = internalTelNo;
	}

	public void setInternalTelExt(String internalTelExt) {
		this.internalTelExt = internalTelExt;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPermanentFullAddress(String permanentFullAddress) {
		this.permanentFullAddress = permanentFullAddress;
	}

	public void setContactFullAddress(String contactFullAddress) {
		this.contactFullAddress = contactFullAddress;
	}

	public void setContactPersonName(String contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	public void setContactPersonTelNo(String contactPersonTelNo) {
		this.contactPersonTelNo = contactPersonTelNo;
	}

	public void setContactPersonRemark(String contactPersonRemark) {
		this.contactPersonRemark = contactPersonRemark;
	}
}
