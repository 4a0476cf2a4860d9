package helper;

/** The app's file helpers under this package's name; all of them live in utils.FileUtils. */
public final class FileUtils extends utils.FileUtils {
}
