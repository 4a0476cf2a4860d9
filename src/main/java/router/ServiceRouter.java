package router;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.resource.RouteNavigator;


/** Navigation by route path under the name the coupon and licence pages use; see PageNavigator. */
public final class ServiceRouter extends PageNavigator {

    private ServiceRouter() {
    }

    /** Opens the page at [path] with [bundle] as its extras. */
    public static Object routeTo(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }

    /** A new instance of the fragment at [path], given [bundle] as its arguments (see app.resource.RouteNavigator). */
    public static Fragment getFragment(Object host, String path, Bundle bundle) {
        return RouteNavigator.getFragment(host, path, bundle);
    }
}
