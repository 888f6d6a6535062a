/*
 * Holds the details of one new-home estate as a mutable bean, with plain accessors for most fields
 * and a few getters that turn stored raw text into display strings. Several getters add units or
 * fixed fallback text, while hasSpecialPrice and hasVR answer whether a value is worth showing.
 * setHTypelist reorders the house-type list in place as soon as it is set, so getHTypelist and
 * getHouseTypeCount see the order produced there. The nested PicBean and HTypelistBean are the
 * element types of the Pic and HTypelist lists.
 */
package com.norvizo.models;

import cn.ixmeren.common.util.TimeUtils;

import com.alibaba.android.arouter.utils.TextUtils;

import java.util.Collections;
import java.util.List;

public class NewHouseDetails {

    private Estate Estate;
    private String AveragePrice;
    private String FrontCover;
    private String Address;
    private String OffsetAmount;
    /**
     * Kept as text, so hasSpecialPrice compares strings rather than numbers.
     */
    private String SpecialPrice;
    /**
     * Raw dash-separated date text; getOpenTime rewrites it on every call and never changes the
     * stored value.
     */
    private String OpenTime;
    private String GetHouseTime;
    private boolean IsTop;
    private String HouseSource;
    private List<String> OriginalPicture;

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    private String ShareUrl;


    public boolean isIsTop() {
        return IsTop;
    }

