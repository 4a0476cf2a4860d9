// Part of the stand-in for Realm Java (realm-android-library): the app's name (in package storage) of io.realm.RealmList, where a list is made to hand to a model's list setter.
package storage;

import io.realm.RealmList;

public class ManagedList<E> extends RealmList<E> {
    public ManagedList() {
        super();
    }
}
