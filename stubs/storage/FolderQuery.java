// Part of the stand-in for Realm Java (realm-android-library): the app's name (in package storage) of io.realm.RealmResults as a type; io.realm.RealmResults implements it.
package storage;

import java.util.List;

public interface FolderQuery<E> extends List<E> {
    boolean deleteAllFromRealm();
}
