/*
 * Holds the data for one listing's detail screen as a mutable bean. Scalar fields are mostly raw
 * strings, and nested static bean types group the exclusive, key, prospect, store, agent, owner
 * and operator records plus a list of same-community entries. Plain getters and setters read and
 * write fields directly with no validation. A few extra getters build display text from fields on
 * each call: they append Chinese labels or units, scale one price by 10000, and return an empty
 * string or a bare label when the source is empty. Nested beans and lists start as fresh empty
 * instances, so their getters return non-null until a setter stores null.
 */
package com.norvizo.models;

import android.text.TextUtils;

import cn.ixmeren.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers pick a layout through UiType and fill the rest through setters. The derived getters
 * recompute their text from the current field values on every call, so nothing needs refreshing
 * after a setter runs.
 */
public class HouseDetailData {

    /**
     * One entry of the same-community list held in SameHouse. It repeats a subset of the top-level
     * fields (price, layout, size, location) as plain strings. Only Tags is pre-initialised, so
     * every other getter returns null until its setter runs.
     */
    public static class SameHouseBean {
        private String Id;
        private String FrontCover;
        private String Title;
        private String Unit;
        private String Room;
        private String Hall;
        private String Size;
        private String Orientations;
        private String Region;
        private String Section;
        private String AveragePrice;
        private String Collateral;
        private String RentPay;
        private String RentPrice;
        /**
         * Starts as an empty list rather than null. setTags replaces the reference, so passing
         * null makes getTags return null.
         */
        private List<String> Tags = new ArrayList<>();

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getFrontCover() {
            return FrontCover;
        }

        public void setFrontCover(String frontCover) {
            FrontCover = frontCover;
        }

        public String getRentPrice() {
            return RentPrice;
        }

        public void setRentPrice(String rentPrice) {
            RentPrice = rentPrice;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getRoom() {
            return Room;
        }

        public void setRoom(String room) {
            Room = room;
        }

        public String getHall() {
            return Hall;
        }

        public void setHall(String hall) {
            Hall = hall;
        }

        public String getSize() {
            return Size;
        }

        public void setSize(String size) {
            Size = size;
        }

        public String getOrientations() {
            return Orientations;
        }

        public void setOrientations(String orientations) {
            Orientations = orientations;
        }

        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            Region = region;
        }

        public String getSection() {
            return Section;
        }

        public void setSection(String section) {
            Section = section;
        }

        public String getAveragePrice() {
            return AveragePrice;
        }

        public void setAveragePrice(String averagePrice) {
            AveragePrice = averagePrice;
        }

        public String getCollateral() {
            return Collateral;
        }

        public void setCollateral(String collateral) {
            Collateral = collateral;
        }

        public String getRentPay() {
            return RentPay;
        }

        public void setRentPay(String rentPay) {
            RentPay = rentPay;
        }

        /**
         * Returns the stored list itself, so adding to the result changes this bean.
         */
        public List<String> getTags() {
            return Tags;
        }

        public void setTags(List<String> tags) {
            Tags = tags;
        }
    }


    /**
     * Layout selector read through getUiType. The no-argument constructor leaves it at 0, and no
     * code here checks its range.
     */
    private int UiType;

    /**
     * Leaves every scalar field at its Java default (null, false or 0). The nested beans and lists
     * keep the fresh empty instances from their field initialisers.
     */
    public HouseDetailData() {}

    /**
     * Only UiType is set; all other fields get the same defaults as with the no-argument
     * constructor.
     */
    public HouseDetailData(int uiType) {
        UiType = uiType;
    }

    public int getUiType() {
        return UiType;
    }

    /**
     * Changes the layout selector after construction; no other field is reset when it changes.
     */
    public void setUiType(int uiType) {
        UiType = uiType;
    }

    // 屏蔽标志
    private boolean HasBlockade;
    /**
     * Created eagerly so getBlockade is non-null by default. HasBlockade is kept as a separate
     * flag, and neither setter updates the other.
     */
    private Blockade Blockade = new Blockade();

    public boolean isHasBlockade() {
        return HasBlockade;
    }

    public Blockade getBlockade() {
        return Blockade;
    }

    public void setBlockade(Blockade blockade) {
        Blockade = blockade;
    }

    public void setHasBlockade(boolean hasBlockade) {
        HasBlockade = hasBlockade;
    }

