package contract

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.export_module_servicecenter.bean.GoodsListBean

/** The other version's web VIP centre. */
interface RealmInstance {
    /** The page and its views; a page drawn in the web view has none of the native ones. */
    interface VipView : mvp.BaseView {
        fun getCloseView(): View?
        fun getPayButton(): View?
        fun getAgreementCheckView(): View?
        fun getPriceTextView(): TextView?
        fun getWechatPayView(): View?
        fun getAgreementTextView(): TextView?
        fun getAvatarView(): AppCompatImageView?
        fun getGoodsRecyclerView(): RecyclerView?
        fun getAlipayView(): View?
        fun getUserInfoView(): View?
        fun getNicknameTextView(): TextView?
        fun getVipStateTextView(): TextView?
        fun getRestoreView(): View?
        fun onVipCenterLoaded(vipCenterBean: MutableList<GoodsListBean>)
        fun showFailed(message: String)
    }
}
