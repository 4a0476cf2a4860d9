// Stand-in for AndroidUtilCode's Utils entry points as the app calls them under obfuscated names:
// liiilI1llIiIll(Application) initialises the library, il11iiIIl1I() returns the application.
package com.blankj.utilcode.util;

import android.app.Application;

public final class IiI11iill1ili1_2 {

    private IiI11iill1ili1_2() {
    }

    public static void liiilI1llIiIll(Application app) {
        Utils.init(app);
    }

    public static Application il11iiIIl1I() {
        return Utils.getApp();
    }
}
