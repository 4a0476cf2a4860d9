/*
 * Shows the page that follows a saved face-swap video: a header with two sample videos (call show
 * and wallpaper) and two action buttons, above a paged two-column grid of recommended items. A tap
 * on either button stores pendingAction and asks the presenter for the buy state; the View2
 * callbacks then branch to a purchase popup, a paid preview or pay page, or a download. After the
 * download, onVideoUrlResolved sets the ringtone, the call show or the wallpaper path. Header
 * playback, the two offer popups and the shared exportPopup are kept in step by
 * pauseVideo/resumeVideo, and these follow scroll position and lifecycle.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import aop.NeedsPermission
import aop.SingleClick

import app.galberio.callback.VideoRecommendCallbacks

import device.DeviceUtils

import ext.getCompatColor
import navigation.navigation
import navigation.navigationFinish

import utils.FileUtils

import app.face.changetask.FaceVideoPresenter

import ringtone.CallShowUtils
import ringtone.RingtoneUtils

import toast.ToastUtils2

import app.util.AppSettings
import util.AudioExtractor
import util.CallShowPermissionUtils
import app.util.FileStorage
import util.JVerifyHelper

import app.wallpaper.WallpaperLauncher

import android.Manifest
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.RecommendVideoBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.databinding.ActivityReloadingVideoSaveSuccessBinding
import com.elvivan.module.common.databinding.ItemFaceVideoSaveSuccessHeadBinding
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.OnCountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.SetCallShowXPopup
import com.elvivan.module.common.widget.dialog.SetWallPagerXPopup
import com.elvivan.module.common.widget.video.VideoView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.rtmp.TXVodPlayer

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

import javax.inject.Inject

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * Registered under the ARouter path below and injected by Hilt; the presenter receives requests
 * and its results arrive through the View2 overrides.
 */
@AndroidEntryPoint
@Route(path = "/common/reloading/ReloadingVideoSaveSuccessActivity")
class ReloadingVideoSaveSuccessActivity : Hilt_ReloadingVideoSaveSuccessActivity<ActivityReloadingVideoSaveSuccessBinding,VideoRecommendCallbacks.View2, FaceVideoPresenter>(), VideoRecommendCallbacks.View2 {
    /**
     * Filled from the "changeFaceBean" extra. initView copies its customBusinessId and cover; if
     * it is null, videoId stays 0 and videoCover stays null.
     */
    @JvmField
    @Autowired(name = "changeFaceBean")
    var mReloadingBean: ReloadingBean? = null

    /**
     * Passed unchanged to downloadVideo and to the preview and pay pages; it may be null if the
     * extra is absent.
     */
    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    @JvmField
    @Autowired(name = "videoDuration")
    var mVideoDuration: Float = 0f

    /**
     * Key for every buy-state request, download and FileStorage path. It is 0 until initView reads
     * mReloadingBean.
     */
    private var videoId: Long = 0
    private var videoCover: String? = null
    /**
     * Holds the wallpaper prompt text after onPopupVideoLoaded and the call-show prompt text after
     * onPopupVideoShown, so it reflects whichever arrived last.
     */
    private var promptOpenMembers: String? = null
    /**
     * Last salesprice from either buy-state callback, forwarded as "videoPrice" to the preview and
     * pay pages; null before the first callback.
     */
    private var videoPrice: BigDecimal? = null

    private var isUrlResolved: Boolean = false

    /**
     * Empty until onRecommendVideo fills it; initCallShowVideo plays whatever value it holds at
     * that moment.
     */
    private var callShowVideoUrl: String = ""
    private var callShowCover: String = ""

    private var wallpaperVideoUrl: String = ""
    private var wallpaperCover: String = ""

    /**
     * Chooses which header VideoView pause, resume and the popups' beforeShow act on;
     * initCallShowVideo sets it true and initWallpaperVideo sets it false.
     */
    private var isCallShowTab: Boolean = true

