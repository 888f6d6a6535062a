/*
 * Holds one used-house listing as a mutable bean, with a getter and setter for each field so
 * callers can fill it and read it back. Nearly every value, including prices, loan figures and
 * coordinates, is stored as a String, and no setter checks or converts what it receives. The one
 * computed accessor, getPriceMin, reads SaleLowPrice on every call and turns it into a display
 * label. The static nested classes TaxsValueBean, OwnerBean and HouseProspectBean (with
 * OperatorBean, AgentBean/StoreBean and ApprovalAUserBean inside it) are separate beans. No field
 * of the outer class holds any of them, so each is created and filled on its own.
 */
package com.norvizo.models;

import java.util.ArrayList;
import java.util.List;

public class UsedHouseListData {
    /**
     * Read through isComplaint() but written through setIsComplaint(...). Java bean introspection
     * therefore names the getter's property "complaint" and the setter's property "isComplaint".
     * Keep this in mind before renaming either accessor.
     */
    private boolean IsComplaint;
    /**
     * Kept as the raw text it was given. Nothing in this class parses it as a time.
     */
    private String ComplaintTime;
    private String ComplaintRemark;
    private String Id;
    private String FrontCover;
    /**
     * Returned unchanged by getPrice. getPriceMin ignores this field and formats SaleLowPrice
     * instead.
     */
    private String Price;
    private String SalePrice;
    private String AveragePrice;
    private String HouseSource;
    private String Outstandingloans;
    private String MonthlyPayments;
    private String LoanAmount;
    private String FirstPayment;
    private String TtradeType;
    private String Dimension;
    private String Stair;
    private String RoomType;
    private String Status;
    private String Title;
    private String Name;
    private String ClickRate;
    private String Size;
    private String Floor;
    private String HouseType;
    /**
     * Stored as a string like the other numeric values. No conversion or range check is done here.
     */
    private String Longitude;
    private String Property;
    private String Decoration;
    /**
     * These four flags and the other boolean fields start as false when their setters are never
     * called.
     */
    private boolean HasHouseKey;
    private boolean HasHouseProspect;
    private boolean HasSoShop;
    private boolean HasExclusive;
    private String RoomNum;
    /**
     * The only input to getPriceMin. It must be non-null and must either contain "万" or be text
     * that Double.parseDouble accepts. Otherwise getPriceMin throws NullPointerException or
     * NumberFormatException.
     */
    private String SaleLowPrice;
    private String Address;
    /**
     * Lower-case, unlike the other fields. Its accessors are isBrowse/setBrowse, so the bean
     * property is "browse".
     */
    private boolean browse;

    public boolean isComplaint() {
        return IsComplaint;
    }

    public void setIsComplaint(boolean complaint) {
        IsComplaint = complaint;
    }

    public String getComplaintTime() {
        return ComplaintTime;
    }

    public void setComplaintTime(String complaintTime) {
        ComplaintTime = complaintTime;
    }

    public String getComplaintRemark() {
        return ComplaintRemark;
    }

