package helper

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.binioter.guideview.Component

/** The multi-page editor's swipe guide: the hint shown on the guide's mask. */
class StatusBarHelper : Component {
    override fun getView(inflater: LayoutInflater): View = TextView(inflater.context).apply {
        text = "左右滑动切换页面"
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 16f
    }
}
