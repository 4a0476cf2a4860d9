package common

import app.document.data.RealmTransactionHelper
import com.elvivan.module.common.bean.RealmFoldBean
import io.realm.Realm

/** A change to the store, run inside a write transaction. */
interface RealmTransaction {
    fun execute(realm: Realm)
}

/** The change reached the store. */
interface RealmSuccessCallback {
    fun onSuccess()
}

/** The scanner editors' store access, through the app's Realm transaction helper. */
object RealmHelper {
    @JvmStatic
    fun executeTransactionAsync(transaction: RealmTransaction, success: RealmSuccessCallback) =
        RealmTransactionHelper.executeAsync({ transaction.execute(it) }, { success.onSuccess() })

    @JvmStatic
    fun executeAsync(transaction: RealmTransaction, success: RealmSuccessCallback) = executeTransactionAsync(transaction, success)

    /** A new document before it is stored: its title and the times it was made and changed. */
    @JvmStatic
    fun prepareFold(title: String, fold: RealmFoldBean, realm: Realm) {
        val now = System.currentTimeMillis()
        fold.title = title
        fold.createTime = now
        fold.updateTime = now
    }

    /** The count page's name for [prepareFold]. */
    @JvmStatic
    fun checkTitle(title: String, fold: RealmFoldBean, realm: Realm) = prepareFold(title, fold, realm)
}
