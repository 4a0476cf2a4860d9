package database;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /** Runs transaction on the default Realm, then onSuccess on the main thread once it is stored. */
    public static void execute2Tasks(Function1<Realm, Unit> transaction, Function0<Unit> onSuccess) {
        getInstance().getRealm().executeTransactionAsync(transaction::invoke, onSuccess::invoke);
    }
}
