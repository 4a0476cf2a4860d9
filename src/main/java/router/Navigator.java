package router;

import app.resource.RouteNavigator;

/** Navigation by route path under the name some pages use; see RouteNavigator. */
public final class Navigator extends RouteNavigator {

    private Navigator() {
    }
}
