package extension;

import android.os.Bundle;

import router.PageNavigator;

/** Navigation by route path under the name the coupon popup uses; see PageNavigator. */
public final class ServiceRouter extends PageNavigator {

    private ServiceRouter() {
    }

    /** Opens the page at [path] with [bundle] as its extras. */
    public static Object routeTo(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }
}
