/*
 * Static helpers that convert between date strings, Date objects and millisecond timestamps with
 * SimpleDateFormat, describe how long ago a time was, and build year or year-month pickers with
 * the pickerview library. Each conversion creates its own SimpleDateFormat, so calls share no
 * formatter state, and a caught parse failure is printed and gives 0. getTime builds on
 * timeStamp2Date to pick a shorter or longer format depending on how close the timestamp is to
 * today.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static SimpleDateFormat sdf;

    /**
     * 将字符串转为时间戳
     *
     * @param user_time
     * @return
     */
    public static long getMilliseTime(String user_time) {
        // Parses "yyyy-MM-dd HH:mm" in the default time zone; returns 0 when the text does not
        // parse.
        long time = 0;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d;
        try {
            d = sdr.parse(user_time);
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String getStandardDate(long timeStamp) {

        StringBuffer sb = new StringBuffer();

        // timeStamp is in seconds, so it is scaled to milliseconds and t is the elapsed time. The
        // integer divisions run before the float division, so ceil only rounds the last step: t =
        // 90 000 gives minutes = ceil(1500 / 1000.0) = 2 and hour = ceil(25 / 1000.0) = 1, so the
        // result is "2分钟".
        long t = System.currentTimeMillis() - timeStamp * 1000;
        long seconds = (long) Math.ceil(t / 1000);
        long minutes = (long) Math.ceil((t / 60) / 1000.0f);
        long hour = (long) Math.ceil(((t / 60) / 60) / 1000.0f);
        long day = (long) Math.ceil((((t / 24) / 60) / 60) / 1000.0f);
        // week counts 30-day periods (t over 30 × 24 × 60 × 60 × 1000, rounded up), and the
        // branches below treat it as months.
        long week = (long) Math.ceil(((((t / 30) / 24) / 60) / 60) / 1000.0f);
        long month = (long) Math.ceil((((((t / 12) / 30) / 24) / 60) / 60) / 1000.0f);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp * 1000);
        long year = calendar.get(Calendar.YEAR);
        long nowmonth = calendar.get(Calendar.MONTH) + 1;
        long nowday = calendar.get(Calendar.DAY_OF_MONTH);
        long nowhour = calendar.get(Calendar.HOUR_OF_DAY);
        long nowmin = calendar.get(Calendar.MINUTE);
        // Branches run from the largest unit down, and a unit is used only when its rounded-up
        // count exceeds 1. When no branch matches, as for 60 000 ms or less elapsed or a timeStamp
        // in the future, the result is the empty string.
        if (week - 1 > 0) {//时间差大于1个月
            if (week >= 12) {//时间差大于12个月
                // Prints the date and time of timeStamp; minutes are not zero-padded.
                sb.append(year + "." + nowmonth + "." + nowday + " " + nowhour + ":" + nowmin);
            } else {
                sb.append(week + "个月");
            }
        } else if (day - 1 > 0) {//1天<时间差<=1个月
            if (day >= 30) {//时间差>=30天；显示为1个月
                sb.append("1个月");
            } else {
                sb.append(day + "天");
            }
        } else if (hour - 1 > 0) {//发布时间为1小时前-24小时
            if (hour >= 24) {//时间差大于24小时；显示距离发布时间的格式为：1天；（整数）
                sb.append("1天");
            } else {
                sb.append(hour + "个小时");
            }
        } else if (minutes - 1 > 0) {//1分钟<时间差<=1小时
            if (minutes == 60) {
                sb.append("1个小时");
            } else {
                sb.append(minutes + "分钟");
            }
        }
        String time = sb.toString();
        return time;
    }

    /**
     * Obj 转String
     *
     * @param obj
     * @return
     */
    public static String getObjToString(Object obj, String pattern) {
        // Formats obj with pattern, then regroups the integer part with thousands separators:
        // pattern "0.00" and 1234.5 give "1234.50", split into "1234" and "50", ending as
        // "1,234.50". Output without a '.' is returned as first formatted.
        DecimalFormat df = new DecimalFormat(pattern);

        String str = df.format(obj);
        String newString = str;
        if (str.contains(".")) {
            String[] split = str.split("\\.");

            df = new DecimalFormat(",###");
            String format = df.format(Double.parseDouble(split[0]));
            newString = format + "." + split[1];

        }
        return newString;
    }

    /**
     * 时间戳转日期
     *
     * @param milliseconds
     * @param format       yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String timeStamp2Date(long milliseconds, String format) {
        // A null or empty format falls back to "yyyy-MM-dd HH:mm:ss"; milliseconds is epoch time,
        // formatted in the default time zone.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String time = sdf.format(new Date((milliseconds)));

        return time;
    }

    /**
     * 日期转字符串
     *
     * @param date
     * @param format yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String getDateStr(Date date, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 日期转时间戳
     *
     * @param date
     * @param format yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long date2TimeStamp(String date, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Any exception, including a parse failure or a null date, is printed and 0 is
            // returned.
            return sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getTime(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        String s = timeStamp2Date(milliseconds, "yyyy");
        String s1 = timeStamp2Date(milliseconds, "MM");
        String s2 = timeStamp2Date(milliseconds, "dd");
        // A timestamp from today gives "HH:mm", another day of this year gives "MM月dd日 HH:mm", and
        // another year gives "yyyy年MM月dd日".
        if (!TextUtils.isEmpty(s) && Integer.parseInt(s) == year) {
            // Calendar.MONTH 从0开始
            if (!TextUtils.isEmpty(s1) && Integer.parseInt(s1) == month + 1
                    && !TextUtils.isEmpty(s2) && Integer.parseInt(s2) == day) {
                return timeStamp2Date(milliseconds, "HH:mm");
            } else {
                return timeStamp2Date(milliseconds, "MM月dd日 HH:mm");
            }
        } else {
            return timeStamp2Date(milliseconds, "yyyy年MM月dd日");
        }
    }

    public static long calculateTime(String target) {
        long timeCount = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");
        Date d3 = new Date();
        try {
            Date d1 = sdf.parse(target);
            long diff = d3.getTime() - d1.getTime();
            // Whole days between target and now by integer division: 1.5 days ago gives diff 129
            // 600 000 ms and days 1, while a future or same-day target gives 0, as does a parse
            // failure.
            long days = (diff / (1000 * 60 * 60 * 24));
            long hours = (diff / (1000 * 60 * 60));
            long minutes = (diff / (1000 * 60));
            if (days > 0) {
                timeCount += days;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeCount;
    }

    public static TimePickerView SelectYear(Context mContext, OnTimeSelectListener listener) {
        Calendar nowCalendar = Calendar.getInstance();//当前时间
        int nowYear = nowCalendar.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();//开始时间
        Calendar endDate = Calendar.getInstance();//结束时间
        // Calendar treats day 0 as the last day of the previous month, so month 1 with day 0
        // becomes 31 January. The range runs from 31 January 1950 to 31 January of this year, with
        // only the year column shown.
        startDate.set(1950, 1, 0);
        endDate.set(nowYear, 1, 0);
        TimePickerView pvCustomTime = new TimePickerBuilder(mContext, listener)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .build();
        return pvCustomTime;
    }

    public static TimePickerView SelectMonth(Context mContext, OnTimeSelectListener listener) {
        Calendar nowCalendar = Calendar.getInstance();//当前时间
        int nowYear = nowCalendar.get(Calendar.YEAR);
        int nowMonth = nowCalendar.get(Calendar.MONTH);
        Calendar startDate = Calendar.getInstance();//开始时间
        Calendar endDate = Calendar.getInstance();//结束时间
        startDate.set(2020, 1, 0);
        // nowMonth + 1 with day 0 resolves to the last day of the current month, e.g. April
        // (nowMonth 3) gives 30 April. The start resolves to 31 January 2020, and the year and
        // month columns are shown.
        endDate.set(nowYear, nowMonth + 1, 0);
        TimePickerView pvCustomTime = new TimePickerBuilder(mContext, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setTitleText("选择日期")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .build();
        return pvCustomTime;
    }

}
