/*
 * Holds one house listing entry with its follow-up, complaint and browse state, plus a nested
 * HouseInfoBean carrying the property details. Display getters turn the raw string fields into
 * ready-to-show text: the creation date via TimeUtils, sale prices scaled into 万 units, rent with
 * a monthly unit and a deposit/payment pattern, and a one-line room summary. getLeftPrice and
 * getRightPrice choose between the sale and rent strings from a listing type label. A data-binding
 * adapter picks an icon from the property kind. Every value is stored as a string, and numbers are
 * parsed only when a sale price string is requested.
 */
package com.norvizo.models;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;

/**
 * 房源的数据类
 *
 */
public class MyHouseData {

    private String FollowUpsTime;

    private String NoFollowUpsDays;

    private String Status;

    /**
     * Starts as an empty HouseInfoBean, so the price and time getters can dereference it before
     * any data arrives; a setHouseInfo(null) call would remove that.
     */
    private HouseInfoBean HouseInfo = new HouseInfoBean();


    private boolean IsComplaint;

    private String ComplaintTime;

    private String ComplaintRemark;

    private String CreateTime;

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

    public HouseInfoBean getHouseInfo() {
        return HouseInfo;
    }

    public void setHouseInfo(HouseInfoBean HouseInfo) {
        this.HouseInfo = HouseInfo;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * Returns "" when CreateTime is null or empty, so TimeUtils.getYMD is only called with a
     * non-empty string that it reformats.
     */
    public String getTime() {
        return TextUtils.isEmpty(getCreateTime()) ? "" : TimeUtils.getYMD(getCreateTime());
    }

    private String HouseType;

    /**
     * Any type other than exactly "二手房" selects the rent text, including unexpected labels; type
     * must be non-null because equals is called on it. For example, a rent listing with RentPrice
     * "3000" returns "3000元/月".
     */
    public String getLeftPrice(String type) {
        return type.equals("二手房") ? getHouseInfo().getSalePriceStr() : getHouseInfo().getRentPriceStr();
    }

    /**
     * Uses the same type switch as getLeftPrice: "二手房" shows the low sale price in 万, and every
     * other label shows the deposit/payment text from getRentType.
     */
    public String getRightPrice(String type) {
        return type.equals("二手房") ? getHouseInfo().getSalelowPriceStr() : getHouseInfo().getRentType();
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getFollowUpsTime() {
        return FollowUpsTime;
    }

    public void setFollowUpsTime(String FollowUpsTime) {
        this.FollowUpsTime = FollowUpsTime;
    }

    public String getNoFollowUpsDays() {
        return NoFollowUpsDays;
    }

    public void setNoFollowUpsDays(String NoFollowUpsDays) {
        this.NoFollowUpsDays = NoFollowUpsDays;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Nested property details; prices and measurements stay as strings and are converted only
     * inside the display getters.
     */
    public static class HouseInfoBean {

        private String Id;
        private String EstateName;
        private String RoomNum;
        private String Room;
        private String Hall;
        private String Toilet;
        private String Balcony;
        private String Size;
        private String Floor;
        private String TotalFloor;
        private String Property;
        private String Decoration;
        private String SalePrice;
        private String SaleLowPrice;
        private String RentPrice;
        private String Collateral;
        private String RentPay;
        private String Address;
        private String Title;
        private String Status;
        private String FrontCover;

        /**
         * Runs when a layout sets the propertyIcon attribute. Putting the literal on the left of
         * equals lets a null property fall through to the default house icon instead of throwing.
         * Only the three exact labels map to the car, store and office icons.
         */
        @BindingAdapter("propertyIcon")
        public static void setIcon(ImageView imageView, String property) {
            if ("车位".equals(property)) {
                imageView.setImageResource(R.mipmap.icon_property_car);
            } else if ("商铺".equals(property)) {
                imageView.setImageResource(R.mipmap.icon_property_store);
            } else if ("写字楼".equals(property)) {
                imageView.setImageResource(R.mipmap.icon_property_office);
            } else {
                imageView.setImageResource(R.mipmap.icon_property_house);
            }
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

        public String getProperty() {
            return Property;
        }

        public void setProperty(String Property) {
            this.Property = Property;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public String getSalePriceStr() {
            // Parses SalePrice and divides by 10000 before Utils.deleteNoMeaningZero and the "万"
            // suffix: "1500000" becomes 150.0, its text "150.0" goes to the helper, then "万" is
            // appended. Null or empty gives "", and non-numeric text makes Double.parseDouble
            // throw NumberFormatException.
            return TextUtils.isEmpty(getSalePrice()) ? "" : Utils.deleteNoMeaningZero(Double.parseDouble(getSalePrice()) / 10000 + "") + "万";
        }

        public String getSalelowPriceStr() {
            // Same scaling and edge cases as getSalePriceStr, applied to SaleLowPrice.
            return TextUtils.isEmpty(getSaleLowPrice()) ? "" : Utils.deleteNoMeaningZero(Double.parseDouble(getSaleLowPrice()) / 10000 + "") + "万";
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getRentPrice() {
            return RentPrice;
        }

        public String getRentPriceStr() {
            // Appends the monthly unit to the raw text without parsing; null or empty gives "".
            return TextUtils.isEmpty(getRentPrice()) ? "" : getRentPrice() + "元/月";
        }

        public String getRentType() {
            // Returns "" only when both Collateral and RentPay are empty; Collateral "1" with
            // RentPay "3" gives "押1付3". If only one is set, the other slot gets whatever
            // String.format renders for that field.
            return TextUtils.isEmpty(getCollateral()) && TextUtils.isEmpty(getRentPay()) ? "" : String.format("押%s付%s", getCollateral(), getRentPay());
        }

        public String getRoomInfo() {
            // Builds the summary without emptiness checks: Room "3", Hall "2", Toilet "1", Balcony
            // "1", Size "89", Floor "5" and TotalFloor "18" give "3房2厅1卫1阳 | 89㎡ | 5/18".
            return String.format("%s房%s厅%s卫%s阳 | %s | %s/%s", getRoom(), getHall(), getToilet(), getBalcony(), (getSize() + "㎡"), getFloor(), getTotalFloor());
        }

        public void setRentPrice(String RentPrice) {
            this.RentPrice = RentPrice;
        }

        public String getSaleLowPrice() {
            return SaleLowPrice;
        }

        public void setSaleLowPrice(String SaleLowPrice) {
            this.SaleLowPrice = SaleLowPrice;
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

        public String getTotalFloor() {
            return TotalFloor;
        }

        public void setTotalFloor(String TotalFloor) {
            this.TotalFloor = TotalFloor;
        }

        public String getEstateName() {
            return EstateName;
        }

        public void setEstateName(String EstateName) {
            this.EstateName = EstateName;
        }

        public String getRoomNum() {
            return RoomNum;
        }

        public void setRoomNum(String RoomNum) {
            this.RoomNum = RoomNum;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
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

        public void setDecoration(String decoration) {
            Decoration = decoration;
        }

        public String getFrontCover() {
            return FrontCover;
        }

        public void setFrontCover(String FrontCover) {
            this.FrontCover = FrontCover;
        }
    }
}
