package utils;

/** app.util.ImageSaver under this package's name. */
public final class ImageSaver extends app.util.ImageSaver {
}
