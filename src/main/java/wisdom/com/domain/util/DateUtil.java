/*
 * Static helpers that turn dates into strings, strings into dates and dates into epoch
 * milliseconds. Each call builds a new SimpleDateFormat, mostly from the DATETIME_FORMAT,
 * DATE_FORMAT and DATE_YM_FORMAT patterns, and uses the device's default time zone except in
 * getSystemDateLong. Parse helpers return null on a parse error and the long helpers turn that
 * null into 0, so bad input yields 0 or an empty string rather than an exception. Regex patterns
 * back the year and year-month checks and the pick extractor.
 */
package wisdom.com.domain.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtil {

    public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Finds any run of four digits anywhere in the text; used with pick to pull a year out of a
     * longer string.
     */
    public static final Pattern PICK_YYYY_PATTERN = Pattern.compile("(\\d{4})");


    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final String DATE_YM_FORMAT = "yyyy-MM";

    /**
     * Anchored, so the whole string must be exactly four digits.
     */
    public static final Pattern DATE_YYYY_PATTERN = Pattern.compile("^(\\d{4})$");

    /**
     * Four digits, a hyphen, two digits, anchored at both ends; digit ranges are not checked, so a
     * month of 13 still matches.
     */
    public static final Pattern DATE_YYYYMM_PATTERN = Pattern.compile("(^(\\d{4})(\\-)\\d{2}$)");

    /**
     * 私有构造
     */
    private DateUtil() {

    }

    /**
     * 将传递的日期（yyyy-mm）字符串进行校验
     *
     * @param yearMonthStr
     * @return 正确返回true
     */
    public static boolean verifyYYYYMM(String yearMonthStr) {
        // matches requires the whole string to fit; a null argument throws.
        Matcher m = DATE_YYYYMM_PATTERN.matcher(yearMonthStr);
        return m.matches();
    }

    /**
     * Formats the current instant as wall-clock text in GMT+08, then reads that text back through
     * getLongFromString in the device's default zone. The result therefore equals the real current
     * millis only when the device zone is also GMT+08.
     */
    public static long getSystemDateLong() {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String strDate = sdf.format(new Date());
        return DateUtil.getLongFromString(strDate);
    }

    /**
     * 将传递的年份（yyyy）字符串进行校验
     *
     * @param yearStr
     * @return 正确返回true
     */
    public static boolean verifyYYYY(String yearStr) {
        Matcher m = DATE_YYYY_PATTERN.matcher(yearStr);

        return m.matches();
    }

    /**
     * 取当前年月
     *
     */
    public static String getThisYearMonth() {
        return format(new Date(), DATE_YM_FORMAT);
    }

    /**
     * 取下一年的一月
     *
     */
    public static String getNestYearMonth() {
        // Starts from the current date and moves one year forward; only the year of this value
        // survives the steps below.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);
        // Calendar months are zero-based, so 1 is February. The day is set to 1 first, so stepping
        // back one month always gives January.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return format(calendar.getTime(), DATE_YM_FORMAT);
    }

    /**
     * 一般日期格式化输出
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String format(Date date, String pattern) {
        // A null date yields a single space, not an empty string.
        if (date == null) {
            return " ";
        }
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(date);
    }

    /**
     * 从传递的字符串提取日期
     *
     * @param strDate
     * @param pattern
     * @return 提取失败返回空字符串；
     */
    public static String pick(String strDate, Pattern pattern) {
        // find returns the first match anywhere in the text; with PICK_YYYY_PATTERN and "x12345"
        // it returns "1234". No match gives "".
        Matcher m = pattern.matcher(strDate);
        if (m.find()) {
            return m.group();
        }
        return "";
    }

    /**
     * 获取当前日期 yyyy-MM-dd
     *
     * @return
     */
    public static String getNowDateStr() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        Calendar ca = Calendar.getInstance();
        return sdf.format(ca.getTime());
    }

    /**
     * 获取当前日期 yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public static String getNowDateTimeStr() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT);
        Calendar ca = Calendar.getInstance();
        return sdf.format(ca.getTime());
    }

    /**
     * 获取系统当前时间
     *
     * @return
     */
    public static Date getNowDate() {
        Calendar ca = Calendar.getInstance();
        return ca.getTime();
    }

    /**
     * 系统时间格式化为字符串
     *
     * @return
     */
    public static String getDateToString(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        return sdf.format(date);
    }

    /**
     * 系统时间格式化为字符串
     *
     * @return
     */
    public static String getDateTimeToString(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT);
        return sdf.format(date);
    }

    /**
     * 时间字符串转化为时间
     *
     * @return
     */
    public static Date getStringToDate(String dataStr) {
        // Parse errors leave date null and are swallowed, so callers must handle a null return.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        Date date = null;
        try {
            date = sdf.parse(dataStr);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * 时间字符串转化为时间
     *
     * @return
     */
    public static Date stringTodDate(String dataStr, String DATA_STATIC) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATA_STATIC);

        Date date = null;
        try {
            date = sdf.parse(dataStr);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * 时间字符串转化为时间
     *
     * @return
     */
    public static Date getStringToDateTime(String dataStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT);
        Date date = null;
        try {
            date = sdf.parse(dataStr);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * 时间字符串转化为时间
     *
     * @return
     */
    public static Date getStringToDateTime(String dataStr, String DATA_STATIC) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATA_STATIC);
        Date date = null;
        try {
            date = sdf.parse(dataStr);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * 时间字符串转化为时间字符串
     *
     * @return
     */
    public static String getStringToStringTime(String dataStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT);
        String date = "";
        try {
            // Parsing and reformatting with the same pattern normalizes the text, so single-digit
            // fields come back zero-padded; a parse error leaves the empty string.
            date = sdf.format(sdf.parse(dataStr));
        } catch (ParseException e) {

        }
        return date;
    }

    /**
     * 时间字符串转化为时间字符串
     *
     * @return
     */
    public static String getStringToStringTime(String dataStr, String DATETIME_FORMAT) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT);
        String date = "";
        try {
            date = sdf.format(sdf.parse(dataStr));
        } catch (ParseException e) {

        }
        return date;
    }


    /**
     * long 转时间
     *
     * @param date
     * @return
     */

    public static String getStringFromLong(Long date) {
        // A null Long fails while unboxing inside the try, which makes the method return "".
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT);
        String datas = "";
        try {
            datas = sdf.format(new Date(date));
        } catch (Exception e) {

        }
        return datas;

    }

    public static String getStringFromLong(Long date, String DATE_STATIC) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_STATIC);
        String datas = "";
        try {
            datas = sdf.format(new Date(date));
        } catch (Exception e) {

        }
        return datas;

    }

    /**
     * 毫秒数 转化时间格式
     *
     * @param mss
     * @return
     */
    public static String formatTime(long mss) {
        // The input is split into whole days, hours, minutes, seconds and milliseconds by
        // subtracting each larger unit before dividing. For example, 90061000 ms gives days 1,
        // hours 1, minutes 1, seconds 1, millis 0.
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss - days * (1000 * 60 * 60 * 24) - hours
                * (1000 * 60 * 60))
                / (1000 * 60);
        long seconds = (mss - days * (1000 * 60 * 60 * 24) - hours
                * (1000 * 60 * 60) - minutes * (1000 * 60))
                / 1000;
        long millisecond = (mss - days * (1000 * 60 * 60 * 24) - hours
                * (1000 * 60 * 60) - minutes * (1000 * 60) - seconds * 1000);

        // Each part under 10 gets a leading zero, so 1 becomes "01".
        String DaysStr = days < 10 ? "0" + days : "" + days;
        String hoursStr = hours < 10 ? "0" + hours : "" + hours;
        String minutesStr = minutes < 10 ? "0" + minutes : "" + minutes;
        String secondsStr = seconds < 10 ? "0" + seconds : "" + seconds;
        String minsecondsStr = millisecond < 10 ? "0" + millisecond : ""
                + millisecond;
        // Millisecond text is padded again below 100, giving three digits, so 5 becomes "005".
        minsecondsStr = millisecond < 100 ? "0" + minsecondsStr : ""
                + minsecondsStr;

        StringBuffer sb = new StringBuffer();
        // The day part is printed only when nonzero; the built text holds days, hours and minutes,
        // so 90061000 ms gives "01天01小时01分钟".
        if (!DaysStr.equals("00")) {
            sb.append(DaysStr);
            sb.append("天");
        }
        sb.append(hoursStr);
        sb.append("小时");
        sb.append(minutesStr);
        sb.append("分钟");
        return sb.toString();
    }

    /**
     * 时间转 long
     *
     * @param date
     * @return
     */
    public static long getLongFromDate(Date date) {
        long datas = 0;
        try {
            // A null date throws here and is caught, so the method returns 0.
            datas = date.getTime();
        } catch (Exception e) {

        }
        return datas;
    }

    public static long getLongFromString(String date) {
        // Combines parse and conversion: text not in DATETIME_FORMAT parses to null and ends as 0.
        return getLongFromDate(getStringToDateTime(date));
    }

    public static long getLongFromString(String date, String DATA_STATIC) {
        return getLongFromDate(getStringToDateTime(date, DATA_STATIC));
    }

    /**
     * 根据时间字符串和格式转换为long
     *
     * @param dateString
     * @param DATA_STATIC
     * @return
     */
    public static long dateStrToLong(String dateString, String DATA_STATIC) {
        // Same result as the two-argument getLongFromString; any parse failure yields 0.
        Date date = stringTodDate(dateString, DATA_STATIC);
        long datas = 0;
        try {
            datas = date.getTime();
        } catch (Exception e) {

        }
        return datas;
    }

    /**
     * 日期比较
     *
     * @param beginDate 大的日期
     * @param endDate   小的日期
     * @return <b>-9:</b>异常，日期转换有误<br/>
     * <b>1:</b>beginDate>endDate <br/>
     * <b>-1:</b>beginDate<endDate <b/>b> 0:</b>beginDate==endDate <br/>
     */
    public static int compareDate(String beginDate, String endDate) {
        try {
            // A ten-character value is taken as yyyy-MM-dd and gets midnight appended so it fits
            // DATETIME_FORMAT; "0" is accepted for the HH field when parsing.
            if (beginDate.length() == 10) {
                beginDate += " 0:00:00";
            }
            if (endDate.length() == 10) {
                endDate += " 0:00:00";
            }
            Date beginDateTime = getStringToDateTime(beginDate);
            Date endDateTime = getStringToDateTime(endDate);
            // A null argument or a string that fails to parse leads to an exception caught below,
            // which gives -9.
            if (beginDateTime.getTime() > endDateTime.getTime()) {
                return 1;
            } else if (beginDateTime.getTime() < endDateTime.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            return -9;
        }
    }

    /**
     * 在指定日期上加减年、月、日
     *
     * @param dateFormat
     *            日期格式
     * @param StrDate
     * @param year
     *            年
     * @param month
     *            月
     * @param day
     *            日
     * @return
     */
    public static String getSysDate(String dateFormat, String StrDate,
                                    int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // Parses from position 0 without exceptions; text that does not fit gives null, which
        // makes setTime throw, so this method propagates an error instead of returning.
        calendar.setTime(sdf.parse(StrDate, new ParsePosition(0)));
        // Days are added first, then months, then years; the order matters near month ends, where
        // a later month step clamps the day to the target month's length.
        if (day != 0)
            calendar.add(Calendar.DAY_OF_MONTH, day);
        if (month != 0)
            calendar.add(Calendar.MONTH, month);
        if (year != 0)
            calendar.add(Calendar.YEAR, year);
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    public static String getFormatDate(String date, String type) {
        String s = "";
        // Null or empty input returns "" without parsing.
        if ((date != null) && (!date.equals(""))) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(DATETIME_FORMAT);
                // The input must be in DATETIME_FORMAT; it is re-rendered with the caller's
                // pattern, and any failure leaves "".
                Date d = format.parse(date);
                SimpleDateFormat sdf = new SimpleDateFormat(type);
                s = sdf.format(d);
            } catch (Exception e) {

            }
        }
        return s;
    }
}
