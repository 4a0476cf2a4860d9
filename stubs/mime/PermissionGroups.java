// Stands in for PictureSelector's mime-type constants under the renamed name the other version's
// link-to-text screen calls: hands on to the real SelectMimeType.
package mime;

import com.luck.picture.lib.config.SelectMimeType;

public final class PermissionGroups {
    private PermissionGroups() {
    }

    public static int image() {
        return SelectMimeType.ofImage();
    }

    public static int video() {
        return SelectMimeType.ofVideo();
    }
}
