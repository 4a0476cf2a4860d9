package toolkit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as text. */
public final class DateUtils2 {
    private DateUtils2() {
    }

    /** Now, in this pattern. */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** A date text as shown on a result page (unchanged). */
    public static String formatDate(String date) {
        return date;
    }
}
