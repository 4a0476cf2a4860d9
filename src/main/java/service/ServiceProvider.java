package service;

import app.resource.RouteNavigator;

/**
 * Looks up a service (an ARouter provider) by its route path.
 */
public final class ServiceProvider {

    private ServiceProvider() {
    }

    /** The service registered at path, or null; owner gives the context it is looked up from. */
    public static Object getService(Object owner, String path) {
        return RouteNavigator.getService(owner, path);
    }
}