    public void setComplaintRemark(String complaintRemark) {
        ComplaintRemark = complaintRemark;
    }

    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String SalePrice) {
        this.SalePrice = SalePrice;
    }

    public String getAveragePrice() {
        return AveragePrice;
    }

    public void setAveragePrice(String AveragePrice) {
        this.AveragePrice = AveragePrice;
    }

    /**
     * Returns the stored string as-is, with no unit added, unlike getPriceMin.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    // Formats the lowest sale price, in units of 10000 when it reaches that amount
    public String getPriceMin() {
        // Stays empty for zero and for negative values, because neither case sets anything else.
        String price = "";
        // A value that already carries the 万 unit is returned verbatim and never parsed, e.g.
        // "120万" gives "120万". The contains call also means a null SaleLowPrice throws here,
        // before any parsing.
        if (getSaleLowPrice().contains("万")) {
            price = getSaleLowPrice();
        } else if (0 == Double.parseDouble(getSaleLowPrice())) {
            // Zero yields an empty label, so the caller never shows "0元".
            price = "";
        } else if (10000 <= Double.parseDouble(getSaleLowPrice())) {
            // Every branch parses the string again rather than reusing one parsed double. The
            // results are the same because the field does not change during the call.
            String lowPrice;
            // Scales to units of 10000, e.g. "25000" parses to 25000.0, which gives 2.5 and then
            // "2.5".
            lowPrice = String.valueOf(Double.parseDouble(getSaleLowPrice()) / 10000);
            // Double-to-string always prints a whole number with ".0", e.g. 30000 gives "3.0".
            // Stripping it gives "3", while "2.5" does not end in ".0" and is left alone.
            if (lowPrice.endsWith(".0")) {
                lowPrice = lowPrice.replace(".0", "");
            }
            // Appends the 万 unit, e.g. "3" becomes "3万" and "2.5" becomes "2.5万".
            price = lowPrice + "万";
        } else if (0 < Double.parseDouble(getSaleLowPrice())) {
            // Values between 0 and 10000 keep their original text and get the 元 unit, e.g. "8500"
            // becomes "8500元" and "8500.00" becomes "8500.00元".
            price = getSaleLowPrice() + "元";
        }
        // Negative numbers match none of the branches and come back as "".
        return price;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String RoomType) {
        this.RoomType = RoomType;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getOutstandingloans() {
        return Outstandingloans;
    }

    public void setOutstandingloans(String Outstandingloans) {
        this.Outstandingloans = Outstandingloans;
    }

    public String getTtradeType() {
        return TtradeType;
    }

    public void setTtradeType(String TtradeType) {
        this.TtradeType = TtradeType;
    }

    public String getFrontCover() {
        return FrontCover;
    }

    public void setFrontCover(String FrontCover) {
        this.FrontCover = FrontCover;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getDimension() {
        return Dimension;
    }

    public void setDimension(String Dimension) {
        this.Dimension = Dimension;
    }

    public String getFirstPayment() {
        return FirstPayment;
    }

    public void setFirstPayment(String FirstPayment) {
        this.FirstPayment = FirstPayment;
    }

    public String getLoanAmount() {
        return LoanAmount;
    }

    public void setLoanAmount(String LoanAmount) {
        this.LoanAmount = LoanAmount;
    }

    public String getMonthlyPayments() {
        return MonthlyPayments;
    }

    public void setMonthlyPayments(String MonthlyPayments) {
        this.MonthlyPayments = MonthlyPayments;
    }

    public String getHouseSource() {
        return HouseSource;
    }

    public void setHouseSource(String HouseSource) {
        this.HouseSource = HouseSource;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String Property) {
        this.Property = Property;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String Decoration) {
        this.Decoration = Decoration;
    }

    public boolean isHasHouseKey() {
        return HasHouseKey;
    }

    public void setHasHouseKey(boolean HasHouseKey) {
        this.HasHouseKey = HasHouseKey;
    }

    public boolean isHasHouseProspect() {
        return HasHouseProspect;
    }

    public void setHasHouseProspect(boolean HasHouseProspect) {
        this.HasHouseProspect = HasHouseProspect;
    }

    public boolean isHasSoShop() {
        return HasSoShop;
    }

    public void setHasSoShop(boolean HasSoShop) {
        this.HasSoShop = HasSoShop;
    }

    public boolean isHasExclusive() {
        return HasExclusive;
    }

    public void setHasExclusive(boolean HasExclusive) {
        this.HasExclusive = HasExclusive;
    }

    public String getStair() {
        return Stair;
    }

    public void setStair(String Stair) {
        this.Stair = Stair;
    }

    public String getClickRate() {
        return ClickRate;
    }

    public void setClickRate(String ClickRate) {
        this.ClickRate = ClickRate;
    }

    public String getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(String RoomNum) {
        this.RoomNum = RoomNum;
    }

    /**
     * getPriceMin calls this up to four times per call. Each call returns the same stored string.
     */
    public String getSaleLowPrice() {
        return SaleLowPrice;
    }

    public void setSaleLowPrice(String SaleLowPrice) {
        this.SaleLowPrice = SaleLowPrice;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    /**
     * Declared after the accessors above. Field position does not change how it is stored or read.
     */
    private String PublishTime;

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    /**
     * A flat bean of six strings in two groups of three, Tax* and Teval*, each with a price, a
     * time and a member. Its accessors only store and return values.
     */
    public static class TaxsValueBean {
        private String TaxPrice;
        private String TaxTime;
        private String TaxMember;
        private String TevalPrice;
        private String TevalTime;
        private String TevalMember;

        public String getTaxPrice() {
            return TaxPrice;
        }

        public void setTaxPrice(String TaxPrice) {
            this.TaxPrice = TaxPrice;
        }

        public String getTaxTime() {
            return TaxTime;
        }

        public void setTaxTime(String TaxTime) {
            this.TaxTime = TaxTime;
        }

        public String getTaxMember() {
            return TaxMember;
        }

        public void setTaxMember(String TaxMember) {
            this.TaxMember = TaxMember;
        }

        public String getTevalPrice() {
            return TevalPrice;
        }

        public void setTevalPrice(String TevalPrice) {
            this.TevalPrice = TevalPrice;
        }

        public String getTevalTime() {
            return TevalTime;
        }

        public void setTevalTime(String TevalTime) {
            this.TevalTime = TevalTime;
        }

        public String getTevalMember() {
            return TevalMember;
        }

        public void setTevalMember(String TevalMember) {
            this.TevalMember = TevalMember;
        }
    }

    /**
     * Owner record with two separate phone strings. Nothing here checks their format or requires
     * either one.
     */
    public static class OwnerBean {
        private String Id;
        private String Name;
        private String Phone;
        private String OptionalPhone;
        private String Remark;
        /**
         * Exposed as isIsMan/setIsMan, so introspection names the property "isMan". The same
         * pattern repeats in the operator, agent and approval beans below.
         */
        private boolean IsMan;
        private String Picture;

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

        public String getOptionalPhone() {
            return OptionalPhone;
        }

        public void setOptionalPhone(String OptionalPhone) {
            this.OptionalPhone = OptionalPhone;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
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
    }

    /**
     * Bundles status, remark and time strings with three person beans and a list of file strings.
     * Each nested bean is a separate object that the caller sets.
     */
    public static class HouseProspectBean {
        private String Status;
        private String Remark;
        private String ApprovalTime;
        private String ApprovalRemark;
        private String ProspectTime;
        private String CreateTime;
        /**
         * Operator, Agent and ApprovalAUser are null until their setters are called, so readers
         * must check before chaining calls.
         */
        private OperatorBean Operator;
        private AgentBean Agent;
        private ApprovalAUserBean ApprovalAUser;
        /**
         * Starts as an empty ArrayList, so getFiles returns a usable list even if setFiles is
         * never called. Calling setFiles(null) removes that guarantee.
         */
        private List<String> Files = new ArrayList<>();

        public AgentBean getAgent() {
            return Agent;
        }

        public void setAgent(AgentBean Agent) {
            this.Agent = Agent;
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

        public ApprovalAUserBean getApprovalAUser() {
            return ApprovalAUser;
        }

        public void setApprovalAUser(ApprovalAUserBean ApprovalAUser) {
            this.ApprovalAUser = ApprovalAUser;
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

        public String getProspectTime() {
            return ProspectTime;
        }

        public void setProspectTime(String ProspectTime) {
            this.ProspectTime = ProspectTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public OperatorBean getOperator() {
            return Operator;
        }

        public void setOperator(OperatorBean Operator) {
            this.Operator = Operator;
        }

        /**
         * Returns the held list itself, so adding to or removing from the result changes this
         * bean.
         */
        public List<String> getFiles() {
            return Files;
        }

        /**
         * Stores the caller's list reference without copying. Later changes the caller makes to
         * that list show up here.
         */
        public void setFiles(List<String> Files) {
            this.Files = Files;
        }

        /**
         * Has the same six fields as ApprovalAUserBean but is a distinct type, so an instance of
         * one cannot be assigned where the other is expected.
         */
        public static class OperatorBean {
            private String Id;
            private String FullName;
            private String Phone;
            private String Picture;
            private boolean IsMan;
            private String Post;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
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
         * Agent record whose Store is a nested bean. Its Operator field is a plain String, unlike
         * HouseProspectBean's Operator, which is an OperatorBean.
         */
        public static class AgentBean {
            private String Id;
            private String Name;
            private boolean IsMan;
            private String Phone;
            private String Picture;
            private String Operator;
            /**
             * Null until setStore is called, so getStore().getName() needs a null check.
             */
            private StoreBean Store;
            private String Company;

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
             * Identifies a store by three strings. None of them is required or checked against the
             * others.
             */
            public static class StoreBean {
                private String Id;
                private String Code;
                private String Name;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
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
         * Holds the approving user's details. Paired with ApprovalTime and ApprovalRemark in the
         * enclosing bean, but nothing here links or checks them together.
         */
        public static class ApprovalAUserBean {
            private String Id;
            private String FullName;
            private String Phone;
            private String Picture;
            private boolean IsMan;
            private String Post;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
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
}
