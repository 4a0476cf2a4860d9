package router;

import android.os.Bundle;

import app.resource.RouteNavigator;

/** Navigation by route path under the name the coupon and licence pages use; see RouteNavigator. */
public final class ServiceRouter extends RouteNavigator {

    private ServiceRouter() {
    }

    /** Opens the page at [path] with [bundle] as its extras. */
    public static Object routeTo(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }
}
