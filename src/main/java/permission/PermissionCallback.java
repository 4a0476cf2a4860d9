package permission;

import java.util.List;

/**
 * The outcome of a permission request: onGranted with the granted permissions (all: every asked one),
 * onDenied with the denied ones (never: denied for good). onPermissionsGranted / onPermissionsDenied are
 * the same calls under the names some callbacks implement.
 */
public interface PermissionCallback {

    default void onGranted(List<String> permissions, boolean all) {
        onPermissionsGranted(permissions, all);
    }

    default void onDenied(List<String> permissions, boolean never) {
        onPermissionsDenied(permissions, never);
    }

    default void onPermissionsGranted(List<String> permissions, boolean all) {
    }

    default void onPermissionsDenied(List<String> permissions, boolean never) {
    }
}
