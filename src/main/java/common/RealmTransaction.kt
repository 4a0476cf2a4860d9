package common

import io.realm.Realm

/** A change to the store, run inside a write transaction (database.RealmHelper.executeAsync). */
interface RealmTransaction {
    fun execute(realm: Realm)
}

/** The change reached the store. */
interface RealmSuccessCallback {
    fun onSuccess()
}
