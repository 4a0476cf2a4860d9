package date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's date as text in a given pattern. */
public final class DateUtils2 {
    private DateUtils2() {
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String formatToday(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
