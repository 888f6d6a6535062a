/*
 * Holds a person-style record: id, name, phone, picture, status strings, last login time, boolean
 * flags, region and two string lists. It also holds three nested objects: ParentBean, AUserBean
 * and a Store whose type is declared elsewhere. The class and both nested beans implement
 * Serializable, so a StoreData can be written whole through Java object serialization, which also
 * walks into Parent, AUser and Store. Its methods only read and overwrite fields; no value is
 * derived or checked.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field. A field whose type is not Serializable
 * therefore makes writing a StoreData throw NotSerializableException whenever that field is
 * non-null.
 */
public class StoreData implements Serializable {

    private int Id;
    private String Name;
    private String Phone;
    private String Picture;
    private String IdCardStatus;
    /**
     * StoreBindedStatus is text, while StoreBinded is a separate boolean. Setting one never
     * updates the other.
     */
    private String StoreBindedStatus;
    private ParentBean Parent;
    private AUserBean AUser;
    private String LastLoginTime;
    private boolean IsFree;
    private boolean StoreBinded;
    /**
     * The field shares its name with its type. In the getter's body, Store resolves to this field,
     * while in the signatures it names the type.
     */
    private Store Store;
    /**
     * Like IsFree and IsDependParent, this primitive flag defaults to false until it is set.
     */
    private boolean IsMan;
    private boolean IsDependParent;
    private String Region;
    private List<String> Tags;
    /**
     * Tags and SetBusiness are null until set, and each keeps the caller's list reference.
     */
    private List<String> SetBusiness;

    /**
     * Leaves the ints at 0, the booleans false, and every reference null.
     */
    public StoreData() {
    }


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

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public String getIdCardStatus() {
        return IdCardStatus;
    }

    public void setIdCardStatus(String IdCardStatus) {
        this.IdCardStatus = IdCardStatus;
    }

    public String getStoreBindedStatus() {
        return StoreBindedStatus;
    }

    public void setStoreBindedStatus(String StoreBindedStatus) {
        this.StoreBindedStatus = StoreBindedStatus;
    }

    public ParentBean getParent() {
        return Parent;
    }

    public void setParent(ParentBean Parent) {
        this.Parent = Parent;
    }

    public AUserBean getAUser() {
        return AUser;
    }

    public void setAUser(AUserBean AUser) {
        this.AUser = AUser;
    }

    public String getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(String LastLoginTime) {
        this.LastLoginTime = LastLoginTime;
    }

    public boolean isIsFree() {
        return IsFree;
    }

    public void setIsFree(boolean IsFree) {
        this.IsFree = IsFree;
    }

    public boolean isStoreBinded() {
        return StoreBinded;
    }

    public void setStoreBinded(boolean StoreBinded) {
        this.StoreBinded = StoreBinded;
    }

    public Store getStore() {
        return Store;
    }

    public void setStore(Store Store) {
        this.Store = Store;
    }

    public boolean isIsMan() {
        return IsMan;
    }

    public void setIsMan(boolean IsMan) {
        this.IsMan = IsMan;
    }

    public boolean isIsDependParent() {
        return IsDependParent;
    }

    public void setIsDependParent(boolean IsDependParent) {
        this.IsDependParent = IsDependParent;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * object.
     */
    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    public List<String> getSetBusiness() {
        return SetBusiness;
    }

    public void setSetBusiness(List<String> SetBusiness) {
        this.SetBusiness = SetBusiness;
    }

    /**
     * Serializable, so a StoreData that holds a Parent can be serialized. Its id, name and phone
     * fields carry a Parent prefix, unlike the other beans.
     */
    public static class ParentBean implements Serializable {

        /**
         * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int ParentId;
        private String ParentName;
        private String ParentPhone;
        private String Picture;
        private boolean IsMan;
        private String CreateTime;
        /**
         * Approval, ApprovalTime, Status and Remark are independent strings with no format
         * enforced here.
         */
        private String Approval;
        private String ApprovalTime;
        private String Status;
        private String Remark;

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public String getParentName() {
            return ParentName;
        }

        public void setParentName(String ParentName) {
            this.ParentName = ParentName;
        }

        public String getParentPhone() {
            return ParentPhone;
        }

        public void setParentPhone(String ParentPhone) {
            this.ParentPhone = ParentPhone;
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

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getApproval() {
            return Approval;
        }

        public void setApproval(String Approval) {
            this.Approval = Approval;
        }

        public String getApprovalTime() {
            return ApprovalTime;
        }

        public void setApprovalTime(String ApprovalTime) {
            this.ApprovalTime = ApprovalTime;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }

    /**
     * Has the same six fields as SoShop.SoAuditorsBean but is a separate class. This one also
     * implements Serializable so it can travel inside a serialized StoreData.
     */
    public static class AUserBean implements Serializable {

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
}
