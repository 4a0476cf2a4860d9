/*
 * Both methods hand straight to util.ShortcutHelper. buildShortcut looks up the ShortcutManager
 * system service and passes it on with the bean, and removeShortcuts passes just the context.
 */
package app.util;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.elvivan.module.common.bean.ShortCutInfoBean;

import util.ShortcutHelper;

/**
 * The launcher shortcuts under the names the home presenter uses (see util.ShortcutHelper).
 */
public final class ShortcutUtils {

    private ShortcutUtils() {
    }

    /**
     * ShortcutManager and ShortcutInfo exist only from API 25, so callers must check the version
     * first.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    public static ShortcutInfo buildShortcut(Context context, ShortCutInfoBean bean) {
        return ShortcutHelper.createShortcutInfo(context.getSystemService(ShortcutManager.class), bean);
    }

    public static void removeShortcuts(Context context) {
        ShortcutHelper.clearShortcuts(context);
    }
}