    public void setIsTop(boolean IsTop) {
        this.IsTop = IsTop;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public Estate getEstate() {
        return Estate;
    }

    public void setEstate(Estate Estate) {
        this.Estate = Estate;
    }

    /**
     * Appends the per-square-metre unit to the stored text as it is, with no empty check, e.g.
     * "15000" becomes "15000元/㎡".
     */
    public String getAveragePrice() {
        return AveragePrice + "元/㎡";
    }

    public void setAveragePrice(String AveragePrice) {
        this.AveragePrice = AveragePrice;
    }

    /**
     * Turns a dash-separated date into year-month-day form: the first '-' becomes 年, the next
     * becomes 月, and 日 is added unless the text already ends in 月 or contains 日. Trace: "A-B-C"
     * gives "A年B月C日", while "A-B" gives "A年B月" with nothing added, since 月 is then the last
     * character.
     */
    public String getOpenTime() {
        String tempOpenTime = OpenTime;
        // A null or empty open time yields a fixed no-opening-info message instead of a formatted
        // date, and getNewOpenTime appends its suffix to that message too.
        if (TextUtils.isEmpty(tempOpenTime)) {
            return "暂无开盘信息";
        } else {
            // replaceFirst takes a regex, but "-" has no special meaning there, so each call
            // replaces only the first literal dash still left.
            tempOpenTime = tempOpenTime.replaceFirst("-", "年").replaceFirst("-", "月");
            // Text with no dash at all, e.g. "A", also gets 日: lastIndexOf returns -1, which never
            // equals the last index of a non-empty string.
            if (tempOpenTime.lastIndexOf("月") != tempOpenTime.length() - 1 && !tempOpenTime.contains("日"))
                tempOpenTime += "日";
        }
        return tempOpenTime;
    }

    /**
     * Builds on getOpenTime, so it inherits both its fallback text and its date formatting.
     */
    public String getNewOpenTime() {
        return getOpenTime() + "最新开盘";
    }

    public void setOpenTime(String OpenTime) {
        this.OpenTime = OpenTime;
    }

    public String getGetHouseTime() {
        return GetHouseTime;
    }

    public void setGetHouseTime(String GetHouseTime) {
        this.GetHouseTime = GetHouseTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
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

    public String getDeveloper() {
        return Developer;
    }

    public void setDeveloper(String Developer) {
        this.Developer = Developer;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String Property) {
        this.Property = Property;
    }

    public int getYearOfOwnership() {
        return YearOfOwnership;
    }

    /**
     * Display form of the ownership term, e.g. 70 becomes "70年"; the int getter above stays for
     * numeric use.
     */
    public String getYearOfOwnershipStr() {
        return YearOfOwnership + "年";
    }

    public void setYearOfOwnership(int YearOfOwnership) {
        this.YearOfOwnership = YearOfOwnership;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String Decoration) {
        this.Decoration = Decoration;
    }

    /**
     * Adds the square-metre sign to the stored text, e.g. "120" gives "120㎡".
     */
    public String getFloorArea() {
        return FloorArea + "㎡";
    }

    public void setFloorArea(String FloorArea) {
        this.FloorArea = FloorArea;
    }

    public String getPlotRatio() {
        return PlotRatio;
    }

    public void setPlotRatio(String PlotRatio) {
        this.PlotRatio = PlotRatio;
    }

    public String getFloorSurface() {
        return FloorSurface;
    }

    public void setFloorSurface(String FloorSurface) {
        this.FloorSurface = FloorSurface;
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

    public String getGreeningRate() {
        return GreeningRate;
    }

    public void setGreeningRate(String GreeningRate) {
        this.GreeningRate = GreeningRate;
    }

    public String getPropertyManagementFee() {
        return PropertyManagementFee;
    }

    public void setPropertyManagementFee(String PropertyManagementFee) {
        this.PropertyManagementFee = PropertyManagementFee;
    }

    public String getPropertyManagement() {
        return PropertyManagement;
    }

    public void setPropertyManagement(String PropertyManagement) {
        this.PropertyManagement = PropertyManagement;
    }

    /**
     * Falls back to a fixed no-information text when the introduction is null or empty;
     * getOffsetAmount follows the same pattern with a no-discount text.
     */
    public String getIntroduction() {
        return TextUtils.isEmpty(Introduction) ? "暂无信息" : Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getFrontCover() {
        return FrontCover;
    }

    public void setFrontCover(String FrontCover) {
        this.FrontCover = FrontCover;
    }

    public String getSellingPoint() {
        return SellingPoint;
    }

    public void setSellingPoint(String SellingPoint) {
        this.SellingPoint = SellingPoint;
    }

    public String getTargetCustomer() {
        return TargetCustomer;
    }

    public void setTargetCustomer(String TargetCustomer) {
        this.TargetCustomer = TargetCustomer;
    }

    /**
     * Like getAveragePrice, this always appends the unit, so call hasSpecialPrice first to decide
     * whether to show it.
     */
    public String getSpecialPrice() {
        return SpecialPrice + "元/㎡";
    }

    /**
     * True only when the text is non-empty and not exactly "0" or "0.0"; e.g. "12000" gives true
     * and "0" gives false.
     */
    public boolean hasSpecialPrice() {
        return !TextUtils.isEmpty(SpecialPrice) && !"0".equals(SpecialPrice) && !"0.0".equals(SpecialPrice);
    }

    public void setSpecialPrice(String SpecialPrice) {
        this.SpecialPrice = SpecialPrice;
    }

    public String getStartAveragePrice() {
        return StartAveragePrice;
    }

    public void setStartAveragePrice(String StartAveragePrice) {
        this.StartAveragePrice = StartAveragePrice;
    }

    public String getEndAveragePrice() {
        return EndAveragePrice;
    }

    public void setEndAveragePrice(String EndAveragePrice) {
        this.EndAveragePrice = EndAveragePrice;
    }

    public String getStartSpecialPrice() {
        return StartSpecialPrice;
    }

    public void setStartSpecialPrice(String StartSpecialPrice) {
        this.StartSpecialPrice = StartSpecialPrice;
    }

    public String getEndSpecialPrice() {
        return EndSpecialPrice;
    }

    public void setEndSpecialPrice(String EndSpecialPrice) {
        this.EndSpecialPrice = EndSpecialPrice;
    }

    public String getExtensionGuestSkills() {
        return ExtensionGuestSkills;
    }

    public void setExtensionGuestSkills(String ExtensionGuestSkills) {
        this.ExtensionGuestSkills = ExtensionGuestSkills;
    }

    public String getDevelopersRules() {
        return DevelopersRules;
    }

    public void setDevelopersRules(String DevelopersRules) {
        this.DevelopersRules = DevelopersRules;
    }

    public int getPurposeCustomer() {
        return PurposeCustomer;
    }

    public void setPurposeCustomer(int PurposeCustomer) {
        this.PurposeCustomer = PurposeCustomer;
    }

    public String getBackPhoneFormat() {
        return BackPhoneFormat;
    }

    public void setBackPhoneFormat(String BackPhoneFormat) {
        this.BackPhoneFormat = BackPhoneFormat;
    }

    public String getOffsetAmount() {
        return TextUtils.isEmpty(OffsetAmount) ? "暂无优惠" : OffsetAmount;
    }

    public void setOffsetAmount(String OffsetAmount) {
        this.OffsetAmount = OffsetAmount;
    }

    public int getSignValidity() {
        return SignValidity;
    }

    public void setSignValidity(int SignValidity) {
        this.SignValidity = SignValidity;
    }

    public int getReportValidity() {
        return ReportValidity;
    }

    public void setReportValidity(int ReportValidity) {
        this.ReportValidity = ReportValidity;
    }

    public String getHouseSource() {
        return HouseSource;
    }

    public void setHouseSource(String HouseSource) {
        this.HouseSource = HouseSource;
    }

    /**
     * Picks one of four texts from which report bounds are present: neither gives an any-time
     * message, only the end gives an end-time line, only the start gives a start-time line, and
     * both give "start 到 end". Each present value goes through TimeUtils.getYMD before joining.
     * The both-empty test must come first, since either single-side test would also match that
     * case and then format an empty value.
     */
    public String getReportTime(){
        if (TextUtils.isEmpty(ReportBeginTime) && TextUtils.isEmpty(ReportEndTime))
            return "随时可报备";
        if (TextUtils.isEmpty(ReportBeginTime))
            return "报备结束时间：" + TimeUtils.getYMD(ReportEndTime);
        if (TextUtils.isEmpty(ReportEndTime))
            return "报备开始时间：" + TimeUtils.getYMD(ReportBeginTime);

        return "报备时间：" + TimeUtils.getYMD(ReportBeginTime) + "到" + TimeUtils.getYMD(ReportEndTime);
    }

    public String getReportBeginTime() {
        return ReportBeginTime;
    }

    public void setReportBeginTime(String ReportBeginTime) {
        this.ReportBeginTime = ReportBeginTime;
    }

    public String getReportEndTime() {
        return ReportEndTime;
    }

    public void setReportEndTime(String ReportEndTime) {
        this.ReportEndTime = ReportEndTime;
    }

    public String getReportRemark() {
        return ReportRemark;
    }

    public void setReportRemark(String ReportRemark) {
        this.ReportRemark = ReportRemark;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    public List<String> getOriginalPicture() {
        return OriginalPicture;
    }

    public void setOriginalPicture(List<String> OriginalPicture) {
        this.OriginalPicture = OriginalPicture;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    public List<String> getCommissions() {
        return Commissions;
    }

    public void setCommissions(List<String> Commissions) {
        this.Commissions = Commissions;
    }

    public List<HTypelistBean> getHTypelist() {
        return HTypelist;
    }

    /**
     * Counts house types for the label, e.g. three entries give "在售户型(3)"; a null list returns the
     * zero label directly, so size() is never called on null.
     */
    public String getHouseTypeCount() {
        return getHTypelist() == null ? "在售户型(0)" : String.format("在售户型(%d)", getHTypelist().size());
    }

    /**
     * Stores the caller's own list object and sorts it in place, so the caller's reference is
     * reordered too. Collections.sort is stable, so entries the comparator ranks equal keep their
     * incoming order. Sorting happens only here; entries added to the list afterwards are not
     * re-sorted.
     */
    public void setHTypelist(List<HTypelistBean> HTypelist) {
        this.HTypelist = HTypelist;
        // A null or empty list is stored as it is, without sorting.
        if (this.HTypelist != null && this.HTypelist.size() != 0) {
            // house types with more tag text come first, those without tags last
            Collections.sort(this.HTypelist, (type1, type2) -> {
                // Starts at 1, the result left when both entries have tags and the first has
                // shorter tag text, which ranks the second ahead.
                int location = 1;
                // When only the second item has no tags the first is ranked ahead; two items
                // without tags, or with tag text of equal length, rank equal.
                if (type2.getTag() == null || type2.getTag().size() == 0) {
                    return (type1.getTag() == null || type1.getTag().size() == 0) ? 0 : -1;
                } else if (type1.getTag() == null || type1.getTag().size() == 0) {
                    return location;
                } else if (type1.getTag().toString().length() > type2.getTag().toString().length()) {
                    location = -1;
                } else if (type1.getTag().toString().length() == type2.getTag().toString().length()) {
                    location = 0;
                }
                return location;
            });
        }
    }

    public List<PicBean> getPic() {
        return Pic;
    }

    public void setPic(List<PicBean> Pic) {
        this.Pic = Pic;
    }

    public String getVRUrl() {
        return VRUrl;
    }

    public void setVRUrl(String VRUrl) {
        this.VRUrl = VRUrl;
    }

    /**
     * True when VRUrl is neither null nor empty, checked with the platform TextUtils.
     */
    public boolean hasVR() {
        return !android.text.TextUtils.isEmpty(getVRUrl());
    }

    /**
     * Fields declared here back the accessors above; until a setter runs, getters return their
     * defaults: null for references, 0 or false for primitives.
     */
    private List<PicBean> Pic;
    private List<String> Files;

    private String GreeningRate;
    private String PropertyManagementFee;
    private String PropertyManagement;
    private String SellingPoint;
    private String TargetCustomer;
    private String StartAveragePrice;
    private String EndAveragePrice;
    private String StartSpecialPrice;
    private String EndSpecialPrice;
    private String BackPhoneFormat;
    private String Decoration;
    private String PlotRatio;
    private String SchoolNotes;
    private String LiveNotes;
    private String VRUrl;
    private String ExtensionGuestSkills;
    private String DevelopersRules;
    private String Developer;
    private String TrafficNotes;
    private String Introduction;
    private String Property;
    private String FloorArea;
    private String FloorSurface;
    private String ReportBeginTime;
    private String ReportEndTime;
    private String ReportRemark;
    private List<String> Tags;
    private List<String> Commissions;
    private int Household;
    private int ParkingSpace;
    private int YearOfOwnership;
    private int PurposeCustomer;
    private int SignValidity;
    private int ReportValidity;
    private List<HTypelistBean> HTypelist;

    /**
     * Has accessors only; the house-type sort in setHTypelist does not read it.
     */
    private int Sort;

    /**
     * Element type of the Pic list: plain fields with get/set pairs and no derived values.
     */
    public static class PicBean {
        /**
         * Id : 0
         * FullName : 姓名
         * Phone : 电话
         * Picture : 图片url
         * IsMan : true
         * Post : 职位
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
    }

    /**
     * Element type of HTypelist; its Tag list is what the comparator in setHTypelist measures, and
     * a null or empty Tag sends the entry toward the end.
     */
    public static class HTypelistBean {

        private int Id;
        private double Area;
        private String Price;
        private String Type;
        /**
         * May be null or empty; setHTypelist treats both cases the same.
         */
        private List<String> Tag;
        private List<String> Photos;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public List<String> getTag() {
            return Tag;
        }

        public void setTag(List<String> Tag) {
            this.Tag = Tag;
        }

        public List<String> getPhotos() {
            return Photos;
        }

        public void setPhotos(List<String> photos) {
            Photos = photos;
        }
    }
}
