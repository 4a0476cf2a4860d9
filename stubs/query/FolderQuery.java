// Part of the stand-in for Realm Java (realm-android-library): the app's name (in package query) of io.realm.RealmResults as a type; io.realm.RealmResults implements it.
package query;

import java.util.List;

public interface FolderQuery<E> extends List<E> {
    boolean deleteAllFromRealm();
}
