package app.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils

/** Copies text to the system clipboard. */
object ClipboardHelper {

    @JvmStatic
    fun copy(text: CharSequence?) {
        val manager = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
