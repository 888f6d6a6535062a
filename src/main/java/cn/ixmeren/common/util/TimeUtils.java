/*
 * Static helpers that format, parse and reshape date-time values, mostly through SimpleDateFormat.
 * Several methods assign a new formatter to the static sDateFormat field before using it, so the
 * field holds whichever pattern was set last; the other methods build a local formatter. The parse
 * helpers return 0, null or an empty string instead of throwing. compareTimes and dayDifference
 * are built on dateToLong, so an input that cannot be parsed counts as the epoch. The substring
 * helpers cut fixed character positions from a "yyyy-MM-dd?HH:mm" layout.
 */
package cn.ixmeren.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间操作工具类
 */
public class TimeUtils {
    /**
     * Shared formatter; each method that uses it assigns it immediately before reading it.
     */
    private static SimpleDateFormat sDateFormat;

    /**
     * @param pattern "yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static String getCurrentTime(String pattern) {
        // A null or empty pattern returns an empty string before any formatter is built.
        if (TextUtils.isEmpty(pattern)) return "";
        Date date = new Date();
        sDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        String now = sDateFormat.format(date);

        return now;
    }

    public static String getCurrentTime() {
        sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sDateFormat.format(new Date());
        return date;
    }

    /**
     * 转换两种时间格式
     *
     * @param time
     * @return
     */
    public static String dateReplaceT(String time) {
        if (TextUtils.isEmpty(time)) return "";
        // A value longer than 15 characters is cut to the date plus HH:mm, dropping the character
        // at index 10 and any seconds; for example, "2017-10-24T18:12:05" becomes "2017-10-24
        // 18:12". A shorter value only has each T replaced with a space.
        if (time.length() > 15) {
            String ymd = time.substring(0, 10);   // 2017-10-24
            String hms = time.substring(11, 16);  // 18:12
            return ymd + " " + hms;
        }
        return time.replace("T", " ");
    }

    public static String getYMD(String time) {
        // Requires at least ten characters; null or shorter input throws.
        String ymd = time.substring(0, 10);   // 2017-10-24
        return ymd;
    }

    /**
     * 获取月、日、星期
     * @return
     */
    public static String getMDWeek() {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        // MONTH is zero-based; the two ints are added before the string is appended, so October
        // gives 9 + 1 = "10月".
        String m = cal.get(Calendar.MONTH) + 1 + "月";
        String d = cal.get(Calendar.DATE) + "日";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays; for example, Tuesday (3) gives index 2.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        return m + d + " " + weekDays[w];
    }

