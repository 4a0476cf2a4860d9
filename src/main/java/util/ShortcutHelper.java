package util;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.List;

/**
 * The app's dynamic launcher shortcuts (API 25 and up; below that nothing happens).
 */
public final class ShortcutHelper {

    private ShortcutHelper() {
    }

    public static void clearShortcuts(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            removeAllDynamicShortcuts(context.getSystemService(ShortcutManager.class));
        }
    }

    public static void addShortcuts(Context context, List<ShortcutInfo> shortcuts) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            addDynamicShortcuts(context.getSystemService(ShortcutManager.class), shortcuts);
        }
    }

    public static void removeAllDynamicShortcuts(ShortcutManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && manager != null) {
            manager.removeAllDynamicShortcuts();
        }
    }

    public static void addDynamicShortcuts(ShortcutManager manager, List<ShortcutInfo> shortcuts) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && manager != null && shortcuts != null) {
            manager.addDynamicShortcuts(shortcuts);
        }
    }
}
