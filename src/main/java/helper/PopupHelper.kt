package helper

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/** Shows a custom popup on a page. */
object PopupHelper {

    @JvmStatic
    fun show(context: Context, popup: BasePopupView): BasePopupView =
        XPopup.Builder(context).asCustom(popup).show()

    fun showPop(context: Context, popup: BasePopupView): BasePopupView = show(context, popup)
}
