package contract

import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.ReloadingExtraServiceBuyStateBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * 增值服务相关回调接口集合。
 */
class ExtraServiceContract {

    /**
     * 增值服务接口
     *
     * 定义增值服务的操作和状态回调
     */
    interface Presenter : BasePresenter<View> {
        /**
         * 加载服务列表
         */
        fun getCallShowPopupVideo()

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
        fun getCallShowBuyState(serviceId: Long)

        fun getMemberWaitTime()

        fun checkMember()

        fun getWallPagerBuyState(serviceId: Long)

        fun reportUnlock(serviceId: Int, role: Int, desc: String?)

        fun login(loginToken: String?)

        fun getWallPagerPopupVideo()

        fun getExtraServiceUnlockState()

        fun downloadVideo(serviceId: Long, category: String?, type: Int)
    }

    /**
     * 增值服务页面状态
     */    interface View : BaseView {
        fun onLoginSuccess()

        /**
         * 加载状态
         */        fun onDownloadStart()

        /**
         * onCallShowBuyState and onWallPagerBuyState take the same bean type. onMemberWaitTime and
         * onCheckMemberSuccess likewise both take CheckMemberBean.
         */
        fun onCallShowBuyState(recommendList: ReloadingExtraServiceBuyStateBean)

        fun onCallShowPopupVideo(member: ChangeFaceVideoExtraServicePopupVideoBean)

        /**
         * 会员信息加载成功
         */        fun onMemberWaitTime(member: CheckMemberBean)

        fun onCheckMemberStart()

        fun onWallPagerBuyState(state: ReloadingExtraServiceBuyStateBean)

        fun onLoginFail()

        fun onExtraServiceUnlockState(state: ExtraServiceUnlockStateBean)

        fun onCheckMemberFinish()

        fun onCheckMemberSuccess(recommendList: CheckMemberBean)

        fun onDownloadFail()

        fun onWallPagerPopupVideo(video: ChangeFaceVideoExtraServicePopupVideoBean)

        @Throws(NoSuchMethodException::class)
        fun onDownloadSuccess(info: String)

        fun onProgress(count: Int)
    }
}
