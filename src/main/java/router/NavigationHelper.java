package router;


/** Navigation by route path under the name some pages use; see PageNavigator. */
public final class NavigationHelper extends PageNavigator {

    private NavigationHelper() {
    }

    public static ServiceLocator getInstance() {
        return ServiceLocator.getInstance();
    }
}
