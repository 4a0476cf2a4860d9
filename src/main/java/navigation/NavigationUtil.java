package navigation;

import router.PageNavigator;

/** Navigation by route path under the name some pages use; see PageNavigator. */
public final class NavigationUtil extends PageNavigator {

    private NavigationUtil() {
    }
}
