package database;

import io.realm.Realm;

/**
 * Hands out the app's default Realm; one shared instance, reached as {@code NavigationHelper.instance}
 * from Kotlin and {@code getInstance()} from Java.
 */
public class NavigationHelper {

    public static final NavigationHelper instance = new NavigationHelper();

    public static NavigationHelper getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }
}
