// Stand-in for Realm Java's io.realm.Case (realm-android-library).
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
