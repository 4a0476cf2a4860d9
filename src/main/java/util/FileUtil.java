package util;

import app.util.FileStorage;

/** utils.FileUtils under this name, plus the call-show media paths. */
public final class FileUtil extends utils.FileUtils {

    public static String getVideoPath(long videoId) {
        return FileStorage.getVideoPath(videoId);
    }

    public static String getAudioPath(long videoId) {
        return FileStorage.getRingtoneAudioPath(videoId);
    }
}
