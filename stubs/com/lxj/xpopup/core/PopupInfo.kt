// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (the dialog library, not on Maven Central):
// the settings an XPopup.Builder hands to a popup view.
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Holds the settings a builder passes to a popup. The animation, drag, keyboard, focus,
 * navigation-bar, status-bar, theme and corner-radius fields are stored here but not read by these
 * stub popups, unlike XPopup, which applies them.
 */
class PopupInfo {
    @JvmField var isDismissOnBackPressed: Boolean? = true
    @JvmField var isDismissOnTouchOutside: Boolean? = true
    @JvmField var hasShadowBg: Boolean? = true
    @JvmField var shadowBgColor: Int = 0
    @JvmField var navigationBarColor: Int = 0
    @JvmField var isLightNavigationBar: Boolean = false
    @JvmField var isLightStatusBar: Boolean = false
    @JvmField var isDarkTheme: Boolean = false
    @JvmField var isDestroyOnDismiss: Boolean = false
    @JvmField var atView: View? = null
    @JvmField var popupPosition: PopupPosition? = null
    @JvmField var popupAnimation: PopupAnimation? = null
    @JvmField var xPopupCallback: XPopupCallback? = null
    @JvmField var maxWidth: Int = 0
    @JvmField var maxHeight: Int = 0
    @JvmField var popupWidth: Int = 0
    @JvmField var popupHeight: Int = 0
    @JvmField var offsetX: Int = 0
    @JvmField var offsetY: Int = 0
    @JvmField var borderRadius: Float = 0f
    @JvmField var isTouchThrough: Boolean = false
    @JvmField var autoOpenSoftInput: Boolean? = false
    @JvmField var isMoveUpToKeyboard: Boolean? = true
    @JvmField var enableDrag: Boolean = true
    @JvmField var isRequestFocus: Boolean = true

    /** isDismissOnTouchOutside under its renamed name. */
    var il11iiIIl1I: Boolean
        get() = isDismissOnTouchOutside != false
        set(value) {
            isDismissOnTouchOutside = value
        }

    /** isDismissOnBackPressed under its renamed name. */
    var liiilI1llIiIll: Boolean
        get() = isDismissOnBackPressed != false
        set(value) {
            isDismissOnBackPressed = value
        }
}
