// Stand-in for AndroidUtilCode's LogUtils as the app calls it under an obfuscated name; logs
// through the LogUtils stand-in.
package com.blankj.utilcode.util;

import android.util.Log;

public final class iliIilIil1i_2 {

    private iliIilIil1i_2() {
    }

    public static void l111llii1lI(Object... contents) {
        LogUtils.log(Log.DEBUG, contents);
    }
}
