/*
 * Holds one traffic record: an account, network type, date and state, counters captured at a start
 * and an end, system mobile and total counters, and an upload flag. These mirror the non-id
 * columns of the traffic table. It implements Parcelable so a record can travel inside an Intent
 * or Bundle. writeToParcel and the Parcel constructor must write and read the fields in exactly
 * the same order and with the same types. Otherwise every later field is read from the wrong
 * position.
 */
package com.ixmeren.trafficstatistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TrafficInfo implements Parcelable {
    /**
     * Stays 0 when the record is built with the no-argument constructor and no setter is called.
     */
    private int id;
    private String account;//账号
    private String type;//网络类型
    /**
     * Kept as plain text; this class never parses or checks the date.
     */
    private String date;//日期
    /**
     * Only the raw start and end snapshots are kept; no difference between them is computed in
     * this class.
     */
    private long startRx;//开始接收流量
    private long endRx;//结束接收流量
    private long startTx;//开始发送流量
    private long endTx;//结束发送流量
    private String state;//状态
    private long sysMobileRx;//系统设置接收到流量
    private long sysMobileTx;//系统设置发送

    /**
     * Like the mobile pair above, these are copied as-is through the getters, setters and parcel
     * methods with no arithmetic.
     */
    private long sysTotalRx;
    private long sysTotalTx;
    /**
     * Exposed as isUpload() and setUpload(boolean) in JavaBean boolean style, and parcelled as a
     * single byte.
     */
    private boolean isUpload;


    @Override
    public String toString() {
        // Lists every field so one log line shows the whole record; text fields are wrapped in
        // single quotes, so a null prints as 'null'.
        return "TrafficInfo{" +
                "id=" + id +
                ", account='" + account + '\'' +
                ", type='" + type + '\'' +
                ", date='" + date + '\'' +
                ", startRx=" + startRx +
                ", endRx=" + endRx +
                ", startTx=" + startTx +
                ", endTx=" + endTx +
                ", state='" + state + '\'' +
                ", sysMobileRx=" + sysMobileRx +
                ", sysMobileTx=" + sysMobileTx +
                ", sysTotalRx=" + sysTotalRx +
                ", sysTotalTx=" + sysTotalTx +
                ", isUpload=" + isUpload +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getStartRx() {
        return startRx;
    }

    public void setStartRx(long startRx) {
        this.startRx = startRx;
    }

    public long getEndRx() {
        return endRx;
    }

    public void setEndRx(long endRx) {
        this.endRx = endRx;
    }

    public long getStartTx() {
        return startTx;
    }

    public void setStartTx(long startTx) {
        this.startTx = startTx;
    }

    public long getEndTx() {
        return endTx;
    }

    public void setEndTx(long endTx) {
        this.endTx = endTx;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getSysMobileRx() {
        return sysMobileRx;
    }

    public void setSysMobileRx(long sysMobileRx) {
        this.sysMobileRx = sysMobileRx;
    }

    public long getSysMobileTx() {
        return sysMobileTx;
    }

    public void setSysMobileTx(long sysMobileTx) {
        this.sysMobileTx = sysMobileTx;
    }

    public long getSysTotalRx() {
        return sysTotalRx;
    }

    public void setSysTotalRx(long sysTotalRx) {
        this.sysTotalRx = sysTotalRx;
    }

    public long getSysTotalTx() {
        return sysTotalTx;
    }

    public void setSysTotalTx(long sysTotalTx) {
        this.sysTotalTx = sysTotalTx;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout; the Parcel constructor must read in this
        // same sequence.
        dest.writeInt(this.id);
        dest.writeString(this.account);
        dest.writeString(this.type);
        dest.writeString(this.date);
        dest.writeLong(this.startRx);
        dest.writeLong(this.endRx);
        dest.writeLong(this.startTx);
        dest.writeLong(this.endTx);
        dest.writeString(this.state);
        dest.writeLong(this.sysMobileRx);
        dest.writeLong(this.sysMobileTx);
        dest.writeLong(this.sysTotalRx);
        dest.writeLong(this.sysTotalTx);
        // The flag is written as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.isUpload ? (byte) 1 : (byte) 0);
    }

    /**
     * Lets callers build an empty record and fill it through the setters, beside the Parcel
     * constructor used by CREATOR.
     */
    public TrafficInfo() {
    }

    /**
     * Each read mirrors a write in writeToParcel; swapping, for example, the startRx and endRx
     * reads would quietly exchange those two values.
     */
    protected TrafficInfo(Parcel in) {
        this.id = in.readInt();
        this.account = in.readString();
        this.type = in.readString();
        this.date = in.readString();
        this.startRx = in.readLong();
        this.endRx = in.readLong();
        this.startTx = in.readLong();
        this.endTx = in.readLong();
        this.state = in.readString();
        this.sysMobileRx = in.readLong();
        this.sysMobileTx = in.readLong();
        this.sysTotalRx = in.readLong();
        this.sysTotalTx = in.readLong();
        this.isUpload = in.readByte() != 0;
    }

    /**
     * Android's Parcelable machinery looks up this public static field by the name CREATOR to
     * rebuild instances from a Parcel.
     */
    public static final Creator<TrafficInfo> CREATOR = new Creator<TrafficInfo>() {
        @Override
        public TrafficInfo createFromParcel(Parcel source) {
            return new TrafficInfo(source);
        }

        @Override
        public TrafficInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller then fills.
            return new TrafficInfo[size];
        }
    };
}
