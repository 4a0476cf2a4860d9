package util

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.Utils
import com.elvivan.module.common.bean.ShortCutInfoBean

/** The launcher's dynamic shortcuts (Android 7.1+). */
@RequiresApi(Build.VERSION_CODES.N_MR1)
object ShortcutHelper {

    @JvmStatic
    fun removeAllDynamicShortcuts(manager: ShortcutManager) = manager.removeAllDynamicShortcuts()

    @JvmStatic
    fun addDynamicShortcuts(manager: ShortcutManager, shortcuts: List<ShortcutInfo>) {
        manager.addDynamicShortcuts(shortcuts)
    }

    /**
     * The shortcut of [bean]: its title as label, its downloaded icon, and its link opened in the app
     * (the app's launcher page when it has none).
     */
    @JvmStatic
    fun createShortcutInfo(manager: ShortcutManager, bean: ShortCutInfoBean): ShortcutInfo {
        val context = Utils.getApp()
        val intent = if (bean.link.isNullOrEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(Intent.ACTION_MAIN)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(bean.link)).setPackage(context.packageName)
        }
        if (intent.action == null) intent.action = Intent.ACTION_VIEW
        val label = bean.title?.takeIf { it.isNotEmpty() } ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        val builder = ShortcutInfo.Builder(context, bean.id ?: bean.image_text)
            .setShortLabel(label)
            .setIntent(intent)
        bean.imageDesPath?.let { BitmapFactory.decodeFile(it) }?.let { builder.setIcon(Icon.createWithBitmap(it)) }
        return builder.build()
    }
}
