package contract

import mvp.BasePresenter
import mvp.BaseView
import android.content.pm.ShortcutManager
import androidx.lifecycle.LifecycleOwner
import com.elvivan.export_module_function.bean.EquityInfoBean

class EquityContract {
    interface Presenter : BasePresenter<View2> {
        /**
         * equityId may be null here and in loadEquityDetail; redeemCode may not.
         */
        fun redeemEquity(
            redeemCode: String,
            equityId: String?
        )

        fun loadEquityDetail(equityId: String?)
    }

    interface View : BaseView {
        /**
         * info is never null.
         */
        fun showEquityInfo(info: EquityInfoBean)
    }

    /**
     * The equity-code screen: it also hands the presenter its lifecycle and the launcher's
     * ShortcutManager, whose dynamic shortcuts a type-3 code replaces.
     */
    interface View2 : View {
        fun lifecycleProvider(): LifecycleOwner = lifecycleProvider

        fun shortcutManager(): ShortcutManager
    }
}
