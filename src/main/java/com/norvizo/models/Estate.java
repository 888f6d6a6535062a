/*
 * A place record used both as a data-binding source and as a Parcelable/Serializable value. Name,
 * City, Region, Section, Coordinate and Address have @Bindable getters, and their setters fire
 * notifyPropertyChanged so bound views refresh. The other setters only store the value. setLng and
 * setLat also copy a numeric string into the shared Coordinate object. The business-area and
 * road-area coordinate strings are split on demand into longitude and second-part strings.
 * writeToParcel and the Parcel constructor must list the fields in the same order for a round trip
 * to restore them.
 */
package com.norvizo.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.ixmeren.common.util.Utils;

import java.io.Serializable;

/**
 * BaseObservable provides the listener registry that notifyPropertyChanged uses. Parcelable and
 * Serializable let the object be passed between components.
 */
public class Estate extends BaseObservable implements Parcelable, Serializable {

    /**
     * These four strings start as "" rather than null, so bound views show empty text before any
     * setter runs. A Parcel read or a setter call can still make them null.
     */
    private String Name = "";
    private String City = "";
    private String Region = "";
    private String Section = "";
    /**
     * Created eagerly because setLng and setLat write into it. If setCoordinate(null) is called or
     * a parcel carries null, those two setters would then dereference null.
     */
    private Coordinate Coordinate = new Coordinate();
    /**
     * This field and every field below it start null, and their setters send no change
     * notification.
     */
    private String PinYinName;
    private String PinYinAB;
    private String Lng;
    private String Lat;
    private String Address;
    private String CreateDate;
    private int CreatorId;
    private String CreatorName;

    private String BusinessAreaId;
    private String BusinessAreaName;
    private String BusinessAreaCoordinate;

    private String RoadAreaId;
    private String RoadAreaName;
    private String RoadAreaCoordinate;

    public Estate() {
    }

