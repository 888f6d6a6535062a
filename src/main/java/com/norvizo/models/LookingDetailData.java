package com.norvizo.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Detail of one viewing (带看). Besides the backend fields it gives the texts the detail layout
 * binds: the start time, and the time spent as hour/minute/second from StartTime to EndTime (or
 * to now while the viewing runs).
 */
public class LookingDetailData implements Serializable {

    private String Status;
    private String SeeCode;
    private String StartTime;
    private String EndTime;
    private String Remark;
    private CustomerBean Customer;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSeeCode() {
        return SeeCode;
    }

    public void setSeeCode(String SeeCode) {
        this.SeeCode = SeeCode;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean Customer) {
        this.Customer = Customer;
    }

    /**
     * The start time with the "T" of the backend format replaced by a space; "" before the start.
     */
    public String getStartTimeStr() {
        return TextUtils.isEmpty(StartTime) ? "" : StartTime.replace("T", " ");
    }

    /**
     * Shown as the hint of the remark box: the remark, or a prompt when there is none.
     */
    public String getRemarkStr() {
        return TextUtils.isEmpty(Remark) ? "请输入备注" : Remark;
    }

    public String getHour() {
        return String.format(Locale.getDefault(), "%02d", getDurationSeconds() / 3600);
    }

    public String getMinute() {
        return String.format(Locale.getDefault(), "%02d", getDurationSeconds() % 3600 / 60);
    }

    public String getSecond() {
        return String.format(Locale.getDefault(), "%02d", getDurationSeconds() % 60);
    }

    /**
     * Seconds from StartTime to EndTime, or to now when EndTime is empty; 0 without a start time.
     */
    private long getDurationSeconds() {
        Date start = parse(StartTime);
        if (start == null) {
            return 0;
        }
        Date end = parse(EndTime);
        long millis = (end != null ? end.getTime() : System.currentTimeMillis()) - start.getTime();
        return Math.max(0, millis / 1000);
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time) || time.length() < 19) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .parse(time.replace("T", " ").substring(0, 19));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The customer of the viewing.
     */
    public static class CustomerBean implements Serializable {

        private String Name;
        private String Phone;
        private boolean IsMan;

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

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getSex() {
            return IsMan ? "男" : "女";
        }
    }
}
