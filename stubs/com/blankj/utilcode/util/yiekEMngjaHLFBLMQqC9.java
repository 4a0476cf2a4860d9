// Stand-in for AndroidUtilCode's LogUtils as the app calls it under obfuscated names; logs through
// the LogUtils stand-in.
package com.blankj.utilcode.util;

import android.util.Log;

public final class yiekEMngjaHLFBLMQqC9 {

    private yiekEMngjaHLFBLMQqC9() {
    }

    public static void CHPciHBy0jJ9gnMQMn9n(Object... contents) {
        LogUtils.log(Log.DEBUG, contents);
    }

    public static void VH3FQnaCQQPVyieciJjL(Object... contents) {
        LogUtils.log(Log.DEBUG, contents);
    }

    public static void g9HviL93BVVvFycE3vQv(Object... contents) {
        LogUtils.log(Log.INFO, contents);
    }

    public static void eFFcPF0IVQnq9cHg3kgv(Object... contents) {
        LogUtils.log(Log.DEBUG, contents);
    }

    public static void jqCFIajCMuQjeYe3lcEy(Object... contents) {
        LogUtils.log(Log.DEBUG, contents);
    }
}
