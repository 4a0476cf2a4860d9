// Stand-in for AndroidUtilCode's LogUtils as the app calls it under obfuscated names; logs through
// the LogUtils stand-in, so the one log switch governs both.
package com.blankj.utilcode.util;

import android.util.Log;

public final class iiii1ll1I1iillll_2 {

    private iiii1ll1I1iillll_2() {
    }

    /** The log configuration; its Iii1Il111lI1II(boolean) turns logging on or off. */
    public static Config I1I11ilIlIiIIl() {
        return Config.INSTANCE;
    }

    public static void li111illilii1i(Object... contents) {
        LogUtils.log(Log.DEBUG, contents);
    }

    public static void liiliiliI1ilill1(Object... contents) {
        LogUtils.log(Log.DEBUG, contents);
    }

    public static void IiI11iill1ili1(Object... contents) {
        LogUtils.log(Log.ERROR, contents);
    }

    public static void lIiIll1I1li(Object... contents) {
        LogUtils.log(Log.INFO, contents);
    }

    public static void i1I1lIIIlliili1(Object... contents) {
        LogUtils.log(Log.ERROR, contents);
    }

    public static final class Config {
        static final Config INSTANCE = new Config();

        private Config() {
        }

        /** Turns logging on or off. */
        public Config Iii1Il111lI1II(boolean logSwitch) {
            LogUtils.getConfig().setLogSwitch(logSwitch);
            return this;
        }
    }
}