    @Bindable
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
        // Passes a fixed integer property id, so only views bound to that id refresh. Each
        // bindable setter passes its own id.
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
        notifyPropertyChanged(82);
    }

    @Bindable
    public Coordinate getCoordinate() {
        return Coordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        Coordinate = coordinate;
        // Replaces the whole Coordinate object and notifies. Changes made through setLng or setLat
        // alter the existing object without any notification.
        notifyPropertyChanged(15);
    }

    public String getPinYinName() {
        return PinYinName;
    }

    public void setPinYinName(String pinYinName) {
        PinYinName = pinYinName;
    }

    public String getPinYinAB() {
        return PinYinAB;
    }

    public void setPinYinAB(String pinYinAB) {
        PinYinAB = pinYinAB;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
        // The string is always stored, but the Coordinate is updated only when the text is
        // non-empty and Utils.isNumber accepts it. Example: "121.5" sets longitude 121.5, while
        // "abc" keeps the previous longitude, so Lng and Coordinate can then disagree.
        if (!TextUtils.isEmpty(lng) && Utils.isNumber(lng)) {
            Coordinate.setLongitude(Double.parseDouble(lng));
        }
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
        // Same rule as setLng. A numeric string is parsed into the Coordinate through
        // setDimension, and any other value leaves the Coordinate unchanged.
        if (!TextUtils.isEmpty(lat) && Utils.isNumber(lat)) {
            Coordinate.setDimension(Double.parseDouble(lat));
        }
    }

    @Bindable
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
        notifyPropertyChanged(1);
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getCreatorId() {
        return CreatorId;
    }

    public void setCreatorId(int creatorId) {
        CreatorId = creatorId;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }

    public String getBusinessAreaId() {
        return BusinessAreaId;
    }

    public void setBusinessAreaId(String businessAreaId) {
        BusinessAreaId = businessAreaId;
    }

    public String getBusinessAreaName() {
        return BusinessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        BusinessAreaName = businessAreaName;
    }

    public String getBusinessAreaCoordinate() {
        return BusinessAreaCoordinate;
    }

    public void setBusinessAreaCoordinate(String businessAreaCoordinate) {
        BusinessAreaCoordinate = businessAreaCoordinate;
    }

    /* "lng,lat", spaces ignored */
    public String getBusinessAreaLongitude() {
        String ret = "";
        if (!TextUtils.isEmpty(BusinessAreaCoordinate)) {
            // All spaces are removed before splitting, and String.split drops trailing empty
            // pieces. Example: " 121.4, 31.2" becomes "121.4,31.2" and returns "121.4". "121.4,"
            // splits to one piece and "121.4,31.2,5" splits to three, so both return "".
            String[] strNumber = BusinessAreaCoordinate.replaceAll(" ", "").split(",");
            if (strNumber != null && strNumber.length == 2) {
                ret = strNumber[0];
            }
        }
        return ret;
    }

    /**
     * Same parsing as the longitude getter, but returns the second of exactly two comma-separated
     * pieces. Otherwise it returns "". Example: "121.4,31.2" gives "31.2".
     */
    public String getBusinessAreaDimension() {
        String ret = "";
        if (!TextUtils.isEmpty(BusinessAreaCoordinate)) {
            String[] strNumber = BusinessAreaCoordinate.replaceAll(" ", "").split(",");
            if (strNumber != null && strNumber.length == 2) {
                ret = strNumber[1];
            }
        }
        return ret;
    }

    public String getRoadAreaId() {
        return RoadAreaId;
    }

    public void setRoadAreaId(String roadAreaId) {
        RoadAreaId = roadAreaId;
    }

    public String getRoadAreaName() {
        return RoadAreaName;
    }

    public void setRoadAreaName(String roadAreaName) {
        RoadAreaName = roadAreaName;
    }

    public String getRoadAreaCoordinate() {
        return RoadAreaCoordinate;
    }

    /* "lng,lat" */
    public String getRoadAreaLongitude() {
        String ret = "";
        if (!TextUtils.isEmpty(RoadAreaCoordinate)) {
            // Unlike the business-area getters, spaces are not stripped here. "121.4, 31.2" still
            // splits into two pieces, and the second one keeps its leading space.
            String[] strNumber = RoadAreaCoordinate.split(",");
            if (strNumber != null && strNumber.length == 2) {
                ret = strNumber[0];
            }
        }
        return ret;
    }

    /**
     * Returns the second piece of RoadAreaCoordinate when the split yields exactly two pieces, and
     * "" for empty, null or otherwise shaped input.
     */
    public String getRoadAreaDimension() {
        String ret = "";
        if (!TextUtils.isEmpty(RoadAreaCoordinate)) {
            String[] strNumber = RoadAreaCoordinate.split(",");
            if (strNumber != null && strNumber.length == 2) {
                ret = strNumber[1];
            }
        }
        return ret;
    }

    public void setRoadAreaCoordinate(String roadAreaCoordinate) {
        RoadAreaCoordinate = roadAreaCoordinate;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.City);
        dest.writeString(this.Region);
        dest.writeString(this.Section);
        // Coordinate is written as a nested Parcelable, so its own write and read code must stay
        // consistent as well.
        dest.writeParcelable(this.Coordinate, flags);
        dest.writeString(this.PinYinName);
        dest.writeString(this.PinYinAB);
        dest.writeString(this.Lng);
        dest.writeString(this.Lat);
        dest.writeString(this.Address);
        dest.writeString(this.CreateDate);
        // The only primitive written. It is paired with readInt at the same position in the
        // constructor.
        dest.writeInt(this.CreatorId);
        dest.writeString(this.CreatorName);

        dest.writeString(this.BusinessAreaId);
        dest.writeString(this.BusinessAreaName);
        dest.writeString(this.BusinessAreaCoordinate);

        dest.writeString(this.RoadAreaId);
        dest.writeString(this.RoadAreaName);
        dest.writeString(this.RoadAreaCoordinate);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Bound-view listeners registered
     * on the sender are not carried over, and strings written as null come back as null, not as
     * the "" defaults.
     */
    protected Estate(Parcel in) {
        this.Name = in.readString();
        this.City = in.readString();
        this.Region = in.readString();
        this.Section = in.readString();
        // Uses Coordinate's class loader so the nested Parcelable type can be resolved when it is
        // unparcelled.
        this.Coordinate = in.readParcelable(Coordinate.class.getClassLoader());
        this.PinYinName = in.readString();
        this.PinYinAB = in.readString();
        this.Lng = in.readString();
        this.Lat = in.readString();
        this.Address = in.readString();
        this.CreateDate = in.readString();
        this.CreatorId = in.readInt();
        this.CreatorName = in.readString();

        this.BusinessAreaId = in.readString();
        this.BusinessAreaName = in.readString();

        this.BusinessAreaCoordinate = in.readString();


        this.RoadAreaId = in.readString();
        this.RoadAreaName = in.readString();
        this.RoadAreaCoordinate = in.readString();
    }

    /**
     * The factory the Parcelable mechanism calls to rebuild an Estate from a Parcel or to allocate
     * typed arrays. Static fields are never serialized, so the transient modifier does not change
     * what Serializable writes.
     */
    public static final transient Creator<Estate> CREATOR = new Creator<Estate>() {
        @Override
        public Estate createFromParcel(Parcel source) {
            return new Estate(source);
        }

        @Override
        public Estate[] newArray(int size) {
            return new Estate[size];
        }
    };

    @Override
    public String toString() {
        // Includes every stored field, and Coordinate through its own toString.
        return "Estate{" +
                "Name='" + Name + '\'' +
                ", City='" + City + '\'' +
                ", Region='" + Region + '\'' +
                ", Section='" + Section + '\'' +
                ", Coordinate=" + Coordinate +
                ", PinYinName='" + PinYinName + '\'' +
                ", PinYinAB='" + PinYinAB + '\'' +
                ", Lng='" + Lng + '\'' +
                ", Lat='" + Lat + '\'' +
                ", Address='" + Address + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", CreatorId=" + CreatorId +
                ", CreatorName='" + CreatorName + '\'' +
                ", BusinessAreaId='" + BusinessAreaId + '\'' +
                ", BusinessAreaName='" + BusinessAreaName + '\'' +
                ", BusinessAreaCoordinate='" + BusinessAreaCoordinate + '\'' +
                ", RoadAreaId='" + RoadAreaId + '\'' +
                ", RoadAreaName='" + RoadAreaName + '\'' +
                ", RoadAreaCoordinate='" + RoadAreaCoordinate + '\'' +
                '}';
    }
}
