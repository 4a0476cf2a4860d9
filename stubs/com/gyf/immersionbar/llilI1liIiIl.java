// Stand-in for ImmersionBar (com.gyf.immersionbar), here the entry points the code calls through this
// obfuscated class name; they hand on to the replacement ImmersionBar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

public final class llilI1liIiIl {
    private llilI1liIiIl() {
    }

    public static ImmersionBar liii1iii111l1Ii1(Activity activity) {
        return ImmersionBar.with(activity);
    }

    public static ImmersionBar IliiIi1liiiIlI11(Activity activity, boolean isOnly) {
        return ImmersionBar.with(activity, isOnly);
    }

    public static void IlllIiii1iIlIlii(Activity activity, View... views) {
        ImmersionBar.setTitleBar(activity, views);
    }
}
