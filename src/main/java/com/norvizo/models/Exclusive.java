/*
 * Holds one record as plain mutable fields, with no parsing or checks. It has times, remarks and
 * statuses, a parallel group of So-prefixed fields, an attachment list and three nested holders:
 * OperatorBean, AuditorsBean and AscriptionBean, which in turn nests StoreBean. Each getter
 * returns its field unchanged and each setter overwrites it, so callers can fill the object in any
 * order and read back exactly what they stored. Every time and status stays a raw string, so
 * comparing or formatting them is left to the caller.
 */
package com.norvizo.models;

import java.util.List;

public class Exclusive {

    /**
     * The start and end of the effective period are kept as text, and nothing here checks that the
     * start comes before the end or that either can be parsed.
     */
    private String StartEffectiveTime;
    private String EndEffectiveTime;
    private String CreateTime;
    private String ReviewedTime;
    private String Remark;
    private String AuditRemark;
    /**
     * Status is a free string rather than an enum, so any value a caller sets is accepted and
     * returned as is.
     */
    private String Status;

    /**
     * This So-prefixed group mirrors the period, remark, audit remark and status fields above but
     * is stored separately, so setting one group leaves the other untouched.
     */
    private String StartSoShopTime;
    private String EndSoShopTime;
    private String SoShopRemark;
    private String SoAuditRemark;
    private String SoShopStatus;

    /**
     * SoAuditors is a single string, whereas Auditors below is a full AuditorsBean object; the two
     * are not linked.
     */
    private String SoAuditors;
    private String SoReviewedTime;
    private String SoShopAgent;
    private String SoShopMoneyAgent;
    /**
     * Operator and Auditors start as null until a setter runs, so callers must check before
     * reading their members.
     */
    private OperatorBean Operator;
    private AuditorsBean Auditors;
    /**
     * Ascription alone is created eagerly, so getAscription returns a usable object on a fresh
     * instance, for example letting getAscription().setName(...) work at once.
     */
    private AscriptionBean Ascription = new AscriptionBean();
    /**
     * Files starts null, not empty, until setFiles is called.
     */
    private List<String> Files;
    /**
     * A boolean field defaults to false when nothing sets it, so a missing value cannot be told
     * apart from an explicit false.
     */
    private boolean IsSoShop;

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

    public AuditorsBean getAuditors() {
        return Auditors;
    }

    public void setAuditors(AuditorsBean Auditors) {
        this.Auditors = Auditors;
    }

    public AscriptionBean getAscription() {
        return Ascription;
    }

    /**
     * Passing null here replaces the eagerly created AscriptionBean, after which getAscription
     * returns null.
     */
    public void setAscription(AscriptionBean Ascription) {
        this.Ascription = Ascription;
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
     * The boolean getter adds the "is" prefix to a field already named IsSoShop, giving
     * isIsSoShop; bean-style tools derive the property name from this method name.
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

    public String getSoAuditors() {
        return SoAuditors;
    }

    public void setSoAuditors(String SoAuditors) {
        this.SoAuditors = SoAuditors;
    }

    public String getSoReviewedTime() {
        return SoReviewedTime;
    }

    public void setSoReviewedTime(String SoReviewedTime) {
        this.SoReviewedTime = SoReviewedTime;
    }

    public String getSoShopAgent() {
        return SoShopAgent;
    }

    public void setSoShopAgent(String SoShopAgent) {
        this.SoShopAgent = SoShopAgent;
    }

    public String getSoShopMoneyAgent() {
        return SoShopMoneyAgent;
    }

    public void setSoShopMoneyAgent(String SoShopMoneyAgent) {
        this.SoShopMoneyAgent = SoShopMoneyAgent;
    }

    public String getSoAuditRemark() {
        return SoAuditRemark;
    }

    public void setSoAuditRemark(String SoAuditRemark) {
        this.SoAuditRemark = SoAuditRemark;
    }

    public List<String> getFiles() {
        return Files;
    }

    /**
     * The list reference is stored as given, so later changes made through the caller's list are
     * visible through getFiles, and the reverse.
     */
    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * Being a static nested class, OperatorBean holds no reference to an enclosing Exclusive and
     * can be built on its own.
     */
    public static class OperatorBean {

        /**
         * Id is a primitive int, so an unset Id reads as 0, while the string fields read as null.
         */
        private int Id;
        private String Name;
        private String Phone;
        /**
         * Age is held as a string, so no numeric range or format is enforced.
         */
        private String Age;
        private String CardId;
        private String Picture;
        private String Type;
        private String IdCardInAddress;
        private boolean IsMan;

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
     * AuditorsBean names its person field FullName and adds Post, unlike OperatorBean, which uses
     * Name, so code reading a name must use the getter of the right bean.
     */
    public static class AuditorsBean {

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
     * AscriptionBean keeps Operator and Company as plain strings but Store as a nested StoreBean,
     * which is null until setStore is called.
     */
    public static class AscriptionBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Operator;
        private String Company;
        private StoreBean Store;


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

        /**
         * StoreBean pairs a numeric Id with a textual Code and a Name; an unset Id reads as 0.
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
    }
}