    /**
     * 1 is a plain download, 2 is call show and 3 is wallpaper. It picks the progress message, the
     * step after the countdown and the branch in onVideoUrlResolved, and it is sent to
     * downloadVideo.
     */
    private var pendingAction = 1
    /**
     * Running sum of every dy since the list was created. It is compared with half the header
     * height to decide whether the header video should play.
     */
    private var mediaScrollOffset = 0

    private lateinit var mFaceVideoHeadBinding: ItemFaceVideoSaveSuccessHeadBinding

    /**
     * The defaults are replaced in initView from AppSettings before any list or preview request is
     * made.
     */
    private var sourceId = 1L

    private var sourceType = 1

    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    /**
     * The manager is built on first use, which happens only when ads are enabled or
     * showInterstitialAd is called.
     */
    private val gmInterstitialManager by lazy {
        GMInterstitialFullADManager(this).apply {
            setInterstitialAdLoadCallback(InterstitialLoadCallback(this@ReloadingVideoSaveSuccessActivity))
        }
    }

    /**
     * Lazy, so the isShow checks in pauseVideo/resumeVideo are the first access and build the
     * popup even if it has never been shown.
     */
    private val callShowPopup by lazy {
        SetCallShowXPopup(this).apply {
            setOnSetCallShowListener(CallShowDialogListener(this@ReloadingVideoSaveSuccessActivity))
        }
    }
    private val wallPagerPopup by lazy {
        SetWallPagerXPopup(this).apply {
            setOnSetWallPagerListener(WallpaperDialogListener(this@ReloadingVideoSaveSuccessActivity))
        }
    }

    /**
     * Both buttons continue to the same wallpaper download; MessageDialogListener first stores the
     * picked mode as the wallpaper's sound setting.
     */
    private val messagePopup by lazy {
        MessageXPopup(this).apply {
            setMessageTitle("声音设置")
            setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
            setCancelContent("有声模式")
            setSubmitContent("无声模式")
            setFocusButtonColor(false)
            setOnMessageClickListener(MessageDialogListener(this@ReloadingVideoSaveSuccessActivity))
        }
    }
    /**
     * One popup instance serves list loading, video download, audio extraction and the fake
     * countdown, so its message and progress are reset each time one of these starts.
     */
    private val exportPopup by lazy {
        ExportWaitingXPopup(this)
    }

