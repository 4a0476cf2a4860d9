package navigation;

import router.PageNavigator;
import router.ServiceLocator;

/** Navigation by route path under the name some pages use; see PageNavigator. */
public final class NavigationHelper extends PageNavigator {

    private NavigationHelper() {
    }

    public static ServiceLocator getInstance() {
        return ServiceLocator.getInstance();
    }

    /** The view of the other version's mine settings, as its presenter contract names it. */
    public interface ClassMarker {
    }
}
