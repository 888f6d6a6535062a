/*
 * Holds one deeply nested record made only of mutable fields. A top-level object points to static
 * nested bean classes, and some of those nest further beans and lists. Every class here only
 * stores and returns values through paired getters and setters, and none of them computes,
 * validates, copies or links fields. Any agreement between related numbers or flags is therefore
 * up to the code that fills and reads the object. All fields are private and start at Java
 * defaults (0, 0.0, false, null), so a setter is the only way a value gets in.
 */
package com.norvizo.models;

import java.util.List;

/**
 * Top-level object of the nested model: scalar values sit in its own fields and related groups sit
 * in the static nested classes declared below. Only the implicit no-argument constructor exists,
 * so a filled instance is built with new followed by whichever setters are needed, in any order,
 * since no setter reads another field. Equality is reference identity, because equals and hashCode
 * are not overridden, so two instances with identical field values are still unequal.
 */
public class RentHouseContractDetailsData {

    /**
     * As a primitive int, Id cannot be null. An instance whose setId was never called reports 0,
     * exactly like one given 0 on purpose, so this field alone cannot tell "not set" from zero.
     */
    private int Id;
    /**
     * Stays null until setRentHouse is called. A chained read such as
     * getRentHouse().getEstate().getCoordinate().getLongitude() passes through three references
     * that may each be null, and the first null one throws NullPointerException.
     */
    private RentHouseBean RentHouse;
    /**
     * ContractNumber is a String, so its characters are kept exactly as set. Converting it to a
     * number would reject any text that is not purely digits.
     */
    private String ContractNumber;
    /**
     * These amount fields are int, so they hold whole numbers only, up to 2,147,483,647. Adding
     * two large values wraps to a negative result with no error, for example 2,000,000,000 +
     * 200,000,000, so callers summing them should widen to long first.
     */
    private int TotalRentPrice;
    /**
     * RentPrice and RentPay here are separate from RentHouse.getRentPrice() and
     * RentHouse.getRentPay(). Setting one pair leaves the other unchanged, so the two pairs can
     * disagree.
     */
    private int RentPrice;
    private int RentPay;
    /**
     * Collateral also has an int counterpart inside RentHouseBean, which this class never reads
     * from or copies into.
     */
    private int Collateral;
    private int Deposit;
    /**
     * StoreManager and CustomService use two classes with the same six fields (Id, FullName,
     * IsMan, Phone, Picture, Post), but the types differ. A StoreManagerBean therefore cannot be
     * passed to setCustomService without copying each field into a new CustomServiceBean.
     */
    private StoreManagerBean StoreManager;
    private CustomServiceBean CustomService;
    /**
     * Typed as the outer AgentBeanX, not RentHouseBean.AgentBean. Both share Id, Name, IsMan,
     * Phone, Picture, Store, Company and Operator, but AgentBeanX adds Rate, Commission and
     * IsSign, and neither type can be assigned to a field of the other.
     */
    private AgentBeanX Agent;
    /**
     * StoreName and getStore().getName() are two separate values. Nothing here copies one into the
     * other, so after setStoreName the nested store's Name still holds whatever it held before.
     */
    private String StoreName;
    private StoreBeanXXX Store;
    private String Remark;
    /**
     * NewOwnerBeanX has the same seven fields as RentHouseBean.NewOwnerBean and
     * RentHouseBean.OwnerBean, yet all three are distinct classes. Moving an owner between these
     * fields means building a new object and copying field by field.
     */
    private NewOwnerBeanX NewOwner;
    /**
     * An unset IsEndPayment reads false, which cannot be told apart from an explicit false.
     */
    private boolean IsEndPayment;
    /**
     * Status and DealStatus are free text. No enum or check limits what they hold, so any
     * comparison has to match the exact string, including case, and either may be null.
     */
    private String Status;
    /**
     * TotalCommission, CommissionsReceived and UnCommission are stored independently, and no
     * method derives one from the others. A caller that treats them as related must set each one
     * itself; setting only TotalCommission to 8000 leaves the other two at whatever they held, 0
     * by default.
     */
    private int TotalCommission;
    private int CommissionsReceived;
    private int UnCommission;
    /**
     * RenterBean and RentOwnerBean carry the same scalar fields, but RenterBean also has a String
     * PartnerAgent. Their Members and Commissions point to separate nested classes, so values from
     * one side cannot be assigned to the other directly.
     */
    private RenterBean Renter;
    private RentOwnerBean RentOwner;
    private String DealStatus;
    /**
     * HouseId is held apart from RentHouse.getId(), and ScheduleId has no counterpart here. The
     * class never compares them, so HouseId may differ from the nested bean's Id or be 0 while
     * RentHouse is set.
     */
    private int HouseId;
    private int ScheduleId;
    /**
     * SignTime, like every time field in this file, is a String rather than a date type, so no
     * format is enforced. Sorting by String.compareTo follows character order, not numeric order:
     * "9" sorts after "10", so text ordering matches time ordering only when every value has the
     * same fixed-width layout.
     */
    private String SignTime;
    /**
     * Commission is its own CommissionBean object. Nothing here fills it from
     * Renter.getCommissions() or RentOwner.getCommissions(), and nothing adds the two sides
     * together into it.
     */
    private CommissionBean Commission;
    /**
     * PropertyAddress is independent of RentHouse.getAddress() and of
     * RentHouse.getEstate().getAddress(). Three address Strings can therefore coexist with
     * different contents.
     */
    private String PropertyAddress;
    private int ReceivedTaxes;
    /**
     * Size is a String here but an int inside RentHouseBean. Moving a value across needs
     * Integer.parseInt in one direction and String.valueOf in the other, and parseInt throws
     * NumberFormatException for text such as "89.5" and for null.
     */
    private String Size;
    /**
     * Room, Hall, Toilet and Balcony repeat four int fields of RentHouseBean. Nothing keeps the
     * two sets in step, and an unset count reads 0.
     */
    private int Room;
    private int Hall;
    private int Toilet;
    private int Balcony;
    /**
     * Files holds plain Strings with no check on their form and no removal of duplicates. An empty
     * list and a null field are different states: the first can be iterated, the second throws on
     * iteration.
     */
    private List<String> Files;
    /**
     * A list of the outer PartnerAgentBean, which is separate from AgentBeanX even though both
     * classes declare the same eleven fields.
     */
    private List<PartnerAgentBean> PartnerAgent;
    /**
     * SellerTaxCollection and BuyerTaxCollection use element classes with identical fields (Name,
     * Amount, IsPaid). Java generics still keep the list types apart, so a
     * List<SellerTaxCollectionBean> cannot be passed to setBuyerTaxCollection.
     */
    private List<SellerTaxCollectionBean> SellerTaxCollection;
    private List<BuyerTaxCollectionBean> BuyerTaxCollection;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public RentHouseBean getRentHouse() {
        return RentHouse;
    }

