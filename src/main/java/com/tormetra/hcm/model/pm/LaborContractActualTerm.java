/*
 * Holds one term of a labor contract: the referenced term definition as id, code and name, a sort
 * index, and the term's text and remark, each set and read through a plain setter and getter with
 * no checks.
 */
package com.tormetra.hcm.model.pm;

public class LaborContractActualTerm {
	private String laborContractTermId;
	private String laborContractTermCode;
	private String laborContractTermName;
	/**
	 * Nothing in these classes sorts by this value, so a contract's term list keeps whatever order
	 * the caller builds it in.
	 */
	private Integer sortIndex;
	private String termContent;
	private String termRemark;

	public String getLaborContractTermId() {
		return laborContractTermId;
	}

	public String getLaborContractTermCode() {
		return laborContractTermCode;
	}

	public String getLaborContractTermName() {
		return laborContractTermName;
	}

	public Integer getSortIndex() {
		return sortIndex;
	}

	public String getTermContent() {
		return termContent;
	}

	public String getTermRemark() {
		return termRemark;
	}

	public void setLaborContractTermId(String laborContractTermId) {
		this.laborContractTermId = laborContractTermId;
	}

	public void setLaborContractTermCode(String laborContractTermCode) {
		this.laborContractTermCode = laborContractTermCode;
	}

	public void setLaborContractTermName(String laborContractTermName) {
		this.laborContractTermName = laborContractTermName;
	}

	public void setSortIndex(Integer sortIndex) {
		this.sortIndex = sortIndex;
	}

	public void setTermContent(String termContent) {
		this.termContent = termContent;
	}

	public void setTermRemark(String termRemark) {
		this.termRemark = termRemark;
	}
}
