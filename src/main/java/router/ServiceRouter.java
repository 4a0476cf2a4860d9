package router;

import android.os.Bundle;


/** Navigation by route path under the name the coupon and licence pages use; see PageNavigator. */
public final class ServiceRouter extends PageNavigator {

    private ServiceRouter() {
    }

    /** Opens the page at [path] with [bundle] as its extras. */
    public static Object routeTo(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }
}
