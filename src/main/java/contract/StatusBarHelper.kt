package contract

import com.elvivan.lib_common_new.bean.SenceCategroyBean
import mvp.BaseView

/** The scene tab page: a scene's categories arrive together with the scene's id. */
interface StatusBarHelper {
    interface ClassMarker : BaseView {
        fun onTabListLoaded(data: List<SenceCategroyBean>, senceID: String?)
    }
}
