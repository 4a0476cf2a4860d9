package data

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import util.UserInfoSync

/** The signed-in user's record, fetched again once a popup or page has changed it. */
object RealmInstance {
    @JvmStatic
    fun refresh(context: Context) {
        (context as? LifecycleOwner)?.let { UserInfoSync.refresh(it) }
    }
}
