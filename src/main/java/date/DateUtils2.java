package date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as text: today's date in a given pattern, and the default names of new folders and pages. */
public final class DateUtils2 {
    private DateUtils2() {
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return getDateFormat(pattern);
    }

    public static String formatToday(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String formatNow(SimpleDateFormat format) {
        return formatToday(format);
    }

    public static String getNowString(SimpleDateFormat format) {
        return formatToday(format);
    }

    /** Now, in this pattern. */
    public static String getCurrentDate(String pattern) {
        return formatToday(getDateFormat(pattern));
    }

    /** A date text as shown on a result page (unchanged). */
    public static String formatDate(String date) {
        return date;
    }

    public static String format(Date date) {
        return getDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
