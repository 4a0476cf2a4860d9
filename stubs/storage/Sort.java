// Part of the stand-in for Realm Java (realm-android-library): the app's name (in package storage) of io.realm.Sort. Every sort of the stand-in takes it.
package storage;

public enum Sort {
    ASCENDING,
    DESCENDING
}
