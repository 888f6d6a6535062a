/*
 * Carries the state of one house viewing: who and what it concerns, a schedule id, coordinates as
 * text, network labels at start and end, start and end times in milliseconds, and flags for
 * whether the viewing has ended and been uploaded. It is Parcelable, so writeToParcel and the
 * Parcel constructor must keep the same field order, and CREATOR is what Android uses to rebuild
 * it. Every setter stores its argument as given. Nothing here checks that the start time precedes
 * the end time or that seeUploaded follows seeEnd.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SeeHouseInfo implements Parcelable {
    private String id;
    private String type;
    private String name;
    private String phone;
    private String scheduleId;
    private String lng;
    private String lat;
    private String startNetwork;
    private String endNetwork;
    private boolean isMan;
    /**
     * Starts at -1 rather than 0, so a caller can tell a start time that was never set from a real
     * epoch value. endTimeMiilis has no such default and reads 0 until set.
     */
    private long startTimeMillis = -1;
    private long endTimeMiilis;
    private boolean seeEnd;
    private boolean seeUploaded;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public boolean isMan() {
        return isMan;
    }

    public void setMan(boolean man) {
        isMan = man;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public long getEndTimeMiilis() {
        return endTimeMiilis;
    }

    public void setEndTimeMiilis(long endTimeMiilis) {
        this.endTimeMiilis = endTimeMiilis;
    }

    public boolean isSeeEnd() {
        return seeEnd;
    }

    public void setSeeEnd(boolean seeEnd) {
        this.seeEnd = seeEnd;
    }

    public boolean isSeeUploaded() {
        return seeUploaded;
    }

    public void setSeeUploaded(boolean seeUploaded) {
        this.seeUploaded = seeUploaded;
    }

    public String getStartNetwork() {
        return startNetwork;
    }

    public void setStartNetwork(String startNetwork) {
        this.startNetwork = startNetwork;
    }

    public String getEndNetwork() {
        return endNetwork;
    }

    public void setEndNetwork(String endNetwork) {
        this.endNetwork = endNetwork;
    }

    public SeeHouseInfo() {
    }


    @Override
    public String toString() {
        return "SeeHouseInfo{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", scheduleId='" + scheduleId + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", man='" + isMan + '\'' +
                ", startNetwork='" + startNetwork + '\'' +
                ", endNetwork='" + endNetwork + '\'' +
                ", startTimeMillis=" + startTimeMillis +
                ", endTimeMiilis=" + endTimeMiilis +
                ", seeEnd=" + seeEnd +
                ", seeUploaded=" + seeUploaded +
                '}';
    }

    /**
     * Reads fields in the exact write order of writeToParcel: seven strings, the isMan byte, two
     * network strings, two longs, then the seeEnd and seeUploaded bytes. The field initialiser for
     * startTimeMillis runs first but is overwritten by the parcelled value, so a -1 survives the
     * round trip only if it was -1 when written.
     */
    protected SeeHouseInfo(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.scheduleId = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
        // Only a byte equal to 0x01 counts as true; any other value reads as false.
        this.isMan = in.readByte() == 0x01;
        this.startNetwork = in.readString();
        this.endNetwork = in.readString();
        this.startTimeMillis = in.readLong();
        this.endTimeMiilis = in.readLong();
        this.seeEnd = in.readByte() == 0x01;
        this.seeUploaded = in.readByte() == 0x01;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(scheduleId);
        dest.writeString(lng);
        dest.writeString(lat);
        // Booleans are written as 0x01 or 0x00 to match the == 0x01 test used when reading.
        dest.writeByte((byte) (isMan ? 0x01 : 0x00));
        dest.writeString(startNetwork);
        dest.writeString(endNetwork);
        dest.writeLong(startTimeMillis);
        dest.writeLong(endTimeMiilis);
        dest.writeByte((byte) (seeEnd ? 0x01 : 0x00));
        dest.writeByte((byte) (seeUploaded ? 0x01 : 0x00));
    }

    /**
     * No code here refers to CREATOR directly, which is why the unused warning is suppressed.
     * Android locates this field by name when unparcelling.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SeeHouseInfo> CREATOR = new Parcelable.Creator<SeeHouseInfo>() {
        @Override
        public SeeHouseInfo createFromParcel(Parcel in) {
            return new SeeHouseInfo(in);
        }

        @Override
        public SeeHouseInfo[] newArray(int size) {
            return new SeeHouseInfo[size];
        }
    };
}
