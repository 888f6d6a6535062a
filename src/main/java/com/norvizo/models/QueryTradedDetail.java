/*
 * Holds one traded property record as a mutable data object, with static nested classes for its
 * tax values, exclusive agreement, key handover, viewing record, store, agent, agent history and
 * similar listings. Values enter only through the setters, and a caller reads them back through
 * the getters. Most getters return the stored field unchanged. Four getters return formatted text
 * instead: the strike price, the floor and the two tax prices get a unit suffix, and the sign time
 * is passed through TimeUtils.getDate. Apart from the tax-value holder, which is created eagerly,
 * every object and list field stays null until a setter fills it. No call order is needed.
 */
package com.norvizo.models;

import cn.ixmeren.common.util.TimeUtils;

import java.util.List;

/**
 * Each instance is independent and keeps no shared or static state. Primitive fields start at 0,
 * 0.0 or false, so a getter cannot tell a value that was never set from a real zero.
 */
public class QueryTradedDetail {

    /**
     * Plain int identifier; a record that was never given one reports 0.
     */
    private int Id;
    private String Name;
    /**
     * The price fields are kept as text, so no numeric check or range rule is applied to what the
     * setters receive.
     */
    private String SalePrice;
    /**
     * Stored exactly as given; the unit suffix is added only in getStrikePrice, never in storage.
     */
    private String StrikePrice;
    private String SaleLowPrice;
    private String Price;
    private String HouseSource;
    private String RoomType;
    private String Size;
    private String Outstandingloans;
    private String TtradeType;
    private String FrontCover;
    /**
     * Whole-record coordinates are held as doubles, while the nested store coordinate uses ints;
     * keep this in mind when copying between them.
     */
    private double Longitude;
    /**
     * Used here under this name, paired with Longitude; both default to 0.0 when unset.
     */
    private double Dimension;
    private String Region;
    private String Section;
    private String Status;
    private String Decoration;
    private String PresentSituation;
    private String Property;
    /**
     * Kept as a raw int and returned as an int, unlike Floor, whose getter returns formatted text.
     */
    private int TotalFloor;
    /**
     * Kept as an int for the setter, but read back only as text through getFloor.
     */
    private int Floor;
    private String FloorLevel;
    private String City;
    private int Room;
    private int Hall;
    private String Building;
    private String Unit;
    private String RoomNum;
    private int Toilet;
    private int Balcony;
    private String Orientations;
    /**
     * The three payment amounts are ints, so each one is limited to the int range and holds whole
     * numbers only.
     */
    private int FirstPayment;
    private int LoanAmount;
    private int MonthlyPayments;
    private String HouseType;
    /**
     * Created up front, so getTaxsValue returns a usable object on a fresh record; only an
     * explicit setTaxsValue(null) makes it null.
     */
    private TaxsValueBean TaxsValue = new TaxsValueBean();
    private int BuildingAge;
    private String Stair;
    private int ClickRate;
    /**
     * Holds the unconverted text from setSignTime; the conversion happens at read time in
     * getSignTime.
     */
    private String SignTime;
    private String Address;
    private String PublishTime;
    private String CreatedTime;
    private String Title;
    private String BuildingCondition;
    private String DaylightingCondition;
    private String NearSchool;
    private String SpecialSkills;
    /**
     * The nested bean fields are null until their setters are called, so a caller must null-check
     * them before reading their members.
     */
    private ExclusiveBean Exclusive;
    private HousekeyBean Housekey;
    private HouseProspectBean HouseProspect;
    private AgentInStoreBean AgentInStore;
    private AgentBean Agent;
    /**
     * A separate counter from the SameHouse list; nothing here keeps it equal to that list's size.
     */
    private int SameHouseCount;
    /**
     * The list fields are also null until set and hold whatever list reference the setter
     * received.
     */
    private List<String> Files;
    private List<AgentHistoryBean> AgentHistory;
    private List<String> Tags;
    private List<SameHouseBean> SameHouse;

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

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String SalePrice) {
        this.SalePrice = SalePrice;
    }

    /**
     * Builds new text on every call by appending the suffix to the stored value. For example, a
     * stored "350" returns "350万". A null field returns "null万" through Java string concatenation.
     */
    public String getStrikePrice() {
        return StrikePrice + "万";
    }

    /**
     * Stores the argument without the suffix. Passing getStrikePrice output back in therefore
     * doubles the suffix: setting "350" reads as "350万", and setting that result again reads as
     * "350万万".
     */
    public void setStrikePrice(String StrikePrice) {
        this.StrikePrice = StrikePrice;
    }

    public String getSaleLowPrice() {
        return SaleLowPrice;
    }

    public void setSaleLowPrice(String SaleLowPrice) {
        this.SaleLowPrice = SaleLowPrice;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getHouseSource() {
        return HouseSource;
    }

    public void setHouseSource(String HouseSource) {
        this.HouseSource = HouseSource;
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

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    /**
     * Returned as stored; the name is used as it stands alongside Longitude.
     */
    public double getDimension() {
        return Dimension;
    }

    public void setDimension(double Dimension) {
        this.Dimension = Dimension;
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String Decoration) {
        this.Decoration = Decoration;
    }

    public String getPresentSituation() {
        return PresentSituation;
    }

    public void setPresentSituation(String PresentSituation) {
        this.PresentSituation = PresentSituation;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String Property) {
        this.Property = Property;
    }

    public int getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(int TotalFloor) {
        this.TotalFloor = TotalFloor;
    }

    /**
     * Converts the int field to text with a suffix on each call. For example, a floor of 12
     * returns "12层", and an unset record returns "0层". The return type differs from setFloor's
     * parameter, so this value cannot be passed straight back to the setter.
     */
    public String getFloor() {
        return Floor + "层";
    }

    /**
     * Takes the raw int, so callers copying a floor from another record need the source int, not
     * the getFloor text.
     */
    public void setFloor(int Floor) {
        this.Floor = Floor;
    }

    public String getFloorLevel() {
        return FloorLevel;
    }

    public void setFloorLevel(String FloorLevel) {
        this.FloorLevel = FloorLevel;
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

    public String getOrientations() {
        return Orientations;
    }

    public void setOrientations(String Orientations) {
        this.Orientations = Orientations;
    }

    public int getFirstPayment() {
        return FirstPayment;
    }

    public void setFirstPayment(int FirstPayment) {
        this.FirstPayment = FirstPayment;
    }

    public int getLoanAmount() {
        return LoanAmount;
    }

    public void setLoanAmount(int LoanAmount) {
        this.LoanAmount = LoanAmount;
    }

    public int getMonthlyPayments() {
        return MonthlyPayments;
    }

    public void setMonthlyPayments(int MonthlyPayments) {
        this.MonthlyPayments = MonthlyPayments;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    /**
     * Returns the held object itself, so changes made through it alter this record's tax values
     * directly.
     */
    public TaxsValueBean getTaxsValue() {
        return TaxsValue;
    }

    /**
     * Replaces the eagerly created holder. A null argument is accepted, and after it getTaxsValue
     * returns null.
     */
    public void setTaxsValue(TaxsValueBean TaxsValue) {
        this.TaxsValue = TaxsValue;
    }

    public int getBuildingAge() {
        return BuildingAge;
    }

    public void setBuildingAge(int BuildingAge) {
        this.BuildingAge = BuildingAge;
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

    /**
     * Passes the raw stored text to TimeUtils.getDate on every call, so the value read back can
     * differ from the one set. What comes back for null or malformed text is decided by that
     * utility.
     */
    public String getSignTime() {
        return TimeUtils.getDate(SignTime);
    }

    /**
     * Stores the text as given, without conversion. Setting the output of getSignTime would feed
     * already-converted text through TimeUtils.getDate again on the next read.
     */
    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    /**
     * Unlike SignTime, this time value is returned exactly as stored, with no date conversion.
     */
    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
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

    public ExclusiveBean getExclusive() {
        return Exclusive;
    }

    public void setExclusive(ExclusiveBean Exclusive) {
        this.Exclusive = Exclusive;
    }

    public HousekeyBean getHousekey() {
        return Housekey;
    }

    public void setHousekey(HousekeyBean Housekey) {
        this.Housekey = Housekey;
    }

    public HouseProspectBean getHouseProspect() {
        return HouseProspect;
    }

    public void setHouseProspect(HouseProspectBean HouseProspect) {
        this.HouseProspect = HouseProspect;
    }

    public AgentInStoreBean getAgentInStore() {
        return AgentInStore;
    }

    public void setAgentInStore(AgentInStoreBean AgentInStore) {
        this.AgentInStore = AgentInStore;
    }

    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    /**
     * Returns the stored counter, which can disagree with getSameHouse's list size because the two
     * are set separately.
     */
    public int getSameHouseCount() {
        return SameHouseCount;
    }

    public void setSameHouseCount(int SameHouseCount) {
        this.SameHouseCount = SameHouseCount;
    }

    /**
     * Returns the stored list reference, not a copy, so adding to or removing from it changes this
     * record.
     */
    public List<String> getFiles() {
        return Files;
    }

    /**
     * Keeps the caller's list itself; later changes the caller makes to that list show up here.
     */
    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * Like the other lists, this is the stored reference and is null until setAgentHistory is
     * called.
     */
    public List<AgentHistoryBean> getAgentHistory() {
        return AgentHistory;
    }

    public void setAgentHistory(List<AgentHistoryBean> AgentHistory) {
        this.AgentHistory = AgentHistory;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    /**
     * Returns the stored list of SameHouseBean entries, or null if setSameHouse was never called.
     */
    public List<SameHouseBean> getSameHouse() {
        return SameHouse;
    }

    public void setSameHouse(List<SameHouseBean> SameHouse) {
        this.SameHouse = SameHouse;
    }

    /**
     * Tax figures are held as ints plus text times and members. The two price getters return
     * formatted text while their setters take ints.
     */
    public static class TaxsValueBean {

        /**
         * Both price fields are ints, so a fractional price cannot be stored here.
         */
        private int TaxPrice;
        private String TaxTime;
        private String TaxMember;
        private int TevalPrice;
        private String TevalTime;
        private String TevalMember;

        /**
         * Appends the per-area unit to the int on each call. For example, 8500 returns "8500元/㎡",
         * and an unset value returns "0元/㎡".
         */
        public String getTaxPrice() {
            return TaxPrice + "元/㎡";
        }

        /**
         * Takes the raw int; the getter's formatted text cannot be passed back here.
         */
        public void setTaxPrice(int TaxPrice) {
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

        /**
         * Formats the same way as getTaxPrice. For example, 9200 returns "9200元/㎡".
         */
        public String getTevalPrice() {
            return TevalPrice + "元/㎡";
        }

        /**
         * Stores the raw int used by getTevalPrice's formatting.
         */
        public void setTevalPrice(int TevalPrice) {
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
     * Every field is plain text except the IsSoShop flag, and every getter returns its field
     * unchanged.
     */
    public static class ExclusiveBean {

        private String StartEffectiveTime;
        private String EndEffectiveTime;
        private String Operator;
        private String Status;
        private String Auditors;
        private String Ascription;
        private String ReviewedTime;
        private String Remark;
        private String AuditRemark;
        private String CreateTime;
        /**
         * A single String here, unlike the outer record's Files, which is a List of strings.
         */
        private String Files;
        private String StartSoShopTime;
        private String EndSoShopTime;
        private String SoShopRemark;
        /**
         * Defaults to false, so a bean that never received the flag reads the same as one
         * explicitly set to false.
         */
        private boolean IsSoShop;
        private String SoShopStatus;
        private String SoAuditors;
        private String SoReviewedTime;
        private String SoShopAgent;
        private String SoShopMoneyAgent;
        private String SoAuditRemark;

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

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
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

        public String getAscription() {
            return Ascription;
        }

        public void setAscription(String Ascription) {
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

        public String getFiles() {
            return Files;
        }

        public void setFiles(String Files) {
            this.Files = Files;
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
         * The boolean accessor uses the is-prefix on top of a field that already starts with Is,
         * which gives this doubled name.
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
    }

    /**
     * Every field is text and every accessor stores or returns it unchanged; the getters and
     * setters are not in field order.
     */
    public static class HousekeyBean {

        private String Ascription;
        private String Auditors;
        private String ReviewedTime;
        private String Remark;
        private String CreateTime;
        private String Operator;
        private String Status;
        private String Files;
        private String RevokeRemark;
        private String RevokeTime;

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

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getAscription() {
            return Ascription;
        }

        public void setAscription(String Ascription) {
            this.Ascription = Ascription;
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

        public String getRevokeRemark() {
            return RevokeRemark;
        }

        /**
         * Assigns without this. and works only because the parameter is lowercase and so differs
         * from the field name. A parameter named exactly like the field would turn this into a
         * self-assignment and leave the field null.
         */
        public void setRevokeRemark(String revokeRemark) {
            RevokeRemark = revokeRemark;
        }

        public String getRevokeTime() {
            return RevokeTime;
        }

        /**
         * Relies on the same lowercase-parameter distinction as setRevokeRemark.
         */
        public void setRevokeTime(String revokeTime) {
            RevokeTime = revokeTime;
        }
    }

    /**
     * Every field is plain text passed through unchanged; Agent here is a String, not an
     * AgentBean.
     */
    public static class HouseProspectBean {

        private String Agent;
        private String Status;
        private String Remark;
        private String ApprovalAUser;
        private String ApprovalTime;
        private String ApprovalRemark;
        private String ProspectTime;
        private String CreateTime;
        private String Operator;
        private String Files;

        public String getFiles() {
            return Files;
        }

        public void setFiles(String Files) {
            this.Files = Files;
        }

        public String getAgent() {
            return Agent;
        }

        public void setAgent(String Agent) {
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

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }
    }

    /**
     * The store has text Code and Name values and a nested coordinate object that is null until
     * setCoordinate is called.
     */
    public static class AgentInStoreBean {

        private String Code;
        private String Name;
        private CoordinateBean Coordinate;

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

        public CoordinateBean getCoordinate() {
            return Coordinate;
        }

        public void setCoordinate(CoordinateBean Coordinate) {
            this.Coordinate = Coordinate;
        }

        /**
         * Holds whole-number coordinates as ints. Values copied from the outer record's double
         * coordinates would lose their fractional part when cast.
         */
        public static class CoordinateBean {

            /**
             * Both ints default to 0 when unset.
             */
            private int Longitude;
            private int Dimension;

            public int getLongitude() {
                return Longitude;
            }

            public void setLongitude(int Longitude) {
                this.Longitude = Longitude;
            }

            public int getDimension() {
                return Dimension;
            }

            public void setDimension(int Dimension) {
                this.Dimension = Dimension;
            }
        }
    }

    /**
     * Agent details with a nested store object; Store is null until setStore is called.
     */
    public static class AgentBean {

        private int Id;
        private String Name;
        /**
         * Defaults to false when never set, so false alone does not show that the value was
         * supplied.
         */
        private boolean IsMan;
        private String Phone;
        private String Picture;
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
         * Id, code and name of the agent's store; a distinct type from StoreBeanX even though the
         * fields match.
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
     * Holds another listing's id, cover and rent price as text. The price is returned exactly as
     * stored, with no suffix added.
     */
    public static class SameHouseBean {

        private int Id;
        private String FrontCover;
        private String RentPrice;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFrontCover() {
            return FrontCover;
        }

        public void setFrontCover(String FrontCover) {
            this.FrontCover = FrontCover;
        }

        public String getRentPrice() {
            return RentPrice;
        }

        public void setRentPrice(String RentPrice) {
            this.RentPrice = RentPrice;
        }
    }

    /**
     * Has the same fields as AgentBean but is a separate type, so instances cannot be assigned
     * between Agent and AgentHistory without copying field by field.
     */
    public static class AgentHistoryBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        /**
         * Uses StoreBeanX rather than AgentBean.StoreBean, so a store object cannot be shared
         * between the two agent types.
         */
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
         * Field-for-field the same as AgentBean.StoreBean, but a separate class; code handling
         * both needs separate handling or a copy.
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
}
