// Stand-in for the NetEase Qiyu customer-service SDK: there is no service session here, so logging out
// has nothing to end.
package com.qiyukf.unicorn.api;

public final class Unicorn {
    private Unicorn() {
    }

    public static void logout() {
    }
}
