package navigation;

import app.resource.RouteNavigator;
import router.ServiceLocator;

/** Navigation by route path under the name some pages use; see RouteNavigator. */
public final class NavigationHelper extends RouteNavigator {

    private NavigationHelper() {
    }

    public static ServiceLocator getInstance() {
        return ServiceLocator.getInstance();
    }

    /** The view of the other version's mine settings, as its presenter contract names it. */
    public interface ClassMarker {
    }

    /**
     * The upgrade offer after a membership is bought: the VIP centre opens with its upgrade
     * packages, and the paying page goes on with [onDone].
     */
    public static void showUpgradeDialog(android.app.Activity activity, Runnable onDone) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("orderFrom", "upgrade");
        navigate(activity, app.navigation.RoutePaths.vipCenterActivity, bundle);
        onDone.run();
    }

    /** Opens the VIP centre from a feature's popup, telling it which function the user came from. */
    public static void navigateToVip(android.app.Activity activity, int functionId) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("mFunctionId", functionId);
        navigate(activity, "/common/mine/VipCenterActivity", bundle);
    }
}