    // 投诉时间
    private String ComplaintTime;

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

    public boolean isComplaint() {
        return IsComplaint;
    }

    public void setIsComplaint(boolean isComplaint) {
        IsComplaint = isComplaint;
    }

    // 投诉备注
    private String ComplaintRemark;

    // 是否投诉
    private boolean IsComplaint;
    /**
     * Besides its plain getter, the listing Id feeds getHouseCode.
     */
    private String Id;
    private String Name;
    /**
     * Rent is kept as text; nothing in this class parses or formats it.
     */
    private String RentPrice;
    private String RoomType;
    private String Size;
    private String TtradeType;
    private String FrontCover;
    /**
     * Longitude and Dimension are stored as strings with no parsing or range check, the same as in
     * the store's CoordinateBean.
     */
    private String Longitude;
    private String Dimension;
    private String Region;
    private String Section;
    private String Status;
    private String Room;
    private String Hall;
    private String Toilet;
    private String Balcony;
    private String Orientations;
    private String Building;
    private String Unit;

    public boolean isIsRemind() {
        return IsRemind;
    }

    public void setIsRemind(boolean remind) {
        IsRemind = remind;
    }

    // 房源提醒,可修改
    private boolean IsRemind;


    public String getId() {
        return Id;
    }

    /**
     * Prepends the fixed label to whatever Utils.buildPayCode8Bit returns for the raw Id. The Id
     * is passed unchanged, so all formatting of the code text comes from that helper.
     */
    public String getHouseCode() {
        return "房源代码：" + Utils.buildPayCode8Bit(getId());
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

    public String getRentPrice() {
        return RentPrice;
    }

    public void setRentPrice(String RentPrice) {
        this.RentPrice = RentPrice;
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

    public String getRoom() {
        return Room;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public String getHall() {
        return Hall;
    }

    public void setHall(String Hall) {
        this.Hall = Hall;
    }

    public String getToilet() {
        return Toilet;
    }

    public void setToilet(String Toilet) {
        this.Toilet = Toilet;
    }

    public String getBalcony() {
        return Balcony;
    }

    public void setBalcony(String Balcony) {
        this.Balcony = Balcony;
    }

    public String getOrientations() {
        return Orientations;
    }

    public void setOrientations(String Orientations) {
        this.Orientations = Orientations;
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

    public String getCollateral() {
        return Collateral;
    }

    public void setCollateral(String Collateral) {
        this.Collateral = Collateral;
    }

    public String getRentPay() {
        return RentPay;
    }

    public void setRentPay(String RentPay) {
        this.RentPay = RentPay;
    }

    /**
     * Fields are declared between accessors throughout this class; Java allows fields anywhere in
     * the class body, so where a declaration sits has no effect on behaviour.
     */
    private String RoomNum;

    /**
     * Returns an empty string only when both Collateral and RentPay are null or empty, since
     * TextUtils.isEmpty treats both alike. Otherwise both values go into the pattern: Collateral
     * "1" and RentPay "3" give "押1付3". If just one of them is non-empty, the format still runs
     * with both arguments.
     */
    public String getRentPayType() {
        return TextUtils.isEmpty(getCollateral()) && TextUtils.isEmpty(getRentPay()) ? "" :
                String.format("押%s付%s", getCollateral(), getRentPay());
    }

    /**
     * Both fields feed getRentPayType as well as their own plain getters.
     */
    private String Collateral;
    private String RentPay;

    public String getHouseSource() {
        return HouseSource;
    }

    public void setHouseSource(String HouseSource) {
        this.HouseSource = HouseSource;
    }

    // 房源来源
    private String HouseSource;

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public String getBuildingAge() {
        return BuildingAge;
    }

    /**
     * Appends the year unit to BuildingAge, so "15" becomes "15年". A null or empty age gives an
     * empty string rather than a bare unit.
     */
    public String getBuildingYears() {
        return TextUtils.isEmpty(getBuildingAge()) ? "" : getBuildingAge() + "年";
    }

    public void setBuildingAge(String BuildingAge) {
        this.BuildingAge = BuildingAge;
    }

    // 房屋户型
    private String HouseType;
    // 房龄
    private String BuildingAge;


    public OperatorBean getOperator() {
        return Operator;
    }

    public void setOperator(OperatorBean Operator) {
        this.Operator = Operator;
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

    /**
     * The Has* flags are stored apart from the Exclusive, Housekey and HouseProspect beans, and no
     * setter for one touches the other. A flag can therefore read false while its matching bean,
     * created eagerly, is non-null.
     */
    public boolean isHasExclusive() {
        return HasExclusive;
    }

    public void setHasExclusive(boolean HasExclusive) {
        this.HasExclusive = HasExclusive;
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

    /**
     * No bean field of its own pairs with this flag; the So-prefixed fields live inside
     * ExclusiveBean.
     */
    public boolean isHasSoShop() {
        return HasSoShop;
    }

    public void setHasSoShop(boolean HasSoShop) {
        this.HasSoShop = HasSoShop;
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

    public OwnerBean getOwner() {
        return Owner;
    }

    public void setOwner(OwnerBean Owner) {
        this.Owner = Owner;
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

    public String getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(String TotalFloor) {
        this.TotalFloor = TotalFloor;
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

    /**
     * Returned exactly as set. It is not derived from the SameHouse list, so the count and the
     * list size can differ.
     */
    public int getSameHouseCount() {
        return SameHouseCount;

    }

    /**
     * Only zero gets the bare label; any other value, negative included, is shown in parentheses.
     * For example, 3 gives "同小区房源(3套)".
     */
    public String getSameHouseTxt() {
        return getSameHouseCount() == 0 ? "同小区房源" : "同小区房源(" + getSameHouseCount() + "套)";
    }

    public void setSameHouseCount(int SameHouseCount) {
        this.SameHouseCount = SameHouseCount;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add to it change this object.
     */
    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    public List<SameHouseBean> getSameHouse() {
        return SameHouse;
    }

    public void setSameHouse(List<SameHouseBean> SameHouse) {
        this.SameHouse = SameHouse;
    }

    /**
     * Floor values are plain strings; no code here compares FloorLevel with TotalFloor.
     */
    private String Decoration;
    private String PresentSituation;
    private String Property;
    private String TotalFloor;
    private String FloorLevel;
    private String City;
    private int SameHouseCount;
    private String StatusChangedTime;
    private String StatusChangedRemark;
    private boolean HasExclusive;

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    private boolean HasHouseKey;
    private boolean HasHouseProspect;
    private boolean HasSoShop;
    /**
     * Nested beans are created with the object, so a chained read such as getAgent().getName()
     * works on a new instance. A setter given null undoes that.
     */
    private ExclusiveBean Exclusive = new ExclusiveBean();
    private HousekeyBean Housekey = new HousekeyBean();
    private HouseProspectBean HouseProspect = new HouseProspectBean();
    private AgentInStoreBean AgentInStore = new AgentInStoreBean();
    private AgentBean Agent = new AgentBean();
    private OwnerBean Owner = new OwnerBean();
    /**
     * The three lists start empty, and their setters swap the reference without copying.
     */
    private List<String> Files = new ArrayList<>();
    private List<String> Tags = new ArrayList<>();
    private List<SameHouseBean> SameHouse = new ArrayList<>();
    private OperatorBean Operator = new OperatorBean();


    /**
     * Sale price with only a plain getter. getSaleLowStr and getAveragePrice read SaleLowPrice and
     * Price instead.
     */
    private String SalePrice;

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public String getSaleLowPrice() {
        return SaleLowPrice;
    }

    /**
     * Starts from the bare label, which is also the result when SaleLowPrice is null, empty or
     * unparsable. Parsing is integer-only, and the division by 10000 truncates toward zero:
     * "1250000" gives "底价：125万", "15000" gives "底价：1万", and "9999" gives "底价：0万". A decimal such
     * as "125.5", or a value outside int range, throws NumberFormatException. That exception is
     * caught and printed, and the bare label is returned.
     */
    public String getSaleLowStr() {
        String SaleLowPriceStr = "底价：";
        if (!TextUtils.isEmpty(getSaleLowPrice())) {
            try {
                // parseInt runs before the local is reassigned, so when it throws, the local still
                // holds only the label.
                int slPrice = Integer.parseInt(getSaleLowPrice()) / 10000;
                SaleLowPriceStr = String.valueOf(slPrice);
                if (SaleLowPriceStr.endsWith(".0")) {
                    SaleLowPriceStr = SaleLowPriceStr.replace(".0", "");
                }
                // The prefix is added again here because the local was overwritten with the bare
                // number just above.
                SaleLowPriceStr = "底价：" + SaleLowPriceStr + "万";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return SaleLowPriceStr;
    }

    public void setSaleLowPrice(String saleLowPrice) {
        SaleLowPrice = saleLowPrice;
    }

    public String getPrice() {
        return Price;
    }

    /**
     * Reads Price and only appends the unit: "12000" becomes "12000元/平", and null or empty gives
     * an empty string.
     */
    public String getAveragePrice() {
        String price = "";
        try {
            if (!TextUtils.isEmpty(getPrice())) {
                price = getPrice() + "元/平";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getFirstPayment() {
        return FirstPayment;
    }

    public void setFirstPayment(String firstPayment) {
        FirstPayment = firstPayment;
    }

    /**
     * Appends the 万 unit to FirstPayment without scaling, so "80" gives "80万". This differs from
     * getSaleLowStr, which divides by 10000 first. Null or empty gives an empty string.
     */
    public String getDownPayment() {
        return TextUtils.isEmpty(getFirstPayment()) ? "" : getFirstPayment() + "万";
    }

    public String getLoanAmount() {
        return LoanAmount;
    }

    /**
     * Works on the text alone, with no number parsing. "120.0" loses its ".0" and gives "可贷：120万",
     * while "120.00" does not end with ".0" and stays as it is. Null or empty returns the bare
     * label "可贷：". A non-numeric string passes through without error.
     */
    public String getLoanAmountStr() {
        String LoanAmountStr = "可贷：";
        if (!TextUtils.isEmpty(getLoanAmount())) {
            // String.valueOf on a String returns that same text, so this step only moves the field
            // into the local.
            LoanAmountStr = String.valueOf(LoanAmount);
            if (LoanAmountStr.endsWith(".0")) {
                // replace removes every ".0" in the string, not just the trailing one; with a
                // single decimal point only the trailing one exists.
                LoanAmountStr = LoanAmountStr.replace(".0", "");
            }
            LoanAmountStr = "可贷：" + LoanAmountStr + "万";

        }
        return LoanAmountStr;
    }

    public void setLoanAmount(String loanAmount) {
        LoanAmount = loanAmount;
    }

    public String getOwnership() {
        return Ownership;
    }

    public void setOwnership(String ownership) {
        Ownership = ownership;
    }

    private String ShareUrl;
    /**
     * getAveragePrice appends the unit to Price, so a value that already carries the unit would
     * show it twice.
     */
    private String Price;
    private String SaleLowPrice;//底价
    private String FirstPayment;//首付
    private String LoanAmount;// 可贷
    private String Ownership;// 产权所属


    /**
     * Descriptive text fields with plain accessors only; none of them feeds a derived getter.
     */
    private String BuildingCondition;
    private String ClickRate;
    private String DaylightingCondition;
    private String FloorTypeFamily;
    private String FloorTypeStair;
    /**
     * PublishTime is stored as received; no date parsing happens in this class.
     */
    private String PublishTime;
    private String Address;
    private String Stair;
    private String Title;
    private String SpecialSkills;
    private String NearSchool;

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

    public String getClickRate() {
        return ClickRate;
    }

    public void setClickRate(String ClickRate) {
        this.ClickRate = ClickRate;
    }

    public String getFloorTypeStair() {
        return FloorTypeStair;
    }

    public void setFloorTypeStair(String FloorTypeStair) {
        this.FloorTypeStair = FloorTypeStair;
    }

    public String getFloorTypeFamily() {
        return FloorTypeFamily;
    }

    public void setFloorTypeFamily(String FloorTypeFamily) {
        this.FloorTypeFamily = FloorTypeFamily;
    }

    public String getStair() {
        return Stair;
    }

    public void setStair(String Stair) {
        this.Stair = Stair;
    }

    /**
     * Groups two sets of fields. The first covers the effective period, status, auditing and
     * remarks. The second is a So-prefixed set with its own status, auditors, review time and
     * remark, plus the boolean IsSoShop. Every value stays null or false until set.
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
         * Files is a single string here, unlike the list-typed Files on the outer class and on
         * HouseProspectBean; this class does not split it.
         */
        private String Files;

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


        /**
         * Start and end times of the So-prefixed period are strings, with no check that the start
         * precedes the end.
         */
        private String StartSoShopTime;
        private String EndSoShopTime;
        private String SoShopRemark;
        /**
         * A plain flag inside this bean, separate from the outer HasSoShop; neither setter updates
         * the other.
         */
        private boolean IsSoShop;
        private String SoShopStatus;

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

        private String SoAuditors;
        private String SoReviewedTime;
        private String SoShopAgent;
        private String SoShopMoneyAgent;
        private String SoAuditRemark;
    }

    /**
     * Record with status, audit and revoke fields. Every field is a string left null until set,
     * including Files, which is a single string here.
     */
    public static class HousekeyBean {
        private String Files;

        private String Status;
        private String Remark;
        private String Ascription;
        private String Auditors;
        private String ReviewedTime;
        private String Operator;
        /**
         * The revoke remark and time are separate from Remark and ReviewedTime; nothing here
         * clears one pair when the other is filled.
         */
        private String RevokeRemark;
        private String RevokeTime;
        private String CreateTime;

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

        public void setRevokeRemark(String RevokeRemark) {
            this.RevokeRemark = RevokeRemark;
        }

        public String getRevokeTime() {
            return RevokeTime;
        }

        public void setRevokeTime(String RevokeTime) {
            this.RevokeTime = RevokeTime;
        }
    }

    /**
     * Unlike the other nested records, Files here is a list created empty, and Agent is a plain
     * string rather than an AgentBean.
     */
    public static class HouseProspectBean {
        /**
         * Follows the same live-list rule as the outer Files: setFiles swaps the reference and
         * stores null as given.
         */
        private List<String> Files = new ArrayList<>();

        public List<String> getFiles() {
            return Files;
        }

        public void setFiles(List<String> files) {
            Files = files;
        }

        private String Agent;
        private String ProspectTime;
        private String Status;
        private String Remark;
        private String ApprovalAUser;
        private String ApprovalTime;
        private String ApprovalRemark;
        private String CreateTime;
        private String Operator;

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
     * Holds a store code, a name and a coordinate pair. Coordinate is created eagerly, so
     * getCoordinate returns non-null until setCoordinate(null) is called.
     */
    public static class AgentInStoreBean {
        private String Code;
        private String Name;
        private CoordinateBean Coordinate = new CoordinateBean();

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
         * Coordinate pair kept as strings with the same Longitude and Dimension naming as the
         * outer class; no parsing or range check is done.
         */
        public static class CoordinateBean {
            private String Longitude;
            private String Dimension;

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
        }
    }

    /**
     * Agent record whose Store is created eagerly, which decides the branch taken in
     * getNameAndStore.
     */
    public static class AgentBean {
        private String Id;
        private String Name;
        /**
         * Defaults to false, so an unset value reads the same as an explicit false.
         */
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Company;
        private StoreBean Store = new StoreBean();
        private String Operator;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        /**
         * Adds the store's name after a dash: agent name "A" and store name "B" give "A-B". Only a
         * null Store reference drops the suffix. Because Store starts as a new StoreBean, the dash
         * branch runs unless setStore(null) was called, even when the store's Name was never set.
         */
        public String getNameAndStore() {
            return getStore() == null ? getName() : getName() + "-" + getStore().getName();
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
         * Id, code and name of a store, all strings left null until set.
         */
        public static class StoreBean {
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

            private String Id;
            private String Code;
            private String Name;
        }
    }

    /**
     * Owner record with a main and an optional phone, a remark, a picture and a boolean flag, each
     * stored exactly as set.
     */
    public static class OwnerBean {
        private String Id;
        private String Name;
        private String Phone;
        private String OptionalPhone;
        private String Remark;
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
     * Operator record in which OperationTime is a string and IsMan defaults to false. FullName is
     * stored apart from Name, and no code here derives one from the other.
     */
    public static class OperatorBean {
        private String OperationTime;

        public String getOperationTime() {
            return OperationTime;
        }

        public void setOperationTime(String OperationTime) {
            this.OperationTime = OperationTime;
        }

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

        private String Id;
        private String Name;
        private String FullName;
        private boolean IsMan;
        /**
         * GroupId and GroupName are independent strings; setting one does not fill or check the
         * other.
         */
        private String GroupId;
        private String GroupName;

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String fullName) {
            FullName = fullName;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean isMan) {
            IsMan = isMan;
        }

        public String getGroupId() {
            return GroupId;
        }

        public void setGroupId(String groupId) {
            GroupId = groupId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }
    }
}
