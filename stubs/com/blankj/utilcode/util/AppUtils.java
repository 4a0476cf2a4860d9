// Stand-in for AndroidUtilCode's AppUtils (com.blankj.utilcode.util.AppUtils): the members the
// app calls, on PackageManager and the activity stack that Utils keeps.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import androidx.core.content.FileProvider;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        Application app = Utils.getApp();
        return app == null ? "" : app.getPackageName();
    }

    public static String getAppName() {
        Application app = Utils.getApp();
        if (app == null) {
            return "";
        }
        CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo(getAppPackageName());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        return getAppVersionCode(getAppPackageName());
    }

    /** The version code of the installed package, or -1 when it is not installed. */
    public static int getAppVersionCode(String packageName) {
        PackageInfo info = getPackageInfo(packageName);
        return info == null ? -1 : info.versionCode;
    }

    public static boolean isAppDebug() {
        Application app = Utils.getApp();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isAppInstalled(String packageName) {
        return getPackageInfo(packageName) != null;
    }

    public static AppInfo getApkInfo(String apkFilePath) {
        return apkFilePath == null ? null : getApkInfo(new File(apkFilePath));
    }

    /** What the archive at apkFile declares, or null when it is no readable APK. */
    public static AppInfo getApkInfo(File apkFile) {
        Application app = Utils.getApp();
        if (app == null || apkFile == null || !apkFile.isFile()) {
            return null;
        }
        PackageManager pm = app.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
        if (info == null) {
            return null;
        }
        String name = info.packageName;
        if (info.applicationInfo != null) {
            info.applicationInfo.sourceDir = apkFile.getAbsolutePath();
            info.applicationInfo.publicSourceDir = apkFile.getAbsolutePath();
            CharSequence label = info.applicationInfo.loadLabel(pm);
            if (label != null) {
                name = label.toString();
            }
        }
        return new AppInfo(info.packageName, name, info.versionName, info.versionCode);
    }

    public static void installApp(String filePath) {
        if (filePath != null) {
            installApp(new File(filePath));
        }
    }

    /** Opens the system installer on the APK file. */
    public static void installApp(File file) {
        Application app = Utils.getApp();
        if (app == null || file == null || !file.isFile()) {
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        app.startActivity(intent);
    }

    /** Finishes every activity and ends the process. */
    public static void exitApp() {
        // This stub ends the process with Process.killProcess, while AndroidUtilCode's exitApp
        // calls System.exit(0) after finishing the activities.
        ActivityUtils.finishAllActivities();
        Process.killProcess(Process.myPid());
    }

    /** Starts the launcher activity again in a fresh task. */
    public static void relaunchApp() {
        Application app = Utils.getApp();
        if (app == null) {
            return;
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }

    public static void registerAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.addOnAppStatusChangedListener(listener);
    }

    public static void unregisterAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.removeOnAppStatusChangedListener(listener);
    }

    private static PackageInfo getPackageInfo(String packageName) {
        Context app = Utils.getApp();
        if (app == null || packageName == null || packageName.isEmpty()) {
            return null;
        }
        try {
            return app.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * This stub's AppInfo holds only the package name, label, version name and version code; the
     * library's AppInfo also carries the icon, the package path and whether the app is a system
     * app.
     */
    public static class AppInfo {
        private final String packageName;
        private final String name;
        private final String versionName;
        private final int versionCode;

        public AppInfo(String packageName, String name, String versionName, int versionCode) {
            this.packageName = packageName;
            this.name = name;
            this.versionName = versionName;
            this.versionCode = versionCode;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getName() {
            return name;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
