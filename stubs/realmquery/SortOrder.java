// Part of the stand-in for Realm Java (realm-android-library): the [B] copy's name of io.realm.Sort. Every sort of the stand-in takes it.
package realmquery;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
