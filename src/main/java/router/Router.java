package router;


/** Navigation by route path under the name the splash page uses; see PageNavigator. */
public final class Router extends PageNavigator {

    private Router() {
    }
}
