/*
 * Holds the description of one loan product as a plain mutable object, whose private fields are
 * each read and written by a matching getter and setter with no checks or conversion. Most values,
 * including amount, term and interest, are strings, Order is an int defaulting to 0, and three
 * fields are typed Object.
 */
package com.norvizo.models;

public class LoanProducesDetailData {

    private int Id;
    private String Title;
    private String Status;
    /**
     * LoanAmount, LoanYear and LoanInterest are stored as text. Any numeric use needs parsing, and
     * non-numeric text is kept exactly as set.
     */
    private String LoanAmount;
    private String LoanType;
    /**
     * A primitive int, so a product whose Order was never set reads as 0, the same as one
     * explicitly set to 0.
     */
    private int Order;
    private String LoanYear;
    private String RepaymentMethod;
    private String LoanInterest;
    private String AppLoan;
    private String AgeLimit;
    private String RequiredMaterials;
    private String CollectFees;
    private String RuleForCommission;
    private String Remark;
    private String Phone;
    /**
     * Photo, FinanceType and StatusChangedRemark accept any object, including null. Callers must
     * check the runtime type before casting, or a wrong cast throws ClassCastException.
     */
    private Object Photo;
    private Object FinanceType;
    private Object StatusChangedRemark;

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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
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

    public String getRuleForCommission() {
        return RuleForCommission;
    }

    public void setRuleForCommission(String RuleForCommission) {
        this.RuleForCommission = RuleForCommission;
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

    /**
     * Returns the stored object unchanged, with no type conversion.
     */
    public Object getPhoto() {
        return Photo;
    }

    public void setPhoto(Object Photo) {
        this.Photo = Photo;
    }

    public Object getFinanceType() {
        return FinanceType;
    }

    public void setFinanceType(Object FinanceType) {
        this.FinanceType = FinanceType;
    }

    public Object getStatusChangedRemark() {
        return StatusChangedRemark;
    }

    public void setStatusChangedRemark(Object StatusChangedRemark) {
        this.StatusChangedRemark = StatusChangedRemark;
    }
}
