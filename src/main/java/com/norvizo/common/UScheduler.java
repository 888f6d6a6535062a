/*
 * Adds a calendar event with an alert reminder through the Android calendar provider. Builder
 * collects title, description, location, times and reminder lead, build passes them to the private
 * constructor, and launch validates them, picks a calendar, inserts the event and then a reminder
 * tied to the new event id. The static delete removes events by exact description, so an event can
 * be removed later by passing the same description it was launched with.
 */
package com.norvizo.common;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.TimeZone;

/**
 * <h2>日程提醒的辅助器</h2>
 */
public class UScheduler {

  /** 日程安全提醒的uri地址 */
  private static final String URI = "content://com.android.calendar/reminders";

  /** 日程标题 */
  private String title = "";

  /** 日程描述 */
  private String description = "";

  /** 日程地点 */
  private String location = "";

  /** 时间 */
  private long beginTimeMillis;

  /**
   * End time in milliseconds; launch rejects 0 and values before beginTimeMillis.
   */
  private long endTimeMillis;

  /** 默认提醒在5分钟前 */
  public static final int DEFAULT_REMIND_MINUTES = 5;

  /** 提醒在几分钟前 */
  private int remindMinutes = DEFAULT_REMIND_MINUTES;

  /**
   * Supplies the ContentResolver for the calendar queries and inserts.
   */
  private Activity act;

  /**
   * Unset strings stay empty and unset times stay 0, which launch rejects for title, description
   * and both times, so those must be set before launching.
   */
  public static class Builder {

    /** 日程标题 */
    private String title = "";

    /** 日程描述 */
    private String description = "";

    /** 日程地点 */
    private String location = "";

    /** 时间 */
    private long beginTimeMillis;

    private long endTimeMillis;

    /** 默认提醒在5分钟前 */
    private int remindMinutes = DEFAULT_REMIND_MINUTES;

    private Activity act;

    public Builder(Activity act) {
      this.act = act;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setLocation(String location) {
      this.location = location;
      return this;
    }

    public Builder setBeginTimeMillis(long beginTimeMillis) {
      this.beginTimeMillis = beginTimeMillis;
      return this;
    }

    public Builder setEndTimeMillis(long endTimeMillis) {
      this.endTimeMillis = endTimeMillis;
      return this;
    }

    public Builder setRemindMinutes(int remindMinutes) {
      this.remindMinutes = remindMinutes;
      return this;
    }

    public UScheduler build() {
      UScheduler uScheduler = new UScheduler(act, title, description, location, beginTimeMillis, endTimeMillis, remindMinutes);
      return uScheduler;
    }
  }

  private UScheduler(Activity act,
                     String title,
                     String description,
                     String location,
                     long beginTimeMillis,
                     long endTimeMillis,
                     int remindMinutes) {
    this.act = act;
    this.title = title;
    this.description = description;
    this.location = location;
    this.beginTimeMillis = beginTimeMillis;
    this.endTimeMillis = endTimeMillis;
    this.remindMinutes = remindMinutes;
  }

  /**
   * Matches events in any calendar whose description equals the argument and returns the number of
   * rows deleted.
   */
  public static int delete(Activity act, String description) {
    int rows = act.getContentResolver().delete(
        CalendarContract.Events.CONTENT_URI,
        CalendarContract.Events.DESCRIPTION + "=?",
        new String[] {description});
    return rows;
  }

  public void launch() {
    // All checks run before any provider access, in this order; equal begin and end times are
    // accepted.
    if (TextUtils.isEmpty(title)) {
      throw new NullPointerException("日程标题不能为空");
    }
    if (TextUtils.isEmpty(description)) {
      throw new NullPointerException("日程描述不能为空");
    }
    if (beginTimeMillis == 0) {
      throw new NullPointerException("日程开始时间不能为0");
    }
    if (endTimeMillis == 0) {
      throw new NullPointerException("日程结束时间不能为0");
    }
    if (beginTimeMillis <= System.currentTimeMillis()) {
      throw new NullPointerException("日程开始时间不能小于等于当前时间");
    }
    if (endTimeMillis < beginTimeMillis) {
      throw new RuntimeException("日程开始时间不能大于结束时间");
    }

    try {
      ContentValues eValues = new ContentValues();
      ContentValues rValues = new ContentValues();
      TimeZone tz = TimeZone.getDefault();

      // Falls back to "1" when the calendar query returns no rows; otherwise the _ID of the first
      // row is used.
      String calId = "1";
      Cursor userCursor = act.getContentResolver().query(
          CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
      if (userCursor != null && userCursor.getCount() > 0) {
        userCursor.moveToFirst();
        calId = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
      }
      if (userCursor != null) {
        userCursor.close();
      }

      eValues.put(CalendarContract.Events.DTSTART, beginTimeMillis);
      eValues.put(CalendarContract.Events.DTEND, endTimeMillis);
      eValues.put(CalendarContract.Events.TITLE, title);
      eValues.put(CalendarContract.Events.DESCRIPTION, description);
      eValues.put(CalendarContract.Events.CALENDAR_ID, calId);
      // Location is written only when non-empty.
      if (!TextUtils.isEmpty(location)) {
        eValues.put(CalendarContract.Events.EVENT_LOCATION, location);
      }
      eValues.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());
      eValues.put(CalendarContract.Events.HAS_ALARM, 1);
      eValues.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);

      // The returned uri ends with the new event id, for example ".../events/42" gives 42, and the
      // reminder row is linked to it.
      Uri uri = act.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eValues);
      rValues.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
      // Minutes before DTSTART at which the alert fires.
      rValues.put(CalendarContract.Reminders.MINUTES, remindMinutes);
      rValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
      act.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, rValues);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