    /**
     * Returns the opposite of the base class answer; the page draws its own title bar, which
     * ImmersionBar offsets in onCreate.
     */
    override fun isTitleBarLayout(): Boolean {
        return !super.isTitleBarLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window unless AppSettings
        // allows capture or whitelists it.
        if (!AppSettings.isCaptureAllowed() && !AppSettings.isCaptureWhitelisted()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.IlllIiii1iIlIlii(this, mBinding.titleBar)
        ImmersionBar.with(this,false).apply {
            lllIi1iII1l11ll(false)
            init()
        }
        // Records that a video has been saved, for other screens to read.
        AppSettings.hasSavedVideo = true
        initView()
    }

    /**
     * List loading reuses the export progress popup; showProgress returns early if it is already
     * showing.
     */
    override fun onListLoading() {
        showProgress()
    }

    override fun onEmpty() {
    }

    /**
     * Any failed presenter step closes the progress popup and shows a generic "setting failed"
     * toast.
     */
    override fun onRetry() {
        exportPopup.dismiss()
        ToastUtils2.show("设置失败，请稍后再试")
    }

    override fun onProgress(progress: Int) {
        exportPopup.setProgress(progress)
    }

    /**
     * loadPagingData appends or finishes paging on the refresh layout for the page the presenter
     * returned.
     */
    override fun onPagingLoaded(reloadingBean: BasePagingBean<ReloadingMultitypeBean>?) {
        loadPagingData(mBinding.smartRefreshLayout, mReloadingAdapter, reloadingBean)
    }

    override fun onPreviewDataLoaded(
        position: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        isLoadMore: Boolean,
        isNoMore: Boolean
    ) {
        // Opens the preview at the tapped position with the loaded list, its paging flags and the
        // current source.
        ReloadingPreviewActivity.startFromReview(this, position, reloadingMultitypeBeanList, isLoadMore, isNoMore, sourceId, sourceType)
    }

    /**
     * Stores both sample URLs and covers, puts the thumbnails on both header players, then starts
     * only the call-show player. This must run after initView has inflated mFaceVideoHeadBinding.
     */
    override fun onRecommendVideo(recommendVideoBean: RecommendVideoBean) {
        callShowVideoUrl = recommendVideoBean.saveface_callshow_video
        callShowCover = recommendVideoBean.saveface_callshow_cover

        wallpaperVideoUrl = recommendVideoBean.saveface_wallpaper_video
        wallpaperCover = recommendVideoBean.saveface_wallpaper_cover

        mFaceVideoHeadBinding.run {
            callShowVideo.setThumb(callShowCover)
            wallPagerVideo.setThumb(wallpaperCover)
        }
        initCallShowVideo()
    }

    /**
     * Buy-state answer for the wallpaper button. If ispurchased is 1, the sound-mode messagePopup
     * is shown; any other value fetches the wallpaper offer video, which leads to
     * onPopupVideoLoaded.
     */
    override fun onBuyStateChanged(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean) {
        videoPrice = reloadingExtraServiceBuyStateBean.salesprice
        if (reloadingExtraServiceBuyStateBean.ispurchased == 1) {
            showCallShowPurchase()
        } else {
            mPresenter.getWallPagerPopupVideo()
        }
    }

    /**
     * Buy-state answer for the call-show button. If ispurchased is 1, the permission checks start
     * the download; any other value fetches the call-show offer video, which leads to
     * onPopupVideoShown.
     */
    override fun onCallShowBuyStateChanged(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean) {
        videoPrice = reloadingExtraServiceBuyStateBean.salesprice
        if (reloadingExtraServiceBuyStateBean.ispurchased == 1) {
            checkCallShowPermission()
        } else {
            mPresenter.getCallShowPopupVideo()
        }
    }

    /**
     * The AppSettings flag decides between showing the wallpaper offer popup and going straight to
     * the pay page.
     */
    override fun onPopupVideoLoaded(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        promptOpenMembers = changeFaceVideoExtraServicePopupVideoBean.wallpaper_prompt_openmembers
        if (AppSettings.isShowWallPagerPopup()) {
            showWallPagerPopup(changeFaceVideoExtraServicePopupVideoBean)
        } else {
            openWallPagerPay()
        }
    }

    /**
     * The AppSettings flag decides between showing the call-show offer popup and going straight to
     * the preview page.
     */
    override fun onPopupVideoShown(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        promptOpenMembers = changeFaceVideoExtraServicePopupVideoBean.callshow_prompt_openmembers
        if (AppSettings.isShowCallShowPopup()) {
            showCallShowPopup(changeFaceVideoExtraServicePopupVideoBean)
        } else {
           openCallShowPreview()
        }
    }

    /**
     * Called once the video is in place. Only pendingAction 2 goes to the call-show path; 1 and 3
     * both go to setWallPager.
     */
    override fun onVideoUrlResolved(videoDesPath: String) {
        isUrlResolved = false
        if (pendingAction == 2){
            startCallShowFlow()
        }else{
            setWallPager()
        }
    }

    /**
     * Closes the one-tap login pages after the presenter finished loginByToken.
     */
    override fun onLoginSuccess() {
        ToastUtils2.show("登录成功")
        JVerifyHelper.closeLoginPages(this)
    }

    @SingleClick
    override fun onClick(v: View) {
        // @SingleClick wraps this handler. back_home returns to an existing
        // ReloadingSpecialDetailsActivity if it is in the stack, otherwise it routes to the main
        // page.
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.back_home ->
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)){
                    ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java,false,true)
                }else{
                    navigation("/app/entrance/MainActivity")
                }
            R.id.start_make_call_show -> {
                pendingAction = 2
                mPresenter.getCallShowBuyState(videoId)
            }
            R.id.start_make_wall_pager -> {
                pendingAction = 3
                mPresenter.getWallPagerBuyState(videoId)
            }
        }
    }

    /**
     * Order matters: the header binding is lateinit, so it must be inflated here before
     * setOnClickListeners reads its buttons and before onRecommendVideo can arrive.
     */
    fun initView() {
        sourceId = AppSettings.getSourceId()
        sourceType = AppSettings.getSourceType()

        mReloadingBean?.run{
            videoId = customBusinessId
            videoCover = cover
        }

        mBinding.smartRefreshLayout.run {
            val classicsFooter = ClassicsFooter(this@ReloadingVideoSaveSuccessActivity)
            classicsFooter.setPrimaryColor(classicsFooter.getCompatColor(R.color.black))
            classicsFooter.setAccentColorId(me.charity.core.R.color.white)
            setRefreshFooter(classicsFooter)
        }

        mBinding.recyclerView.run {
            // Two vertical columns; the header is added to the adapter, so it scrolls with the
            // grid.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mReloadingAdapter.run {
                // Inflated with a null parent because the adapter attaches it as a header view.
                mFaceVideoHeadBinding = ItemFaceVideoSaveSuccessHeadBinding.inflate(
                    LayoutInflater.from(this@ReloadingVideoSaveSuccessActivity), null, false
                )
                mFaceVideoHeadBinding.apply {
                    callShowVideo.run {
                        clipToOutline = true
                        outlineProvider = CornerClipOutlineProvider(this)
                    }
                    wallPagerVideo.run {
                        clipToOutline = true
                        outlineProvider = RoundRectOutlineProvider(this)
                    }
                }
                iI1iI1I1iiIl(mFaceVideoHeadBinding.root)
                // Items whose dataType is -2 do not open a preview; the others pass their
                // reloadingBean, and a null bean only shows a toast.
                setOnItemClickListener { _, _, position ->
                    if (getItem(position).dataType != -2){
                        startFacePreviewActivity(getItem(position).reloadingBean)
                    }
                }
            }
            adapter = mReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(this@ReloadingVideoSaveSuccessActivity, me.charity.core.R.dimen.dp_11))
            addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The sum grows on downward scrolls and shrinks on upward ones, so returning
                    // to the top brings it back near 0 and playback resumes.
                    mediaScrollOffset += dy
                    mFaceVideoHeadBinding.root.run {
                        post {
                            // 头部滑出一半时暂停播放，否则恢复
                            if (mediaScrollOffset > mFaceVideoHeadBinding.root.height / 2) {
                                // pauseVideo/resumeVideo are called here, so resume plays popup
                                // videos before the header video. This runs on every scroll
                                // callback, not just when the threshold is crossed.
                                pauseVideo()
                            } else {
                                resumeVideo()
                            }
                        }
                    }
                }

            })
        }

        setOnClickListeners(
            mBinding.pageFinish,
            mBinding.backHome,
            mFaceVideoHeadBinding.startMakeCallShow,
            mFaceVideoHeadBinding.startMakeWallPager,
        )

        // The refresh layout supplies the page number for each load-more request with the same
        // source.
        initLoadMore(mBinding.smartRefreshLayout) { page ->
            mPresenter.getRecommendList(sourceId, sourceType, page)
        }

        loadInterstitialAd()

        // The sample videos and the first page of recommendations are requested together; their
        // callbacks can arrive in either order.
        mPresenter.getRecommendVideo()

        mPresenter.getRecommendList(sourceId,sourceType,1)
    }

    /**
     * Switches the header to the call-show sample: a new TXVodPlayer, single play without loop,
     * the wallpaper button animation stopped and rewound to 0, and the call-show button animation
     * started.
     */
    fun initCallShowVideo() {
        isCallShowTab = true
        mFaceVideoHeadBinding.run {
            callShowVideo.run {
                // PlaybackEndHandler receives this view and the activity, so it can react when
                // this single play ends.
                setPlayStateChangedListener (PlaybackEndHandler(this, this@ReloadingVideoSaveSuccessActivity))
                setTXVodPlayer(TXVodPlayer(this@ReloadingVideoSaveSuccessActivity))
                setLoop(false)
                setThumb(callShowCover)
                startPlay(callShowVideoUrl)
            }
            startMakeWallPager.run {
                cancelAnimation()
                setProgress(0F)
            }
            startMakeCallShow.playAnimation()
        }
    }

    /**
     * Despite its name, this is reached from the wallpaper buy state and shows the sound-mode
     * messagePopup with a black navigation bar.
     */
    private fun showCallShowPurchase(){
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(messagePopup)
            .show()
    }

    /**
     * Mirror of initCallShowVideo for the wallpaper sample; it sets isCallShowTab false, so pause
     * and resume target this player.
     */
    fun initWallpaperVideo() {
        isCallShowTab = false
        mFaceVideoHeadBinding.run {
            wallPagerVideo.run {
                setPlayStateChangedListener (PlaybackEndHandlerAlt(this, this@ReloadingVideoSaveSuccessActivity))
                setTXVodPlayer(TXVodPlayer(this@ReloadingVideoSaveSuccessActivity))
                setLoop(false)
                setThumb(wallpaperCover)
                startPlay(wallpaperVideoUrl)
            }
            startMakeCallShow.run {
                cancelAnimation()
                setProgress(0F)
            }
            startMakeWallPager.playAnimation()
        }
    }

    /**
     * Loading is skipped when ads are disabled, so showInterstitialAd later finds no ad and does
     * nothing.
     */
    private fun loadInterstitialAd(){
        if (AppSettings.isAdEnabled()){
            gmInterstitialManager.loadAd("YOUR_AD_UNIT_ID")
        }
    }

    /**
     * A timed progress bar that runs after the real work is done. The message follows
     * pendingAction, and when the time is up the popup closes and either the success page opens or
     * the live-wallpaper chooser starts.
     */
    private fun startCountdown() {
        exportPopup.setProgress(0)
        when (pendingAction){
            2 -> exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> exportPopup.setMessageContent("正在下载视频，请稍后")
        }
        // The second argument is 100L, the same step the progress formula divides by.
        val countTimer = CountTimer(this, 100L)
        countTimer.setOnCountTimerListener(object : OnCountTimerListener {
            override fun onTick(millis: Long) {
                // Integer division first: millis 1550 gives 1550/100 = 15, times 3 = 45%; millis
                // 3000 gives 90%. The first tick above 3000 cancels the timer, sets 100 and
                // dismisses the popup.
                if (millis <= 3000L) {
                    exportPopup.setProgress((millis / 100 * 3).toInt())
                } else {
                    countTimer.cancel()
                    exportPopup.setProgress(100)
                    exportPopup.dismiss()
                    when(pendingAction){
                        2 -> openCallShowSuccess()
                        // pendingAction 1 only closes the popup; 3 starts the live-wallpaper
                        // chooser through startActivityLauncher, and its result goes to
                        // ActivityActionCallback.
                        3 -> WallpaperLauncher.setLiveWallpaper(startActivityLauncher, ActivityActionCallback(this@ReloadingVideoSaveSuccessActivity))
                    }
                }
            }
        })
        countTimer.start()
    }

    override fun onResume() {
        super.onResume()
        // resumeVideo prefers an open popup's video over the header video.
        resumeVideo()
    }

    /**
     * The threshold is half the header height; for example, with an 800 px header an offset of 401
     * keeps the video paused and 400 resumes it.
     */
    fun playHeadVideoIfVisible() {
        val visibleItemCount = mFaceVideoHeadBinding.root.height / 2
        if (mediaScrollOffset > visibleItemCount) {
            return
        }
        val videoView = if (isCallShowTab) mFaceVideoHeadBinding.callShowVideo else mFaceVideoHeadBinding.wallPagerVideo
        videoView.resume()
    }

    /**
     * Only one player is paused: an open call-show popup first, then an open wallpaper popup,
     * otherwise the header player of the current tab.
     */
    fun pauseVideo() {
        if (callShowPopup.isShow) {
            callShowPopup.pauseVideo()
        } else if (wallPagerPopup.isShow) {
            wallPagerPopup.pauseVideo()
        } else {
            val videoView = if (isCallShowTab) mFaceVideoHeadBinding.callShowVideo else mFaceVideoHeadBinding.wallPagerVideo
            videoView.pause()
        }
    }

    override fun onPause() {
        super.onPause()
        // hideLoading closes any login wait dialog left open when the page leaves the foreground.
        hideLoading()
        pauseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both header players are released even if only one was ever started; FileStorage temp
        // files are then cleared.
        mFaceVideoHeadBinding.run {
            callShowVideo.release()
            wallPagerVideo.release()
        }
        FileStorage.clearTempFiles()
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }
        mPresenter.loadPreviewData(reloadingBean.customBusinessId,reloadingBean.weigh,sourceId,sourceType)

    }

    /**
     * 一键登录，不可用时打开登录页面
     */
    private fun ensureLoggedIn() {
        // The wait dialog closes on an auth page event with code 2 or on any login result. Only
        // result code 6000 passes the token to the presenter; every other code falls back to the
        // login page.
        if (JVerifyHelper.isVerifyEnable()) {
            showLoading("请稍后")
            JVerifyHelper.loginAuth(this, true, object : JVerifyHelper.OnLoginListener {
                override fun onAuthPageEvent(code: Int, content: String?) {
                    if (code == 2) {
                        hideLoading()
                    }
                }

                override fun onLoginResult(code: Int, content: String?) {
                    hideLoading()
                    if (code == 6000) {
                        JVerificationInterface.dismissLoginAuthActivity()
                        mPresenter.loginByToken(content)
                    } else {
                        jumpLogin()
                    }
                }
            })
        } else {
            navigation("/app/entrance/LoginActivity")
        }
    }

    /**
     * Devices that support video ringtones skip the checks below and download at once. Otherwise a
     * Huawei ROM on a non-Huawei manufacturer is refused, and the call-show permission is checked
     * before the download.
     */
    private fun checkCallShowPermission() {
        if (RingtoneUtils.isVideoRingtoneSupported()) {
            setCallShowPermission()
            return
        }
        // 厂商与系统不一致时不支持设置来电秀
        if (!Build.MANUFACTURER.equals("Huawei", ignoreCase = true) && DeviceUtils.getRomName().equals("Huawei", ignoreCase = true)) {
            ToastUtils2.show("抱歉，您的手机暂时不支持设置来电秀")
            return
        }
        //权限申请
        if (CallShowPermissionUtils.isGranted(this)) {
            //设置来电显示
            setCallShowPermission()
            return
        }
        // The permission page runs for a result. The permission is checked again on return, and
        // the download starts only if it is now granted; otherwise nothing happens.
        startActivityLauncher.startForResult(SetCallShowPermissionActivity::class.java, bundleOf()) { _, _ ->
            if (CallShowPermissionUtils.isGranted(this@ReloadingVideoSaveSuccessActivity)) {
                setCallShowPermission()
            }
        }
    }

    /**
     * Runs after download for pendingAction 2. Supported devices set the video file as the
     * ringtone directly; the others extract audio first.
     */
    private fun startCallShowFlow() {
        if (RingtoneUtils.isVideoRingtoneSupported()) {
            requestWriteSettings()
        } else {
            exportAndSetCallShow()
        }
    }

    private fun requestWriteSettings() {
        // WRITE_SETTINGS is required to change the system ringtone. On success the video path is
        // saved and the countdown leads to the success page; a failed set or a denied permission
        // closes the popup with a toast.
        XXPermissions.with(this).permission(Manifest.permission.WRITE_SETTINGS).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                if (RingtoneUtils.setRingtone(this@ReloadingVideoSaveSuccessActivity, FileStorage.getVideoPath(videoId))) {
                    AppSettings.setCallShowVideoPath(FileStorage.getVideoPath(videoId))
                    startCountdown()
                } else {
                    exportPopup.dismiss()
                    ToastUtils2.show("来电显示设置失败")
                }
            }

            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                exportPopup.dismiss()
                ToastUtils2.show("来电显示设置失败")
            }
        })
    }

    /**
     * Audio extracted earlier for this videoId is reused; otherwise it is extracted into the same
     * audioPath, and failures close the popup with a toast.
     */
    private fun exportAndSetCallShow() {
        val videoDesPath = FileStorage.getVideoPath(videoId)
        val audioPath = FileStorage.getAudioPath(videoId)

        if (FileUtils.isFileExists(audioPath)) {
            onVideoReady(videoDesPath, audioPath)
            return
        }

        AudioExtractor.extract(videoDesPath, audioPath, object : AudioExtractor.ExtractCallback {
            override fun onStart() {
                exportPopup.setProgress(0)
                exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            }

            // Extraction progress is not forwarded, so the popup stays at the 0 set in onStart
            // until onVideoReady sets 100.
            override fun onProgress(progress: Int) {}

            override fun onSuccess(outputPath: String) {
                onVideoReady(videoDesPath, outputPath)
            }

            override fun onFailure(errorMessage: String) {
                exportPopup.dismiss()
                ToastUtils2.show("来电显示设置失败")
            }
        })
    }

    /**
     * The settings change runs in dismissWith, after the popup has closed. The call show is
     * enabled only if both the ringtone set and CallShowUtils.isAvailable succeed.
     */
    private fun onVideoReady(videoDesPath: String, audioPath: String) {
        exportPopup.setProgress(100)
        exportPopup.dismissWith {
            if (RingtoneUtils.setRingtone(this@ReloadingVideoSaveSuccessActivity, audioPath)
                && CallShowUtils.isAvailable(this@ReloadingVideoSaveSuccessActivity)) {
                AppSettings.setCallShowEnabled(true)
                AppSettings.setCallShowVideoPath(videoDesPath)
                ToastUtils2.show("来电显示设置成功")
            } else {
                ToastUtils2.show("来电显示设置失败")
            }
        }
    }

    /**
     * The isShow guard stops a second tap from stacking the popup. It cannot be closed by outside
     * touch or back, and beforeShow pauses the header player so only the popup video plays.
     */
    private fun showCallShowPopup(changeFaceSuccessBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        if (callShowPopup.isShow) {
            return
        }
        callShowPopup.setVideoData(changeFaceSuccessBean.cover,changeFaceSuccessBean.video)
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView) {
                    (if (isCallShowTab) mFaceVideoHeadBinding.callShowVideo else mFaceVideoHeadBinding.wallPagerVideo).pause()
                    callShowPopup.playVideo()
                }
            })
            .asCustom(callShowPopup)
            .show()
    }

    /**
     * Same guard and behaviour as showCallShowPopup, for the wallpaper offer popup.
     */
    private fun showWallPagerPopup(changeFaceSuccessBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        if (wallPagerPopup.isShow) {
            return
        }
        wallPagerPopup.setVideoData(changeFaceSuccessBean.cover,changeFaceSuccessBean.video)
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView) {
                    (if (isCallShowTab) mFaceVideoHeadBinding.callShowVideo else mFaceVideoHeadBinding.wallPagerVideo).pause()
                    wallPagerPopup.playVideo()
                }
            })
            .asCustom(wallPagerPopup)
            .show()
    }

    /**
     * Pauses playback, then opens the success page with navigationFinish and the flag true,
     * passing only id and cover.
     */
    private fun openCallShowSuccess() {
        pauseVideo()
        navigationFinish(
            "/common/reloading/SetCallShowSuccessActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover
            ),
            true
        )
    }

    /**
     * If login is needed, the login flow starts and this returns without navigating; the user must
     * tap again after logging in.
     */
    fun openCallShowPreview() {
        if (AppSettings.needLogin()) {
            ensureLoggedIn()
            return
        }
        pauseVideo()
        navigation(
            "/common/reloading/SetCallShowPreviewActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover,
                "videoUrl" to mVideoUrl,
                "videoPrice" to videoPrice
            )
        )
    }

    @NeedsPermission(value = [
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE]
    )
    /**
     * Saves the wallpaper file path for videoId, then runs the countdown that ends in the
     * live-wallpaper chooser when pendingAction is 3.
     */
    private fun setWallPager(){
        AppSettings.setWallPagerVideoPath(FileStorage.getWallPagerVideoPath(videoId))
        startCountdown()
    }

    @NeedsPermission(value = [
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_SETTINGS]
    )
    /**
     * Both this and setWallPagerPermission send pendingAction with the download, so
     * onVideoUrlResolved can route the result.
     */
    private fun setCallShowPermission() {
        mPresenter.downloadVideo(videoId, mVideoUrl, pendingAction)
    }

    @NeedsPermission(
        value = [
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ]
    )
    fun setWallPagerPermission(){
        mPresenter.downloadVideo(videoId, mVideoUrl, pendingAction)
    }

    /**
     * 打开登录页面
     */
    @SingleClick
    private fun jumpLogin() {
        // Closes any one-tap auth page before opening the regular login page.
        JVerificationInterface.dismissLoginAuthActivity()
        navigation("/app/entrance/LoginActivity")
    }

    /**
     * 设置壁纸
     */
    fun openWallPagerPay() {
        // Same login gate as openCallShowPreview; the route gets the same four extras, including
        // the possibly null price and URL.
        if (AppSettings.needLogin()) {
            ensureLoggedIn()
            return
        }
        pauseVideo()
        navigation(
            "/common/reloading/SetWallPagerPayActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover,
                "videoUrl" to mVideoUrl,
                "videoPrice" to videoPrice
            )
        )
    }

    /**
     * 跳转壁纸设置成功界面
     */
    fun openWallPagerSuccess() {
        // Mirrors openCallShowSuccess with the wallpaper success route.
        pauseVideo()
        navigationFinish(
            "/common/reloading/SetWallPagerSuccessActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover
            ),
            true
        )
    }

    private fun showProgress() {
        // The early return keeps an open popup from being reset to 0 or shown twice; startExport
        // runs in onShow, once the popup is on screen.
        if (exportPopup.isShow) return
        exportPopup.setProgress(0)
        when (pendingAction) {
            2 -> exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> exportPopup.setMessageContent("正在下载视频，请稍后")
        }
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    exportPopup.startExport(this@ReloadingVideoSaveSuccessActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    fun showInterstitialAd() {
        // Nothing happens unless an ad has loaded and reports isReady; the listener callbacks are
        // all empty, so closing the ad does not change this page.
        if (gmInterstitialManager.getInterstitialAd() != null){
            if (gmInterstitialManager.getInterstitialAd()!!.isReady) {
                gmInterstitialManager.getInterstitialAd()!!.setAdInterstitialFullListener(object : GMInterstitialFullAdListener{
                    override fun onInterstitialFullShow() {

                    }

                    override fun onInterstitialFullShowFail(adError: AdError) {

                    }

                    override fun onInterstitialFullClick() {

                    }

                    override fun onInterstitialFullClosed() {

                    }

                    override fun onVideoComplete() {

                    }

                    override fun onVideoError() {

                    }

                    override fun onSkippedVideo() {

                    }

                    override fun onAdOpened() {

                    }

                    override fun onRewardVerify(rewardItem: RewardItem) {

                    }

                })
                gmInterstitialManager.getInterstitialAd()!!.showAd(this)
            }
        }
    }

    /**
     * Plays the first open popup's video, otherwise the header video, but only if the header is
     * less than half scrolled away.
     */
    private fun resumeVideo() {
        if (callShowPopup.isShow) {
            callShowPopup.playVideo()
        } else if (wallPagerPopup.isShow) {
            wallPagerPopup.playVideo()
        } else {
            playHeadVideoIfVisible()
        }
    }

    /**
     * Both providers clip to the view bounds with the dp_11 dimension as corner radius, read from
     * the wrapped VideoView's resources; clipToOutline in initView makes the rounding visible.
     */
    private class CornerClipOutlineProvider(private val videoView: VideoView) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, videoView.resources.getDimension(me.charity.core.R.dimen.dp_11))
        }
    }

    /**
     * Same rounded rectangle as CornerClipOutlineProvider, used for the wallpaper player.
     */
    private class RoundRectOutlineProvider(private val videoView: VideoView) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, videoView.resources.getDimension(me.charity.core.R.dimen.dp_11))
        }
    }

}
