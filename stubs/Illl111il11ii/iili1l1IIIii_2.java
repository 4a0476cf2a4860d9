// Part of the stand-in for Realm Java (realm-android-library): the app's ([A] copy) name of io.realm.RealmResults as a type; io.realm.RealmResults implements it.
package Illl111il11ii;

import java.util.List;

public interface iili1l1IIIii_2<E> extends List<E> {
    boolean deleteAllFromRealm();
}
