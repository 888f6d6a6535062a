/*
 * A mutable record of fourteen fields with a getter and setter for each, plus two nested records,
 * MemberBean and OperatorBean. The two nested records have identical fields but are distinct
 * types, so one cannot be assigned where the other is expected. Prices, area and create time are
 * strings with no parsing here. Id and Version are primitive ints that read 0 until set. Stars is
 * a double that reads 0.0. Member, Operator and Files stay null until their setters are called,
 * and the getters return the stored references themselves.
 */
package com.norvizo.models;

import java.util.List;

public class EvaluateListData {

    private String ContractNo;
    private String ContractType;
    private String Address;
    /**
     * TradingPrice and Area are free text. Callers doing arithmetic must parse them and handle
     * null or non-numeric values.
     */
    private String TradingPrice;
    private String Area;
    private String Content;
    /**
     * Holds a MemberBean reference. Edits to the object returned by getMember change this record.
     */
    private MemberBean Member;
    private String Role;
    /**
     * A double, so fractional ratings such as 4.5 are kept. No range check limits the value.
     */
    private double Stars;
    /**
     * An OperatorBean with the same shape as MemberBean but a separate type.
     */
    private OperatorBean Operator;
    private String CreateTime;
    private int Id;
    /**
     * A plain int carried along with the record. Nothing in this class reads or increments it.
     */
    private int Version;
    /**
     * A list of strings that the setter stores as given and the getter returns without copying, so
     * callers share and can modify it.
     */
    private List<String> Files;

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    public String getContractType() {
        return ContractType;
    }

    public void setContractType(String ContractType) {
        this.ContractType = ContractType;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getTradingPrice() {
        return TradingPrice;
    }

    public void setTradingPrice(String TradingPrice) {
        this.TradingPrice = TradingPrice;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public MemberBean getMember() {
        return Member;
    }

    public void setMember(MemberBean Member) {
        this.Member = Member;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String Role) {
        this.Role = Role;
    }

    public double getStars() {
        return Stars;
    }

    public void setStars(double Stars) {
        this.Stars = Stars;
    }

    public OperatorBean getOperator() {
        return Operator;
    }

    public void setOperator(OperatorBean Operator) {
        this.Operator = Operator;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int Version) {
        this.Version = Version;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * A static nested record with an int Id, a boolean IsMan and six Strings. Every field is
     * independent and unvalidated.
     */
    public static class MemberBean {

        private int Id;
        private String Name;
        private String Phone;
        private boolean IsMan;
        private String Type;
        private String Picture;
        private String StoreName;
        private String StoreCode;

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

        /**
         * Named isIsMan because the field name already begins with Is. The value defaults to
         * false.
         */
        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getStoreCode() {
            return StoreCode;
        }

        public void setStoreCode(String StoreCode) {
            this.StoreCode = StoreCode;
        }
    }

    /**
     * Field-for-field the same as MemberBean, but declared separately, so conversions between the
     * two must copy each field by hand.
     */
    public static class OperatorBean {

        private int Id;
        private String Name;
        private String Phone;
        private boolean IsMan;
        private String Type;
        private String Picture;
        private String StoreName;
        private String StoreCode;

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

        /**
         * Follows the same isIsMan naming as MemberBean, and also defaults to false.
         */
        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getStoreCode() {
            return StoreCode;
        }

        public void setStoreCode(String StoreCode) {
            this.StoreCode = StoreCode;
        }
    }
}