    public void setRentHouse(RentHouseBean RentHouse) {
        this.RentHouse = RentHouse;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String ContractNumber) {
        this.ContractNumber = ContractNumber;
    }

    public int getTotalRentPrice() {
        return TotalRentPrice;
    }

    public void setTotalRentPrice(int TotalRentPrice) {
        this.TotalRentPrice = TotalRentPrice;
    }

    public int getRentPrice() {
        return RentPrice;
    }

    public void setRentPrice(int RentPrice) {
        this.RentPrice = RentPrice;
    }

    public int getRentPay() {
        return RentPay;
    }

    public void setRentPay(int RentPay) {
        this.RentPay = RentPay;
    }

    public int getCollateral() {
        return Collateral;
    }

    public void setCollateral(int Collateral) {
        this.Collateral = Collateral;
    }

    public int getDeposit() {
        return Deposit;
    }

    public void setDeposit(int Deposit) {
        this.Deposit = Deposit;
    }

    public StoreManagerBean getStoreManager() {
        return StoreManager;
    }

    public void setStoreManager(StoreManagerBean StoreManager) {
        this.StoreManager = StoreManager;
    }

    public CustomServiceBean getCustomService() {
        return CustomService;
    }

    public void setCustomService(CustomServiceBean CustomService) {
        this.CustomService = CustomService;
    }

    public AgentBeanX getAgent() {
        return Agent;
    }

    public void setAgent(AgentBeanX Agent) {
        this.Agent = Agent;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String StoreName) {
        this.StoreName = StoreName;
    }

    public StoreBeanXXX getStore() {
        return Store;
    }

