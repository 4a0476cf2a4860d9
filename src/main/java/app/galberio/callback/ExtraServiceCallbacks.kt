/*
 * Declares the contract for the extra-service page. The Presenter, parameterized with View, takes
 * requests for popup videos, buy and unlock states, member checks, login and downloads, and the
 * View has one callback per kind of result. Call-show and wallpaper requests come in parallel
 * pairs, getCallShowBuyState with getWallPagerBuyState and getCallShowPopupVideo with
 * getWallPagerPopupVideo. Each pair has View callbacks that take the same bean types.
 */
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
         * 加载来电秀弹窗视频
         */
        fun getCallShowPopupVideo()

        /**
         * 手机号与验证码登录
         */
        fun searchService(mobile: String?, code: String?)

        /**
         * 发送验证码
         */
        fun loadCategory(mobile: String?)

        /**
         * 查询单个来电秀的购买状态
         */
        fun getCallShowBuyState(videoId: Long)

        /**
         * It takes no argument; onMemberWaitTime is the View callback that carries a
         * CheckMemberBean for the wait.
         */
        fun getMemberWaitTime()

        fun checkMember()

        fun getWallPagerBuyState(videoId: Long)

        /**
         * serviceId and role are both Ints and can be swapped without a compile error; desc may be
         * null.
         */
        fun reportUnlock(serviceId: Int, role: Int, desc: String?)

        /**
         * loginToken may be null, so an implementation must handle a missing token.
         */
        fun login(loginToken: String?)

        fun getWallPagerPopupVideo()

        /**
         * It takes no argument; ExtraServiceUnlockStateBean is the type that
         * onExtraServiceUnlockState accepts.
         */
        fun getExtraServiceUnlockState()

        /** type 2: 来电秀视频，3: 壁纸视频，其余：保存的视频 */
        fun downloadVideo(videoId: Long, url: String?, type: Int)
    }

    /**
     * 增值服务页面状态
     */    interface View : BaseView {
        fun onLoginSuccess()

        /**
         * 下载开始
         */        fun onDownloadStart()

        /**
         * onCallShowBuyState and onWallPagerBuyState take the same bean type. onMemberWaitTime and
         * onCheckMemberSuccess likewise both take CheckMemberBean.
         */
        fun onCallShowBuyState(recommendList: ReloadingExtraServiceBuyStateBean)

        fun onCallShowPopupVideo(member: ChangeFaceVideoExtraServicePopupVideoBean)

        /**
         * 进入页面时的会员信息（决定等待倒计时）
         */        fun onMemberWaitTime(member: CheckMemberBean)

        /**
         * onCheckMemberStart and onCheckMemberFinish carry no data; only onCheckMemberSuccess
         * delivers the CheckMemberBean.
         */
        fun onCheckMemberStart()

        fun onWallPagerBuyState(state: ReloadingExtraServiceBuyStateBean)

        /** 验证码已发送（loadCategory 成功后） */
        fun onLoginFail()

        fun onExtraServiceUnlockState(state: ExtraServiceUnlockStateBean)

        fun onCheckMemberFinish()

        fun onCheckMemberSuccess(recommendList: CheckMemberBean)

        fun onDownloadFail()

        fun onWallPagerPopupVideo(video: ChangeFaceVideoExtraServicePopupVideoBean)

        @Throws(NoSuchMethodException::class)
        fun onDownloadSuccess(info: String)

        /**
         * Progress arrives as a plain Int, and this interface fixes no range for it.
         */
        fun onProgress(count: Int)
    }
}
