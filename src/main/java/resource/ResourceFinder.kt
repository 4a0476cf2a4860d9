package resource

import com.blankj.utilcode.util.Utils

/** Looks resources up by name in the app's package. */
object ResourceFinder {

    /** The drawable of that name (or mipmap, when no drawable has it); 0 when there is none. */
    @JvmStatic
    fun byName(name: String): Int {
        val app = Utils.getApp()
        val drawable = app.resources.getIdentifier(name, "drawable", app.packageName)
        return if (drawable != 0) drawable else app.resources.getIdentifier(name, "mipmap", app.packageName)
    }
}
