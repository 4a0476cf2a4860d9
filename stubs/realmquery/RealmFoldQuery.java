// Part of the stand-in for Realm Java (realm-android-library): the [B] copy's name of io.realm.RealmResults as a type; io.realm.RealmResults implements it.
package realmquery;

import java.util.List;

public interface RealmFoldQuery<E> extends List<E> {
    boolean deleteAllFromRealm();
}
