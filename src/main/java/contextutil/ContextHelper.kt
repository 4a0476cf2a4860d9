package contextutil

import android.content.Context

object ContextHelper {

    /** The application context behind [context]. */
    @JvmStatic
    fun getContext(context: Context): Context = context.applicationContext ?: context
}
