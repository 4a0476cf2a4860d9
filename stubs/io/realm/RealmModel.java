// Stand-in for Realm Java's io.realm.RealmModel (realm-android-library), whose native core cannot load here.
package io.realm;

/** Marker of the classes that the in-memory store (see {@link RealmStore}) keeps. */
public interface RealmModel {
}
