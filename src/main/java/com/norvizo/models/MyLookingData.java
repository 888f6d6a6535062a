/*
 * Holds one viewing appointment as plain string fields, plus nested agent, customer and
 * estate-coordinate objects, and builds the display labels shown for it. The label methods call
 * the getters rather than reading fields directly. Each label joins a fixed prefix to the raw
 * values and sometimes reformats them: timestamps swap "T" for a space, prices switch between a
 * sale format and a rent format, and the status is wrapped in a colored HTML font tag. Every
 * scalar value is stored as a String, so numbers are only parsed inside getPriceStr, and no setter
 * validates its input.
 */
package com.norvizo.models;

import android.text.Html;
import android.text.TextUtils;

import cn.ixmeren.common.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyLookingData {

    private String Address;
    /**
     * The nested beans start as empty instances, so callers can chain getAgent(), getCustomer() or
     * getEstateCoordinate() without a null check, unless a setter later stores null.
     */
    private AgentBean Agent = new AgentBean();
    private String Agentlist;
    private String Balcony;
    private String BookDate;
    private String Building;
    private String CreateTime;
    private CustomerBean Customer = new CustomerBean();
    private String Distance;
    private String EndNetwork;
    private String EndTime;
    private EstateCoordinateBean EstateCoordinate = new EstateCoordinateBean();
    private String Hall;
    private String HouseId;
    private String HouseName;
    private String HouseType;
    private String Id;
    private String Operator;
    private String Price;
    private String Property;
    private String Remark;
    private String Room;
    private String RoomNum;
    private String ScheduleId;
    private String Size;
    private String StartNetwork;
    private String StartTime;
    private String Status;
    private String Toilet;
    private String Unit;
    private String UpdatedTime;
    private String Version;
    /**
     * Coordinates and Files also start as empty lists. Their setters keep the passed list
     * reference itself, so later changes the caller makes to that list show up here.
     */
    private List<String> Coordinates = new ArrayList<>();
    private List<String> Files = new ArrayList<>();

    public String getAddress() {
        return Address;
    }

/**
 * Concatenates the label, Address and HouseName with no separator between the last two.
 * StringBuffer appends a null address or name as the text "null".
 */
public String Orientations(){
    StringBuffer stringBuffer=new StringBuffer();
    stringBuffer.append("物业地址:");
    stringBuffer.append(getAddress());
    stringBuffer.append(getHouseName());
    return stringBuffer.toString();
}

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    public String getAgentlist() {
        return Agentlist;
    }

    public void setAgentlist(String Agentlist) {
        this.Agentlist = Agentlist;
    }

    public String getBalcony() {
        return Balcony;
    }

    public void setBalcony(String Balcony) {
        this.Balcony = Balcony;
    }

    public String getBookDate() {
        return BookDate;
    }

    /**
     * Replaces every "T" in BookDate with a space, so a value shaped like yyyy-MM-ddTHH:mm:ss
     * reads as date and time. BookDate must be non-null, or replace throws NullPointerException.
     */
    public String getBookDataStr(){
        return "预约时间:"+getBookDate().replace("T"," ");
    }

    public void setBookDate(String BookDate) {
        this.BookDate = BookDate;
    }

    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String Building) {
        this.Building = Building;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean Customer) {
        this.Customer = Customer;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public String getEndNetwork() {
        return EndNetwork;
    }

    public void setEndNetwork(String EndNetwork) {
        this.EndNetwork = EndNetwork;
    }

    public String getEndTime() {
        return EndTime;
    }

    /**
     * Uses the same T-to-space formatting as getBookDataStr, applied to EndTime under its own
     * prefix. EndTime must be set before this is called.
     */
    public String getEndTimeStr(){
        return "结束时间:"+getEndTime().replace("T"," ");
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public EstateCoordinateBean getEstateCoordinate() {
        return EstateCoordinate;
    }

    public void setEstateCoordinate(EstateCoordinateBean EstateCoordinate) {
        this.EstateCoordinate = EstateCoordinate;
    }

    public String getHall() {
        return Hall;
    }

    public void setHall(String Hall) {
        this.Hall = Hall;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String HouseId) {
        this.HouseId = HouseId;
    }

    public String getHouseName() {
        return HouseName;
    }

    /**
     * Chooses the sale or rent prefix by comparing HouseType to exactly "Sale", case-sensitively.
     * Any other value, including an empty string, takes the rent branch, and a null HouseType
     * throws because equals is called on it. The rest of the line reuses getSize, getRoomTypeStr
     * and getPriceStr, and getPriceStr repeats the same Sale check.
     */
    public String getTitleStr(){
        if(getHouseType().equals("Sale")){
            return "交易类型:售  "+getSize()+"㎡  "+getRoomTypeStr()+"  "+getPriceStr();
        } else {
            return "交易类型:租  "+getSize()+"㎡  "+getRoomTypeStr()+"  "+getPriceStr();
        }
    }

    /**
     * Builds the layout summary by following each count with its unit character. For example, Room
     * 3, Hall 2, Toilet 1 and Balcony 1 give 3房2厅1卫1阳. A null count appears as the text null.
     */
    public String getRoomTypeStr(){
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append(getRoom());
        stringBuffer.append("房");
        stringBuffer.append(getHall());
        stringBuffer.append("厅");
        stringBuffer.append(getToilet());
        stringBuffer.append("卫");
        stringBuffer.append(getBalcony());
        stringBuffer.append("阳");
        return stringBuffer.toString();
    }

    /**
     * For a sale, Price is parsed as a decimal and divided by 10000. For example, "1250000"
     * becomes "125" and "1234567" becomes "123.4567", each followed by the unit character.
     * Dividing by a power of ten always gives a finite decimal, so divide without a MathContext
     * cannot hit a non-terminating result. In the sale branch Price must be numeric text, or the
     * BigDecimal constructor throws NumberFormatException. For a rental, Price is appended
     * unparsed with the per-month suffix.
     */
    public String getPriceStr(){
        if(getHouseType().equals("Sale")){
            //售价以万为单位显示
            BigDecimal BD10000=new BigDecimal("10000");
           return new BigDecimal(getPrice()).divide(BD10000).toString()+"万";
        } else {
            return getPrice()+"元/月";
        }
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public String getId() {
        return Id;
    }

    /**
     * Appends the result of Utils.buildPayCode8Bit applied to Id after the label. Any formatting
     * of the Id is decided by that helper, and this method adds nothing beyond the prefix.
     */
    public String getLookId(){
        return  "带看编号:"+ Utils.buildPayCode8Bit(getId());
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String Operator) {
        this.Operator = Operator;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String Property) {
        this.Property = Property;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getRoom() {
        return Room;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public String getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(String RoomNum) {
        this.RoomNum = RoomNum;
    }

    public String getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(String ScheduleId) {
        this.ScheduleId = ScheduleId;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public String getStartNetwork() {
        return StartNetwork;
    }

    public void setStartNetwork(String StartNetwork) {
        this.StartNetwork = StartNetwork;
    }

    public String getStartTime() {
        return StartTime;
    }

    /**
     * Applies the same T-to-space formatting as the other time labels, here to StartTime, which
     * must be non-null.
     */
    public String getStartTimeStr(){
        return "开始时间:"+getStartTime().replace("T"," ");
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Passes the status to getHtmlText with no color, so the default #DD4041 is used. toString()
     * then returns the characters of the parsed text: the label followed by the status value.
     */
    public String getStatusStr(){
        return getHtmlText("带看状态:",getStatus(),null).toString();
    }


     /**
      * Formats the hint followed by the content inside a font tag, then parses the result with
      * Html.fromHtml so the content becomes a colored span. A null or empty color falls back to
      * #DD4041. For example, hint "A:", content "B" and color null produce A:<font
      * color='#DD4041'>B</font>. String.format writes a null content as the text null.
      */
     public CharSequence getHtmlText(String hint,String content,String color){
         String colors=TextUtils.isEmpty(color)? "#DD4041":color;
         String text = String.format("%s<font color='%s'>%s</font>", hint,colors,content);
         return Html.fromHtml(text);
     }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getToilet() {
        return Toilet;
    }

    public void setToilet(String Toilet) {
        this.Toilet = Toilet;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getUpdatedTime() {
        return UpdatedTime;
    }

    public void setUpdatedTime(String UpdatedTime) {
        this.UpdatedTime = UpdatedTime;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public List<String> getCoordinates() {
        return Coordinates;
    }

    public void setCoordinates(List<String> Coordinates) {
        this.Coordinates = Coordinates;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * Holds the agent details for the viewing. Store starts as an empty StoreBean, so getStore()
     * returns an object until a setter replaces it.
     */
    public static class AgentBean {

        private String Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private StoreBean Store = new StoreBean();
        private String Operator;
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
         * Identifies the agent's store by three string values with no derived labels.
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
     * Holds the customer attached to the viewing. Name and Phone are the only fields with label
     * helpers.
     */
    public static class CustomerBean {

        private String Id;
        private String Name;
        private String Phone;

        private String Age;
        private String CardId;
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

        /**
         * Appends Name after the customer label. A null name is shown as the text null.
         */
        public String getNameStr(){
            return "客户:"+getName();
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        /**
         * Appends Phone after its label unchanged, with no formatting or masking of the number.
         */
        public String getPhoneStr(){
            return "电话:"+getPhone();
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
    }

    /**
     * Keeps the estate location as two strings. Nothing in this class parses or checks them as
     * numbers.
     */
    public static class EstateCoordinateBean {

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
