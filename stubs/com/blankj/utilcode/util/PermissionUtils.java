// Stand-in for AndroidUtilCode's PermissionUtils (com.blankj.utilcode.util.PermissionUtils): the
// members the app calls, on PackageManager and ContextCompat.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** The permissions this app's manifest requests. */
    public static List<String> getPermissions() {
        Application app = Utils.getApp();
        if (app == null) {
            return Collections.emptyList();
        }
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null) {
                return Collections.emptyList();
            }
            return new ArrayList<>(Arrays.asList(info.requestedPermissions));
        } catch (PackageManager.NameNotFoundException e) {
            return Collections.emptyList();
        }
    }

    /** True when every one of the permissions is granted. */
    public static boolean isGranted(String... permissions) {
        Application app = Utils.getApp();
        if (app == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the system's settings page for this app. */
    public static void launchAppDetailsSettings() {
        Application app = Utils.getApp();
        if (app == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + app.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
