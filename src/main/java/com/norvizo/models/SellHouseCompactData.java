/*
 * Holds one sale record as plain mutable fields, each read and written through a getter and setter
 * pair, with the parties to the sale (buyer, seller, three kinds of agent, customer service, store
 * manager) and a record for the ToSercice field kept as nested static types. No method computes,
 * checks or links one field to another, so an int that is never set reads as 0, a boolean as
 * false, and any string, list or nested object as null. Only StoreManagerBean and
 * CustomServiceBean can be written to an Android Parcel and rebuilt from one, field by field in a
 * fixed order. The outer class and the other nested types have no Parcel support.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level record; every field is private and reached only through its own getter and setter, so
 * callers build an instance by calling setters one at a time in any order.
 */
public class SellHouseCompactData {

    /**
     * The record's Id is a String, while every nested person and store type keeps its Id as an
     * int.
     */
    private String Id;
    private String ContractNumber;
    /**
     * StrikePrice and TotalPrice are separate ints; neither is derived from the other here, so
     * each must be set on its own.
     */
    private int StrikePrice;
    private String EstateName;
    private String Section;
    private String RoomNum;
    private String Orientations;
    /**
     * Size is held as text, so any arithmetic on it needs the caller to parse it first.
     */
    private String Size;
    private String Region;
    /**
     * ReceivedTaxes is an int while TaxsValue further down is a String, and the three commission
     * counts after it are also set independently: setting TotalCommission to 100 leaves
     * UnCommission and CommissionsReceived at 0 until they are set too.
     */
    private int ReceivedTaxes;
    //佣金总计
    private int TotalCommission;
    //待分佣金
    private int UnCommission;
    //已分佣金
    private int CommissionsReceived;


