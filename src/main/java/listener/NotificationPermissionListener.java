package listener;

/**
 * Told once the user has finished with a permission popup (granted, refused or closed).
 */
public interface NotificationPermissionListener {
    void onPermissionResult();
}
