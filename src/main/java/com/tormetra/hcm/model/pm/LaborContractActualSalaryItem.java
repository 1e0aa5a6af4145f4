package com.tormetra.hcm.model.pm;

/**
 * Holds one salary line of a labor contract: the referenced salary item as id, code and name, a
 * sort index, an amount with its currency code, and a remark, all kept in plain fields whose
 * getters and setters do no checks.
 */
public class LaborContractActualSalaryItem {
	private String salaryItemId;
	private String salaryItemCode;
	private String salaryItemName;
	/**
	 * The sort index is only stored; nothing in these classes orders salary items by it.
	 */
	private Integer sortIndex;
	/**
	 * The amount and currencyCode are independent fields, so an amount set without a currency, or
	 * null in either, is not caught here.
	 */
	private Double amount;
	private String currencyCode;
	private String remark;

	public String getSalaryItemId() {
		return salaryItemId;
	}

	public String getSalaryItemCode() {
		return salaryItemCode;
	}

	public String getSalaryItemName() {
		return salaryItemName;
	}

	public Integer getSortIndex() {
		return sortIndex;
	}

	public Double getAmount() {
		return amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setSalaryItemId(String salaryItemId) {
		this.salaryItemId = salaryItemId;
	}

	public void setSalaryItemCode(String salaryItemCode) {
		this.salaryItemCode = salaryItemCode;
	}

	public void setSalaryItemName(String salaryItemName) {
		this.salaryItemName = salaryItemName;
	}

	public void setSortIndex(Integer sortIndex) {
		this.sortIndex = sortIndex;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
