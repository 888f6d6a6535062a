/*
 * Holds the full detail record of a sale contract as a tree of plain beans, and lets Android pass
 * that tree between components by flattening it into a Parcel. SellContractDetailsData is the
 * root. Its fields point to nested static beans for the parties, staff, stores, estate, taxes,
 * commission figures, process flows and handover data, and to several lists. Each Parcelable bean
 * writes its fields in a fixed order in writeToParcel and reads them back in that same order in
 * its protected Parcel constructor, which its CREATOR calls. Nested beans are written inline, so
 * one parcel carries the whole tree. Three list element types are only Serializable and travel
 * inside the root parcel through writeList.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the contract tree. An instance is built in one of two ways: with the no-argument
 * constructor followed by setters, or from a Parcel through CREATOR. The Parcel path rebuilds each
 * nested bean by calling that bean's own CREATOR. None of the fields is initialised here, so
 * object fields start as null and numbers as 0 until a setter or the Parcel constructor fills
 * them.
 */
public class SellContractDetailsData implements Parcelable {
    /**
     * String fields such as this one may be null. writeString writes null as a marker and
     * readString returns null for it, so a null survives a parcel round trip unchanged.
     */
    private String ContractNumber;
    private String Address;
    /**
     * Price and commission amounts on the root are int. They hold whole numbers only, up to
     * 2,147,483,647, and are copied through the Parcel with writeInt and readInt without any
     * conversion.
     */
    private int StrikePrice;
    private CustomServiceBean CustomService;
    private String CreateTime;
    /**
     * These five commission figures are stored and parceled one by one. No code here derives one
     * from another, so keeping them consistent with each other is left to whoever sets them.
     */
    private int TotalCommission;
    private int CommissionsReceived;
    private int UnCommission;
    private int ActualCommission;
    private int RefundAmount;
    /**
     * A single nested commission breakdown with seven int parts. It is distinct from the
     * Commissions beans held under Buyer and Seller, although all three types have the same field
     * layout.
     */
    private CommissionBean Commission;
    private BuyerBean Buyer;
    private SellerBean Seller;
    private AgentBean Agent;
    private StoreManagerBean StoreManager;
    /**
     * Typed as StoreBeanX. AgentBean, CAgentBean and HAgentBean each hold their own store type
     * with the same three fields, so values cannot be assigned across these types without copying.
     */
    private StoreBeanX Store;
    private String DealStatus;
    private TaxsValueBean TaxsValue;
    private String Remark;
    private int HouseId;
    private EstateBean Estate;
    private String Building;
    private String Unit;
    private String RoomNum;
    private int TotalPrice;
    private int ScheduleId;
    private CAgentBean CAgent;
    private HAgentBean HAgent;
    private String PropertyType;
    private OperatorBean Operator;
    private String Status;
    private int ReceivedTaxes;
    /**
     * Flag that sits next to the ToService bean below. Both are written to the parcel
     * independently, so the flag can be true while ToService is null, or the reverse.
     */
    private boolean IsToService;
    private ToServiceBean ToService;
    private String PropertyAddress;
    private int Size;
    private int Room;
    private int Hall;
    private int Toilet;
    private int Balcony;
    /**
     * IsInvest is written as a byte right after Balcony, just before the lists, and the Parcel
     * constructor reads it at the same position.
     */
    private boolean IsInvest;
    /**
     * The list fields use three different parcel paths. The two tax lists and PartnerAgent hold
     * Serializable beans and go through writeList/readList. The materials, flows, assistant and
     * owner lists hold Parcelable beans and go through writeTypedList/createTypedArrayList. Files
     * goes through writeStringList. These paths differ in how they treat a null list; the Parcel
     * constructor notes how.
     */
    private List<BuyerTaxCollectionBean> BuyerTaxCollection;
    private List<SellerTaxCollectionBean> SellerTaxCollection;
    private List<BuyerMaterialsBean> BuyerMaterials;
    private List<SellerMaterialsBean> SellerMaterials;
    private List<FlowsBean> Flows;
    private List<PartnerAgentBean> PartnerAgent;
    /**
     * Plain strings; the shown code gives them no format. A null list written by writeStringList
     * comes back as null.
     */
    private List<String> Files;
    /**
     * Holds CustomServiceBean items, not AssistantServiceBean. It is parceled with
     * CustomServiceBean.CREATOR, so any change to the element type must also change the read at
     * the matching position in the Parcel constructor.
     */
    private List<CustomServiceBean> AssistantService;
    /**
     * Last field in both the write order and the read order. A new field is easiest to add by
     * appending it after this one on both sides, in the same relative place.
     */
    private List<OtherOwnersBean> OtherOwners;

    /**
     * Returns the same IsToService field as isIsToService further down; either accessor may be
     * used.
     */
    public boolean isToService() {
        return IsToService;
    }

    /**
     * Overloaded with setToService(ToServiceBean) further down. The boolean version sets the
     * IsToService flag, while the bean version sets the ToService object, so the argument type
     * alone decides which field changes. A null literal can only match the bean version.
     */
    public void setToService(boolean toService) {
        IsToService = toService;
    }

    /**
     * Reads the same IsInvest field as isIsInvest; setInvest and setIsInvest both write it.
     */
    public boolean isInvest() {
        return IsInvest;
    }

