/*
 * The add and remove methods check the API level themselves and do nothing below it; the ones
 * taking a manager also do nothing when the manager or list is null. clearShortcuts and
 * addShortcuts fetch ShortcutManager from the context and pass it on, so the same checks apply.
 * createShortcutInfo builds one shortcut from a bean and fills in the intent, label and icon when
 * the bean lacks them; it has no level check of its own and needs API 25.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.bean.ShortCutInfoBean;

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

    /**
     * The shortcut of {@code bean}: its title as label (the app's name when it has none), its
     * downloaded icon, and its link opened in the app (the app's launcher page when it has none).
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    public static ShortcutInfo createShortcutInfo(ShortcutManager manager, ShortCutInfoBean bean) {
        Context context = Utils.getApp();
        Intent intent = null;
        if (bean.getLink() != null && !bean.getLink().isEmpty()) {
            // Limiting the intent to this package makes the link open inside the app rather than
            // in another app that handles the URI.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getLink())).setPackage(context.getPackageName());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        // getLaunchIntentForPackage returns null when the package has no launcher page, so a bare
        // ACTION_MAIN intent is used instead.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN);
        }
        // ShortcutInfo rejects an intent that has no action, so one is set whenever it is missing.
        if (intent.getAction() == null) {
            intent.setAction(Intent.ACTION_VIEW);
        }
        String label = bean.getTitle();
        if (label == null || label.isEmpty()) {
            label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        // The shortcut id is the bean's id, or its image_text when it has none.
        String id = bean.getId() != null ? bean.getId() : bean.getImage_text();
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id)
                .setShortLabel(label)
                .setIntent(intent);
        // The icon is set only when the downloaded file exists and decodes; otherwise the shortcut
        // is built without one.
        if (bean.getImageDesPath() != null) {
            Bitmap icon = BitmapFactory.decodeFile(bean.getImageDesPath());
            if (icon != null) {
                builder.setIcon(Icon.createWithBitmap(icon));
            }
        }
        return builder.build();
    }
}