    /**
     * Status is free text; the setter accepts any value, including null.
     */
    private String Status;
    /**
     * Room, Hall, Toilet and Balcony are primitive counts, so a missing value reads as 0 and
     * cannot be told apart from a real zero.
     */
    private int Room;
    private int Hall;
    private int Toilet;
    private int Balcony;
    private BuyerBean Buyer;  //认购方
    private SellerBean Seller; //出售方
    private String CreateTime;
    private int TotalPrice;
    /**
     * Agent, CAgent and HAgent use three distinct nested types; only AgentBean carries IsSign,
     * Commission and Rate, and a value of one type cannot be assigned to another field without
     * copying its fields across.
     */
    private AgentBean Agent;
    private CAgentBean CAgent;
    private HAgentBean HAgent;
    private String Address;
    private String PropertyAddress;
    private String FrontCover;
    private CustomServiceBean CustomService;
    /**
     * Store uses StoreBeanXXX, which has the same three fields as the store types nested inside
     * the agent classes but is a separate type.
     */
    private StoreBeanXXX Store;
    private StoreManagerBean StoreManager;
    private String TaxsValue;
    /**
     * IsToService and IsInvest are primitives, so an absent value reads as false rather than null.
     */
    private boolean IsToService;
    /**
     * Holds a ToSerciceBean record; it stays null until setToSercice is called, whatever
     * IsToService holds.
     */
    private ToSerciceBean ToSercice;
    private boolean IsInvest;
    /**
     * A list of strings, while ToSerciceBean keeps its own Files as a single String, so the two
     * cannot be passed to each other's setter.
     */
    private List<String> Files;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String ContractNumber) {
        this.ContractNumber = ContractNumber;
    }

    public int getStrikePrice() {
        return StrikePrice;
    }

    public void setStrikePrice(int StrikePrice) {
        this.StrikePrice = StrikePrice;
    }

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String EstateName) {
        this.EstateName = EstateName;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String Section) {
        this.Section = Section;
    }

    public String getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(String RoomNum) {
        this.RoomNum = RoomNum;
    }

    public int getReceivedTaxes() {
        return ReceivedTaxes;
    }

    public void setReceivedTaxes(int ReceivedTaxes) {
        this.ReceivedTaxes = ReceivedTaxes;
    }

    public int getTotalCommission() {
        return TotalCommission;
    }

    public void setTotalCommission(int TotalCommission) {
        this.TotalCommission = TotalCommission;
    }

    public int getUnCommission() {
        return UnCommission;
    }

    public void setUnCommission(int UnCommission) {
        this.UnCommission = UnCommission;
    }

    public int getCommissionsReceived() {
        return CommissionsReceived;
    }

    public void setCommissionsReceived(int CommissionsReceived) {
        this.CommissionsReceived = CommissionsReceived;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public int getRoom() {
        return Room;
    }

    public void setRoom(int Room) {
        this.Room = Room;
    }

    public int getHall() {
        return Hall;
    }

    public void setHall(int Hall) {
        this.Hall = Hall;
    }

    public int getToilet() {
        return Toilet;
    }

    public void setToilet(int Toilet) {
        this.Toilet = Toilet;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public String getOrientations() {
        return Orientations;
    }

    public void setOrientations(String Orientations) {
        this.Orientations = Orientations;
    }

    public BuyerBean getBuyer() {
        return Buyer;
    }

    public void setBuyer(BuyerBean Buyer) {
        this.Buyer = Buyer;
    }

    public SellerBean getSeller() {
        return Seller;
    }

    public void setSeller(SellerBean Seller) {
        this.Seller = Seller;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(int TotalPrice) {
        this.TotalPrice = TotalPrice;
    }


    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    public CAgentBean getCAgent() {
        return CAgent;
    }

    public void setCAgent(CAgentBean CAgent) {
        this.CAgent = CAgent;
    }

    public HAgentBean getHAgent() {
        return HAgent;
    }

    public void setHAgent(HAgentBean HAgent) {
        this.HAgent = HAgent;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getFrontCover() {
        return FrontCover;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment targets the field
     * without a this prefix.
     */
    public void setFrontCover(String frontCover) {
        FrontCover = frontCover;
    }

    public CustomServiceBean getCustomService() {
        return CustomService;
    }

    public void setCustomService(CustomServiceBean customService) {
        CustomService = customService;
    }

    public StoreBeanXXX getStore() {
        return Store;
    }

    public void setStore(StoreBeanXXX store) {
        Store = store;
    }

    public StoreManagerBean getStoreManager() {
        return StoreManager;
    }

    public void setStoreManager(StoreManagerBean storeManager) {
        StoreManager = storeManager;
    }

    public String getTaxsValue() {
        return TaxsValue;
    }

    public void setTaxsValue(String taxsValue) {
        TaxsValue = taxsValue;
    }

    /**
     * The is prefix is added to a field already named IsToService, giving isIsToService; callers
     * must use this exact method name.
     */
    public boolean isIsToService() {
        return IsToService;
    }

    public void setIsToService(boolean isToService) {
        IsToService = isToService;
    }

    public ToSerciceBean getToSercice() {
        return ToSercice;
    }

    public void setToSercice(ToSerciceBean toSercice) {
        ToSercice = toSercice;
    }

    public String getPropertyAddress() {
        return PropertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        PropertyAddress = propertyAddress;
    }

    public int getBalcony() {
        return Balcony;
    }

    public void setBalcony(int balcony) {
        Balcony = balcony;
    }

    /**
     * Same naming pattern as isIsToService; returns false if the value was never set.
     */
    public boolean isIsInvest() {
        return IsInvest;
    }

    public void setIsInvest(boolean isInvest) {
        IsInvest = isInvest;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this record's list.
     */
    public List<String> getFiles() {
        return Files;
    }

    /**
     * Keeps the given reference as it is; later changes made through the caller's list show up
     * here, and null is accepted.
     */
    public void setFiles(List<String> files) {
        Files = files;
    }

    /**
     * One of the two nested types that implement Parcelable, so an instance can be flattened into
     * a Parcel and rebuilt; its layout is the six fields in the order writeToParcel uses.
     */
    public static class StoreManagerBean implements Parcelable {

        private int Id;
        private String FullName;
        private String Phone;
        private String Picture;
        private boolean IsMan;
        private String Post;

        /**
         * Id is an int here, unlike the String Id of the outer record.
         */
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

        /**
         * Returns 0 because none of the fields hold a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes Id, FullName, Phone, Picture, IsMan and Post in that order; the Parcel
         * constructor reads them back by position, so a field added or moved here must be added or
         * moved there in the same place.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.FullName);
            dest.writeString(this.Phone);
            dest.writeString(this.Picture);
            // The flag goes out as a single byte, 1 for true and 0 for false, matching the
            // readByte check in the constructor.
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Post);
        }

        /**
         * No-argument constructor for code that fills the object through setters; every field
         * starts at its default.
         */
        public StoreManagerBean() {
        }

        /**
         * Rebuilds the object by reading values in exactly the order writeToParcel wrote them;
         * reading out of order would shift every later value into the wrong field.
         */
        protected StoreManagerBean(Parcel in) {
            this.Id = in.readInt();
            this.FullName = in.readString();
            this.Phone = in.readString();
            this.Picture = in.readString();
            // Any nonzero byte reads as true, so the 1 or 0 written above comes back as the same
            // boolean.
            this.IsMan = in.readByte() != 0;
            this.Post = in.readString();
        }

        /**
         * Android looks up this factory through the static field named CREATOR, so the field must
         * keep this name and stay public and static.
         */
        public static final Parcelable.Creator<StoreManagerBean> CREATOR = new Parcelable.Creator<StoreManagerBean>() {
            @Override
            public StoreManagerBean createFromParcel(Parcel source) {
                return new StoreManagerBean(source);
            }

            @Override
            public StoreManagerBean[] newArray(int size) {
                return new StoreManagerBean[size];
            }
        };
    }

    /**
     * Plain store record with Id, Code and Name and no Parcel support; it is referenced only by
     * the outer Store field.
     */
    public static class StoreBeanXXX {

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

    /**
     * Has the same fields and the same Parcel layout as StoreManagerBean but is a separate type,
     * so a change to one layout does not carry over to the other.
     */
    public static class CustomServiceBean implements Parcelable {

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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order here must mirror the Parcel constructor below: one int, three strings, one byte
         * flag, then one string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.FullName);
            dest.writeString(this.Phone);
            dest.writeString(this.Picture);
            // Stored as 1 or 0 and turned back into a boolean by the nonzero test in the
            // constructor.
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Post);
        }

        public CustomServiceBean() {
        }

        /**
         * Reads each value back by position; a string written as null comes back as null.
         */
        protected CustomServiceBean(Parcel in) {
            this.Id = in.readInt();
            this.FullName = in.readString();
            this.Phone = in.readString();
            this.Picture = in.readString();
            this.IsMan = in.readByte() != 0;
            this.Post = in.readString();
        }

        /**
         * Factory the Android framework finds by the name CREATOR; createFromParcel hands the
         * Parcel to the protected constructor above.
         */
        public static final Parcelable.Creator<CustomServiceBean> CREATOR = new Parcelable.Creator<CustomServiceBean>() {
            @Override
            public CustomServiceBean createFromParcel(Parcel source) {
                return new CustomServiceBean(source);
            }

            @Override
            public CustomServiceBean[] newArray(int size) {
                return new CustomServiceBean[size];
            }
        };
    }

    /**
     * Person record for the HAgent field; it has the same shape as CAgentBean but no commission,
     * rate or signing fields.
     */
    public static class HAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Operator;
        private String Company;
        /**
         * StoreBeanXX is nested in this class, so a store value from another agent type has to be
         * copied field by field to fit here.
         */
        private StoreBeanXX Store;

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

        public StoreBeanXX getStore() {
            return Store;
        }

        public void setStore(StoreBeanXX store) {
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

        /**
         * Same three fields as the other store types, but declared inside HAgentBean and not
         * interchangeable with them.
         */
        public static class StoreBeanXX {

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
     * Person record for the CAgent field, with its own nested store type StoreBeanX.
     */
    public static class CAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Operator;
        private String Company;
        /**
         * Only a StoreBeanX fits here, even though the other store types hold the same data.
         */
        private StoreBeanX Store;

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

        public StoreBeanX getStore() {
            return Store;
        }

        public void setStore(StoreBeanX store) {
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

        /**
         * Store record nested in CAgentBean; Id is an int and Code and Name are text.
         */
        public static class StoreBeanX {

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
     * The only agent type with IsSign, Commission and Rate, and it uses its own nested StoreBean
     * for the store.
     */
    public static class AgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Operator;
        private String Company;
        private StoreBean Store;
        private boolean IsSign;
        /**
         * Commission is an int and Rate a double; neither is computed from the other or from the
         * outer record's totals, so each must be set on its own.
         */
        private int Commission;
        private double Rate;

        public double getRate() {
            return Rate;
        }

        public void setRate(double rate) {
            Rate = rate;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int commission) {
            Commission = commission;
        }

        /**
         * Returns false when the flag was never set.
         */
        public boolean isIsSign() {
            return IsSign;
        }

        public void setIsSign(boolean isSign) {
            IsSign = isSign;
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

        public void setStore(StoreBean store) {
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

        /**
         * Store record nested in AgentBean; it has the same shape as StoreBeanX and StoreBeanXX
         * but is a separate type.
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
     * Holds only a name and a phone; BuyerBean below has the same two fields but is a different
     * type.
     */
    public static class SellerBean {

        private String Name;
        private String Phone;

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
    }


    /**
     * Same two fields as SellerBean; an instance of one cannot be passed where the other is
     * expected.
     */
    public static class BuyerBean {

        private String Name;
        private String Phone;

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
    }

    /**
     * Record held in the outer ToSercice field; its time fields are plain strings, so any parsing
     * or comparison is left to the caller.
     */
    public static class ToSerciceBean {

        private int Id;
        private String ContractNum;
        private String Remark;
        /**
         * Files here is a single String, not the list of strings the outer record holds.
         */
        private String Files;
        private String CreatedTime;
        private String Member;
        private String FromOperator;
        private String ToOperator;
        private String ToTurnTime;

        public int getId() {
            return Id;
        }

        /**
         * The lowercase parameter lets the field be assigned without a this prefix.
         */
        public void setId(int id) {
            Id = id;
        }

        public String getContractNum() {
            return ContractNum;
        }

        public void setContractNum(String ContractNum) {
            this.ContractNum = ContractNum;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getFiles() {
            return Files;
        }

        public void setFiles(String Files) {
            this.Files = Files;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getMember() {
            return Member;
        }

        public void setMember(String Member) {
            this.Member = Member;
        }

        public String getFromOperator() {
            return FromOperator;
        }

        public void setFromOperator(String FromOperator) {
            this.FromOperator = FromOperator;
        }

        public String getToOperator() {
            return ToOperator;
        }

        public void setToOperator(String ToOperator) {
            this.ToOperator = ToOperator;
        }

        public String getToTurnTime() {
            return ToTurnTime;
        }

        public void setToTurnTime(String ToTurnTime) {
            this.ToTurnTime = ToTurnTime;
        }
    }
}
