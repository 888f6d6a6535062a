/*
 * Holds one record as plain mutable state: time, status and remark strings, a boolean flag, a list
 * of file strings, and four nested objects reached through Operator, SoAuditors, SoShopAgent and
 * SoShopMoneyAgent. No method derives or checks anything. Each getter returns the stored field and
 * each setter overwrites it, so values change only through those setters and read back exactly as
 * written. The nested classes are static, so a caller can create and fill each one on its own and
 * then attach it with the matching setter. AscriptionBean is declared here as well, with its own
 * StoreBean.
 */
package com.norvizo.models;

import java.util.List;

public class SoShop {

    /**
     * The effective period's start and end are separate raw strings. Nothing here parses them or
     * compares one with the other, so any format or ordering rule must be enforced by whoever
     * calls the setters.
     */
    private String StartEffectiveTime;
    private String EndEffectiveTime;
    /**
     * Starts as null until setOperator is called, so a caller reading Operator's fields must allow
     * for an unset operator.
     */
    private OperatorBean Operator;
    /**
     * Status and SoShopStatus are independent fields, and setting one never changes the other.
     */
    private String Status;
    /**
     * Auditors is plain text, while SoAuditors holds a structured SoAuditorsBean. The two are
     * never kept in step by this class.
     */
    private String Auditors;
    private String ReviewedTime;
    private String Remark;
    private String AuditRemark;
    private String CreateTime;
    /**
     * This second start/end pair is separate from StartEffectiveTime and EndEffectiveTime. Each
     * pair is read and written only through its own accessors.
     */
    private String StartSoShopTime;
    private String EndSoShopTime;
    private String SoShopRemark;
    /**
     * As a primitive boolean this defaults to false, so a record whose flag was never set cannot
     * be told apart from one explicitly set to false.
     */
    private boolean IsSoShop;
    private String SoShopStatus;
    /**
     * Null until setSoAuditors is called. SoReviewedTime and SoAuditRemark sit beside it as
     * independent strings.
     */
    private SoAuditorsBean SoAuditors;
    private String SoReviewedTime;
    private SoShopAgentBean SoShopAgent;
    private SoShopMoneyAgentBean SoShopMoneyAgent;
    private String SoAuditRemark;
    /**
     * Stays null until setFiles is called. The object keeps whatever list reference it is given.
     */
    private List<String> Files;


    public String getStartEffectiveTime() {
        return StartEffectiveTime;
    }

    public void setStartEffectiveTime(String StartEffectiveTime) {
        this.StartEffectiveTime = StartEffectiveTime;
    }

    public String getEndEffectiveTime() {
        return EndEffectiveTime;
    }

    public void setEndEffectiveTime(String EndEffectiveTime) {
        this.EndEffectiveTime = EndEffectiveTime;
    }

    public OperatorBean getOperator() {
        return Operator;
    }

