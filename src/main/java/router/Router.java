package router;

import app.resource.RouteNavigator;

/** Navigation by route path under the name the splash page uses; see RouteNavigator. */
public final class Router extends RouteNavigator {

    private Router() {
    }
}
