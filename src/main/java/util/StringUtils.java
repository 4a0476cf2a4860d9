package util;

/** The app's string checks under this package's name; they live in utils.StringUtils. */
public final class StringUtils extends utils.StringUtils {
}
