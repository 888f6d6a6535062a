/*
 * Holds one customer loan-application record, with a nested FinancialIntraBean for the loan
 * product, an ApprovalBean for the approving party, an attached file list and four free-text
 * remarks. Extending BaseObservable lets data binding observe it. Each field whose getter is
 * marked @Bindable has a setter that assigns the value and then calls notifyPropertyChanged, so
 * bound views refresh when that field changes. The other fields, such as Status, Phone, CreateTime
 * and the nested beans, have plain setters that announce nothing, so views showing them must be
 * re-bound to see updates.
 */
package com.norvizo.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * 我的带客贷数据类
 *
 */
public class MyLoanData extends BaseObservable{

    // notifyPropertyChanged arguments are the generated data binding field ids

    private String CreateTime;
    private String ApprovalTime;
    private String ApprovalRemark;
    private String Id;
    private String Name;
    private String Sex;
    private String Status;
    private String Phone;
    /**
     * Stays null until setFinancialIntra is called, so readers must check it before reaching into
     * the product fields.
     */
    private FinancialIntraBean FinancialIntra;
    private String Position;
    private String WorkingYears;
    private String Genus;//客户所属人
    private String SubordinateBranch;
    private String LoanAmount;
    /**
     * Also null until set; the approver details are read only through this reference.
     */
    private ApprovalBean Approval;
    /**
     * setFiles stores the caller's list reference, and getFiles hands back that same list,
     * possibly null.
     */
    private List<String> Files;
    private String Remark1;
    private String Remark2;
    private String Remark3;
    private String Remark4;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    @Bindable
    public String getName() {
        return Name;
    }

    /**
     * Assigns before notifying, so listeners that re-read getName see the new value. The literal
     * must match the id generated for name, or views bound to it will not refresh.
     */
    public void setName(String name) {
        Name = name;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
        notifyPropertyChanged(83);
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public FinancialIntraBean getFinancialIntra() {
        return FinancialIntra;
    }

    public void setFinancialIntra(FinancialIntraBean financialIntra) {
        this.FinancialIntra = financialIntra;
    }

    @Bindable
    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getWorkingYears() {
        return WorkingYears;
    }

    /**
     * Years are kept as text and not parsed, so any string reaches the bound view unchanged.
     */
    public void setWorkingYears(String WorkingYears) {
        this.WorkingYears = WorkingYears;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getGenus() {
        return Genus;
    }

    public void setGenus(String genus) {
        Genus = genus;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getSubordinateBranch() {
        return SubordinateBranch;
    }

    public void setSubordinateBranch(String subordinateBranch) {
        SubordinateBranch = subordinateBranch;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getLoanAmount() {
        return LoanAmount;
    }

    /**
     * The amount is stored as given, with no numeric check, and the bound view is notified just
     * like the other form fields.
     */
    public void setLoanAmount(String loanAmount) {
        LoanAmount = loanAmount;
        notifyPropertyChanged(42);
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public ApprovalBean getApproval() {
        return Approval;
    }

    public void setApproval(ApprovalBean approval) {
        Approval = approval;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public void setApprovalTime(String ApprovalTime) {
        this.ApprovalTime = ApprovalTime;
    }

    public String getApprovalRemark() {
        return ApprovalRemark;
    }

    public void setApprovalRemark(String ApprovalRemark) {
        this.ApprovalRemark = ApprovalRemark;
    }

    @Bindable
    public String getRemark1() {
        return Remark1;
    }

    /**
     * Each of the four remark setters notifies with its own id, running consecutively from Remark1
     * to Remark4. A new remark field would need its own generated id, not a copied one.
     */
    public void setRemark1(String remark1) {
        Remark1 = remark1;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getRemark2() {
        return Remark2;
    }

    public void setRemark2(String remark2) {
        Remark2 = remark2;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getRemark3() {
        return Remark3;
    }

    public void setRemark3(String remark3) {
        Remark3 = remark3;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getRemark4() {
        return Remark4;
    }

    public void setRemark4(String remark4) {
        Remark4 = remark4;
        notifyPropertyChanged(69);
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * Plain holder with no observable support, so changes to its fields are not announced to bound
     * views.
     */
    public static class FinancialIntraBean {

        private String Id;
        private String Kind;
        private String Type;
        private String Introduction;
        private String Condition;
        private String Material;
        private String Other;
        private String CreateTime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getKind() {
            return Kind;
        }

        public void setKind(String Kind) {
            this.Kind = Kind;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public String getCondition() {
            return Condition;
        }

        public void setCondition(String Condition) {
            this.Condition = Condition;
        }

        public String getMaterial() {
            return Material;
        }

        public void setMaterial(String Material) {
            this.Material = Material;
        }

        public String getOther() {
            return Other;
        }

        public void setOther(String Other) {
            this.Other = Other;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }

    /**
     * Plain holder for the approving person. IsMan is its only non-string field and is false until
     * setIsMan is called.
     */
    public static class ApprovalBean {

        private String Id;
        private String Name;
        private String Phone;
        private String Age;
        private String CardId;
        private boolean IsMan;
        private String Picture;
        private String Type;
        private String IdCardInAddress;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getCardId() {
            return CardId;
        }

        public void setCardId(String CardId) {
            this.CardId = CardId;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getIdCardInAddress() {
            return IdCardInAddress;
        }

        public void setIdCardInAddress(String IdCardInAddress) {
            this.IdCardInAddress = IdCardInAddress;
        }
    }
}