    public void setInvest(boolean invest) {
        IsInvest = invest;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the returned list
     * changes this object, and the next writeToParcel carries that change.
     */
    public List<OtherOwnersBean> getOtherOwners() {
        return OtherOwners;
    }

    public void setOtherOwners(List<OtherOwnersBean> otherOwners) {
        OtherOwners = otherOwners;
    }

    /**
     * One extra owner entry. It is parceled through the root's typed list of OtherOwnersBean, so
     * its write and read orders must stay paired with each other.
     */
    public static class OtherOwnersBean implements Parcelable{
        private String Name;
        private String Phone;
        private String Remark;
        /**
         * Held as a primitive, so it defaults to false when the source data never sets it.
         */
        private boolean IsMan;
        private String Type;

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

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * Accessor named isMan, while several sibling beans use isIsMan for the same kind of flag.
         * Callers must use the name the concrete bean defines.
         */
        public boolean isMan() {
            return IsMan;
        }

        public void setMan(boolean man) {
            IsMan = man;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        /**
         * Returns 0 because none of the written fields is a file descriptor. No
         * CONTENTS_FILE_DESCRIPTOR bit is reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Name);
            dest.writeString(this.Phone);
            dest.writeString(this.Remark);
            // A boolean is written as the number 1 for true or 0 for false. For example,
            // IsMan=true writes 1, and the reader turns 1 into true through the != 0 test.
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Type);
        }

        /**
         * Declaring the Parcel constructor below removes Java's implicit default constructor. This
         * explicit one keeps new OtherOwnersBean() available for setter-based building.
         */
        public OtherOwnersBean() {
        }

        /**
         * Reads Name, Phone, Remark, the IsMan byte and Type in the same order writeToParcel wrote
         * them. It is protected, so outside this class and package it is reached through CREATOR.
         */
        protected OtherOwnersBean(Parcel in) {
            this.Name = in.readString();
            this.Phone = in.readString();
            this.Remark = in.readString();
            // Any nonzero byte reads back as true. The writer produces only 1 or 0, so the round
            // trip keeps the original value.
            this.IsMan = in.readByte() != 0;
            this.Type = in.readString();
        }

        /**
         * Android looks up a public static final field with exactly this name when it unparcels
         * this type. The unqualified Creator resolves to Parcelable.Creator, because the class
         * implements Parcelable and inherits that member type.
         */
        public static final Creator<OtherOwnersBean> CREATOR = new Creator<OtherOwnersBean>() {
            @Override
            public OtherOwnersBean createFromParcel(Parcel source) {
                return new OtherOwnersBean(source);
            }

            @Override
            public OtherOwnersBean[] newArray(int size) {
                return new OtherOwnersBean[size];
            }
        };
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String ContractNumber) {
        this.ContractNumber = ContractNumber;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    /**
     * Whole-number value. It is written with writeInt at the third position of the root parcel,
     * right after Address.
     */
    public int getStrikePrice() {
        return StrikePrice;
    }

    public void setStrikePrice(int StrikePrice) {
        this.StrikePrice = StrikePrice;
    }

    public CustomServiceBean getCustomService() {
        return CustomService;
    }

    public void setCustomService(CustomServiceBean CustomService) {
        this.CustomService = CustomService;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getTotalCommission() {
        return TotalCommission;
    }

    public void setTotalCommission(int TotalCommission) {
        this.TotalCommission = TotalCommission;
    }

    public int getCommissionsReceived() {
        return CommissionsReceived;
    }

    public void setCommissionsReceived(int CommissionsReceived) {
        this.CommissionsReceived = CommissionsReceived;
    }

    /**
     * Returns the stored value as set. Nothing here recomputes it from TotalCommission or
     * CommissionsReceived.
     */
    public int getUnCommission() {
        return UnCommission;
    }

    public void setUnCommission(int UnCommission) {
        this.UnCommission = UnCommission;
    }

    public int getActualCommission() {
        return ActualCommission;
    }

    public void setActualCommission(int ActualCommission) {
        this.ActualCommission = ActualCommission;
    }

    public int getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(int RefundAmount) {
        this.RefundAmount = RefundAmount;
    }

    public CommissionBean getCommission() {
        return Commission;
    }

    public void setCommission(CommissionBean Commission) {
        this.Commission = Commission;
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

    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    public StoreManagerBean getStoreManager() {
        return StoreManager;
    }

    public void setStoreManager(StoreManagerBean StoreManager) {
        this.StoreManager = StoreManager;
    }

    /**
     * Returns the root-level store, which is a different object and type from the store nested in
     * Agent, CAgent or HAgent.
     */
    public StoreBeanX getStore() {
        return Store;
    }

    public void setStore(StoreBeanX Store) {
        this.Store = Store;
    }

    public String getDealStatus() {
        return DealStatus;
    }

    public void setDealStatus(String DealStatus) {
        this.DealStatus = DealStatus;
    }

    public TaxsValueBean getTaxsValue() {
        return TaxsValue;
    }

    public void setTaxsValue(TaxsValueBean TaxsValue) {
        this.TaxsValue = TaxsValue;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
    }

    public EstateBean getEstate() {
        return Estate;
    }

    public void setEstate(EstateBean Estate) {
        this.Estate = Estate;
    }

    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String Building) {
        this.Building = Building;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(String RoomNum) {
        this.RoomNum = RoomNum;
    }

    public int getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(int TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public int getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(int ScheduleId) {
        this.ScheduleId = ScheduleId;
    }

    /**
     * CAgent and HAgent have identical layouts but separate types, and each is parceled through
     * its own CREATOR at its own position in the root parcel.
     */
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

    public String getPropertyType() {
        return PropertyType;
    }

    public void setPropertyType(String PropertyType) {
        this.PropertyType = PropertyType;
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

    public int getReceivedTaxes() {
        return ReceivedTaxes;
    }

    public void setReceivedTaxes(int ReceivedTaxes) {
        this.ReceivedTaxes = ReceivedTaxes;
    }

    /**
     * Same field as isToService; two getter names exist for one value.
     */
    public boolean isIsToService() {
        return IsToService;
    }

    public void setIsToService(boolean IsToService) {
        this.IsToService = IsToService;
    }

    public ToServiceBean getToService() {
        return ToService;
    }

    /**
     * Bean overload of setToService. It replaces the ToService object and leaves the IsToService
     * flag untouched.
     */
    public void setToService(ToServiceBean ToService) {
        this.ToService = ToService;
    }

    public String getPropertyAddress() {
        return PropertyAddress;
    }

    public void setPropertyAddress(String PropertyAddress) {
        this.PropertyAddress = PropertyAddress;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int Size) {
        this.Size = Size;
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

    public int getBalcony() {
        return Balcony;
    }

    public void setBalcony(int Balcony) {
        this.Balcony = Balcony;
    }

    /**
     * Same field as isInvest.
     */
    public boolean isIsInvest() {
        return IsInvest;
    }

    public void setIsInvest(boolean IsInvest) {
        this.IsInvest = IsInvest;
    }

    /**
     * After a parcel round trip this never returns null. The Parcel constructor creates an empty
     * ArrayList before calling readList, so a list that was null when written comes back empty. A
     * list built through setters can still be null.
     */
    public List<BuyerTaxCollectionBean> getBuyerTaxCollection() {
        return BuyerTaxCollection;
    }

    public void setBuyerTaxCollection(List<BuyerTaxCollectionBean> BuyerTaxCollection) {
        this.BuyerTaxCollection = BuyerTaxCollection;
    }

    public List<SellerTaxCollectionBean> getSellerTaxCollection() {
        return SellerTaxCollection;
    }

    public void setSellerTaxCollection(List<SellerTaxCollectionBean> SellerTaxCollection) {
        this.SellerTaxCollection = SellerTaxCollection;
    }

    /**
     * Unlike the tax lists, this can be null after a round trip, because createTypedArrayList
     * returns null when the writer stored a null list.
     */
    public List<BuyerMaterialsBean> getBuyerMaterials() {
        return BuyerMaterials;
    }

    public void setBuyerMaterials(List<BuyerMaterialsBean> BuyerMaterials) {
        this.BuyerMaterials = BuyerMaterials;
    }

    public List<SellerMaterialsBean> getSellerMaterials() {
        return SellerMaterials;
    }

    public void setSellerMaterials(List<SellerMaterialsBean> SellerMaterials) {
        this.SellerMaterials = SellerMaterials;
    }

    public List<FlowsBean> getFlows() {
        return Flows;
    }

    public void setFlows(List<FlowsBean> Flows) {
        this.Flows = Flows;
    }

    public List<PartnerAgentBean> getPartnerAgent() {
        return PartnerAgent;
    }

    public void setPartnerAgent(List<PartnerAgentBean> PartnerAgent) {
        this.PartnerAgent = PartnerAgent;
    }

    /**
     * Can be null after a round trip for the same reason, since createStringArrayList returns null
     * for a list written as null.
     */
    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * Elements are CustomServiceBean, matching the CREATOR the Parcel constructor uses to rebuild
     * them.
     */
    public List<CustomServiceBean> getAssistantService() {
        return AssistantService;
    }

    public void setAssistantService(List<CustomServiceBean> AssistantService) {
        this.AssistantService = AssistantService;
    }

    /**
     * Returns 0. The flattened tree contains no file descriptors, and none of the nested beans
     * that define describeContents reports any either.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ContractNumber);
        dest.writeString(this.Address);
        dest.writeInt(this.StrikePrice);
        // writeParcelable first writes the nested bean's class name and then calls its
        // writeToParcel, or writes only a null marker when the bean is null. readParcelable later
        // uses that name to find the bean's CREATOR.
        dest.writeParcelable(this.CustomService, flags);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.TotalCommission);
        dest.writeInt(this.CommissionsReceived);
        dest.writeInt(this.UnCommission);
        dest.writeInt(this.ActualCommission);
        dest.writeInt(this.RefundAmount);
        dest.writeParcelable(this.Commission, flags);
        // Buyer and Seller are written through their own writeToParcel methods. Their internal
        // orders differ: Buyer writes Commissions before TotalPrice, Seller after it. Each class's
        // reader follows its own writer.
        dest.writeParcelable(this.Buyer, flags);
        dest.writeParcelable(this.Seller, flags);
        dest.writeParcelable(this.Agent, flags);
        dest.writeParcelable(this.StoreManager, flags);
        dest.writeParcelable(this.Store, flags);
        // DealStatus is written between Store and TaxsValue. This position is fixed by the
        // constructor's read of DealStatus right after Store.
        dest.writeString(this.DealStatus);
        dest.writeParcelable(this.TaxsValue, flags);
        dest.writeString(this.Remark);
        dest.writeInt(this.HouseId);
        dest.writeParcelable(this.Estate, flags);
        dest.writeString(this.Building);
        dest.writeString(this.Unit);
        dest.writeString(this.RoomNum);
        dest.writeInt(this.TotalPrice);
        dest.writeInt(this.ScheduleId);
        dest.writeParcelable(this.CAgent, flags);
        dest.writeParcelable(this.HAgent, flags);
        dest.writeString(this.PropertyType);
        dest.writeParcelable(this.Operator, flags);
        dest.writeString(this.Status);
        dest.writeInt(this.ReceivedTaxes);
        // Written as 1 or 0 and read back with a != 0 test. It sits between ReceivedTaxes and the
        // ToService bean.
        dest.writeByte(this.IsToService ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.ToService, flags);
        dest.writeString(this.PropertyAddress);
        dest.writeInt(this.Size);
        dest.writeInt(this.Room);
        dest.writeInt(this.Hall);
        dest.writeInt(this.Toilet);
        dest.writeInt(this.Balcony);
        dest.writeByte(this.IsInvest ? (byte) 1 : (byte) 0);
        // writeList tags each element with its type. Because BuyerTaxCollectionBean is only
        // Serializable, each element goes through Java serialization. A null list is written as
        // the count -1.
        dest.writeList(this.BuyerTaxCollection);
        dest.writeList(this.SellerTaxCollection);
        // writeTypedList writes the element count, then for each element a presence marker and its
        // writeToParcel output, with no class name. A null element is written as absent and read
        // back as null.
        dest.writeTypedList(this.BuyerMaterials);
        dest.writeTypedList(this.SellerMaterials);
        dest.writeTypedList(this.Flows);
        // Serializable elements again, so writeList/readList is used rather than the typed
        // helpers, which need Parcelable elements.
        dest.writeList(this.PartnerAgent);
        // Writes the string count followed by each string. A null list is written as -1 and read
        // back as null.
        dest.writeStringList(this.Files);
        dest.writeTypedList(this.AssistantService);
        // Final write. Its read is likewise the last statement of the Parcel constructor.
        dest.writeTypedList(this.OtherOwners);
    }

    /**
     * Kept because the Parcel constructor below would otherwise remove Java's implicit no-argument
     * constructor.
     */
    public SellContractDetailsData() {
    }

    /**
     * Rebuilds every field in the exact order writeToParcel used. Nested beans come back through
     * readParcelable and list fields through the reader that matches their writer. If a read here
     * does not match its write, for example readInt against a string, the values that follow are
     * read at the wrong positions and end up in the wrong fields or fail.
     */
    protected SellContractDetailsData(Parcel in) {
        this.ContractNumber = in.readString();
        this.Address = in.readString();
        this.StrikePrice = in.readInt();
        // The class loader of the expected type is passed so that the class name stored by
        // writeParcelable can be resolved and its CREATOR found. A stored null marker yields null.
        this.CustomService = in.readParcelable(CustomServiceBean.class.getClassLoader());
        this.CreateTime = in.readString();
        this.TotalCommission = in.readInt();
        this.CommissionsReceived = in.readInt();
        this.UnCommission = in.readInt();
        this.ActualCommission = in.readInt();
        this.RefundAmount = in.readInt();
        this.Commission = in.readParcelable(CommissionBean.class.getClassLoader());
        this.Buyer = in.readParcelable(BuyerBean.class.getClassLoader());
        this.Seller = in.readParcelable(SellerBean.class.getClassLoader());
        this.Agent = in.readParcelable(AgentBean.class.getClassLoader());
        this.StoreManager = in.readParcelable(StoreManagerBean.class.getClassLoader());
        this.Store = in.readParcelable(StoreBeanX.class.getClassLoader());
        this.DealStatus = in.readString();
        this.TaxsValue = in.readParcelable(TaxsValueBean.class.getClassLoader());
        this.Remark = in.readString();
        this.HouseId = in.readInt();
        this.Estate = in.readParcelable(EstateBean.class.getClassLoader());
        this.Building = in.readString();
        this.Unit = in.readString();
        this.RoomNum = in.readString();
        this.TotalPrice = in.readInt();
        this.ScheduleId = in.readInt();
        this.CAgent = in.readParcelable(CAgentBean.class.getClassLoader());
        this.HAgent = in.readParcelable(HAgentBean.class.getClassLoader());
        this.PropertyType = in.readString();
        this.Operator = in.readParcelable(OperatorBean.class.getClassLoader());
        this.Status = in.readString();
        this.ReceivedTaxes = in.readInt();
        // Read at the same place the flag was written, between ReceivedTaxes and ToService.
        this.IsToService = in.readByte() != 0;
        this.ToService = in.readParcelable(ToServiceBean.class.getClassLoader());
        this.PropertyAddress = in.readString();
        this.Size = in.readInt();
        this.Room = in.readInt();
        this.Hall = in.readInt();
        this.Toilet = in.readInt();
        this.Balcony = in.readInt();
        this.IsInvest = in.readByte() != 0;
        // The list must exist before readList, because readList only appends to the list it is
        // given. When the writer stored -1 for a null list, nothing is appended and the field
        // stays an empty list instead of null.
        this.BuyerTaxCollection = new ArrayList<BuyerTaxCollectionBean>();
        in.readList(this.BuyerTaxCollection, BuyerTaxCollectionBean.class.getClassLoader());
        this.SellerTaxCollection = new ArrayList<SellerTaxCollectionBean>();
        in.readList(this.SellerTaxCollection, SellerTaxCollectionBean.class.getClassLoader());
        // Returns a new ArrayList built with the element CREATOR, or null when the count stored by
        // writeTypedList is -1.
        this.BuyerMaterials = in.createTypedArrayList(BuyerMaterialsBean.CREATOR);
        this.SellerMaterials = in.createTypedArrayList(SellerMaterialsBean.CREATOR);
        this.Flows = in.createTypedArrayList(FlowsBean.CREATOR);
        this.PartnerAgent = new ArrayList<PartnerAgentBean>();
        in.readList(this.PartnerAgent, PartnerAgentBean.class.getClassLoader());
        // Returns null when the stored count is -1; otherwise it returns a new list with each
        // string in order.
        this.Files = in.createStringArrayList();
        this.AssistantService = in.createTypedArrayList(CustomServiceBean.CREATOR);
        this.OtherOwners = in.createTypedArrayList(OtherOwnersBean.CREATOR);
    }

    /**
     * Entry point Android uses to rebuild the root from a Parcel; createFromParcel simply
     * delegates to the protected constructor.
     */
    public static final Creator<SellContractDetailsData> CREATOR = new Creator<SellContractDetailsData>() {
        @Override
        public SellContractDetailsData createFromParcel(Parcel source) {
            return new SellContractDetailsData(source);
        }

        @Override
        public SellContractDetailsData[] newArray(int size) {
            return new SellContractDetailsData[size];
        }
    };

    /**
     * Plain holder with no Parcelable or Serializable support. The root's AssistantService list is
     * declared with CustomServiceBean, so this type does not appear in any parcel path shown here.
     */
    public static class AssistantServiceBean {
        /**
         * A long Id, while CustomServiceBean uses an int Id, so values are not interchangeable
         * between the two without a narrowing conversion.
         */
        private long Id;
        private String FullName;
        private String Phone;
        private String Picture;
        private boolean IsMan;
        private String Post;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String fullName) {
            FullName = fullName;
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

        /**
         * Getter and setter pair named isMan/setMan over the IsMan field.
         */
        public boolean isMan() {
            return IsMan;
        }

        public void setMan(boolean man) {
            IsMan = man;
        }

        public String getPost() {
            return Post;
        }

        public void setPost(String post) {
            Post = post;
        }
    }


    /**
     * Serializable only. Inside the root parcel it travels through writeList, which serializes
     * each element with Java serialization, and it is rebuilt by readList using this class's class
     * loader.
     */
    public static class PartnerAgentBean implements Serializable {

        /**
         * A boxed Double, so it can be null, unlike the primitive Commission next to it.
         */
        private Double Rate;
        private double Commission;
        private boolean IsSign;

        /**
         * May return null. Assigning the result straight to a double unboxes it and throws
         * NullPointerException when it is null.
         */
        public Double getRate() {
            return Rate;
        }

        public void setRate(Double rate) {
            Rate = rate;
        }

        /**
         * Primitive, so it returns 0.0 when never set.
         */
        public double getCommission() {
            return Commission;
        }

        public void setCommission(double commission) {
            Commission = commission;
        }

        public boolean isSign() {
            return IsSign;
        }

        public void setSign(boolean sign) {
            IsSign = sign;
        }
    }

    /**
     * One process flow in the contract. It holds flow-level status and amount data plus an ordered
     * list of steps, and is parceled through the root's typed list with this class's CREATOR.
     */
    public static class FlowsBean implements Parcelable {
        private String Id;
        private String Name;
        private String CreateTime;
        private String ServiceFlow;
        private String StepStatus;
        /**
         * Completion flag for the whole flow. Each StepsBean carries its own IsComplete, and
         * nothing here links the two.
         */
        private boolean IsComplete;
        /**
         * A numeric type code; the shown code gives its values no meaning.
         */
        private int StepType;
        private String Bank;
        /**
         * Whole-number amount, written with writeInt right after Bank.
         */
        private int Amount;
        private String Assess;
        /**
         * The steps of the flow. They are parceled with writeList rather than writeTypedList, so
         * after a round trip this is an empty list, not null, when the written list was null.
         */
        private List<StepsBean> Steps;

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

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getServiceFlow() {
            return ServiceFlow;
        }

        public void setServiceFlow(String ServiceFlow) {
            this.ServiceFlow = ServiceFlow;
        }

        public String getStepStatus() {
            return StepStatus;
        }

        public void setStepStatus(String StepStatus) {
            this.StepStatus = StepStatus;
        }

        /**
         * Returns the flow-level flag; its setter is setIsComplete.
         */
        public boolean isIsComplete() {
            return IsComplete;
        }

        public void setIsComplete(boolean IsComplete) {
            this.IsComplete = IsComplete;
        }

        public int getStepType() {
            return StepType;
        }

        public void setStepType(int StepType) {
            this.StepType = StepType;
        }

        public String getBank() {
            return Bank;
        }

        public void setBank(String Bank) {
            this.Bank = Bank;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getAssess() {
            return Assess;
        }

        public void setAssess(String Assess) {
            this.Assess = Assess;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in the next
         * writeToParcel.
         */
        public List<StepsBean> getSteps() {
            return Steps;
        }

        public void setSteps(List<StepsBean> Steps) {
            this.Steps = Steps;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 11 values: seven strings, the IsComplete byte, StepType, Amount, and the Steps
         * list last. The Parcel constructor reads them in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Id);
            dest.writeString(this.Name);
            dest.writeString(this.CreateTime);
            dest.writeString(this.ServiceFlow);
            dest.writeString(this.StepStatus);
            dest.writeByte(this.IsComplete ? (byte) 1 : (byte) 0);
            dest.writeInt(this.StepType);
            dest.writeString(this.Bank);
            dest.writeInt(this.Amount);
            dest.writeString(this.Assess);
            // writeList tags each StepsBean as a Parcelable and stores its class name, so readList
            // can rebuild each element with StepsBean's CREATOR through the class loader passed
            // in.
            dest.writeList(this.Steps);
        }

        /**
         * Needed for setter-based building once the Parcel constructor exists.
         */
        public FlowsBean() {
        }

        /**
         * Mirrors writeToParcel one field at a time; the Steps list is read last.
         */
        protected FlowsBean(Parcel in) {
            this.Id = in.readString();
            this.Name = in.readString();
            this.CreateTime = in.readString();
            this.ServiceFlow = in.readString();
            this.StepStatus = in.readString();
            this.IsComplete = in.readByte() != 0;
            this.StepType = in.readInt();
            this.Bank = in.readString();
            this.Amount = in.readInt();
            this.Assess = in.readString();
            // Created empty first because readList appends into an existing list and does not
            // create one.
            this.Steps = new ArrayList<StepsBean>();
            in.readList(this.Steps, StepsBean.class.getClassLoader());
        }

        /**
         * Referenced by the root's createTypedArrayList call for the Flows list.
         */
        public static final Parcelable.Creator<FlowsBean> CREATOR = new Parcelable.Creator<FlowsBean>() {
            @Override
            public FlowsBean createFromParcel(Parcel source) {
                return new FlowsBean(source);
            }

            @Override
            public FlowsBean[] newArray(int size) {
                return new FlowsBean[size];
            }
        };

        /**
         * One numbered step within a flow. It is Parcelable so that writeList can store it by
         * class name and readList can rebuild it.
         */
        public static class StepsBean implements Parcelable {
            private String Id;
            /**
             * Step number as given; nothing here sorts the steps by it, so list order is whatever
             * order was set or read.
             */
            private int StepNo;
            private String StepName;
            private boolean IsComplete;
            /**
             * Completion time as text; no format is parsed here.
             */
            private String CompleteTime;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getStepNo() {
                return StepNo;
            }

            public void setStepNo(int StepNo) {
                this.StepNo = StepNo;
            }

            public String getStepName() {
                return StepName;
            }

            public void setStepName(String StepName) {
                this.StepName = StepName;
            }

            public boolean isIsComplete() {
                return IsComplete;
            }

            public void setIsComplete(boolean IsComplete) {
                this.IsComplete = IsComplete;
            }

            public String getCompleteTime() {
                return CompleteTime;
            }

            public void setCompleteTime(String CompleteTime) {
                this.CompleteTime = CompleteTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes Id, StepNo, StepName, the IsComplete byte and CompleteTime in that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.Id);
                dest.writeInt(this.StepNo);
                dest.writeString(this.StepName);
                dest.writeByte(this.IsComplete ? (byte) 1 : (byte) 0);
                dest.writeString(this.CompleteTime);
            }

            public StepsBean() {
            }

            /**
             * Reads the five values in the same order the writer used.
             */
            protected StepsBean(Parcel in) {
                this.Id = in.readString();
                this.StepNo = in.readInt();
                this.StepName = in.readString();
                this.IsComplete = in.readByte() != 0;
                this.CompleteTime = in.readString();
            }

            /**
             * Looked up by the class name stored by writeList when the parent flow is read.
             */
            public static final Parcelable.Creator<StepsBean> CREATOR = new Parcelable.Creator<StepsBean>() {
                @Override
                public StepsBean createFromParcel(Parcel source) {
                    return new StepsBean(source);
                }

                @Override
                public StepsBean[] newArray(int size) {
                    return new StepsBean[size];
                }
            };
        }
    }

    /**
     * Seller-side tax line. It is Serializable only and is carried in the root's
     * SellerTaxCollection through writeList/readList.
     */
    public static class SellerTaxCollectionBean implements Serializable {
        private String Name;
        /**
         * The amount is stored as a String, unlike the int money fields elsewhere. No numeric
         * parsing happens here, so any text is kept as given.
         */
        private String Amount;
        private boolean IsPaid;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        /**
         * Getter isPaid and setter setPaid read and write the IsPaid field.
         */
        public boolean isPaid() {
            return IsPaid;
        }

        public void setPaid(boolean paid) {
            IsPaid = paid;
        }
    }

    /**
     * Buyer-side tax line with the same three fields as the seller version but a separate type. It
     * fills the root's BuyerTaxCollection list.
     */
    public static class BuyerTaxCollectionBean implements Serializable {
        private String Name;
        /**
         * Also text rather than a number, so comparing or summing amounts requires parsing by the
         * caller.
         */
        private String Amount;
        private boolean IsPaid;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public boolean isPaid() {
            return IsPaid;
        }

        public void setPaid(boolean paid) {
            IsPaid = paid;
        }
    }

    /**
     * A document or material item on the seller side. It is parceled through the root's typed list
     * with this class's CREATOR.
     */
    public static class SellerMaterialsBean implements Parcelable {

        private String Id;
        private String Name;
        /**
         * Collection flag. CollectedTime is a separate string field, and the code does not keep
         * the two consistent.
         */
        private boolean IsCollected;
        private String Remark;
        private String CollectedTime;
        private String CreateTime;
        private String Operator;
        /**
         * File entries as plain strings. A null list is written as -1 and read back as null.
         */
        private List<String> Files;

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

        /**
         * Getter pair isIsCollected/setIsCollected over IsCollected.
         */
        public boolean isIsCollected() {
            return IsCollected;
        }

        public void setIsCollected(boolean IsCollected) {
            this.IsCollected = IsCollected;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCollectedTime() {
            return CollectedTime;
        }

        public void setCollectedTime(String CollectedTime) {
            this.CollectedTime = CollectedTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public List<String> getFiles() {
            return Files;
        }

        public void setFiles(List<String> Files) {
            this.Files = Files;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eight values: Id, Name, the IsCollected byte, Remark, CollectedTime, CreateTime,
         * Operator and the Files list. The constructor below reads this same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Id);
            dest.writeString(this.Name);
            dest.writeByte(this.IsCollected ? (byte) 1 : (byte) 0);
            dest.writeString(this.Remark);
            dest.writeString(this.CollectedTime);
            dest.writeString(this.CreateTime);
            dest.writeString(this.Operator);
            // writeStringList stores the count and then each string in order.
            dest.writeStringList(this.Files);
        }

        public SellerMaterialsBean() {
        }

        /**
         * Reads the eight values in writer order; the Files list comes back through
         * createStringArrayList.
         */
        protected SellerMaterialsBean(Parcel in) {
            this.Id = in.readString();
            this.Name = in.readString();
            this.IsCollected = in.readByte() != 0;
            this.Remark = in.readString();
            this.CollectedTime = in.readString();
            this.CreateTime = in.readString();
            this.Operator = in.readString();
            this.Files = in.createStringArrayList();
        }

        /**
         * Used by the root's createTypedArrayList for SellerMaterials.
         */
        public static final Parcelable.Creator<SellerMaterialsBean> CREATOR = new Parcelable.Creator<SellerMaterialsBean>() {
            @Override
            public SellerMaterialsBean createFromParcel(Parcel source) {
                return new SellerMaterialsBean(source);
            }

            @Override
            public SellerMaterialsBean[] newArray(int size) {
                return new SellerMaterialsBean[size];
            }
        };
    }

    /**
     * Buyer-side material item, field for field the same as SellerMaterialsBean. It is a separate
     * type with its own CREATOR, and it fills the root's BuyerMaterials list.
     */
    public static class BuyerMaterialsBean implements Parcelable {
        private String Id;
        private String Name;
        private boolean IsCollected;
        private String Remark;
        private String CollectedTime;
        private String CreateTime;
        private String Operator;
        /**
         * A null list is written as -1 and read back as null, just as for SellerMaterialsBean.
         */
        private List<String> Files;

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

        public boolean isIsCollected() {
            return IsCollected;
        }

        public void setIsCollected(boolean IsCollected) {
            this.IsCollected = IsCollected;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCollectedTime() {
            return CollectedTime;
        }

        public void setCollectedTime(String CollectedTime) {
            this.CollectedTime = CollectedTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public List<String> getFiles() {
            return Files;
        }

        public void setFiles(List<String> Files) {
            this.Files = Files;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same eight-value order as the seller material writer; it must stay paired with the
         * constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Id);
            dest.writeString(this.Name);
            dest.writeByte(this.IsCollected ? (byte) 1 : (byte) 0);
            dest.writeString(this.Remark);
            dest.writeString(this.CollectedTime);
            dest.writeString(this.CreateTime);
            dest.writeString(this.Operator);
            dest.writeStringList(this.Files);
        }

        public BuyerMaterialsBean() {
        }

        /**
         * Reads the eight values in the order the writer put them.
         */
        protected BuyerMaterialsBean(Parcel in) {
            this.Id = in.readString();
            this.Name = in.readString();
            this.IsCollected = in.readByte() != 0;
            this.Remark = in.readString();
            this.CollectedTime = in.readString();
            this.CreateTime = in.readString();
            this.Operator = in.readString();
            this.Files = in.createStringArrayList();
        }

        /**
         * Unqualified Creator resolves to Parcelable.Creator through the implemented interface,
         * the same as the qualified form used elsewhere.
         */
        public static final Creator<BuyerMaterialsBean> CREATOR = new Creator<BuyerMaterialsBean>() {
            @Override
            public BuyerMaterialsBean createFromParcel(Parcel source) {
                return new BuyerMaterialsBean(source);
            }

            @Override
            public BuyerMaterialsBean[] newArray(int size) {
                return new BuyerMaterialsBean[size];
            }
        };
    }

    /**
     * Groups two price/time/member triples, Tax and Teval. It is parceled as one nested bean at
     * the TaxsValue position in the root.
     */
    public static class TaxsValueBean implements Parcelable {
        /**
         * Prices here are strings, not ints, so they are stored and parceled as text.
         */
        private String TaxPrice;
        private String TaxTime;
        /**
         * Nested member bean, written through writeParcelable; it may be null, which is stored as
         * a null marker.
         */
        private TaxMemberBean TaxMember;
        private String TevalPrice;
        private String TevalTime;
        /**
         * Typed as TevalMemBean, which has the same layout as TaxMemberBean but is a separate type
         * with its own CREATOR.
         */
        private TevalMemBean TevalMember;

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

        public TaxMemberBean getTaxMember() {
            return TaxMember;
        }

        public void setTaxMember(TaxMemberBean TaxMember) {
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

        public TevalMemBean getTevalMember() {
            return TevalMember;
        }

        public void setTevalMember(TevalMemBean TevalMember) {
            this.TevalMember = TevalMember;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes TaxPrice, TaxTime, TaxMember, TevalPrice, TevalTime and TevalMember in that
         * order. The two member beans are written inline, each with its class name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.TaxPrice);
            dest.writeString(this.TaxTime);
            // The flags received here are passed on to the nested member's writer.
            dest.writeParcelable(this.TaxMember, flags);
            dest.writeString(this.TevalPrice);
            dest.writeString(this.TevalTime);
            dest.writeParcelable(this.TevalMember, flags);
        }

        public TaxsValueBean() {
        }

        /**
         * Reads the six values in writer order, resolving each member bean through its own class
         * loader.
         */
        protected TaxsValueBean(Parcel in) {
            this.TaxPrice = in.readString();
            this.TaxTime = in.readString();
            this.TaxMember = in.readParcelable(TaxMemberBean.class.getClassLoader());
            this.TevalPrice = in.readString();
            this.TevalTime = in.readString();
            this.TevalMember = in.readParcelable(TevalMemBean.class.getClassLoader());
        }

        /**
         * Invoked by readParcelable in the root's constructor when the stored class name matches
         * this type.
         */
        public static final Parcelable.Creator<TaxsValueBean> CREATOR = new Parcelable.Creator<TaxsValueBean>() {
            @Override
            public TaxsValueBean createFromParcel(Parcel source) {
                return new TaxsValueBean(source);
            }

            @Override
            public TaxsValueBean[] newArray(int size) {
                return new TaxsValueBean[size];
            }
        };

        /**
         * Staff member attached to the Tax triple. Its Id is a long, written with writeLong.
         */
        public static class TaxMemberBean implements Parcelable {
            /**
             * Long ids are written with writeLong and read with readLong; swapping either call for
             * its int version would shift the values that follow.
             */
            private long Id;
            private String FullName;
            private String Phone;
            private String Picture;
            private boolean IsMan;
            private String Post;

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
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

            /**
             * Getter isMan and setter setMan over IsMan; sibling beans use isIsMan instead.
             */
            public boolean isMan() {
                return IsMan;
            }

            public void setMan(boolean man) {
                IsMan = man;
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
             * Writes Id as a long, then FullName, Phone, Picture, the IsMan byte and Post.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.Id);
                dest.writeString(this.FullName);
                dest.writeString(this.Phone);
                dest.writeString(this.Picture);
                dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
                dest.writeString(this.Post);
            }

            public TaxMemberBean() {
            }

            /**
             * Reads the six values in the order the writer used.
             */
            protected TaxMemberBean(Parcel in) {
                this.Id = in.readLong();
                this.FullName = in.readString();
                this.Phone = in.readString();
                this.Picture = in.readString();
                this.IsMan = in.readByte() != 0;
                this.Post = in.readString();
            }

            /**
             * Looked up through the class name written by the parent's writeParcelable call.
             */
            public static final Parcelable.Creator<TaxMemberBean> CREATOR = new Parcelable.Creator<TaxMemberBean>() {
                @Override
                public TaxMemberBean createFromParcel(Parcel source) {
                    return new TaxMemberBean(source);
                }

                @Override
                public TaxMemberBean[] newArray(int size) {
                    return new TaxMemberBean[size];
                }
            };
        }

        /**
         * Staff member attached to the Teval triple, with the same six fields as TaxMemberBean.
         */
        public static class TevalMemBean implements Parcelable {
            private long Id;
            private String FullName;
            private String Phone;
            private String Picture;
            private boolean IsMan;
            private String Post;

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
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

            public boolean isMan() {
                return IsMan;
            }

            public void setMan(boolean man) {
                IsMan = man;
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
             * Same write order as TaxMemberBean: long Id, three strings, the IsMan byte, Post.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.Id);
                dest.writeString(this.FullName);
                dest.writeString(this.Phone);
                dest.writeString(this.Picture);
                dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
                dest.writeString(this.Post);
            }

            public TevalMemBean() {
            }

            /**
             * Mirrors the writer above field for field.
             */
            protected TevalMemBean(Parcel in) {
                this.Id = in.readLong();
                this.FullName = in.readString();
                this.Phone = in.readString();
                this.Picture = in.readString();
                this.IsMan = in.readByte() != 0;
                this.Post = in.readString();
            }

            /**
             * Resolved from the class name the parent stored.
             */
            public static final Parcelable.Creator<TevalMemBean> CREATOR = new Parcelable.Creator<TevalMemBean>() {
                @Override
                public TevalMemBean createFromParcel(Parcel source) {
                    return new TevalMemBean(source);
                }

                @Override
                public TevalMemBean[] newArray(int size) {
                    return new TevalMemBean[size];
                }
            };
        }
    }

    /**
     * Handover record attached to the root when the contract is passed on. It holds three person
     * beans and a file list, and it is parceled inline at the ToService position.
     */
    public static class ToServiceBean implements Parcelable {
        /**
         * An int id here, whereas the tax member beans use long ids.
         */
        private int Id;
        private String ContractNum;
        private String Remark;
        private String CreatedTime;
        /**
         * Member, FromOperator and ToOperator have identical fields but three separate types. Each
         * is written with its own class name and rebuilt with its own CREATOR.
         */
        private MemberBean Member;
        private FromOperatorBean FromOperator;
        private ToOperatorBean ToOperator;
        private String ToTurnTime;
        /**
         * A null list is written as -1 and read back as null.
         */
        private List<String> Files;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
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

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public MemberBean getMember() {
            return Member;
        }

        public void setMember(MemberBean Member) {
            this.Member = Member;
        }

        public FromOperatorBean getFromOperator() {
            return FromOperator;
        }

        public void setFromOperator(FromOperatorBean FromOperator) {
            this.FromOperator = FromOperator;
        }

        public ToOperatorBean getToOperator() {
            return ToOperator;
        }

        public void setToOperator(ToOperatorBean ToOperator) {
            this.ToOperator = ToOperator;
        }

        public String getToTurnTime() {
            return ToTurnTime;
        }

        public void setToTurnTime(String ToTurnTime) {
            this.ToTurnTime = ToTurnTime;
        }

        public List<String> getFiles() {
            return Files;
        }

        public void setFiles(List<String> Files) {
            this.Files = Files;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine values: Id, ContractNum, Remark, CreatedTime, the three person beans,
         * ToTurnTime, and the Files list last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.ContractNum);
            dest.writeString(this.Remark);
            dest.writeString(this.CreatedTime);
            // Each person bean is written inline and preceded by its class name; a null bean is
            // written as a null marker.
            dest.writeParcelable(this.Member, flags);
            dest.writeParcelable(this.FromOperator, flags);
            dest.writeParcelable(this.ToOperator, flags);
            dest.writeString(this.ToTurnTime);
            dest.writeStringList(this.Files);
        }

        public ToServiceBean() {
        }

        /**
         * Reads the nine values in writer order; each person bean comes back through
         * readParcelable with its own class loader.
         */
        protected ToServiceBean(Parcel in) {
            this.Id = in.readInt();
            this.ContractNum = in.readString();
            this.Remark = in.readString();
            this.CreatedTime = in.readString();
            this.Member = in.readParcelable(MemberBean.class.getClassLoader());
            this.FromOperator = in.readParcelable(FromOperatorBean.class.getClassLoader());
            this.ToOperator = in.readParcelable(ToOperatorBean.class.getClassLoader());
            this.ToTurnTime = in.readString();
            this.Files = in.createStringArrayList();
        }

        /**
         * Called by the root's readParcelable for the ToService field.
         */
        public static final Parcelable.Creator<ToServiceBean> CREATOR = new Parcelable.Creator<ToServiceBean>() {
            @Override
            public ToServiceBean createFromParcel(Parcel source) {
                return new ToServiceBean(source);
            }

            @Override
            public ToServiceBean[] newArray(int size) {
                return new ToServiceBean[size];
            }
        };

        /**
         * Person record with identity and contact fields. Age is kept as a String rather than a
         * number.
         */
        public static class MemberBean implements Parcelable {
            private int Id;
            private String Name;
            private String Phone;
            /**
             * Text value; no numeric range is enforced here.
             */
            private String Age;
            private String CardId;
            private boolean IsMan;
            private String Picture;
            private String Type;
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

            /**
             * Getter pair isIsMan/setIsMan over IsMan.
             */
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes nine values: the int Id, four strings, the IsMan byte, then Picture, Type and
             * IdCardInAddress.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                dest.writeString(this.Name);
                dest.writeString(this.Phone);
                dest.writeString(this.Age);
                dest.writeString(this.CardId);
                dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
                dest.writeString(this.Picture);
                dest.writeString(this.Type);
                dest.writeString(this.IdCardInAddress);
            }

            public MemberBean() {
            }

            /**
             * Reads the nine values in the writer's order.
             */
            protected MemberBean(Parcel in) {
                this.Id = in.readInt();
                this.Name = in.readString();
                this.Phone = in.readString();
                this.Age = in.readString();
                this.CardId = in.readString();
                this.IsMan = in.readByte() != 0;
                this.Picture = in.readString();
                this.Type = in.readString();
                this.IdCardInAddress = in.readString();
            }

            /**
             * Resolved from the class name the parent ToServiceBean stored.
             */
            public static final Parcelable.Creator<MemberBean> CREATOR = new Parcelable.Creator<MemberBean>() {
                @Override
                public MemberBean createFromParcel(Parcel source) {
                    return new MemberBean(source);
                }

                @Override
                public MemberBean[] newArray(int size) {
                    return new MemberBean[size];
                }
            };
        }

        /**
         * Same nine-field layout as MemberBean, as a separate type for the FromOperator slot.
         */
        public static class FromOperatorBean implements Parcelable {
            private int Id;
            private String Name;
            private String Phone;
            private String Age;
            private String CardId;
            private boolean IsMan;
            private String Picture;
            private String Type;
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Uses the same nine-value sequence as MemberBean, kept paired with the constructor
             * below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                dest.writeString(this.Name);
                dest.writeString(this.Phone);
                dest.writeString(this.Age);
                dest.writeString(this.CardId);
                dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
                dest.writeString(this.Picture);
                dest.writeString(this.Type);
                dest.writeString(this.IdCardInAddress);
            }

            public FromOperatorBean() {
            }

            /**
             * Mirrors the writer field for field.
             */
            protected FromOperatorBean(Parcel in) {
                this.Id = in.readInt();
                this.Name = in.readString();
                this.Phone = in.readString();
                this.Age = in.readString();
                this.CardId = in.readString();
                this.IsMan = in.readByte() != 0;
                this.Picture = in.readString();
                this.Type = in.readString();
                this.IdCardInAddress = in.readString();
            }

            /**
             * Resolved through the stored class name when the parent reads FromOperator.
             */
            public static final Parcelable.Creator<FromOperatorBean> CREATOR = new Parcelable.Creator<FromOperatorBean>() {
                @Override
                public FromOperatorBean createFromParcel(Parcel source) {
                    return new FromOperatorBean(source);
                }

                @Override
                public FromOperatorBean[] newArray(int size) {
                    return new FromOperatorBean[size];
                }
            };
        }

        /**
         * Same layout again, as a separate type for the ToOperator slot.
         */
        public static class ToOperatorBean implements Parcelable {
            private int Id;
            private String Name;
            private String Phone;
            private String Age;
            private String CardId;
            private boolean IsMan;
            private String Picture;
            private String Type;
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the same nine-value sequence; its reader below must keep the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                dest.writeString(this.Name);
                dest.writeString(this.Phone);
                dest.writeString(this.Age);
                dest.writeString(this.CardId);
                dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
                dest.writeString(this.Picture);
                dest.writeString(this.Type);
                dest.writeString(this.IdCardInAddress);
            }

            public ToOperatorBean() {
            }

            /**
             * Reads back in writer order.
             */
            protected ToOperatorBean(Parcel in) {
                this.Id = in.readInt();
                this.Name = in.readString();
                this.Phone = in.readString();
                this.Age = in.readString();
                this.CardId = in.readString();
                this.IsMan = in.readByte() != 0;
                this.Picture = in.readString();
                this.Type = in.readString();
                this.IdCardInAddress = in.readString();
            }

            /**
             * Resolved when the parent reads ToOperator.
             */
            public static final Parcelable.Creator<ToOperatorBean> CREATOR = new Parcelable.Creator<ToOperatorBean>() {
                @Override
                public ToOperatorBean createFromParcel(Parcel source) {
                    return new ToOperatorBean(source);
                }

                @Override
                public ToOperatorBean[] newArray(int size) {
                    return new ToOperatorBean[size];
                }
            };
        }
    }

    /**
     * Seller party of the contract, with identity, commission and payment fields. It is parceled
     * inline at the Seller position of the root.
     */
    public static class SellerBean implements Parcelable {
        private String IdCardInAddress;
        private String Name;
        private String Phone;
        private String CardId;
        /**
         * Text field with no parsing here.
         */
        private String SellerTransactions;
        private int TotalPrice;
        /**
         * Nested seven-part breakdown, typed CommissionsBeanX. It is separate from the plain
         * Commission int below, and neither is derived from the other here.
         */
        private CommissionsBeanX Commissions;
        /**
         * A single whole-number figure stored alongside the nested breakdown; the code keeps the
         * two independent.
         */
        private int Commission;
        private int CommissionsReceived;
        private int ActualCommission;
        private int UnCommission;
        private int RefundAmount;
        private int ReceivedTaxes;
        private String Payment;
        private String BankCard;
        private String Remark;
        /**
         * A single String, not a list as in the material and handover beans, so it is parceled
         * with writeString.
         */
        private String Files;

        public String getIdCardInAddress() {
            return IdCardInAddress;
        }

        public void setIdCardInAddress(String IdCardInAddress) {
            this.IdCardInAddress = IdCardInAddress;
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

        public String getCardId() {
            return CardId;
        }

        public void setCardId(String CardId) {
            this.CardId = CardId;
        }

        public String getSellerTransactions() {
            return SellerTransactions;
        }

        public void setSellerTransactions(String SellerTransactions) {
            this.SellerTransactions = SellerTransactions;
        }

        public int getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(int TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public CommissionsBeanX getCommissions() {
            return Commissions;
        }

        public void setCommissions(CommissionsBeanX Commissions) {
            this.Commissions = Commissions;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int Commission) {
            this.Commission = Commission;
        }

        public int getCommissionsReceived() {
            return CommissionsReceived;
        }

        public void setCommissionsReceived(int CommissionsReceived) {
            this.CommissionsReceived = CommissionsReceived;
        }

        public int getActualCommission() {
            return ActualCommission;
        }

        public void setActualCommission(int ActualCommission) {
            this.ActualCommission = ActualCommission;
        }

        public int getUnCommission() {
            return UnCommission;
        }

        public void setUnCommission(int UnCommission) {
            this.UnCommission = UnCommission;
        }

        public int getRefundAmount() {
            return RefundAmount;
        }

        public void setRefundAmount(int RefundAmount) {
            this.RefundAmount = RefundAmount;
        }

        public int getReceivedTaxes() {
            return ReceivedTaxes;
        }

        public void setReceivedTaxes(int ReceivedTaxes) {
            this.ReceivedTaxes = ReceivedTaxes;
        }

        public String getPayment() {
            return Payment;
        }

        public void setPayment(String Payment) {
            this.Payment = Payment;
        }

        public String getBankCard() {
            return BankCard;
        }

        public void setBankCard(String BankCard) {
            this.BankCard = BankCard;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 17 values. TotalPrice comes before the nested Commissions bean, which is the
         * reverse of BuyerBean's order. The constructor below follows this class's own order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.IdCardInAddress);
            dest.writeString(this.Name);
            dest.writeString(this.Phone);
            dest.writeString(this.CardId);
            dest.writeString(this.SellerTransactions);
            dest.writeInt(this.TotalPrice);
            // Written between TotalPrice and Commission; the reader picks it up at the same
            // position.
            dest.writeParcelable(this.Commissions, flags);
            dest.writeInt(this.Commission);
            dest.writeInt(this.CommissionsReceived);
            dest.writeInt(this.ActualCommission);
            dest.writeInt(this.UnCommission);
            dest.writeInt(this.RefundAmount);
            dest.writeInt(this.ReceivedTaxes);
            dest.writeString(this.Payment);
            dest.writeString(this.BankCard);
            dest.writeString(this.Remark);
            dest.writeString(this.Files);
        }

        public SellerBean() {
        }

        /**
         * Reads the 17 values in the writer's order. Commissions is resolved with
         * CommissionsBeanX's class loader.
         */
        protected SellerBean(Parcel in) {
            this.IdCardInAddress = in.readString();
            this.Name = in.readString();
            this.Phone = in.readString();
            this.CardId = in.readString();
            this.SellerTransactions = in.readString();
            this.TotalPrice = in.readInt();
            this.Commissions = in.readParcelable(CommissionsBeanX.class.getClassLoader());
            this.Commission = in.readInt();
            this.CommissionsReceived = in.readInt();
            this.ActualCommission = in.readInt();
            this.UnCommission = in.readInt();
            this.RefundAmount = in.readInt();
            this.ReceivedTaxes = in.readInt();
            this.Payment = in.readString();
            this.BankCard = in.readString();
            this.Remark = in.readString();
            this.Files = in.readString();
        }

        /**
         * Called by the root's readParcelable for the Seller field.
         */
        public static final Parcelable.Creator<SellerBean> CREATOR = new Parcelable.Creator<SellerBean>() {
            @Override
            public SellerBean createFromParcel(Parcel source) {
                return new SellerBean(source);
            }

            @Override
            public SellerBean[] newArray(int size) {
                return new SellerBean[size];
            }
        };

        /**
         * Seven whole-number commission parts for the seller. Nothing here computes one part from
         * the others.
         */
        public static class CommissionsBeanX implements Parcelable {
            private int Expect;
            private int Actual;
            private int Overcharge;
            private int Rebate;
            private int FinalExpect;
            private int FinalActual;
            private int Unreceived;

            public int getExpect() {
                return Expect;
            }

            public void setExpect(int Expect) {
                this.Expect = Expect;
            }

            public int getActual() {
                return Actual;
            }

            public void setActual(int Actual) {
                this.Actual = Actual;
            }

            public int getOvercharge() {
                return Overcharge;
            }

            public void setOvercharge(int Overcharge) {
                this.Overcharge = Overcharge;
            }

            public int getRebate() {
                return Rebate;
            }

            public void setRebate(int Rebate) {
                this.Rebate = Rebate;
            }

            public int getFinalExpect() {
                return FinalExpect;
            }

            public void setFinalExpect(int FinalExpect) {
                this.FinalExpect = FinalExpect;
            }

            public int getFinalActual() {
                return FinalActual;
            }

            public void setFinalActual(int FinalActual) {
                this.FinalActual = FinalActual;
            }

            public int getUnreceived() {
                return Unreceived;
            }

            public void setUnreceived(int Unreceived) {
                this.Unreceived = Unreceived;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the seven ints in declaration order, from Expect to Unreceived.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Expect);
                dest.writeInt(this.Actual);
                dest.writeInt(this.Overcharge);
                dest.writeInt(this.Rebate);
                dest.writeInt(this.FinalExpect);
                dest.writeInt(this.FinalActual);
                dest.writeInt(this.Unreceived);
            }

            public CommissionsBeanX() {
            }

            /**
             * Reads the seven ints in the same order. Swapping two reads would silently exchange
             * values, because all seven have the same type.
             */
            protected CommissionsBeanX(Parcel in) {
                this.Expect = in.readInt();
                this.Actual = in.readInt();
                this.Overcharge = in.readInt();
                this.Rebate = in.readInt();
                this.FinalExpect = in.readInt();
                this.FinalActual = in.readInt();
                this.Unreceived = in.readInt();
            }

            /**
             * Resolved from the class name SellerBean stores for Commissions.
             */
            public static final Parcelable.Creator<CommissionsBeanX> CREATOR = new Parcelable.Creator<CommissionsBeanX>() {
                @Override
                public CommissionsBeanX createFromParcel(Parcel source) {
                    return new CommissionsBeanX(source);
                }

                @Override
                public CommissionsBeanX[] newArray(int size) {
                    return new CommissionsBeanX[size];
                }
            };
        }
    }

    /**
     * Agent record that combines commission terms (Rate, Commission, IsSign) with identity data
     * and a nested store.
     */
    public static class AgentBean implements Parcelable {
        /**
         * Primitive double; it defaults to 0.0 and is parceled with writeDouble and readDouble.
         */
        private double Rate;
        private int Commission;
        private boolean IsSign;
        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        /**
         * Typed as StoreBean, nested inside AgentBean; it is distinct from the root's StoreBeanX.
         */
        private StoreBean Store;
        private String Operator;
        private String Company;

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int Commission) {
            this.Commission = Commission;
        }

        public boolean isIsSign() {
            return IsSign;
        }

        public void setIsSign(boolean IsSign) {
            this.IsSign = IsSign;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 11 values, starting with the double Rate and then the int Commission and the
         * IsSign byte. The constructor reads them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeDouble must be paired with readDouble; an int read here would misalign every
            // field that follows.
            dest.writeDouble(this.Rate);
            dest.writeInt(this.Commission);
            dest.writeByte(this.IsSign ? (byte) 1 : (byte) 0);
            dest.writeInt(this.Id);
            dest.writeString(this.Name);
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Phone);
            dest.writeString(this.Picture);
            dest.writeParcelable(this.Store, flags);
            dest.writeString(this.Operator);
            dest.writeString(this.Company);
        }

        public AgentBean() {
        }

        /**
         * Reads the 11 values in writer order; the store is resolved with StoreBean's class
         * loader.
         */
        protected AgentBean(Parcel in) {
            this.Rate = in.readDouble();
            this.Commission = in.readInt();
            this.IsSign = in.readByte() != 0;
            this.Id = in.readInt();
            this.Name = in.readString();
            this.IsMan = in.readByte() != 0;
            this.Phone = in.readString();
            this.Picture = in.readString();
            this.Store = in.readParcelable(StoreBean.class.getClassLoader());
            this.Operator = in.readString();
            this.Company = in.readString();
        }

        /**
         * Called by the root's readParcelable for the Agent field.
         */
        public static final Parcelable.Creator<AgentBean> CREATOR = new Parcelable.Creator<AgentBean>() {
            @Override
            public AgentBean createFromParcel(Parcel source) {
                return new AgentBean(source);
            }

            @Override
            public AgentBean[] newArray(int size) {
                return new AgentBean[size];
            }
        };

        /**
         * Id, Code and Name of the agent's store.
         */
        public static class StoreBean implements Parcelable {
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes Id, Code, Name; the constructor reads them in this order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                dest.writeString(this.Code);
                dest.writeString(this.Name);
            }

            public StoreBean() {
            }

            /**
             * Mirrors the three writes above.
             */
            protected StoreBean(Parcel in) {
                this.Id = in.readInt();
                this.Code = in.readString();
                this.Name = in.readString();
            }

            /**
             * Resolved from the class name AgentBean stores for its Store.
             */
            public static final Parcelable.Creator<StoreBean> CREATOR = new Parcelable.Creator<StoreBean>() {
                @Override
                public StoreBean createFromParcel(Parcel source) {
                    return new StoreBean(source);
                }

                @Override
                public StoreBean[] newArray(int size) {
                    return new StoreBean[size];
                }
            };
        }
    }

    /**
     * Store manager's contact data, parceled inline at the StoreManager position of the root.
     */
    public static class StoreManagerBean implements Parcelable {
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
         * Writes the int Id, three strings, the IsMan byte and Post.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.FullName);
            dest.writeString(this.Phone);
            dest.writeString(this.Picture);
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Post);
        }

        public StoreManagerBean() {
        }

        /**
         * Reads the six values in writer order.
         */
        protected StoreManagerBean(Parcel in) {
            this.Id = in.readInt();
            this.FullName = in.readString();
            this.Phone = in.readString();
            this.Picture = in.readString();
            this.IsMan = in.readByte() != 0;
            this.Post = in.readString();
        }

        /**
         * Called by the root's readParcelable for StoreManager.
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
     * Root-level store with the same three fields as the agents' store types.
     */
    public static class StoreBeanX implements Parcelable {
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes Id, Code, Name; the constructor reads them in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.Code);
            dest.writeString(this.Name);
        }

        public StoreBeanX() {
        }

        /**
         * Mirrors the writer.
         */
        protected StoreBeanX(Parcel in) {
            this.Id = in.readInt();
            this.Code = in.readString();
            this.Name = in.readString();
        }

        /**
         * Resolved from the class name the root stores at the Store position.
         */
        public static final Parcelable.Creator<StoreBeanX> CREATOR = new Parcelable.Creator<StoreBeanX>() {
            @Override
            public StoreBeanX createFromParcel(Parcel source) {
                return new StoreBeanX(source);
            }

            @Override
            public StoreBeanX[] newArray(int size) {
                return new StoreBeanX[size];
            }
        };
    }

    /**
     * Estate details: names, location text, area ids, creator data and three coordinate pairs. It
     * is parceled inline at the Estate position.
     */
    public static class EstateBean implements Parcelable {
        private String Name;
        private String City;
        private String Address;
        /**
         * Lng and Lat are strings, while the nested coordinate beans hold doubles. The code does
         * not convert between them or keep them in sync.
         */
        private String Lng;
        private String Lat;
        private String Region;
        /**
         * RegionCoordinate, SectionCoordinate and Coordinate are three separate types with the
         * same two doubles. Each is written with its own class name.
         */
        private RegionCoordinateBean RegionCoordinate;
        private String Section;
        private int CreatorId;
        private String CreatorName;
        private String BusinessAreaName;
        /**
         * Int ids sit next to their names and coordinate strings; each is written with writeInt at
         * its declared position.
         */
        private int BusinessAreaId;
        private String BusinessAreaCoordinate;
        private String RoadAreaName;
        private int RoadAreaId;
        private String RoadAreaCoordinate;
        private SectionCoordinateBean SectionCoordinate;
        private CoordinateBean Coordinate;
        private String BusinessArea;
        private String RoadArea;
        private String CreateBy;
        private String CreateDate;
        private String PinYinName;
        private String PinYinAB;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getLng() {
            return Lng;
        }

        public void setLng(String Lng) {
            this.Lng = Lng;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public String getRegion() {
            return Region;
        }

        public void setRegion(String Region) {
            this.Region = Region;
        }

        public RegionCoordinateBean getRegionCoordinate() {
            return RegionCoordinate;
        }

        public void setRegionCoordinate(RegionCoordinateBean RegionCoordinate) {
            this.RegionCoordinate = RegionCoordinate;
        }

        public String getSection() {
            return Section;
        }

        public void setSection(String Section) {
            this.Section = Section;
        }

        public int getCreatorId() {
            return CreatorId;
        }

        public void setCreatorId(int CreatorId) {
            this.CreatorId = CreatorId;
        }

        public String getCreatorName() {
            return CreatorName;
        }

        public void setCreatorName(String CreatorName) {
            this.CreatorName = CreatorName;
        }

        public String getBusinessAreaName() {
            return BusinessAreaName;
        }

        public void setBusinessAreaName(String BusinessAreaName) {
            this.BusinessAreaName = BusinessAreaName;
        }

        public int getBusinessAreaId() {
            return BusinessAreaId;
        }

        public void setBusinessAreaId(int BusinessAreaId) {
            this.BusinessAreaId = BusinessAreaId;
        }

        public String getBusinessAreaCoordinate() {
            return BusinessAreaCoordinate;
        }

        public void setBusinessAreaCoordinate(String BusinessAreaCoordinate) {
            this.BusinessAreaCoordinate = BusinessAreaCoordinate;
        }

        public String getRoadAreaName() {
            return RoadAreaName;
        }

        public void setRoadAreaName(String RoadAreaName) {
            this.RoadAreaName = RoadAreaName;
        }

        public int getRoadAreaId() {
            return RoadAreaId;
        }

        public void setRoadAreaId(int RoadAreaId) {
            this.RoadAreaId = RoadAreaId;
        }

        public String getRoadAreaCoordinate() {
            return RoadAreaCoordinate;
        }

        public void setRoadAreaCoordinate(String RoadAreaCoordinate) {
            this.RoadAreaCoordinate = RoadAreaCoordinate;
        }

        public SectionCoordinateBean getSectionCoordinate() {
            return SectionCoordinate;
        }

        public void setSectionCoordinate(SectionCoordinateBean SectionCoordinate) {
            this.SectionCoordinate = SectionCoordinate;
        }

        public CoordinateBean getCoordinate() {
            return Coordinate;
        }

        public void setCoordinate(CoordinateBean Coordinate) {
            this.Coordinate = Coordinate;
        }

        public String getBusinessArea() {
            return BusinessArea;
        }

        public void setBusinessArea(String BusinessArea) {
            this.BusinessArea = BusinessArea;
        }

        public String getRoadArea() {
            return RoadArea;
        }

        public void setRoadArea(String RoadArea) {
            this.RoadArea = RoadArea;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getPinYinName() {
            return PinYinName;
        }

        public void setPinYinName(String PinYinName) {
            this.PinYinName = PinYinName;
        }

        public String getPinYinAB() {
            return PinYinAB;
        }

        public void setPinYinAB(String PinYinAB) {
            this.PinYinAB = PinYinAB;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 24 fields in declaration order. The three coordinate beans are written inline
         * at their own positions: RegionCoordinate after Region, the other two after
         * RoadAreaCoordinate.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Name);
            dest.writeString(this.City);
            dest.writeString(this.Address);
            dest.writeString(this.Lng);
            dest.writeString(this.Lat);
            dest.writeString(this.Region);
            // Written between Region and Section; the reader resolves it with
            // RegionCoordinateBean's class loader.
            dest.writeParcelable(this.RegionCoordinate, flags);
            dest.writeString(this.Section);
            dest.writeInt(this.CreatorId);
            dest.writeString(this.CreatorName);
            dest.writeString(this.BusinessAreaName);
            dest.writeInt(this.BusinessAreaId);
            dest.writeString(this.BusinessAreaCoordinate);
            dest.writeString(this.RoadAreaName);
            dest.writeInt(this.RoadAreaId);
            dest.writeString(this.RoadAreaCoordinate);
            // Two nested coordinate beans written back to back; the constructor reads them in this
            // order.
            dest.writeParcelable(this.SectionCoordinate, flags);
            dest.writeParcelable(this.Coordinate, flags);
            dest.writeString(this.BusinessArea);
            dest.writeString(this.RoadArea);
            dest.writeString(this.CreateBy);
            dest.writeString(this.CreateDate);
            dest.writeString(this.PinYinName);
            dest.writeString(this.PinYinAB);
        }

        public EstateBean() {
        }

        /**
         * Reads the 24 values in the writer's order.
         */
        protected EstateBean(Parcel in) {
            this.Name = in.readString();
            this.City = in.readString();
            this.Address = in.readString();
            this.Lng = in.readString();
            this.Lat = in.readString();
            this.Region = in.readString();
            this.RegionCoordinate = in.readParcelable(RegionCoordinateBean.class.getClassLoader());
            this.Section = in.readString();
            this.CreatorId = in.readInt();
            this.CreatorName = in.readString();
            this.BusinessAreaName = in.readString();
            this.BusinessAreaId = in.readInt();
            this.BusinessAreaCoordinate = in.readString();
            this.RoadAreaName = in.readString();
            this.RoadAreaId = in.readInt();
            this.RoadAreaCoordinate = in.readString();
            this.SectionCoordinate = in.readParcelable(SectionCoordinateBean.class.getClassLoader());
            this.Coordinate = in.readParcelable(CoordinateBean.class.getClassLoader());
            this.BusinessArea = in.readString();
            this.RoadArea = in.readString();
            this.CreateBy = in.readString();
            this.CreateDate = in.readString();
            this.PinYinName = in.readString();
            this.PinYinAB = in.readString();
        }

        /**
         * Called by the root's readParcelable for the Estate field.
         */
        public static final Parcelable.Creator<EstateBean> CREATOR = new Parcelable.Creator<EstateBean>() {
            @Override
            public EstateBean createFromParcel(Parcel source) {
                return new EstateBean(source);
            }

            @Override
            public EstateBean[] newArray(int size) {
                return new EstateBean[size];
            }
        };

        /**
         * A pair of doubles, Longitude and Dimension, written with writeDouble in that order.
         */
        public static class RegionCoordinateBean implements Parcelable {
            private double Longitude;
            /**
             * Named Dimension as it stands; it is stored and parceled as the second double of the
             * pair.
             */
            private double Dimension;

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }

            public double getDimension() {
                return Dimension;
            }

            public void setDimension(double Dimension) {
                this.Dimension = Dimension;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Longitude first, Dimension second; the reader takes them back in this order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.Longitude);
                dest.writeDouble(this.Dimension);
            }

            public RegionCoordinateBean() {
            }

            /**
             * Reading these two in the opposite order would swap them without any error, because
             * both are doubles.
             */
            protected RegionCoordinateBean(Parcel in) {
                this.Longitude = in.readDouble();
                this.Dimension = in.readDouble();
            }

            /**
             * Resolved from the class name EstateBean stores for RegionCoordinate.
             */
            public static final Parcelable.Creator<RegionCoordinateBean> CREATOR = new Parcelable.Creator<RegionCoordinateBean>() {
                @Override
                public RegionCoordinateBean createFromParcel(Parcel source) {
                    return new RegionCoordinateBean(source);
                }

                @Override
                public RegionCoordinateBean[] newArray(int size) {
                    return new RegionCoordinateBean[size];
                }
            };
        }

        /**
         * Same two-double layout as RegionCoordinateBean, as a separate type for the
         * SectionCoordinate slot.
         */
        public static class SectionCoordinateBean implements Parcelable {
            private double Longitude;
            private double Dimension;

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }

            public double getDimension() {
                return Dimension;
            }

            public void setDimension(double Dimension) {
                this.Dimension = Dimension;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Longitude, then Dimension.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.Longitude);
                dest.writeDouble(this.Dimension);
            }

            public SectionCoordinateBean() {
            }

            /**
             * Mirrors the two writes above.
             */
            protected SectionCoordinateBean(Parcel in) {
                this.Longitude = in.readDouble();
                this.Dimension = in.readDouble();
            }

            /**
             * Resolved when EstateBean reads SectionCoordinate.
             */
            public static final Parcelable.Creator<SectionCoordinateBean> CREATOR = new Parcelable.Creator<SectionCoordinateBean>() {
                @Override
                public SectionCoordinateBean createFromParcel(Parcel source) {
                    return new SectionCoordinateBean(source);
                }

                @Override
                public SectionCoordinateBean[] newArray(int size) {
                    return new SectionCoordinateBean[size];
                }
            };
        }

        /**
         * Same two-double layout again, for the Coordinate slot.
         */
        public static class CoordinateBean implements Parcelable {
            private double Longitude;
            private double Dimension;

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }

            public double getDimension() {
                return Dimension;
            }

            public void setDimension(double Dimension) {
                this.Dimension = Dimension;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Longitude, then Dimension.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.Longitude);
                dest.writeDouble(this.Dimension);
            }

            public CoordinateBean() {
            }

            /**
             * Mirrors the two writes above.
             */
            protected CoordinateBean(Parcel in) {
                this.Longitude = in.readDouble();
                this.Dimension = in.readDouble();
            }

            /**
             * Resolved when EstateBean reads Coordinate.
             */
            public static final Parcelable.Creator<CoordinateBean> CREATOR = new Parcelable.Creator<CoordinateBean>() {
                @Override
                public CoordinateBean createFromParcel(Parcel source) {
                    return new CoordinateBean(source);
                }

                @Override
                public CoordinateBean[] newArray(int size) {
                    return new CoordinateBean[size];
                }
            };
        }
    }

    /**
     * Agent record with identity data, a nested StoreBeanXX store, Operator and Company. It has no
     * Rate or Commission fields, unlike AgentBean.
     */
    public static class CAgentBean implements Parcelable {
        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        /**
         * Typed StoreBeanXX, nested in this class, with the same three fields as the other store
         * types.
         */
        private StoreBeanXX Store;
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

        public StoreBeanXX getStore() {
            return Store;
        }

        public void setStore(StoreBeanXX Store) {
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes Id, Name, the IsMan byte, Phone, Picture, the store, Operator and Company.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.Name);
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Phone);
            dest.writeString(this.Picture);
            dest.writeParcelable(this.Store, flags);
            dest.writeString(this.Operator);
            dest.writeString(this.Company);
        }

        public CAgentBean() {
        }

        /**
         * Reads the eight values in writer order; the store is resolved with StoreBeanXX's class
         * loader.
         */
        protected CAgentBean(Parcel in) {
            this.Id = in.readInt();
            this.Name = in.readString();
            this.IsMan = in.readByte() != 0;
            this.Phone = in.readString();
            this.Picture = in.readString();
            this.Store = in.readParcelable(StoreBeanXX.class.getClassLoader());
            this.Operator = in.readString();
            this.Company = in.readString();
        }

        /**
         * Called by the root's readParcelable for the CAgent field.
         */
        public static final Parcelable.Creator<CAgentBean> CREATOR = new Parcelable.Creator<CAgentBean>() {
            @Override
            public CAgentBean createFromParcel(Parcel source) {
                return new CAgentBean(source);
            }

            @Override
            public CAgentBean[] newArray(int size) {
                return new CAgentBean[size];
            }
        };

        /**
         * Id, Code and Name for the CAgent store.
         */
        public static class StoreBeanXX implements Parcelable {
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes Id, Code, Name in this order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                dest.writeString(this.Code);
                dest.writeString(this.Name);
            }

            public StoreBeanXX() {
            }

            /**
             * Mirrors the writer.
             */
            protected StoreBeanXX(Parcel in) {
                this.Id = in.readInt();
                this.Code = in.readString();
                this.Name = in.readString();
            }

            /**
             * Resolved from the class name CAgentBean stores for Store.
             */
            public static final Parcelable.Creator<StoreBeanXX> CREATOR = new Parcelable.Creator<StoreBeanXX>() {
                @Override
                public StoreBeanXX createFromParcel(Parcel source) {
                    return new StoreBeanXX(source);
                }

                @Override
                public StoreBeanXX[] newArray(int size) {
                    return new StoreBeanXX[size];
                }
            };
        }
    }

    /**
     * Same eight-field layout as CAgentBean, with its store typed StoreBeanXXX.
     */
    public static class HAgentBean implements Parcelable {
        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private StoreBeanXXX Store;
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

        public StoreBeanXXX getStore() {
            return Store;
        }

        public void setStore(StoreBeanXXX Store) {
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same write order as CAgentBean; it must stay paired with the constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.Name);
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Phone);
            dest.writeString(this.Picture);
            dest.writeParcelable(this.Store, flags);
            dest.writeString(this.Operator);
            dest.writeString(this.Company);
        }

        public HAgentBean() {
        }

        /**
         * Reads the eight values in writer order.
         */
        protected HAgentBean(Parcel in) {
            this.Id = in.readInt();
            this.Name = in.readString();
            this.IsMan = in.readByte() != 0;
            this.Phone = in.readString();
            this.Picture = in.readString();
            this.Store = in.readParcelable(StoreBeanXXX.class.getClassLoader());
            this.Operator = in.readString();
            this.Company = in.readString();
        }

        /**
         * Called by the root's readParcelable for the HAgent field.
         */
        public static final Parcelable.Creator<HAgentBean> CREATOR = new Parcelable.Creator<HAgentBean>() {
            @Override
            public HAgentBean createFromParcel(Parcel source) {
                return new HAgentBean(source);
            }

            @Override
            public HAgentBean[] newArray(int size) {
                return new HAgentBean[size];
            }
        };

        /**
         * Id, Code and Name for the HAgent store.
         */
        public static class StoreBeanXXX implements Parcelable {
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes Id, Code, Name.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                dest.writeString(this.Code);
                dest.writeString(this.Name);
            }

            public StoreBeanXXX() {
            }

            /**
             * Mirrors the writer.
             */
            protected StoreBeanXXX(Parcel in) {
                this.Id = in.readInt();
                this.Code = in.readString();
                this.Name = in.readString();
            }

            /**
             * Resolved from the class name HAgentBean stores for Store.
             */
            public static final Parcelable.Creator<StoreBeanXXX> CREATOR = new Parcelable.Creator<StoreBeanXXX>() {
                @Override
                public StoreBeanXXX createFromParcel(Parcel source) {
                    return new StoreBeanXXX(source);
                }

                @Override
                public StoreBeanXXX[] newArray(int size) {
                    return new StoreBeanXXX[size];
                }
            };
        }
    }

    /**
     * Operator record with an operation time, identity fields and group data. It is parceled
     * inline at the Operator position of the root.
     */
    public static class OperatorBean implements Parcelable {
        /**
         * Written first, before Id. This class starts with a string, while most sibling beans
         * start with an int Id, so copying another bean's reader here would misread the values.
         */
        private String OperationTime;
        private int Id;
        private String Name;
        private String FullName;
        private boolean IsMan;
        private int GroupId;
        private String GroupName;

        public String getOperationTime() {
            return OperationTime;
        }

        public void setOperationTime(String OperationTime) {
            this.OperationTime = OperationTime;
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

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public int getGroupId() {
            return GroupId;
        }

        public void setGroupId(int GroupId) {
            this.GroupId = GroupId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes OperationTime, Id, Name, FullName, the IsMan byte, GroupId and GroupName.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.OperationTime);
            dest.writeInt(this.Id);
            dest.writeString(this.Name);
            dest.writeString(this.FullName);
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeInt(this.GroupId);
            dest.writeString(this.GroupName);
        }

        public OperatorBean() {
        }

        /**
         * Reads the seven values in writer order.
         */
        protected OperatorBean(Parcel in) {
            this.OperationTime = in.readString();
            this.Id = in.readInt();
            this.Name = in.readString();
            this.FullName = in.readString();
            this.IsMan = in.readByte() != 0;
            this.GroupId = in.readInt();
            this.GroupName = in.readString();
        }

        /**
         * Called by the root's readParcelable for the Operator field.
         */
        public static final Parcelable.Creator<OperatorBean> CREATOR = new Parcelable.Creator<OperatorBean>() {
            @Override
            public OperatorBean createFromParcel(Parcel source) {
                return new OperatorBean(source);
            }

            @Override
            public OperatorBean[] newArray(int size) {
                return new OperatorBean[size];
            }
        };
    }

    /**
     * Buyer party of the contract, with the same kinds of fields as SellerBean. Its transaction
     * field is named differently and its nested commission type is CommissionsBean.
     */
    public static class BuyerBean implements Parcelable {
        private String IdCardInAddress;
        private String Name;
        private String Phone;
        private String CardId;
        /**
         * Text field with no parsing here.
         */
        private String BuyerTransactionPayment;
        /**
         * Declared and written before TotalPrice, which is the reverse of SellerBean.
         */
        private CommissionsBean Commissions;
        private int TotalPrice;
        private int Commission;
        private int CommissionsReceived;
        private int ActualCommission;
        private int UnCommission;
        private int RefundAmount;
        private int ReceivedTaxes;
        private String Payment;
        private String BankCard;
        private String Remark;
        /**
         * A single String, parceled with writeString.
         */
        private String Files;

        public String getIdCardInAddress() {
            return IdCardInAddress;
        }

        public void setIdCardInAddress(String IdCardInAddress) {
            this.IdCardInAddress = IdCardInAddress;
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

        public String getCardId() {
            return CardId;
        }

        public void setCardId(String CardId) {
            this.CardId = CardId;
        }

        public String getBuyerTransactionPayment() {
            return BuyerTransactionPayment;
        }

        public void setBuyerTransactionPayment(String BuyerTransactionPayment) {
            this.BuyerTransactionPayment = BuyerTransactionPayment;
        }

        public CommissionsBean getCommissions() {
            return Commissions;
        }

        public void setCommissions(CommissionsBean Commissions) {
            this.Commissions = Commissions;
        }

        public int getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(int TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int Commission) {
            this.Commission = Commission;
        }

        public int getCommissionsReceived() {
            return CommissionsReceived;
        }

        public void setCommissionsReceived(int CommissionsReceived) {
            this.CommissionsReceived = CommissionsReceived;
        }

        public int getActualCommission() {
            return ActualCommission;
        }

        public void setActualCommission(int ActualCommission) {
            this.ActualCommission = ActualCommission;
        }

        public int getUnCommission() {
            return UnCommission;
        }

        public void setUnCommission(int UnCommission) {
            this.UnCommission = UnCommission;
        }

        public int getRefundAmount() {
            return RefundAmount;
        }

        public void setRefundAmount(int RefundAmount) {
            this.RefundAmount = RefundAmount;
        }

        public int getReceivedTaxes() {
            return ReceivedTaxes;
        }

        public void setReceivedTaxes(int ReceivedTaxes) {
            this.ReceivedTaxes = ReceivedTaxes;
        }

        public String getPayment() {
            return Payment;
        }

        public void setPayment(String Payment) {
            this.Payment = Payment;
        }

        public String getBankCard() {
            return BankCard;
        }

        public void setBankCard(String BankCard) {
            this.BankCard = BankCard;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 17 values: five strings, then the nested Commissions bean, then seven ints, then
         * four strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.IdCardInAddress);
            dest.writeString(this.Name);
            dest.writeString(this.Phone);
            dest.writeString(this.CardId);
            dest.writeString(this.BuyerTransactionPayment);
            // The nested bean goes in right after BuyerTransactionPayment; the reader takes it at
            // the same position.
            dest.writeParcelable(this.Commissions, flags);
            dest.writeInt(this.TotalPrice);
            dest.writeInt(this.Commission);
            dest.writeInt(this.CommissionsReceived);
            dest.writeInt(this.ActualCommission);
            dest.writeInt(this.UnCommission);
            dest.writeInt(this.RefundAmount);
            dest.writeInt(this.ReceivedTaxes);
            dest.writeString(this.Payment);
            dest.writeString(this.BankCard);
            dest.writeString(this.Remark);
            dest.writeString(this.Files);
        }

        public BuyerBean() {
        }

        /**
         * Reads the 17 values in writer order; Commissions is resolved with CommissionsBean's
         * class loader.
         */
        protected BuyerBean(Parcel in) {
            this.IdCardInAddress = in.readString();
            this.Name = in.readString();
            this.Phone = in.readString();
            this.CardId = in.readString();
            this.BuyerTransactionPayment = in.readString();
            this.Commissions = in.readParcelable(CommissionsBean.class.getClassLoader());
            this.TotalPrice = in.readInt();
            this.Commission = in.readInt();
            this.CommissionsReceived = in.readInt();
            this.ActualCommission = in.readInt();
            this.UnCommission = in.readInt();
            this.RefundAmount = in.readInt();
            this.ReceivedTaxes = in.readInt();
            this.Payment = in.readString();
            this.BankCard = in.readString();
            this.Remark = in.readString();
            this.Files = in.readString();
        }

        /**
         * Called by the root's readParcelable for the Buyer field.
         */
        public static final Parcelable.Creator<BuyerBean> CREATOR = new Parcelable.Creator<BuyerBean>() {
            @Override
            public BuyerBean createFromParcel(Parcel source) {
                return new BuyerBean(source);
            }

            @Override
            public BuyerBean[] newArray(int size) {
                return new BuyerBean[size];
            }
        };

        /**
         * Seven whole-number commission parts for the buyer, with the same layout as
         * CommissionsBeanX and CommissionBean.
         */
        public static class CommissionsBean implements Parcelable {
            private int Expect;
            private int Actual;
            private int Overcharge;
            private int Rebate;
            private int FinalExpect;
            private int FinalActual;
            private int Unreceived;

            public int getExpect() {
                return Expect;
            }

            public void setExpect(int Expect) {
                this.Expect = Expect;
            }

            public int getActual() {
                return Actual;
            }

            public void setActual(int Actual) {
                this.Actual = Actual;
            }

            public int getOvercharge() {
                return Overcharge;
            }

            public void setOvercharge(int Overcharge) {
                this.Overcharge = Overcharge;
            }

            public int getRebate() {
                return Rebate;
            }

            public void setRebate(int Rebate) {
                this.Rebate = Rebate;
            }

            public int getFinalExpect() {
                return FinalExpect;
            }

            public void setFinalExpect(int FinalExpect) {
                this.FinalExpect = FinalExpect;
            }

            public int getFinalActual() {
                return FinalActual;
            }

            public void setFinalActual(int FinalActual) {
                this.FinalActual = FinalActual;
            }

            public int getUnreceived() {
                return Unreceived;
            }

            public void setUnreceived(int Unreceived) {
                this.Unreceived = Unreceived;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the seven ints from Expect to Unreceived.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Expect);
                dest.writeInt(this.Actual);
                dest.writeInt(this.Overcharge);
                dest.writeInt(this.Rebate);
                dest.writeInt(this.FinalExpect);
                dest.writeInt(this.FinalActual);
                dest.writeInt(this.Unreceived);
            }

            public CommissionsBean() {
            }

            /**
             * Reads the seven ints in the same order; a swap would go unnoticed, because all seven
             * share one type.
             */
            protected CommissionsBean(Parcel in) {
                this.Expect = in.readInt();
                this.Actual = in.readInt();
                this.Overcharge = in.readInt();
                this.Rebate = in.readInt();
                this.FinalExpect = in.readInt();
                this.FinalActual = in.readInt();
                this.Unreceived = in.readInt();
            }

            /**
             * Resolved from the class name BuyerBean stores for Commissions.
             */
            public static final Parcelable.Creator<CommissionsBean> CREATOR = new Parcelable.Creator<CommissionsBean>() {
                @Override
                public CommissionsBean createFromParcel(Parcel source) {
                    return new CommissionsBean(source);
                }

                @Override
                public CommissionsBean[] newArray(int size) {
                    return new CommissionsBean[size];
                }
            };
        }
    }

    /**
     * Root-level seven-part commission breakdown, separate from the buyer and seller breakdowns
     * and from the root's five int commission fields.
     */
    public static class CommissionBean implements Parcelable {
        private int Expect;
        private int Actual;
        private int Overcharge;
        private int Rebate;
        private int FinalExpect;
        private int FinalActual;
        private int Unreceived;

        public int getExpect() {
            return Expect;
        }

        public void setExpect(int Expect) {
            this.Expect = Expect;
        }

        public int getActual() {
            return Actual;
        }

        public void setActual(int Actual) {
            this.Actual = Actual;
        }

        public int getOvercharge() {
            return Overcharge;
        }

        public void setOvercharge(int Overcharge) {
            this.Overcharge = Overcharge;
        }

        public int getRebate() {
            return Rebate;
        }

        public void setRebate(int Rebate) {
            this.Rebate = Rebate;
        }

        public int getFinalExpect() {
            return FinalExpect;
        }

        public void setFinalExpect(int FinalExpect) {
            this.FinalExpect = FinalExpect;
        }

        public int getFinalActual() {
            return FinalActual;
        }

        public void setFinalActual(int FinalActual) {
            this.FinalActual = FinalActual;
        }

        public int getUnreceived() {
            return Unreceived;
        }

        public void setUnreceived(int Unreceived) {
            this.Unreceived = Unreceived;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes Expect, Actual, Overcharge, Rebate, FinalExpect, FinalActual and Unreceived in
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Expect);
            dest.writeInt(this.Actual);
            dest.writeInt(this.Overcharge);
            dest.writeInt(this.Rebate);
            dest.writeInt(this.FinalExpect);
            dest.writeInt(this.FinalActual);
            dest.writeInt(this.Unreceived);
        }

        public CommissionBean() {
        }

        /**
         * Reads the seven ints in writer order.
         */
        protected CommissionBean(Parcel in) {
            this.Expect = in.readInt();
            this.Actual = in.readInt();
            this.Overcharge = in.readInt();
            this.Rebate = in.readInt();
            this.FinalExpect = in.readInt();
            this.FinalActual = in.readInt();
            this.Unreceived = in.readInt();
        }

        /**
         * Called by the root's readParcelable for the Commission field.
         */
        public static final Parcelable.Creator<CommissionBean> CREATOR = new Parcelable.Creator<CommissionBean>() {
            @Override
            public CommissionBean createFromParcel(Parcel source) {
                return new CommissionBean(source);
            }

            @Override
            public CommissionBean[] newArray(int size) {
                return new CommissionBean[size];
            }
        };
    }

    /**
     * Staff contact record. It is used both for the single CustomService field and for each
     * element of the AssistantService list.
     */
    public static class CustomServiceBean implements Parcelable {
        /**
         * An int id, whereas AssistantServiceBean and the tax member beans use long ids.
         */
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
         * Writes the int Id, FullName, Phone, Picture, the IsMan byte and Post. This output is
         * used both inline through writeParcelable and as list elements through writeTypedList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.FullName);
            dest.writeString(this.Phone);
            dest.writeString(this.Picture);
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Post);
        }

        public CustomServiceBean() {
        }

        /**
         * Reads the six values in writer order, for both the single field and the typed list.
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
         * Used by readParcelable for CustomService and, directly, by createTypedArrayList for
         * AssistantService.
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
}
