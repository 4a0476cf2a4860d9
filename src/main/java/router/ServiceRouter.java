package router;


/** Navigation by route path under the name the coupon and licence pages use; see PageNavigator. */
public final class ServiceRouter extends PageNavigator {

    private ServiceRouter() {
    }
}