    /**
     * Description : 将字符串类型的日期按指定格式转换成long类型
     * @param time
     * @param format
     * @return
     */
    public static long fromCalendarStringToLong(String time, String format) {
        // Returns 0 when the text does not match the format; this is the same result as
        // dateToLong, but without touching sDateFormat.
        long l = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat inputFormat  = new SimpleDateFormat(format);
            Date date = inputFormat.parse(time);
            calendar.setTime(date);
            l = calendar.getTimeInMillis();
        } catch (ParseException e) {
            //ignore
        }
        return l;
    }

    /**
     * Description : 秒数转成指定格式的时间字符串
     * @param longTime
     * @param pattern
     * @return
     */
    public static String longToDate(long longTime, String pattern) {
        sDateFormat = new SimpleDateFormat(pattern);
        // The input is in seconds and is scaled to the milliseconds that Date expects, then
        // formatted in the default time zone.
        return sDateFormat.format(new Date(longTime * 1000));
    }

    /**
     * 按指定格式将日期字符串转换成long
     * @param date
     * @param pattern
     * @return 毫秒数
     */
    public static long dateToLong(String date, String pattern) {
        long l = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            sDateFormat = new SimpleDateFormat(pattern);
            Date d = sDateFormat.parse(date);
            calendar.setTime(d);
            l = calendar.getTimeInMillis();
        } catch (ParseException e) {
            //ignore
        }
        return l;
    }

    /**
     * 比较两个时间大小,开始时间大于结束时间返回True
     * @param startTime
     * @param endTime
     * @return Boolean
     * 时间格式: yyyy-MM-dd
     */
    public static boolean compareTimes(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) return false;
        // The pattern has no time part, so the comparison is by day; equal dates give false, and
        // an unparsable side counts as 0.
        long start = dateToLong(startTime, "yyyy-MM-dd");
        long end = dateToLong(endTime, "yyyy-MM-dd");
        return start > end;
    }

    public static String unixTimeToDate(long unixTime) {
        return unixTimeToDate(unixTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Same as longToDate(long, String), with seconds as input, but it uses a local formatter.
     */
    public static String unixTimeToDate(long unixTime, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String date = sdf.format(new Date(unixTime * 1000));
        return date;
    }

    /**
     * 获取两天之间的天数
     * @param strOldTime
     * @param strNewTime
     * @param oldPattern 如果为空默认为 "yyyy-MM-dd HH:mm:ss"
     * @param newPattern 如果为空默认为 "yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static int dayDifference(String strOldTime, String strNewTime, String oldPattern, String newPattern) {
        // If the matching pattern is empty, each time is parsed with "yyyy-MM-dd HH:mm:ss".
        long oldTime;
        if(TextUtils.isEmpty(oldPattern)) {
            oldTime = dateToLong(strOldTime, "yyyy-MM-dd HH:mm:ss");
        } else {
            oldTime = dateToLong(strOldTime, oldPattern);
        }

        long newTime;
        if(TextUtils.isEmpty(newPattern)) {
            newTime = dateToLong(strNewTime, "yyyy-MM-dd HH:mm:ss");
        } else {
            newTime = dateToLong(strNewTime, newPattern);
        }
        // Long division truncates toward zero, so a 47-hour gap gives 1 and a gap of -47 hours
        // gives -1.
        long day = (newTime - oldTime) / (24 * 60 * 60 * 1000);
        return (int) day;
    }

    /**
     *  按pattern1解析time后再按同一格式输出
     * @param time
     * @param pattern1
     * @return
     */
    public static String getCurrentTime(String time,String pattern1) {
        String now = "";
        try {
            if (TextUtils.isEmpty(pattern1)|| TextUtils.isEmpty(time))  return "";
            // Unlike the one-argument overload, this parses the given text rather than reading the
            // clock, then reformats it; for example, "2017-1-5" with "yyyy-MM-dd" gives
            // "2017-01-05".
            sDateFormat = new SimpleDateFormat(pattern1.toString(), Locale.getDefault());
            Date date = sDateFormat.parse(time);
            now = sDateFormat.format(date);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return now;
    }
    public static String getTime(String time) {
        // Unlike dateReplaceT, strings shorter than 16 characters, or null, are returned
        // unchanged, with no T replacement.
        if (!TextUtils.isEmpty(time)&& time.length()>=16){
            String ymd = time.substring(0, 10);   // 2017-10-24
            String hms = time.substring(11, 16);  // 18:12
            time = ymd + " " + hms;
        }
        return time;
    }
    public static String getTime2(String time) {
        // Keeps only the first ten characters when there are at least 16; a string of 10 to 15
        // characters is returned whole, whereas getDate cuts it.
        if (!TextUtils.isEmpty(time)&& time.length()>=16){
            String ymd = time.substring(0, 10);   // 2017-10-24
            time = ymd ;
        }
        return time;
    }
    /**
     * The input is in milliseconds, unlike the seconds used by longToDate and unixTimeToDate.
     */
    public static String getTime3(long t) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date(t));
        return time;
    }
    public static String getDate(String time) {
        if (!TextUtils.isEmpty(time)&& time.length()>=10){
            String ymd = time.substring(0,10);   // 2017-10-24
            time = ymd ;
        }
        return time;
    }

    /***
     * 字符串转成Date
     * @param str
     * @return
     */
    public static Date StrToDate(String str) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // On a ParseException the stack trace is printed and null is returned.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 分钟数转换成天、小时、分钟
     *
     * @param time
     * @return
     */
    public static String longToDate(long time) {
        // The input is in minutes; for example, 1500 gives 1 day, 60 / 60 = 1 hour and 0 minutes,
        // which prints "(1天 1小时 0分钟)".
        long days = time / (60 * 24);
        long hours = time % (60 * 24) / 60;
        long minutes = time % 60;
        if (days > 0) {
            return "(" + days + "天 " + hours + "小时 " + minutes + "分钟" + ")";
        } else if (hours > 0) {
            return "(" + hours + "小时 " + minutes + "分钟" + ")";
        } else {
            return "(" + minutes + "分钟" + ")";
        }
    }

    /**
     * @Description : 通过Calendar获取指定格式日期字符串
     * @param pattern 要转换的格式，如"yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static String calendarToString(Calendar calendar, String pattern) {
        // The formatter uses the default time zone, not the zone set on the Calendar.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(calendar.getTime());
    }


    /**
     * 时间转换成毫秒计算
     * @param inVal 传入 yyyy-MM-dd HH:mm:ss 格式的时间
     * @return 毫秒数，解析失败返回0
     */
    public static long stringToLongSecond(String inVal) {
        long time = 0l;
        if(!TextUtils.isEmpty(inVal)) {//判空
            // HH is the 24-hour field, as used elsewhere in this class.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date;
            try {
                date = inputFormat.parse(inVal);
                if(null == date) { //第二次判空
                    return time;
                }
                time = date.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    public static String getTime4(String time) {
        if (!TextUtils.isEmpty(time)&& time.length()>=16){
            // Starts at index 2, so the century is dropped: "2017-10-24T18:12" becomes "17-10-24
            // 18:12".
            String ymd = time.substring(2, 10);   // 17-10-24
            String hms = time.substring(11, 16);  // 18:12
            time = ymd + " " + hms;
        }
        return time;
    }
}
