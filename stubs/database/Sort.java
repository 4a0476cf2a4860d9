// Part of the stand-in for Realm Java (realm-android-library): the app's name (in package database) of io.realm.Sort. Every sort of the stand-in takes it.
package database;

public enum Sort {
    ASCENDING,
    DESCENDING
}
