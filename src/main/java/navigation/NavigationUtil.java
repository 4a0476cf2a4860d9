package navigation;

import app.resource.RouteNavigator;

/** Navigation by route path under the name some pages use; see RouteNavigator. */
public final class NavigationUtil extends RouteNavigator {

    private NavigationUtil() {
    }
}
