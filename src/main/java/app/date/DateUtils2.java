package app.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Now as text in a given pattern. */
public final class DateUtils2 {
    private DateUtils2() {
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String getNowString(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
