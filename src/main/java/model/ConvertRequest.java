package model;

/** A picked media file to turn into text: its local path and whether it is audio or video. */
public class ConvertRequest {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;

    private final String path;
    private final int type;

    public ConvertRequest(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ConvertRequest(" + path + "," + type + ")";
    }
}