    public void setOperator(OperatorBean Operator) {
        this.Operator = Operator;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getAuditors() {
        return Auditors;
    }

    public void setAuditors(String Auditors) {
        this.Auditors = Auditors;
    }

    public String getReviewedTime() {
        return ReviewedTime;
    }

    public void setReviewedTime(String ReviewedTime) {
        this.ReviewedTime = ReviewedTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getAuditRemark() {
        return AuditRemark;
    }

    public void setAuditRemark(String AuditRemark) {
        this.AuditRemark = AuditRemark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getStartSoShopTime() {
        return StartSoShopTime;
    }

    public void setStartSoShopTime(String StartSoShopTime) {
        this.StartSoShopTime = StartSoShopTime;
    }

    public String getEndSoShopTime() {
        return EndSoShopTime;
    }

    public void setEndSoShopTime(String EndSoShopTime) {
        this.EndSoShopTime = EndSoShopTime;
    }

    public String getSoShopRemark() {
        return SoShopRemark;
    }

    public void setSoShopRemark(String SoShopRemark) {
        this.SoShopRemark = SoShopRemark;
    }

    /**
     * The getter name is the boolean "is" prefix followed by the field's own name, which already
     * starts with Is.
     */
    public boolean isIsSoShop() {
        return IsSoShop;
    }

    public void setIsSoShop(boolean IsSoShop) {
        this.IsSoShop = IsSoShop;
    }

    public String getSoShopStatus() {
        return SoShopStatus;
    }

    public void setSoShopStatus(String SoShopStatus) {
        this.SoShopStatus = SoShopStatus;
    }

    public SoAuditorsBean getSoAuditors() {
        return SoAuditors;
    }

    public void setSoAuditors(SoAuditorsBean SoAuditors) {
        this.SoAuditors = SoAuditors;
    }

    public String getSoReviewedTime() {
        return SoReviewedTime;
    }

    public void setSoReviewedTime(String SoReviewedTime) {
        this.SoReviewedTime = SoReviewedTime;
    }

    public SoShopAgentBean getSoShopAgent() {
        return SoShopAgent;
    }

    public void setSoShopAgent(SoShopAgentBean SoShopAgent) {
        this.SoShopAgent = SoShopAgent;
    }

    public SoShopMoneyAgentBean getSoShopMoneyAgent() {
        return SoShopMoneyAgent;
    }

    public void setSoShopMoneyAgent(SoShopMoneyAgentBean SoShopMoneyAgent) {
        this.SoShopMoneyAgent = SoShopMoneyAgent;
    }

    public String getSoAuditRemark() {
        return SoAuditRemark;
    }

    public void setSoAuditRemark(String SoAuditRemark) {
        this.SoAuditRemark = SoAuditRemark;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the returned list changes this
     * object's contents.
     */
    public List<String> getFiles() {
        return Files;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * are visible here.
     */
    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * Person-style record with id, name, flag, phone, picture, a structured Store, and Operator
     * and Company held as plain strings.
     */
    public static class AscriptionBean {

        /**
         * A primitive int that defaults to 0 when never set.
         */
        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        /**
         * This is AscriptionBean.StoreBean, a different class from SoShopAgentBean.StoreBean even
         * though both have the same three fields. Moving a value between them means copying Id,
         * Code and Name by hand.
         */
        private StoreBean Store;
        private String Operator;
        private String Company;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public StoreBean getStore() {
            return Store;
        }

        public void setStore(StoreBean Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        /**
         * Holds an id, code and name. It is static, so it can be created without an enclosing
         * AscriptionBean.
         */
        public static class StoreBean {

            private int Id;
            private String Code;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }

    /**
     * Structured value for SoShop's Operator field.
     */
    public static class OperatorBean {

        private int Id;
        private String Name;
        private String Phone;
        /**
         * Age is kept as a String, so any numeric comparison or arithmetic needs parsing first.
         * For example, the text "9" sorts after "10".
         */
        private String Age;
        private String CardId;
        private boolean IsMan;
        private String Picture;
        private String Type;
        /**
         * CardId and IdCardInAddress are free text with no format enforced here.
         */
        private String IdCardInAddress;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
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

    /**
     * Uses FullName instead of Name and adds Post. It has the same six fields as
     * StoreData.AUserBean but is a separate, unrelated class.
     */
    public static class SoAuditorsBean {

        private int Id;
        private String FullName;
        private String Phone;
        private String Picture;
        private boolean IsMan;
        private String Post;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPost() {
            return Post;
        }

        public void setPost(String Post) {
            this.Post = Post;
        }
    }

    /**
     * Has the same fields as AscriptionBean in a different order, and its Store points to its own
     * nested StoreBean.
     */
    public static class SoShopAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        /**
         * The type is SoShopAgentBean.StoreBean, not the class of the same name inside
         * AscriptionBean.
         */
        private StoreBean Store;
        private String Operator;
        private String Picture;
        private String Company;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public StoreBean getStore() {
            return Store;
        }

        public void setStore(StoreBean Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        /**
         * A separate type from AscriptionBean.StoreBean, so the two cannot be assigned to each
         * other.
         */
        public static class StoreBean {

            private int Id;
            private String Code;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }

    /**
     * Same field names as SoShopAgentBean, except that Store is a String here.
     */
    public static class SoShopMoneyAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        /**
         * Unlike the Store fields in the other beans, this one is text with no Id, Code or Name
         * parts. Code that moves data between SoShopAgentBean and this class must convert it.
         */
        private String Store;
        private String Operator;
        private String Picture;
        private String Company;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getStore() {
            return Store;
        }

        public void setStore(String Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }
    }

}
