package guide

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.binioter.guideview.Component

/** The main screen's camera-button guide: the hint shown on the guide's mask. */
class GuideComponent : Component {
    override fun getView(inflater: LayoutInflater): View = TextView(inflater.context).apply {
        text = "点击拍照扫描文档"
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 16f
    }
}
