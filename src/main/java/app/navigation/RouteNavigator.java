package app.navigation;

import android.os.Bundle;

import router.PageNavigator;

/** Navigation by route path under the name some pages import; see router.PageNavigator. */
public final class RouteNavigator {
    private RouteNavigator() {
    }

    public static Object navigate(Object host, String path, Bundle bundle) {
        return PageNavigator.navigate(host, path, bundle);
    }

    public static Object navigate(Object host, String path) {
        return PageNavigator.navigate(host, path);
    }
}
