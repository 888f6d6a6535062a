/*
 * Display model for a reported house listing. It holds follow-up data and a nested house record,
 * and turns the raw string fields into display text for data binding. The price getters read the
 * sale side when the house-type argument is "Sell" and the rent side otherwise. The nested class
 * also provides a static binding adapter that picks a property icon.
 */
package com.norvizo.models;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;

public class BeReportedHouseData {
    private boolean browse;//是否浏览
    private String CreateTime;

    private String FollowUpsTime;

    private String NoFollowUpsDays;

    private String Status;
    private String HouseType;


    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }


    /**
     * HouseInfo : {"Id":0,"Title":"","Property":"","SalePrice":0,"RentPrice":0,"SaleLowPrice":0,"Collateral":"","RentPay":"","Room":0,"Hall":0,"Toilet":0,"Balcony":0,"Size":0,"Floor":0,"TotalFloor":0,"EstateName":"","RoomNum":"","Address":"","Status":"","FrontCover":""}
     */

    private HouseInfoBean HouseInfo=new HouseInfoBean();


    public HouseInfoBean getHouseInfo() {
        return HouseInfo;
    }

    /**
     * The field starts as an empty bean. Replacing it with null makes getLeftPrice and
     * getRightPrice throw.
     */
    public void setHouseInfo(HouseInfoBean HouseInfo) {
        this.HouseInfo = HouseInfo;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * A null or empty creation time gives an empty string; otherwise TimeUtils.getYMD formats it.
     */
    public String getTime() {
        return TextUtils.isEmpty(getCreateTime())?"":TimeUtils.getYMD(getCreateTime());
    }
    /**
     * houseType must be non-null. "Sell" gives the sale price in units of ten thousand, and any
     * other value gives the monthly rent text. For example, SalePrice 1500000 gives 150.0, which
     * goes through Utils.deleteNoMeaningZero before the 万 suffix.
     */
    public String getLeftPrice(String houseType) {
        return   houseType.equals("Sell")?getHouseInfo().getSalePriceStr():getHouseInfo().getRentPriceStr();
    }
    /**
     * Pairs with getLeftPrice: "Sell" gives the low sale price, and anything else gives the
     * deposit-and-payment text from getRentType.
     */
    public String getRightPrice(String houseType) {

        return   houseType.equals("Sell")?getHouseInfo().getSalelowPriceStr():getHouseInfo().getRentType();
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
     * House record for one listing. Every field is text, including counts, prices and the id, so
     * any numeric use needs parsing.
     */
    public static class HouseInfoBean {
        /**
         * Id : 0
         * Title :
         * Property :
         * SalePrice : 0
         * RentPrice : 0
         * SaleLowPrice : 0
         * Collateral :
         * RentPay :
         * Room : 0
         * Hall : 0
         * Toilet : 0
         * Balcony : 0
         * Size : 0
         * Floor : 0
         * TotalFloor : 0
         * EstateName :
         * RoomNum :
         * Address :
         * Status :
         * FrontCover :
         */

        private String Id;
        private String Title;
        private String Property;
        /**
         * Prices stay strings and are parsed only by the display getters. A non-empty, non-numeric
         * sale or low price makes those getters throw NumberFormatException.
         */
        private String SalePrice;
        private String RentPrice;
        private String SaleLowPrice;
        private String Collateral;
        private String RentPay;
        private String Room;
        private String Hall;
        private String Toilet;
        private String Balcony;
        private String Size;
        private String Floor;
        private String TotalFloor;
        private String EstateName;
        private String RoomNum;
        private String Address;
        private String Status;
        private String FrontCover;
        private String Decoration;

        /**
         * Data binding calls this for the propertyIcon attribute, and for that it must be static.
         * Three property strings each pick their own icon.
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
                // Any other value, null included, falls back to the house icon.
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
        /**
         * Divides by 10000 as a double: 1234567 gives 123.4567, which then goes through
         * Utils.deleteNoMeaningZero and gets the 万 suffix. A null or empty price gives an empty
         * string without parsing.
         */
        public String getSalePriceStr() {
            return TextUtils.isEmpty(getSalePrice())?"":Utils.deleteNoMeaningZero(""+Double.parseDouble(getSalePrice())/10000)+"万";
        }
        /**
         * Same conversion as getSalePriceStr, applied to SaleLowPrice.
         */
        public String getSalelowPriceStr() {
            return TextUtils.isEmpty(getSaleLowPrice())?"":Utils.deleteNoMeaningZero(""+Double.parseDouble(getSaleLowPrice())/10000)+"万";
        }
        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getRentPrice() {
            return RentPrice;
        }
        /**
         * No parsing happens here: the raw rent text gets a per-month suffix, so 3000 gives
         * 3000元/月.
         */
        public String getRentPriceStr() {
            return TextUtils.isEmpty(getRentPrice())?"":getRentPrice()+"元/月";
        }

        /**
         * The result is empty only when both parts are empty. If just one is set, String.format
         * prints the other as null: Collateral 1 with RentPay null gives 押1付null, while 1 and 3
         * give 押1付3.
         */
        public String getRentType() {
            return TextUtils.isEmpty(getCollateral()) && TextUtils.isEmpty(getRentPay())?"":String.format("押%s付%s",getCollateral() , getRentPay());
        }

        /**
         * Example: room 3, hall 2, toilet 1, balcony 1, size 89, floor 5 of 18 gives 3房2厅1卫1阳 |
         * 89㎡ | 5/18. Any null part prints as null.
         */
        public String getRoomInfo() {
            return String.format("%s房%s厅%s卫%s阳 | %s | %s/%s", getRoom(), getHall(), getToilet(), getBalcony(), getSize() + "㎡", getFloor(), getTotalFloor());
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
