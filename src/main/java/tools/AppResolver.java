/*
 * Asks the package manager which activities accept an ACTION_SEND intent of the given MIME type
 * and wraps each match in an AppInfo, in the order the query returns them.
 */
package tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.elvivan.module.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

/** The installed apps that take a shared file of a type: label, icon, package and activity. */
public final class AppResolver {
    private AppResolver() {
    }

    public static List<AppInfo> getAppsForMime(Context context, String mime) {
        PackageManager pm = context.getPackageManager();
        Intent send = new Intent(Intent.ACTION_SEND).setType(mime);
        List<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(send, 0)) {
            // The label is turned into a String; the package and activity name together identify
            // the one matching activity.
            apps.add(new AppInfo(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm),
                    info.activityInfo.packageName, info.activityInfo.name));
        }
        // Empty when no installed app takes the type.
        return apps;
    }
}
