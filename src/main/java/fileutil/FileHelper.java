package fileutil;

/** The app's file helpers under the name the result pages use; all of them live in utils.FileUtils. */
public final class FileHelper extends utils.FileUtils {
}
