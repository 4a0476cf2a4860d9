package ui

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** The splash's window: full screen under a transparent status bar with light icons. */
object WindowStyleHelper {
    @JvmStatic fun applyTo(activity: Activity) {
        ImmersionBar.with(activity, false).statusBarDarkFont(false).init()
    }
}
