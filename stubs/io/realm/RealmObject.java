// Stand-in for Realm Java's io.realm.RealmObject (realm-android-library), whose native core cannot load
// here. A model object is "managed" while the store of its Realm holds it (see RealmStore).
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements RealmModel, Serializable {

    private static final long serialVersionUID = 1L;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(object);
    }

    /** An unmanaged object is valid; a managed one until it is deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return storeOf(object) != null;
    }

    static RealmStore storeOf(Object object) {
        for (RealmStore store : Realm.openStores()) {
            if (store.isManaged(object)) {
                return store;
            }
        }
        return null;
    }
}
