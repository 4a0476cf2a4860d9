package util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The status bar of the login pages: transparent, with dark text over the light page.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void applyStatusBar(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init();
    }

    public static void setup(Activity activity) {
        applyStatusBar(activity);
    }
}
