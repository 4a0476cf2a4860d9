// Stand-in for Realm Java's io.realm.RealmAsyncTask (realm-android-library). The stand-in runs
// transactions at once, so there is nothing left to cancel.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