    public void setStore(StoreBeanXXX Store) {
        this.Store = Store;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public NewOwnerBeanX getNewOwner() {
        return NewOwner;
    }

    public void setNewOwner(NewOwnerBeanX NewOwner) {
        this.NewOwner = NewOwner;
    }

    /**
     * The boolean getter puts the "is" prefix on a field name that already begins with Is, which
     * gives isIsEndPayment. Bean introspection pairs it with setIsEndPayment under the property
     * name isEndPayment, while reflection on fields sees IsEndPayment.
     */
    public boolean isIsEndPayment() {
        return IsEndPayment;
    }

    public void setIsEndPayment(boolean IsEndPayment) {
        this.IsEndPayment = IsEndPayment;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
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

    public int getUnCommission() {
        return UnCommission;
    }

    public void setUnCommission(int UnCommission) {
        this.UnCommission = UnCommission;
    }

    public RenterBean getRenter() {
        return Renter;
    }

    public void setRenter(RenterBean Renter) {
        this.Renter = Renter;
    }

    public RentOwnerBean getRentOwner() {
        return RentOwner;
    }

    public void setRentOwner(RentOwnerBean RentOwner) {
        this.RentOwner = RentOwner;
    }

    public String getDealStatus() {
        return DealStatus;
    }

    public void setDealStatus(String DealStatus) {
        this.DealStatus = DealStatus;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
    }

    public int getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(int ScheduleId) {
        this.ScheduleId = ScheduleId;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public CommissionBean getCommission() {
        return Commission;
    }

    public void setCommission(CommissionBean Commission) {
        this.Commission = Commission;
    }

    public String getPropertyAddress() {
        return PropertyAddress;
    }

    public void setPropertyAddress(String PropertyAddress) {
        this.PropertyAddress = PropertyAddress;
    }

    public int getReceivedTaxes() {
        return ReceivedTaxes;
    }

    public void setReceivedTaxes(int ReceivedTaxes) {
        this.ReceivedTaxes = ReceivedTaxes;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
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
     * Returns the stored reference itself, or null if setFiles was never called or was given null,
     * so callers should check for null before iterating.
     */
    public List<String> getFiles() {
        return Files;
    }

    /**
     * No defensive copy is made: the list passed in becomes the stored list. A caller that later
     * clears its own list also empties what getFiles returns, and the reverse holds too.
     */
    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    public List<PartnerAgentBean> getPartnerAgent() {
        return PartnerAgent;
    }

    public void setPartnerAgent(List<PartnerAgentBean> PartnerAgent) {
        this.PartnerAgent = PartnerAgent;
    }

    public List<SellerTaxCollectionBean> getSellerTaxCollection() {
        return SellerTaxCollection;
    }

    public void setSellerTaxCollection(List<SellerTaxCollectionBean> SellerTaxCollection) {
        this.SellerTaxCollection = SellerTaxCollection;
    }

    public List<BuyerTaxCollectionBean> getBuyerTaxCollection() {
        return BuyerTaxCollection;
    }

    public void setBuyerTaxCollection(List<BuyerTaxCollectionBean> BuyerTaxCollection) {
        this.BuyerTaxCollection = BuyerTaxCollection;
    }

    /**
     * Static nested class, so it can be created on its own as new
     * RentHouseContractDetailsData.RentHouseBean() without an outer instance. It carries the
     * largest field set in the file, plus its own nested agent, agent history, operator, owner,
     * estate and new-owner types.
     */
    public static class RentHouseBean {

        private int Id;
        /**
         * Code, IdCode and Bid are three independent String fields. The class neither derives one
         * from another nor requires any of them to be set.
         */
        private String Code;
        /**
         * setAgent replaces only this single AgentBean and does not touch AgentHistory. Each of
         * the two fields changes only through its own setter, so any record of earlier agents is
         * kept up by the caller.
         */
        private AgentBean Agent;
        private String LookHouse;
        private String BuildingCondition;
        private String DaylightingCondition;
        private String NearSchool;
        private String SpecialSkills;
        private String HouseSource;
        private String FollowUpsTime;
        /**
         * FollowUpsMember and HousMember are plain Strings that hold whatever text the caller
         * sets. No structure or parsing is applied to them here.
         */
        private String FollowUpsMember;
        private String HousMember;
        private String Stair;
        /**
         * ClickRate is only stored and never incremented in this class, so any counting happens in
         * the caller before setClickRate.
         */
        private int ClickRate;
        private String Logs;
        private String Address;
        /**
         * Elements are AgentHistoryBean, which declares the same eight fields as AgentBean with
         * Operator and Company in swapped order. Declaration order has no effect on access, but
         * the two classes are still separate types.
         */
        private List<AgentHistoryBean> AgentHistory;
        private String Architects;
        private int Balcony;
        private String Bid;
        private String BookDate;
        private String Building;
        private int BuildingAge;
        private String City;
        private String ClosingTime;
        private int Collateral;
        /**
         * Unlike the Commissions fields of RenterBean and RentOwnerBean, which are objects with
         * seven int parts, this Commissions is a single String. Code that moves values between the
         * two shapes has to parse or format them itself.
         */
        private String Commissions;
        private String CreatedTime;
        private String Decoration;
        private String DeleteTime;
        private String Developer;
        /**
         * EstateBean is the only nested type here with its own further nested classes, which are
         * three coordinate beans.
         */
        private EstateBean Estate;
        /**
         * Exclusive and ExclusiveHistory, like the Housekey, HouseProspect and SoShop pairs below,
         * are two separate Strings. Setting the first does not move its old value into the History
         * field, so both have to be set explicitly.
         */
        private String Exclusive;
        private String ExclusiveHistory;
        private List<String> Files;
        /**
         * Floor and TotalFloor are unchecked ints. Nothing stops Floor from exceeding TotalFloor
         * or from being negative, and both read 0 until set.
         */
        private int Floor;
        private String FloorArea;
        private String FloorLevel;
        private String FloorSurface;
        /**
         * FloorTypeFamily and FloorTypeStair are ints with no range check, while the related
         * FloorLevel and FloorSurface are Strings.
         */
        private int FloorTypeFamily;
        private int FloorTypeStair;
        private String FrontCover;
        private String GetHouseTime;
        private String GreeningRate;
        private int Hall;
        /**
         * These four booleans sit beside String fields with matching names, but nothing ties them
         * together. HasExclusive can be true while Exclusive is null, and all four start false.
         */
        private boolean HasExclusive;
        private boolean HasHouseKey;
        private boolean HasHouseProspect;
        private boolean HasSoShop;
        private String HouseProspect;
        private String HouseProspectHistory;
        private String HouseType;
        private int Household;
        private String Housekey;
        private String HousekeyHistory;
        private String IdCode;
        /**
         * Installations and Tags are String lists kept by reference. They may be null, empty or
         * hold duplicates, and the class imposes no order on their entries.
         */
        private List<String> Installations;
        private String Introduction;
        /**
         * IsTop and Sort are only stored. The class implements neither Comparable nor any
         * comparator, so ordering RentHouseBean objects by them has to be done by callers.
         */
        private boolean IsTop;
        private String LiveNotes;
        private String ModifyTime;
        private NewOwnerBean NewOwner;
        private String OpenTime;
        private OperatorBean Operator;
        private String OptionBookDate;
        /**
         * Declared with an unbounded wildcard, so its element type is unknown at compile time.
         */
        private List<?> OptionalOwner;
        private String Orientations;
        /**
         * Owner and NewOwner use OwnerBean and NewOwnerBean, which have the same seven fields but
         * are different classes. Copying an owner into NewOwner therefore needs a new object
         * filled field by field.
         */
        private OwnerBean Owner;
        private String OwnerTrustId;
        private int ParkingSpace;
        private String PlotRatio;
        private String PresentSituation;
        private String Property;
        private String PropertyManagement;
        private String PropertyManagementFee;
        private String PropertyPhone;
        private String Remark;
        private int RentPay;
        private int RentPrice;
        private String ReportMails;
        private int Room;
        private String RoomNum;
        private String SchoolNotes;
        /**
         * This Size is an int, so a fractional size cannot be held here, unlike the outer String
         * Size, which keeps any text.
         */
        private int Size;
        private boolean So;
        private String SoShop;
        private String SoShopHistory;
        private int Sort;
        /**
         * setStatus does not update StatusChangedTime or StatusChangedRemark. Each of the three
         * changes only through its own setter.
         */
        private String Status;
        private String StatusChangedRemark;
        private String StatusChangedTime;
        private List<String> Tags;
        private String Title;
        private int Toilet;
        private int TotalFloor;
        private String TrafficNotes;
        /**
         * TtradeType is kept under this exact spelling, so getTtradeType and setTtradeType are the
         * accessor names any caller has to use.
         */
        private int TtradeType;
        private String Unit;
        /**
         * Version is stored as given. No method here increments it or compares it against another
         * value.
         */
        private int Version;
        /**
         * YearOfOwnership reads 0 until set, which is also a value a caller could set on purpose.
         */
        private int YearOfOwnership;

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

        public AgentBean getAgent() {
            return Agent;
        }

        public void setAgent(AgentBean Agent) {
            this.Agent = Agent;
        }

        public String getLookHouse() {
            return LookHouse;
        }

        public void setLookHouse(String LookHouse) {
            this.LookHouse = LookHouse;
        }

        public String getBuildingCondition() {
            return BuildingCondition;
        }

        public void setBuildingCondition(String BuildingCondition) {
            this.BuildingCondition = BuildingCondition;
        }

        public String getDaylightingCondition() {
            return DaylightingCondition;
        }

        public void setDaylightingCondition(String DaylightingCondition) {
            this.DaylightingCondition = DaylightingCondition;
        }

        public String getNearSchool() {
            return NearSchool;
        }

        public void setNearSchool(String NearSchool) {
            this.NearSchool = NearSchool;
        }

        public String getSpecialSkills() {
            return SpecialSkills;
        }

        public void setSpecialSkills(String SpecialSkills) {
            this.SpecialSkills = SpecialSkills;
        }

        public String getHouseSource() {
            return HouseSource;
        }

        public void setHouseSource(String HouseSource) {
            this.HouseSource = HouseSource;
        }

        public String getFollowUpsTime() {
            return FollowUpsTime;
        }

        public void setFollowUpsTime(String FollowUpsTime) {
            this.FollowUpsTime = FollowUpsTime;
        }

        public String getFollowUpsMember() {
            return FollowUpsMember;
        }

        public void setFollowUpsMember(String FollowUpsMember) {
            this.FollowUpsMember = FollowUpsMember;
        }

        public String getHousMember() {
            return HousMember;
        }

        public void setHousMember(String HousMember) {
            this.HousMember = HousMember;
        }

        public String getStair() {
            return Stair;
        }

        public void setStair(String Stair) {
            this.Stair = Stair;
        }

        public int getClickRate() {
            return ClickRate;
        }

        public void setClickRate(int ClickRate) {
            this.ClickRate = ClickRate;
        }

        public String getLogs() {
            return Logs;
        }

        public void setLogs(String Logs) {
            this.Logs = Logs;
        }

        public int getCollateral() {
            return Collateral;
        }

        public void setCollateral(int Collateral) {
            this.Collateral = Collateral;
        }

        public int getRentPay() {
            return RentPay;
        }

        public void setRentPay(int RentPay) {
            this.RentPay = RentPay;
        }

        public int getRentPrice() {
            return RentPrice;
        }

        public void setRentPrice(int RentPrice) {
            this.RentPrice = RentPrice;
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

        public String getOwnerTrustId() {
            return OwnerTrustId;
        }

        public void setOwnerTrustId(String OwnerTrustId) {
            this.OwnerTrustId = OwnerTrustId;
        }

        public NewOwnerBean getNewOwner() {
            return NewOwner;
        }

        public void setNewOwner(NewOwnerBean NewOwner) {
            this.NewOwner = NewOwner;
        }

        public String getClosingTime() {
            return ClosingTime;
        }

        public void setClosingTime(String ClosingTime) {
            this.ClosingTime = ClosingTime;
        }

        /**
         * For a boolean field named So, the getter isSo and setter setSo give the bean property
         * name so, while the field itself is So.
         */
        public boolean isSo() {
            return So;
        }

        public void setSo(boolean So) {
            this.So = So;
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

        public boolean isHasExclusive() {
            return HasExclusive;
        }

        public void setHasExclusive(boolean HasExclusive) {
            this.HasExclusive = HasExclusive;
        }

        public boolean isHasSoShop() {
            return HasSoShop;
        }

        public void setHasSoShop(boolean HasSoShop) {
            this.HasSoShop = HasSoShop;
        }

        public int getBuildingAge() {
            return BuildingAge;
        }

        public void setBuildingAge(int BuildingAge) {
            this.BuildingAge = BuildingAge;
        }

        public String getExclusive() {
            return Exclusive;
        }

        public void setExclusive(String Exclusive) {
            this.Exclusive = Exclusive;
        }

        public String getExclusiveHistory() {
            return ExclusiveHistory;
        }

        public void setExclusiveHistory(String ExclusiveHistory) {
            this.ExclusiveHistory = ExclusiveHistory;
        }

        public String getSoShop() {
            return SoShop;
        }

        public void setSoShop(String SoShop) {
            this.SoShop = SoShop;
        }

        public String getSoShopHistory() {
            return SoShopHistory;
        }

        public void setSoShopHistory(String SoShopHistory) {
            this.SoShopHistory = SoShopHistory;
        }

        public String getHousekey() {
            return Housekey;
        }

        public void setHousekey(String Housekey) {
            this.Housekey = Housekey;
        }

        public String getHousekeyHistory() {
            return HousekeyHistory;
        }

        public void setHousekeyHistory(String HousekeyHistory) {
            this.HousekeyHistory = HousekeyHistory;
        }

        public String getHouseType() {
            return HouseType;
        }

        public void setHouseType(String HouseType) {
            this.HouseType = HouseType;
        }

        public String getHouseProspect() {
            return HouseProspect;
        }

        public void setHouseProspect(String HouseProspect) {
            this.HouseProspect = HouseProspect;
        }

        public String getHouseProspectHistory() {
            return HouseProspectHistory;
        }

        public void setHouseProspectHistory(String HouseProspectHistory) {
            this.HouseProspectHistory = HouseProspectHistory;
        }

        public String getIdCode() {
            return IdCode;
        }

        public void setIdCode(String IdCode) {
            this.IdCode = IdCode;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        /**
         * Follows the same "isIs" pattern as the outer isIsEndPayment, so introspection names this
         * property isTop while the field is IsTop.
         */
        public boolean isIsTop() {
            return IsTop;
        }

        public void setIsTop(boolean IsTop) {
            this.IsTop = IsTop;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getFrontCover() {
            return FrontCover;
        }

        public void setFrontCover(String FrontCover) {
            this.FrontCover = FrontCover;
        }

        public int getHousehold() {
            return Household;
        }

        public void setHousehold(int Household) {
            this.Household = Household;
        }

        public int getParkingSpace() {
            return ParkingSpace;
        }

        public void setParkingSpace(int ParkingSpace) {
            this.ParkingSpace = ParkingSpace;
        }

        public String getFloorSurface() {
            return FloorSurface;
        }

        public void setFloorSurface(String FloorSurface) {
            this.FloorSurface = FloorSurface;
        }

        public String getFloorArea() {
            return FloorArea;
        }

        public void setFloorArea(String FloorArea) {
            this.FloorArea = FloorArea;
        }

        public int getYearOfOwnership() {
            return YearOfOwnership;
        }

        public void setYearOfOwnership(int YearOfOwnership) {
            this.YearOfOwnership = YearOfOwnership;
        }

        public String getPropertyManagementFee() {
            return PropertyManagementFee;
        }

        public void setPropertyManagementFee(String PropertyManagementFee) {
            this.PropertyManagementFee = PropertyManagementFee;
        }

        public String getGreeningRate() {
            return GreeningRate;
        }

        public void setGreeningRate(String GreeningRate) {
            this.GreeningRate = GreeningRate;
        }

        public String getPlotRatio() {
            return PlotRatio;
        }

        public void setPlotRatio(String PlotRatio) {
            this.PlotRatio = PlotRatio;
        }

        public String getPropertyManagement() {
            return PropertyManagement;
        }

        public void setPropertyManagement(String PropertyManagement) {
            this.PropertyManagement = PropertyManagement;
        }

        public String getPropertyPhone() {
            return PropertyPhone;
        }

        public void setPropertyPhone(String PropertyPhone) {
            this.PropertyPhone = PropertyPhone;
        }

        public String getDeveloper() {
            return Developer;
        }

        public void setDeveloper(String Developer) {
            this.Developer = Developer;
        }

        public String getArchitects() {
            return Architects;
        }

        public void setArchitects(String Architects) {
            this.Architects = Architects;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getGetHouseTime() {
            return GetHouseTime;
        }

        public void setGetHouseTime(String GetHouseTime) {
            this.GetHouseTime = GetHouseTime;
        }

        public String getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(String OpenTime) {
            this.OpenTime = OpenTime;
        }

        public String getTrafficNotes() {
            return TrafficNotes;
        }

        public void setTrafficNotes(String TrafficNotes) {
            this.TrafficNotes = TrafficNotes;
        }

        public String getSchoolNotes() {
            return SchoolNotes;
        }

        public void setSchoolNotes(String SchoolNotes) {
            this.SchoolNotes = SchoolNotes;
        }

        public String getLiveNotes() {
            return LiveNotes;
        }

        public void setLiveNotes(String LiveNotes) {
            this.LiveNotes = LiveNotes;
        }

        public EstateBean getEstate() {
            return Estate;
        }

        public void setEstate(EstateBean Estate) {
            this.Estate = Estate;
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

        public int getTotalFloor() {
            return TotalFloor;
        }

        public void setTotalFloor(int TotalFloor) {
            this.TotalFloor = TotalFloor;
        }

        public int getFloor() {
            return Floor;
        }

        public void setFloor(int Floor) {
            this.Floor = Floor;
        }

        public String getFloorLevel() {
            return FloorLevel;
        }

        public void setFloorLevel(String FloorLevel) {
            this.FloorLevel = FloorLevel;
        }

        public String getRoomNum() {
            return RoomNum;
        }

        public void setRoomNum(String RoomNum) {
            this.RoomNum = RoomNum;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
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

        public int getFloorTypeStair() {
            return FloorTypeStair;
        }

        public void setFloorTypeStair(int FloorTypeStair) {
            this.FloorTypeStair = FloorTypeStair;
        }

        public int getFloorTypeFamily() {
            return FloorTypeFamily;
        }

        public void setFloorTypeFamily(int FloorTypeFamily) {
            this.FloorTypeFamily = FloorTypeFamily;
        }

        public String getOrientations() {
            return Orientations;
        }

        public void setOrientations(String Orientations) {
            this.Orientations = Orientations;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }

        public int getTtradeType() {
            return TtradeType;
        }

        public void setTtradeType(int TtradeType) {
            this.TtradeType = TtradeType;
        }

        public String getPresentSituation() {
            return PresentSituation;
        }

        public void setPresentSituation(String PresentSituation) {
            this.PresentSituation = PresentSituation;
        }

        public String getCommissions() {
            return Commissions;
        }

        public void setCommissions(String Commissions) {
            this.Commissions = Commissions;
        }

        public String getReportMails() {
            return ReportMails;
        }

        public void setReportMails(String ReportMails) {
            this.ReportMails = ReportMails;
        }

        public OwnerBean getOwner() {
            return Owner;
        }

        public void setOwner(OwnerBean Owner) {
            this.Owner = Owner;
        }

        public String getBookDate() {
            return BookDate;
        }

        public void setBookDate(String BookDate) {
            this.BookDate = BookDate;
        }

        public String getOptionBookDate() {
            return OptionBookDate;
        }

        public void setOptionBookDate(String OptionBookDate) {
            this.OptionBookDate = OptionBookDate;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getStatusChangedTime() {
            return StatusChangedTime;
        }

        public void setStatusChangedTime(String StatusChangedTime) {
            this.StatusChangedTime = StatusChangedTime;
        }

        public String getStatusChangedRemark() {
            return StatusChangedRemark;
        }

        public void setStatusChangedRemark(String StatusChangedRemark) {
            this.StatusChangedRemark = StatusChangedRemark;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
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

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public String getDeleteTime() {
            return DeleteTime;
        }

        public void setDeleteTime(String DeleteTime) {
            this.DeleteTime = DeleteTime;
        }

        public OperatorBean getOperator() {
            return Operator;
        }

        public void setOperator(OperatorBean Operator) {
            this.Operator = Operator;
        }

        public String getBid() {
            return Bid;
        }

        public void setBid(String Bid) {
            this.Bid = Bid;
        }

        public int getVersion() {
            return Version;
        }

        public void setVersion(int Version) {
            this.Version = Version;
        }

        public List<String> getInstallations() {
            return Installations;
        }

        public void setInstallations(List<String> Installations) {
            this.Installations = Installations;
        }

        public List<String> getTags() {
            return Tags;
        }

        public void setTags(List<String> Tags) {
            this.Tags = Tags;
        }

        /**
         * With List<?>, callers can read elements only as Object and cannot add anything but null
         * through the returned list. The setter in turn accepts a list of any element type.
         */
        public List<?> getOptionalOwner() {
            return OptionalOwner;
        }

        public void setOptionalOwner(List<?> OptionalOwner) {
            this.OptionalOwner = OptionalOwner;
        }

        public List<AgentHistoryBean> getAgentHistory() {
            return AgentHistory;
        }

        public void setAgentHistory(List<AgentHistoryBean> AgentHistory) {
            this.AgentHistory = AgentHistory;
        }

        public List<String> getFiles() {
            return Files;
        }

        public void setFiles(List<String> Files) {
            this.Files = Files;
        }

        /**
         * Nested twice (RentHouseContractDetailsData.RentHouseBean.AgentBean), and static at both
         * levels, so it can be built without an outer or enclosing RentHouseBean instance.
         */
        public static class AgentBean {

            private int Id;
            private String Name;
            private boolean IsMan;
            private String Phone;
            private String Picture;
            private StoreBean Store;
            private String Company;
            /**
             * Operator here is a String, whereas RentHouseBean's own Operator field is an
             * OperatorBean object. The two are unrelated values that share a name.
             */
            private String Operator;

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

            public String getCompany() {
                return Company;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public String getOperator() {
                return Operator;
            }

            public void setOperator(String Operator) {
                this.Operator = Operator;
            }

            /**
             * StoreBean shares its three fields (Id, Code, Name) with StoreBeanX, StoreBeanXX,
             * StoreBeanXXX and StoreBeanXXXX. All five are distinct classes, so a store cannot be
             * moved between an agent, a history entry, a partner agent and the outer Store without
             * copying.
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
         * Same fields as AgentBean but its own class, with its own nested StoreBeanX, so an
         * AgentBean cannot be added to the AgentHistory list directly.
         */
        public static class AgentHistoryBean {

            private int Id;
            private String Name;
            private boolean IsMan;
            private String Phone;
            private String Picture;
            private StoreBeanX Store;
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

            public StoreBeanX getStore() {
                return Store;
            }

            public void setStore(StoreBeanX Store) {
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
             * Reached as RentHouseBean.AgentHistoryBean.StoreBeanX. It is a separate type from
             * AgentBean.StoreBean despite the matching fields.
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
         * Holds one operator as a flat set of fields, with OperationTime as a String and the
         * remaining fields as id, name and group values.
         */
        public static class OperatorBean {

            /**
             * OperationTime is a String, so no time format is checked when it is set.
             */
            private String OperationTime;
            private int Id;
            private String Name;
            private String FullName;
            private boolean IsMan;
            /**
             * GroupId and GroupName are independent. Changing GroupId does not update GroupName,
             * and the reverse is also true.
             */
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
        }

        /**
         * OwnerBean and NewOwnerBean declare identical fields in identical order, yet they remain
         * separate types.
         */
        public static class OwnerBean {

            private int Id;
            private String Name;
            private String Phone;
            /**
             * Phone and OptionalPhone are independent Strings. Nothing falls back from one to the
             * other when either is null.
             */
            private String OptionalPhone;
            private String Remark;
            private boolean IsMan;
            private String Picture;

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
         * Groups location text with three coordinate objects. Region, Section and the Estate
         * itself each have a coordinate bean, while BusinessArea and RoadArea have only String
         * coordinates.
         */
        public static class EstateBean {

            private String Name;
            private String City;
            private String Address;
            /**
             * Lng and Lat are kept as Strings, whereas the coordinate beans hold doubles.
             * Converting takes Double.parseDouble, which throws NullPointerException for null and
             * NumberFormatException for non-numeric text.
             */
            private String Lng;
            private String Lat;
            private String Region;
            private RegionCoordinateBean RegionCoordinate;
            private String Section;
            /**
             * CreatorId is an int and CreateBy a String. Both are set independently, so they need
             * not refer to the same creator.
             */
            private int CreatorId;
            private String CreatorName;
            /**
             * For business area and road area there are three fields each: an Id int, a Name
             * String and a bare String (BusinessArea, RoadArea). None is derived from another
             * here.
             */
            private String BusinessAreaName;
            private int BusinessAreaId;
            /**
             * BusinessAreaCoordinate and RoadAreaCoordinate are Strings, unlike SectionCoordinate
             * and RegionCoordinate, which are objects with double fields. Code that treats all
             * four alike has to parse the String ones.
             */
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
            /**
             * PinYinName and PinYinAB are not computed from Name here. They hold only what their
             * setters were given.
             */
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

            /**
             * CoordinateBean, SectionCoordinateBean and RegionCoordinateBean each hold the same
             * two doubles but are separate types, so a CoordinateBean cannot be passed to
             * setSectionCoordinate.
             */
            public static class CoordinateBean {

                /**
                 * Both doubles default to 0.0, so an unset coordinate reads as the pair (0.0,
                 * 0.0), which is also a pair a caller could set on purpose.
                 */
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
            }

            /**
             * Identical in shape to CoordinateBean, yet not assignable to or from it.
             */
            public static class SectionCoordinateBean {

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
            }

            /**
             * The third coordinate type with the same two doubles. Copying between any two of the
             * three means reading each getter and calling the matching setter.
             */
            public static class RegionCoordinateBean {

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
            }
        }

        /**
         * Same seven fields as OwnerBean, and as the outer NewOwnerBeanX, but a separate class
         * from both.
         */
        public static class NewOwnerBean {

            private int Id;
            private String Name;
            private String Phone;
            private String OptionalPhone;
            private String Remark;
            private boolean IsMan;
            private String Picture;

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
    }

    /**
     * Uses FullName, where the agent beans use Name, and adds Post. Its fields match
     * CustomServiceBean, with IsMan declared in a different position, which has no effect on
     * access.
     */
    public static class StoreManagerBean {

        private int Id;
        private String FullName;
        private boolean IsMan;
        private String Phone;
        private String Picture;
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
     * A separate type from StoreManagerBean despite sharing all six field names and types.
     */
    public static class CustomServiceBean {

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
     * AgentBeanX extends the AgentBean field set with Rate, Commission and IsSign, by declaring
     * them rather than through inheritance. It therefore has no subtype relation to AgentBean or
     * to PartnerAgentBean.
     */
    public static class AgentBeanX {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private StoreBeanXX Store;
        private String Company;
        private String Operator;
        /**
         * Rate is a double and Commission an int, and nothing here computes one from the other. If
         * a caller does, an (int) cast drops the fraction toward zero, so 2999.7 becomes 2999,
         * while Math.round gives 3000.
         */
        private double Rate;
        private int Commission;
        /**
         * IsSign follows the "isIs" getter pattern, so introspection names the property isSign.
         */
        private boolean IsSign;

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

        public StoreBeanXX getStore() {
            return Store;
        }

        public void setStore(StoreBeanXX Store) {
            this.Store = Store;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        /**
         * Used only as AgentBeanX's Store, and structurally the same as the other four store
         * classes.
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
     * Type of the outer Store field, which is separate from the outer StoreName String and from
     * every agent's nested store.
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
     * NewOwnerBeanX keeps the seven owner fields at the top level, apart from the NewOwnerBean
     * nested in RentHouseBean.
     */
    public static class NewOwnerBeanX {

        private int Id;
        private String Name;
        private String Phone;
        private String OptionalPhone;
        private String Remark;
        private boolean IsMan;
        private String Picture;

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
     * RenterBean groups amounts, a nested commission breakdown and one member record. Each value
     * is stored independently, with no method linking them.
     */
    public static class RenterBean {

        /**
         * CreateTime is a String, so no time format is checked.
         */
        private String CreateTime;
        private CommissionsBean Commissions;
        private String Remark;
        /**
         * Commission, CommissionsReceived, ActualCommission, UnCommission, RefundAmount and
         * ReceivedTaxes are independent ints. Setting CommissionsReceived to 3000 leaves
         * UnCommission unchanged, still 0 if it was never set.
         */
        private int Commission;
        private int CommissionsReceived;
        private int ActualCommission;
        private int UnCommission;
        /**
         * PartnerAgent is a single String here, whereas the outer PartnerAgent is a List of
         * PartnerAgentBean. Values cannot be assigned between the two without conversion.
         */
        private String PartnerAgent;
        /**
         * Fils is a String, unlike the outer Files, which is a list of Strings.
         */
        private String Fils;
        private int RefundAmount;
        private int ReceivedTaxes;
        /**
         * Despite its plural name, Members holds one MembersBean rather than a list.
         */
        private MembersBean Members;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public CommissionsBean getCommissions() {
            return Commissions;
        }

        public void setCommissions(CommissionsBean Commissions) {
            this.Commissions = Commissions;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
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

        public String getPartnerAgent() {
            return PartnerAgent;
        }

        public void setPartnerAgent(String PartnerAgent) {
            this.PartnerAgent = PartnerAgent;
        }

        public String getFils() {
            return Fils;
        }

        public void setFils(String Fils) {
            this.Fils = Fils;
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

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * assignment reaches the field. If the parameter were renamed to ReceivedTaxes, this line
         * would need a this. prefix, or it would assign the parameter to itself and leave the
         * field unchanged.
         */
        public void setReceivedTaxes(int receivedTaxes) {
            ReceivedTaxes = receivedTaxes;
        }

        public MembersBean getMembers() {
            return Members;
        }

        public void setMembers(MembersBean Members) {
            this.Members = Members;
        }

        /**
         * The seven commission ints have no default other than 0 and are not derived from each
         * other. Setting Expect to 5000 and Rebate to 500 still leaves FinalExpect reading 0 until
         * setFinalExpect is called.
         */
        public static class CommissionsBean {

            private int Expect;
            private int Actual;
            private int Rebate;
            private int FinalExpect;
            private int FinalActual;
            private int Overcharge;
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

            public int getOvercharge() {
                return Overcharge;
            }

            public void setOvercharge(int Overcharge) {
                this.Overcharge = Overcharge;
            }

            public int getUnreceived() {
                return Unreceived;
            }

            public void setUnreceived(int Unreceived) {
                this.Unreceived = Unreceived;
            }
        }

        /**
         * One member record whose fields are all Strings except Id and IsMan. Nothing validates
         * their formats.
         */
        public static class MembersBean {

            private int Id;
            private String Name;
            private String Phone;
            /**
             * Age is a String, so arithmetic on it needs Integer.parseInt, which throws on null or
             * non-digit text.
             */
            private String Age;
            /**
             * CardId and IdCardInAddress are stored exactly as given, with no length or character
             * check.
             */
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
        }
    }

    /**
     * Matches RenterBean's scalar fields apart from PartnerAgent, with Members and Commissions
     * typed by its own MembersBeanX and CommissionsBeanX.
     */
    public static class RentOwnerBean {

        private MembersBeanX Members;
        private CommissionsBeanX Commissions;
        private String Remark;
        private int Commission;
        private int CommissionsReceived;
        private int ActualCommission;
        private int UnCommission;
        /**
         * Like RenterBean's Fils, this is a single String and is unrelated to the outer Files
         * list.
         */
        private String Fils;
        private String CreateTime;
        private int RefundAmount;
        private int ReceivedTaxes;

        public MembersBeanX getMembers() {
            return Members;
        }

        public void setMembers(MembersBeanX Members) {
            this.Members = Members;
        }

        public CommissionsBeanX getCommissions() {
            return Commissions;
        }

        public void setCommissions(CommissionsBeanX Commissions) {
            this.Commissions = Commissions;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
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

        public String getFils() {
            return Fils;
        }

        public void setFils(String Fils) {
            this.Fils = Fils;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        /**
         * The lowercase parameter makes the plain assignment write the field. Giving the parameter
         * the field's exact name would make the same line a self-assignment.
         */
        public void setReceivedTaxes(int receivedTaxes) {
            ReceivedTaxes = receivedTaxes;
        }

        /**
         * Same nine fields as RenterBean.MembersBean, but a separate type, so a renter's member
         * object cannot be set on a RentOwnerBean.
         */
        public static class MembersBeanX {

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
        }

        /**
         * Same seven ints as RenterBean.CommissionsBean and the outer CommissionBean. None of the
         * three classes can stand in for another.
         */
        public static class CommissionsBeanX {

            private int Expect;
            private int Actual;
            private int Rebate;
            private int FinalExpect;
            private int FinalActual;
            private int Overcharge;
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

            public int getOvercharge() {
                return Overcharge;
            }

            public void setOvercharge(int Overcharge) {
                this.Overcharge = Overcharge;
            }

            public int getUnreceived() {
                return Unreceived;
            }

            public void setUnreceived(int Unreceived) {
                this.Unreceived = Unreceived;
            }
        }
    }

    /**
     * CommissionBean declares Unreceived before Overcharge, and lists getOvercharge first, unlike
     * the two Commissions classes. Declaration order does not change how the accessors behave.
     */
    public static class CommissionBean {

        private int Expect;
        private int Actual;
        private int Rebate;
        private int FinalExpect;
        private int FinalActual;
        private int Unreceived;
        private int Overcharge;

        public int getOvercharge() {
            return Overcharge;
        }

        /**
         * Because the parameter name is lowercase, the field is assigned without this. A parameter
         * named Overcharge would shadow the field, and the line would then leave the field
         * untouched.
         */
        public void setOvercharge(int overcharge) {
            Overcharge = overcharge;
        }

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
    }

    /**
     * Declares the same fields as AgentBeanX, with Operator and Company swapped in order. Its
     * store type is StoreBeanXXXX, so the two agent classes are not interchangeable.
     */
    public static class PartnerAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private StoreBeanXXXX Store;
        private String Operator;
        private String Company;
        private double Rate;
        private int Commission;
        private boolean IsSign;

        public double getRate() {
            return Rate;
        }

        /**
         * Rate is a double, so values such as 0.1 are stored as the nearest binary fraction. Any
         * comparison of rates should allow a small tolerance rather than use ==.
         */
        public void setRate(double rate) {
            Rate = rate;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int commission) {
            Commission = commission;
        }

        public boolean isIsSign() {
            return IsSign;
        }

        /**
         * The parameter isSign differs from the field IsSign only in case, so the unqualified
         * assignment targets the field.
         */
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

        public StoreBeanXXXX getStore() {
            return Store;
        }

        public void setStore(StoreBeanXXXX Store) {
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
         * The fifth store class with Id, Code and Name, used only by PartnerAgentBean.
         */
        public static class StoreBeanXXXX {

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
     * Amount is an int and IsPaid a boolean. No method here sums Amount or filters on IsPaid, so
     * totalling a list with entries of 500 (paid) and 300 (not paid) is left to the caller, and
     * summing many ints can overflow.
     */
    public static class SellerTaxCollectionBean {

        private String Name;
        private int Amount;
        private boolean IsPaid;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        /**
         * The "isIs" getter name gives the bean property isPaid, while the field is IsPaid.
         */
        public boolean isIsPaid() {
            return IsPaid;
        }

        public void setIsPaid(boolean IsPaid) {
            this.IsPaid = IsPaid;
        }
    }

    /**
     * Structurally identical to SellerTaxCollectionBean but a distinct class. Converting a seller
     * entry into a buyer entry means creating a new object and copying Name, Amount and IsPaid.
     */
    public static class BuyerTaxCollectionBean {

        private String Name;
        private int Amount;
        private boolean IsPaid;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public boolean isIsPaid() {
            return IsPaid;
        }

        public void setIsPaid(boolean IsPaid) {
            this.IsPaid = IsPaid;
        }
    }
}
