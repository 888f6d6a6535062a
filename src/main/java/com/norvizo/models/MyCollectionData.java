/*
 * Holds one collection record: its own id, type and focus time, one HouseBean and one MembersBean.
 * HouseBean is the largest part; it nests TaxsValueBean, OwnerBean and HouseProspectBean, which in
 * turn nests AgentBean and OperatorBean. Almost every member is a plain getter or setter over a
 * String or boolean field. The few derived values are display strings built from HouseBean fields
 * (getTypePrice, getRoomAndSize, getSpecialPriceFormat, getAveragePriceFormat) and the OnlyId that
 * setId fills in. Nested beans and lists start as new empty instances, so a freshly built object
 * can be walked without null checks until a setter stores null.
 */
package com.norvizo.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Top-level record. Its getters hand out the stored nested objects themselves rather than copies,
 * so edits made through getHouse() or getMembers() change this record.
 */
public class MyCollectionData {

    private String Id;
    /**
     * Starts as an empty HouseBean, so getHouse() returns non-null until setHouse(null) is called;
     * its String fields are still null at that point.
     */
    private HouseBean house=new HouseBean();
    private String HouseName;
    private String Type;
    /**
     * Starts as an empty MembersBean, so getMembers() is non-null unless setMembers is given null.
     */
    private MembersBean Members =new MembersBean();
    private String FocusTime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public HouseBean getHouse() {
        return house;
    }

