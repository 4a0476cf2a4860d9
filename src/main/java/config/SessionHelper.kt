package config

import android.content.Context
import app.util.AppSettings
import cn.jpush.android.api.JPushInterface

/** Ties push messages to the signed-in user: the push alias is the user's id. */
object SessionHelper {
    @JvmStatic fun init(context: Context) = JPushInterface.init(context.applicationContext)

    @JvmStatic fun currentId(): Long = AppSettings.ApiTypeDefault()

    @JvmStatic fun bind(context: Context, id: Long) = AppSettings.setPushAlias(id)
}
