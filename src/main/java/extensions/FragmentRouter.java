package extensions;

import router.PageNavigator;

/** Navigation by route path under the name some pages use; see PageNavigator. */
public final class FragmentRouter extends PageNavigator {

    private FragmentRouter() {
    }
}
