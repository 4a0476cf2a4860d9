package routing;

import router.PageNavigator;

/** Navigation by route path under the name some pages use; see PageNavigator. */
public final class Navigator extends PageNavigator {

    private Navigator() {
    }
}
