/*
 * Holds one loan product list entry as plain mutable fields, each reached only through a paired
 * getter and setter that read or write it directly, with no checks, conversion or defaults. The
 * identifier and the ordering value are primitive ints and read as 0 until set. Every other field
 * is a String and reads as null until set. Amounts, years, interest and age limits are kept as raw
 * text, so any parsing or arithmetic on them has to happen in the caller.
 */
package com.norvizo.models;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled in one field at a time through the setters.
 */
public class LoanProducesListData {

	private int Id;
	private String Title;
	/**
	 * Stored as text, not a number: a value like "50000" stays a String here, and nothing in this
	 * class rejects non-numeric input.
	 */
	private String LoanAmount;
	private String LoanType;
	/**
	 * Kept as an int, so an entry whose order was never set reads as 0 and looks the same as one
	 * explicitly given 0.
	 */
	private int Order;
	private String LoanYear;
	private String RepaymentMethod;
	private String RuleForCommission;
	private String LoanInterest;
	private String AppLoan;
	private String AgeLimit;
	private String RequiredMaterials;
	private String CollectFees;
	private String Remark;
	private String Phone;
	private String Photo;
	private String Status;
	private String StatusChangedTime;
	private String StatusChangedRemark;
	private String FinanceType;

	public int getId() {
		return Id;
	}

	public void setId(int Id) {
		this.Id = Id;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getLoanAmount() {
		return LoanAmount;
	}

	public void setLoanAmount(String LoanAmount) {
		this.LoanAmount = LoanAmount;
	}

	public String getLoanType() {
		return LoanType;
	}

	public void setLoanType(String LoanType) {
		this.LoanType = LoanType;
	}

	public int getOrder() {
		return Order;
	}

	public void setOrder(int Order) {
		this.Order = Order;
	}

	public String getLoanYear() {
		return LoanYear;
	}

	public void setLoanYear(String LoanYear) {
		this.LoanYear = LoanYear;
	}

	public String getRepaymentMethod() {
		return RepaymentMethod;
	}

	public void setRepaymentMethod(String RepaymentMethod) {
		this.RepaymentMethod = RepaymentMethod;
	}

	public String getRuleForCommission() {
		return RuleForCommission;
	}

	public void setRuleForCommission(String RuleForCommission) {
		this.RuleForCommission = RuleForCommission;
	}

	public String getLoanInterest() {
		return LoanInterest;
	}

	public void setLoanInterest(String LoanInterest) {
		this.LoanInterest = LoanInterest;
	}

	public String getAppLoan() {
		return AppLoan;
	}

	public void setAppLoan(String AppLoan) {
		this.AppLoan = AppLoan;
	}

	public String getAgeLimit() {
		return AgeLimit;
	}

	public void setAgeLimit(String AgeLimit) {
		this.AgeLimit = AgeLimit;
	}

	public String getRequiredMaterials() {
		return RequiredMaterials;
	}

	public void setRequiredMaterials(String RequiredMaterials) {
		this.RequiredMaterials = RequiredMaterials;
	}

	public String getCollectFees() {
		return CollectFees;
	}

	public void setCollectFees(String CollectFees) {
		this.CollectFees = CollectFees;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String Remark) {
		this.Remark = Remark;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String Photo) {
		this.Photo = Photo;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String Status) {
		this.Status = Status;
	}

	public String getStatusChangedTime() {
		return StatusChangedTime;
	}

	public void setStatusChangedTime(String StatusChangedTime) {
		this.StatusChangedTime = StatusChangedTime;
	}

	public String getStatusChangedRemark() {
		return StatusChangedRemark;
	}

	public void setStatusChangedRemark(String StatusChangedRemark) {
		this.StatusChangedRemark = StatusChangedRemark;
	}

	public String getFinanceType() {
		return FinanceType;
	}

	public void setFinanceType(String FinanceType) {
		this.FinanceType = FinanceType;
	}
}