    public void setHouse(HouseBean house) {
        this.house = house;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public MembersBean getMembers() {
        return Members;
    }

    public void setMembers(MembersBean Members) {
        this.Members = Members;
    }

    public String getFocusTime() {
        return FocusTime;
    }

    public void setFocusTime(String FocusTime) {
        this.FocusTime = FocusTime;
    }

    /**
     * One house listing. Most fields are raw strings kept as given, including prices, sizes and
     * coordinates, so no numeric check or conversion happens here. TtradeType drives the
     * formatting helpers below, and the text they return depends on which price field is filled.
     */
    public static class HouseBean {
        /**
         * Defaults to the empty string rather than null, so getOnlyId() is non-null even before
         * setId or setOnlyId has run.
         */
        private String OnlyId = "";
        private String Id;
        private String Title;
        private String Name;
        private String RoomType;
        private String Size;
        private String Floor;
        private String Outstandingloans;
        private String TtradeType;
        private String FrontCover;
        private String HouseType;
        private String Longitude;
        private String Address;
        private String Dimension;
        private String FirstPayment;
        private String LoanAmount;
        private String MonthlyPayments;
        /**
         * Created up front, so getHouseProspect() returns an empty prospect instead of null until
         * a setter replaces it.
         */
        private HouseProspectBean HouseProspect = new HouseProspectBean();
        private String Status;
        private String HouseSource;
        private String Property;
        private String Decoration;
        /**
         * A primitive, so it reads false until set; an absent value cannot be told apart from an
         * explicit false.
         */
        private boolean HasExclusive;
        private String Price;
        private String AveragePrice;

        public String getAveragePrice() {
            return AveragePrice;
        }

        public void setAveragePrice(String averagePrice) {
            AveragePrice = averagePrice;
        }

        /**
         * Precondition: TtradeType must be non-null, since the first equals call is made on it and
         * a null value throws NullPointerException. Trace: TtradeType "售" with SalePrice "120"
         * gives "售价:120"; "租" with RentPrice "3000" gives "租金:3000". Any other value falls to the
         * third branch. A null SalePrice or RentPrice is still concatenated and appears as the
         * text "null".
         */
        public String getTypePrice(){
           if(getTtradeType().equals("售")){//售房
               return "售价:"+getSalePrice();
           }else if(getTtradeType().equals("租")){//租房
               return "租金:"+getRentPrice();
           }else {//新房判断
               // Null and empty AveragePrice both give the bare label "均价:", because
               // TextUtils.isEmpty treats them alike.
               if (!TextUtils.isEmpty(getAveragePrice())){
                   // Keeps a value that already carries the unit as it is and appends "元/㎡" only
                   // when it does not. For example "15000" becomes "均价:15000元/㎡", while "15000元/㎡"
                   // stays "均价:15000元/㎡".
                   if (getAveragePrice().contains("㎡")){
                       return "均价:"+getAveragePrice();
                   }else {
                       return "均价:"+getAveragePrice()+"元/㎡";
                   }
               }else {
                   return "均价:";
               }
           }
        }


        /**
         * Builds a one-line summary whose first part depends on TtradeType. Only the exact value
         * "新" takes the price form; every other value, including "售" and "租", shows the room type.
         * It also calls equals on TtradeType, so a null value throws here too. Trace: "新" with
         * Price "15000" and Size "89" gives "均价:15000/㎡  建面:89". Any other type with RoomType "R"
         * and Size "89" gives "R  建面:89".
         */
        public String getRoomAndSize(){
            StringBuffer sb=new StringBuffer();
            if (getTtradeType().equals("新")){
                // Reads Price, not AveragePrice, and appends "/㎡" without "元". The result can
                // therefore differ from getTypePrice for the same house.
                sb.append("均价:").append(getPrice()).append("/㎡");
                // Two spaces separate the parts in both branches, so both forms of the line share
                // the same separator.
                sb.append("  ");
                sb.append("建面:").append(getSize());
            }else {
                sb.append(getRoomType());
                sb.append("  ");
                sb.append("建面:").append(getSize());
            }

            return sb.toString();
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        /**
         * These fields are declared part-way through the class. Java allows that, and it has no
         * effect on initialisation order that matters here, because none of them reads another.
         */
        private boolean HasHouseKey;
        private boolean HasHouseProspect;
        private boolean HasSoShop;
        private String Stair;
        private String ClickRate;
        private String RoomNum;
        private String SalePrice;
        private String RentPrice;
        private String SaleLowPrice;
        /**
         * Owner and TaxsValue start as empty beans, like HouseProspect, so their getters return
         * non-null until replaced.
         */
        private TaxsValueBean TaxsValue = new TaxsValueBean();
        private OwnerBean Owner=new OwnerBean();
        private String PublishTime;
        /**
         * Starts empty, so getTags() is never null unless setTags(null) is called.
         */
        private List<String> Tags = new ArrayList<>();

        public String getId() {
            return Id;
        }

        /**
         * Setting Id always rewrites OnlyId as well.
         */
        public void setId(String Id) {
            this.Id = Id;
            // OnlyId is Id followed by a random number from 0 to 9999 and then a random digit from
            // 0 to 9. For example, Id "A1" with draws 42 and 7 gives "A1427". Each call draws
            // again, so calling setId twice with the same Id usually yields a different OnlyId.
            // Nothing checks uniqueness: Id "A" with draws 142 and 7 also gives "A1427". A null Id
            // yields a value starting with "null".
            setOnlyId(Id+ new Random().nextInt(10000)+new Random().nextInt(10));
        }

        /**
         * Overwrites whatever setId derived. A later setId call replaces this value again, so call
         * order decides which one survives.
         */
        public void setOnlyId(String onlyId) {
            OnlyId = onlyId;
        }

        public String getOnlyId() {
            return OnlyId;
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

        public void setSalePrice(String salePrice) {
            SalePrice = salePrice;
        }

        public String getRentPrice() {
            return RentPrice;
        }

        public void setRentPrice(String rentPrice) {
            RentPrice = rentPrice;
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

        public HouseProspectBean getHouseProspect() {
            return HouseProspect;
        }

        public void setHouseProspect(HouseProspectBean HouseProspect) {
            this.HouseProspect = HouseProspect;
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

        public String getSaleLowPrice() {
            return SaleLowPrice;
        }

        public void setSaleLowPrice(String SaleLowPrice) {
            this.SaleLowPrice = SaleLowPrice;
        }

        public TaxsValueBean getTaxsValue() {
            return TaxsValue;
        }

        public void setTaxsValue(TaxsValueBean TaxsValue) {
            this.TaxsValue = TaxsValue;
        }

        public OwnerBean getOwner() {
            return Owner;
        }

        public void setOwner(OwnerBean Owner) {
            this.Owner = Owner;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        /**
         * Returns the stored list itself, so adding or removing tags through it changes this bean.
         */
        public List<String> getTags() {
            return Tags;
        }

        /**
         * Stores the caller's list reference, not a copy, so later changes the caller makes to
         * that list show up here.
         */
        public void setTags(List<String> Tags) {
            this.Tags = Tags;
        }
        /**
         * Plain field with no formatting helper; getRegionSection() is null until set.
         */
        private String RegionSection;
        public String getRegionSection() {
            return RegionSection;
        }

        public void setRegionSection(String regionSection) {
            RegionSection = regionSection;
        }
        private String SpecialPrice;
        public String getSpecialPrice() {
            return SpecialPrice;
        }
        //获取特价的格式
        public String getSpecialPriceFormat() {
            // Appends "元/㎡" unconditionally, with no check for a unit already present as
            // getTypePrice makes. "12000" gives "特价:12000元/㎡"; null or empty gives "特价:".
            if (!TextUtils.isEmpty(SpecialPrice)){
                return "特价:"+SpecialPrice+"元/㎡";
            }else {
                return "特价:";
            }
        }

        //获取均价的格式
        public String getAveragePriceFormat() {
            // Reads the AveragePrice field directly and always appends the unit. For a value
            // without "㎡" it matches getTypePrice's new-house branch; a value already ending in
            // "元/㎡" gets the suffix twice, e.g. "15000元/㎡" becomes "均价:15000元/㎡元/㎡". Null or empty
            // gives "均价:".
            if (!TextUtils.isEmpty(AveragePrice)){
                return "均价:"+AveragePrice+"元/㎡";
            }else {
                return "均价:";
            }
        }

        public void setSpecialPrice(String specialPrice) {
            SpecialPrice = specialPrice;
        }
        /**
         * Tax and valuation details kept as raw strings. No field has an initial value, so every
         * getter returns null until its setter runs.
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
         * Owner contact details. Only String fields and one boolean; nothing is derived or
         * checked.
         */
        public static class OwnerBean {

            private String Id;
            private String Name;
            private String Phone;
            private String OptionalPhone;
            private String Remark;
            /**
             * Primitive boolean, so it reads false when never set.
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

            public void setPicture(String picture) {
                Picture = picture;
            }
        }

        /**
         * Survey record attached to a house. Agent, Operator and Files are created up front, so
         * their getters return non-null until replaced with null.
         */
        public static class HouseProspectBean {

            /**
             * Starts as an empty AgentBean; its fields stay null until filled.
             */
            private AgentBean Agent=new AgentBean();
            private String Status;
            private String Remark;
            private String ApprovalAUser;
            private String ApprovalTime;
            private String ApprovalRemark;
            private String ProspectTime;
            private String CreateTime;
            /**
             * This is a full OperatorBean with name, phone and post. AgentBean's field of the same
             * name, by contrast, is a plain String.
             */
            private OperatorBean Operator=new OperatorBean();
            /**
             * The getter returns this live list and the setter stores the caller's reference, so
             * the bean and its caller share one list.
             */
            private List<String> Files = new ArrayList<>();

            public AgentBean getAgent() {
                return Agent;
            }

            public void setAgent(AgentBean agent) {
                Agent = agent;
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

            public String getApprovalAUser() {
                return ApprovalAUser;
            }

            public void setApprovalAUser(String ApprovalAUser) {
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

            public void setOperator(OperatorBean operator) {
                Operator = operator;
            }

            public List<String> getFiles() {
                return Files;
            }

            public void setFiles(List<String> Files) {
                this.Files = Files;
            }

            /**
             * Agent details for a survey; plain String fields plus a boolean that defaults to
             * false.
             */
            public static class AgentBean {
                private String Id;
                private String Name;
                private boolean IsMan;
                private String Phone;
                private String Picture;
                private String Store;
                /**
                 * A String here, unlike HouseProspectBean's Operator, which is an OperatorBean;
                 * the two are unrelated types.
                 */
                private String Operator;
                private String Company;

                public String getId() {
                    return Id;
                }

                public void setId(String id) {
                    Id = id;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String name) {
                    Name = name;
                }

                public boolean isIsMan() {
                    return IsMan;
                }

                public void setIsMan(boolean isMan) {
                    IsMan = isMan;
                }

                public String getPhone() {
                    return Phone;
                }

                public void setPhone(String phone) {
                    Phone = phone;
                }

                public String getPicture() {
                    return Picture;
                }

                public void setPicture(String picture) {
                    Picture = picture;
                }

                public String getStore() {
                    return Store;
                }

                public void setStore(String store) {
                    Store = store;
                }

                public String getOperator() {
                    return Operator;
                }

                public void setOperator(String operator) {
                    Operator = operator;
                }

                public String getCompany() {
                    return Company;
                }

                public void setCompany(String company) {
                    Company = company;
                }
            }

            /**
             * Operator details for a survey. Each accessor reads or writes one field and nothing
             * more.
             */
            public static class OperatorBean {
                private String Id;
                private String FullName;
                private String Phone;
                private String Picture;
                /**
                 * Primitive boolean, so it reads false until set.
                 */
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

                public void setPhone(String phone) {
                    Phone = phone;
                }

                public String getPicture() {
                    return Picture;
                }

                public void setPicture(String picture) {
                    Picture = picture;
                }

                public boolean isIsMan() {
                    return IsMan;
                }

                public void setIsMan(boolean isMan) {
                    IsMan = isMan;
                }

                public String getPost() {
                    return Post;
                }

                public void setPost(String post) {
                    Post = post;
                }
            }
        }
    }

    /**
     * Member record attached to the collection entry. Age is held as a String, so no numeric range
     * is enforced here, and every String getter returns null until set.
     */
    public static class MembersBean {
        private String Id;
        private String Name;
        private String Phone;
        private String Age;
        private String CardId;
        /**
         * Primitive boolean, so an unset value reads as false rather than unknown.
         */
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

        public void setPhone(String phone) {
            Phone = phone;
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

        public void setIsMan(boolean isMan) {
            IsMan = isMan;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            Picture = picture;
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
