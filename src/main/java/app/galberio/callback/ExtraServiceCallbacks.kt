package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.ReloadingExtraServiceBuyStateBean

/**
 * 增值服务相关回调接口集合。
 */
class ExtraServiceCallbacks {

    /**
     * 增值服务接口
     *
     * 定义增值服务的操作和状态回调
     */
    interface Presenter : BasePresenter<View> {
        /**
         * 加载服务列表
         */
        fun loadServices()

        /**
         * Both arguments are nullable, so implementations must accept a null keyword or type.
         */
        fun searchService(keyword: String?, type: String?)

        fun loadCategory(category: String?)

        /**
         * 加载服务详情
         *
         * @param serviceId 服务ID
         */
        fun loadServiceDetail(serviceId: Long)

        fun loadMemberInfo()

        fun checkMember()

        fun unlockService(serviceId: Long)

        /**
         * Unlike unlockService, the service ID here is an Int, while queryBuyState takes it as a
         * nullable String.
         */
        fun reportUnlock(serviceId: Int, role: Int, desc: String?)

        fun queryBuyState(serviceId: String?)

        fun loadTags()

        fun refreshUnlockState()

        fun submitFeedback(serviceId: Long, category: String?, type: Int)
    }

    /**
     * 增值服务页面状态
     */    interface View : BaseView {
        fun onEmpty()

        /**
         * 加载状态
         */        fun onListLoading()

        /**
         * onBuyStateChanged and onBuyStateUpdated take the same bean type. onMemberChecked and
         * onMemberStatus likewise both take CheckMemberBean.
         */
        fun onBuyStateChanged(recommendList: ReloadingExtraServiceBuyStateBean)

        fun onPopupVideoShown(member: ChangeFaceVideoExtraServicePopupVideoBean)

        /**
         * 会员信息加载成功
         */        fun onMemberChecked(member: CheckMemberBean)

        fun onUnlockRequested()

        fun onBuyStateUpdated(state: ReloadingExtraServiceBuyStateBean)

        fun onNoMore()

        fun onUnlockStateChanged(state: ExtraServiceUnlockStateBean)

        fun onServiceRefreshed()

        fun onMemberStatus(recommendList: CheckMemberBean)

        fun onRetry()

        fun onPopupVideoLoaded(video: ChangeFaceVideoExtraServicePopupVideoBean)

        @Throws(NoSuchMethodException::class)
        fun onVideoUrlResolved(info: String)

        fun onProgress(count: Int)
    }
}
