// Stand-in for ImmersionBar's fragment entry points (com.gyf.immersionbar), called under this obfuscated
// class name; they hand on to the replacement ImmersionBar.
package com.gyf.immersionbar;

import android.view.View;
import androidx.fragment.app.Fragment;

public final class MCeyq9gI3ceVjlBnMEjl_2 {
    private MCeyq9gI3ceVjlBnMEjl_2() {
    }

    public static ImmersionBar vEQngqIYJBPqaggQCEHF(Fragment fragment) {
        return ImmersionBar.with(fragment);
    }

    public static void QjVPPL0yuLYPQiBqFFEn(Fragment fragment, View... views) {
        ImmersionBar.setTitleBar(fragment, views);
    }
}
