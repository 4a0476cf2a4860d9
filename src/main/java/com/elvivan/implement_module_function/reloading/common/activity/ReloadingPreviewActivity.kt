/*
 * Presents a paged preview of template items handed over in the launch intent, plays the video or
 * draw ad on the selected page, and runs the make flow for that item through ChangeFacePresenter.
 * Selecting a page in the ViewPager2 sets reloadingBean, videoView and drawAd, and the make
 * actions read reloadingBean afterwards, so a content page must be selected before an action can
 * proceed. A make request first needs the member flags from presenter.checkMember; depending on
 * recall_member, share_member and api_type it then runs the task free, waits for a verified
 * rewarded ad, or sends the user to the photo picker or the VIP center. The presenter answers
 * through the ChangeFaceTaskCallbacks.View methods, and onListLoaded extends the list at the head
 * or the tail according to pageStartFrom. The two page states, previewPageState and nextPageState,
 * keep at most one paging request in flight.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import aop.NeedsPermission
import aop.SingleClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingPreviewAdapter
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.databinding.ActivityReloadingPreviewBinding
import com.elvivan.module.common.widget.dialog.ChangeFaceByRewardVideoXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceCourseXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.ImmersivePreviewGuideXPopup
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.module.common.widget.holder.GrawADPreviewViewHolder
import com.elvivan.module.common.widget.video.VideoView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import app.galberio.callback.ChangeFaceTaskCallbacks

import dagger.hilt.android.AndroidEntryPoint

import app.resource.RouteNavigator

import ext.getCompatColor
import ext.startRoute

import app.network.HttpHeaderStore

import app.face.changetask.ChangeFacePresenter

import toast.ToastUtils2

import app.util.AppSettings
import app.util.PictureSelectorUtil
import util.ResourceReleaser
import util.UserInfoSync

import java.io.File
import android.graphics.Bitmap
import android.net.Uri
import app.util.CompressUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.config.PictureMimeType
import utils.UriFileUtils
import utils.FileUtils
import java.util.ArrayList

/**
 * Registered under the route path that every starter in the companion uses; the launch extras are
 * read once in initView, and the class also acts as the presenter's view.
 */
@AndroidEntryPoint
@Route(path = "/common/reloading/ReloadingPreviewActivity")
class ReloadingPreviewActivity :
    Hilt_ReloadingPreviewActivity<ActivityReloadingPreviewBinding, ChangeFaceTaskCallbacks.View, ChangeFacePresenter>(),
    ChangeFaceTaskCallbacks.View {

    /**
     * Each starter packs a different set of extras, and keys a starter omits fall back to the
     * defaults in initView: a special or review launch gets changeFaceType 1 and tabId 0, and only
     * a special launch carries a real specialId.
     */
    companion object {

        /**
         * pageFrom values; loadNextPage and loadPreviousPage pick the presenter request by them,
         * and any other value, including the default 0 when the extra is missing, makes no request
         * at all.
         */
        const val PAGE_FROM_HOME = 1

        const val PAGE_FROM_SPECIAL = 2

        /**
         * None of the companion starters passes this value; a collection load sends
         * collectionIndex, which this class never changes from 0.
         */
        const val PAGE_FROM_COLLECTION = 3

        const val PAGE_FROM_REVIEW = 4

        /**
         * The list goes into the Bundle and is read back with getSerializableExtra, so the
         * instance passed must be Serializable, such as an ArrayList; bundleOf throws
         * IllegalArgumentException for a value type it cannot store.
         */
        fun startFromSpecial(
            activity: Activity,
            specialId: Long,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            activity.startRoute(
                "/common/reloading/ReloadingPreviewActivity", bundleOf(
                    "pageFrom" to PAGE_FROM_SPECIAL,
                    "specialId" to specialId,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }

        /**
         * Home entry and the only starter that sends reloadingType, which initView does not read,
         * along with changeFaceType and tabId, which home page loads forward to reportProgress.
         */
        fun start(
            activity: Activity,
            reloadingType: Int,
            changeFaceType: Int,
            tabId: Long,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            activity.startRoute(
                "/common/reloading/ReloadingPreviewActivity", bundleOf(
                    "reloadingType" to reloadingType,
                    "pageFrom" to PAGE_FROM_HOME,
                    "changeFaceType" to changeFaceType,
                    "tabId" to tabId,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }

        /**
         * Review entry; lastReviewVideoId and lastReviewVideoWeigh are kept and sent back with
         * every review page load through presenter.updateBean.
         */
        fun startFromReview(
            activity: Activity,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean,
            lastReviewVideoId: Long,
            lastReviewVideoWeigh: Int
        ) {
            activity.startRoute(
                "/common/reloading/ReloadingPreviewActivity", bundleOf(
                    "pageFrom" to PAGE_FROM_REVIEW,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage,
                    "lastReviewVideoId" to lastReviewVideoId,
                    "lastReviewVideoWeigh" to lastReviewVideoWeigh
                )
            )
        }

        /**
         * The recommend tab calls [start] under this name.
         */
        fun startFromTab(
            activity: Activity,
            reloadingType: Int,
            changeFaceType: Int,
            tabId: Long,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) = start(
            activity, reloadingType, changeFaceType, tabId, startPosition,
            reloadingMultitypeBeanList, hasPrePage, hasNextPage
        )

        /**
         * The special page calls [startFromSpecial] in this form: page is the start position, and
         * hasNext and isRefresh are the previous- and next-page flags, in that order.
         */
        fun start(
            context: Activity,
            specialId: Long,
            page: Int,
            data: List<ReloadingMultitypeBean>,
            hasNext: Boolean,
            isRefresh: Boolean
        ) = startFromSpecial(context, specialId, page, data, hasNext, isRefresh)

        /**
         * The save-success screen calls [startFromReview] in this form.
         */
        fun start(
            activity: Activity,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean,
            lastReviewVideoId: Long,
            lastReviewVideoWeigh: Int
        ) = startFromReview(
            activity, startPosition, reloadingMultitypeBeanList, hasPrePage, hasNextPage,
            lastReviewVideoId, lastReviewVideoWeigh
        )
    }

    /**
     * Created on first use; it owns the page list that the load callbacks extend and that the page
     * callback measures for its 10-item thresholds.
     */
    private val previewAdapter: ReloadingPreviewAdapter by lazy {
        ReloadingPreviewAdapter()
    }

    /**
     * Defaults to 1 when the launch did not send it; only home page loads use it.
     */
    private var changeFaceType = 1

    /**
     * Stays -1 unless a special launch supplies an id; only special page loads use it.
     */
    private var specialId = -1L

    // 1 初次加载，2 向前加载，3 向后加载
    private var pageStartFrom = 1

    // 4 可加载，1 加载中，5 没有更多
    private var previewPageState = 4

    // 2 可加载，1 加载中，3 没有更多
    private var nextPageState = 2

    /**
     * Built on the first reward request with the API type and user token, and wired to
     * RewardVideoLoadCallback, which shows the ad once it is cached; the load itself starts only
     * in showRewardVideo.
     */
    private val gmRewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(this).apply {
            setUserInfo(AppSettings.ApiTypeDefault(), HttpHeaderStore.getUserToken2())
            setRewardedAdLoadCallback(RewardVideoLoadCallback(this@ReloadingPreviewActivity))
        }
    }

    /**
     * -1 means not yet fetched. onMemberChecked fills both flags for api_type 1 and 2, and
     * startMakePictureFace and startMakeVideoFace skip checkMember once both are set, so the
     * values are reused for the rest of the activity's life.
     */
    private var recallMember = -1

    /**
     * Together with rewardVerified this decides whether a make is gated: with shareMember 1 the
     * first attempt on a page needs a verified reward, and later attempts on that same page run
     * free until switchPreviewPage clears rewardVerified. recallMember 1 gates every attempt.
     */
    private var shareMember = -1

    /**
     * Defaults to 1 when the review extras are missing, as does the weigh below.
     */
    private var lastReviewVideoId = 1L

    private var lastReviewVideoWeigh = 1

    /**
     * Built once and reused; its camera and gallery choices go to the picture-effect pickers,
     * whose callback continues by api_type instead of handing the file to the adapter.
     */
    private val choiceFacePopup: ChoiceFaceXPopup by lazy {
        ChoiceFaceXPopup(this).apply {
            setOnMenuClickListener { isCamera ->
                if (isCamera) {
                    startPictureEffectCamera()
                } else {
                    startPictureEffectGallery()
                }
            }
        }
    }

    /**
     * Created on the first non-OK return from the VIP center and reused afterwards; it is also
     * dismissed when a verified reward ad closes.
     */
    private var vipRemindPopup: IAAVIPOpenRemindXPopup? = null

    /**
     * Stays 0; it is sent only with collection page loads.
     */
    private var collectionIndex = 0

    private var tabId = 0L

    /**
     * Position that switchPreviewPage last completed for; onPageSelected ignores a selection equal
     * to it, which is why initView calls switchPreviewPage(0) itself when the start position is 0.
     */
    private var currentPosition = 0

    /**
     * Set from the ad's reward callback and cleared on every page switch, so a reward counts only
     * for the page on which it was earned.
     */
    private var rewardVerified = false

    /**
     * Bean of the last selected video or picture page. It is left unchanged when a draw-ad page is
     * selected and stays null until the first such page is found; most presenter calls dereference
     * it with !!, while the adapter listeners check it first and show a toast when it is null.
     */
    private var reloadingBean: ReloadingBean? = null

    /**
     * The ViewPager2's inner RecyclerView, needed to look up bound view holders by adapter
     * position.
     */
    private var recyclerView: RecyclerView? = null

    //有人脸的图片
    private var faceImageFileList: List<String>? = null

    /**
     * Kept with faceImageFileList from startMakePictureFace so an api_type 2 task can be created
     * later, when the reward ad closes or when the member check returns.
     */
    private var faceIdList: List<String>? = null

    /**
     * Draw ad of the selected page when it is an ad page; paused on page switch and in onPause,
     * resumed in onResume.
     */
    private var drawAd: GMDrawAd? = null

    /**
     * When it is 0 neither load method sends a request, and the page state they set to 1 is never
     * reset, so no further pages load in either direction.
     */
    private var pageFrom = 0

    /**
     * Player of the selected video page; null on picture and ad pages, so onPause and onResume
     * touch only the page in view.
     */
    private var videoView: VideoView? = null

    /**
     * Stored from onTaskLoaded and passed on to the video making screen.
     */
    private var changeFaceTaskBean: ChangeFaceTaskBean? = null

    /**
     * Read at startup to mark the head as exhausted; afterwards onListLoaded overwrites it, while
     * the load guards read only previewPageState and nextPageState.
     */
    private var hasPrePage = false

    //通过视频换脸后的文件
    private var faceFile: File? = null

    /**
     * Built once; the same instance is shown again on each gated make, so its click listener is
     * set a single time.
     */
    private var changeFaceRewardPopup: ChangeFaceByRewardVideoXPopup? = null

    private var hasNextPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings; it is not set in
        // debug mode or when screenshots are enabled in settings.
        if (!AppSettings.isDebugMode() && !AppSettings.isScreenshotEnabled()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    /**
     * Reads the launch extras, sets up the pager and selects the start page; a missing or empty
     * list ends the activity before anything else is set up.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initView() {
        // The cast is unchecked, so a list holding another element type would only fail later,
        // when an item is used.
        val reloadingMultitypeBeanList = intent.getSerializableExtra(
            "reloadingMultitypeBeanList"
        ) as List<ReloadingMultitypeBean>?
        if (reloadingMultitypeBeanList.isNullOrEmpty()) {
            ToastUtils2.showToast("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            // Returning here means the adapter, the page callback and recyclerView are never set
            // up.
            finish()
            return
        }
        pageFrom = intent.getIntExtra("pageFrom", 0)
        changeFaceType = intent.getIntExtra("changeFaceType", 1)
        tabId = intent.getLongExtra("tabId", 0L)
        hasPrePage = intent.getBooleanExtra("hasPrePage", false)
        hasNextPage = intent.getBooleanExtra("hasNextPage", false)
        specialId = intent.getLongExtra("specialId", -1L)
        lastReviewVideoId = intent.getLongExtra("lastReviewVideoId", 1L)
        lastReviewVideoWeigh = intent.getIntExtra("lastReviewVideoWeigh", 1)
        // Without a previous page the head starts in state 5, so loadNextPage returns at once; a
        // launch with hasPrePage false never calls the presenter when scrolling back near position
        // 0.
        if (!hasPrePage) { //第一页
            previewPageState = 5
        }

        // Likewise state 3 stops loadPreviousPage from the start when the launch says there is no
        // further page.
        if (!hasNextPage) { //最后一页
            nextPageState = 3
        }
        initAdapter(reloadingMultitypeBeanList)
        // The flag is cleared before the guide is shown, so the guide does not appear again while
        // the setting stays false, even if this screen is closed right away.
        if (AppSettings.isShowImmersiveGuide()) {
            AppSettings.setShowImmersiveGuide(false)
            showImmersivePreviewGuide()
        }

        // Shown whenever the setting is on; this method never clears it.
        showChangeFaceCoursePopup()

        // post defers the first selection so the pager can lay out its pages before
        // switchPreviewPage looks up a holder; if none is bound yet it returns without doing
        // anything. onPageSelected ignores position 0 while currentPosition is 0, so a start at 0
        // calls switchPreviewPage directly. Any other start jumps with setCurrentItem, which fires
        // onPageSelected; with 30 items, starting at 25 therefore also triggers a tail load, since
        // 25 is at least 30 - 10.
        val startPosition = intent.getIntExtra("startPosition", 0)
        binding.viewPager.post {
            if (startPosition == 0) {
                switchPreviewPage(0)
            } else {
                binding.viewPager.setCurrentItem(startPosition, false)
            }
        }
    }

    /**
     * Connects the adapter callbacks to the make flow and the pager's page callback to page
     * switching and paging loads.
     */
    private fun initAdapter(list: List<ReloadingMultitypeBean>) {
        previewAdapter.let {
            it.setPreviewList(list)
            it.setOnBackClickListener {
                onBackPressed()
            }
            // Item actions need a selected content page; the presenter handles the action with the
            // current bean.
            it.setOnItemActionListener { position ->
                if (reloadingBean == null) {
                    ToastUtils2.showToast("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    return@setOnItemActionListener
                }
                presenter.handleItemClick(position, reloadingBean!!)
            }
            // Face choices from video pages and from picture pages both use the plain pickers,
            // whose MediaPickCallback uploads the chosen file or hands it back to the adapter.
            it.setOnVideoFaceChoiceListener { isCamera ->
                if (isCamera) {
                    startChangeFaceCamera()
                } else {
                    startChangeFaceGallery()
                }
            }
            it.setOnPictureFaceChoiceListener { isCamera ->
                if (isCamera) {
                    startChangeFaceCamera()
                } else {
                    startChangeFaceGallery()
                }
            }
            // The adapter passes the face file for a video template; startMakeVideoFace then
            // decides whether the make can run free.
            it.setOnMakeVideoFaceListener { file ->
                if (reloadingBean == null) {
                    ToastUtils2.showToast("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    return@setOnMakeVideoFaceListener
                }
                startMakeVideoFace(file)
            }
            it.setOnMakePictureFaceListener { imageFileList, faceIdList ->
                if (reloadingBean == null) {
                    ToastUtils2.showToast("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    return@setOnMakePictureFaceListener
                }
                startMakePictureFace(imageFileList, faceIdList)
            }
            it.setOnMakeEffectAvatarListener {
                if (reloadingBean == null) {
                    ToastUtils2.showToast("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    return@setOnMakeEffectAvatarListener
                }
                startMakeEffectAvatar()
            }
            it.setOnMakeAIPaintListener {
                if (reloadingBean == null) {
                    ToastUtils2.showToast("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    return@setOnMakeAIPaintListener
                }
                startMakeAIPaint()
            }
        }
        binding.viewPager.let {
            it.adapter = this.previewAdapter
            // Keeps one page on each side bound, so the holders of neighbouring pages can usually
            // be found by findViewHolderForAdapterPosition.
            it.offscreenPageLimit = 1
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // scrollDown is true when the last drag moved to a lower position; lastPosition is
                // the item that was in view when the drag began.
                private var scrollDown = false
                private var lastPosition = 0

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Captured only when a user drag starts, so setCurrentItem calls leave it
                    // unchanged.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        lastPosition = binding.viewPager.currentItem
                    }
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // While dragging toward a higher position the reported position stays equal to
                    // lastPosition until the move completes, so scrollDown is recomputed only once
                    // the two differ: dragging from 5 to 4 makes it true, from 5 to 6 makes it
                    // false.
                    if (position == lastPosition) {
                        return
                    }

                    scrollDown = position < lastPosition

                }

                // The page switch is posted so the newly selected holder can be found, and paging
                // is then checked in two bands. A backward move to positions 0 to 10 asks for the
                // head and skips the tail check; otherwise reaching the last 10 positions asks for
                // the tail. With 30 items, selecting 20 or higher triggers a tail request, while a
                // backward move to 8 triggers a head request.
                override fun onPageSelected(position: Int) {
                    if (position == currentPosition) {
                        return
                    }

                    binding.viewPager.post {
                        switchPreviewPage(position)
                    }
                    if (scrollDown && position <= 10) {
                        // The first and last content beans are the anchors the presenter pages
                        // from; if the adapter has none, nothing is requested.
                        previewAdapter.getFirstReloadingBean()?.let {
                            // pageStartFrom is written just before the call because onListLoaded
                            // reads it to decide whether the results go to the head or the tail.
                            pageStartFrom = 2
                            loadNextPage(it)
                        }
                        return
                    }

                    if (position >= previewAdapter.data.size - 10) {
                        previewAdapter.getLastReloadingBean()?.let {
                            pageStartFrom = 3
                            loadPreviousPage(it)
                        }
                    }
                }
            })
            // ViewPager2 hosts its pages in a RecyclerView as its first child; keeping a reference
            // allows holder lookups by position.
            recyclerView = it.getChildAt(0) as RecyclerView
        }
    }

    /**
     * Tears down the previous page's playback and reward state, then binds the selected page. The
     * presenter's pending handler is cancelled and rewardVerified is cleared before the holder
     * lookup, so a lookup that finds no holder still resets them, while reloadingBean and
     * currentPosition keep their old values in that case.
     */
    private fun switchPreviewPage(currentPosition: Int) {
        presenter.cancelHandler()
        rewardVerified = false
        videoView?.pause()
        videoView = null
        drawAd?.onPause()
        drawAd = null
        recyclerView?.let {
            val holder = it.findViewHolderForAdapterPosition(currentPosition) ?: return
            val multitypeBean = previewAdapter.getPreviewItem(currentPosition)
            // Video pages become the make target and start playing; picture pages only become the
            // target; ad pages resume their draw ad and leave reloadingBean as it was.
            if (holder is ReloadingPreviewAdapter.ReloadingVideoPreviewViewHolder) {
                this.reloadingBean = multitypeBean.reloadingBean
                holder.binding.videoView.apply {
                    startPlayer()
                    videoView = this
                }
            } else if (holder is ReloadingPreviewAdapter.ReloadingPicturePreviewViewHolder) {
                this.reloadingBean = multitypeBean.reloadingBean
            } else if (holder is GrawADPreviewViewHolder) {
                val ad = multitypeBean.drawAd
                this.drawAd = ad
                ad?.resume()
            }
            // Updated for any holder found, so an ad page also counts as the current position.
            this.currentPosition = currentPosition
        }
    }

    /**
     * Requests items for the head of the list. It returns unless the head is in state 4 and no
     * tail request is in flight (nextPageState 1), then holds the head at 1 until onListLoaded
     * answers. Each pageFrom maps to its own presenter call, all carrying pageStartFrom and an id
     * taken from the anchor bean.
     */
    private fun loadNextPage(reloadingBean: ReloadingBean) {
        if (previewPageState != 4 || nextPageState == 1) {
            return
        }
        previewPageState = 1
        when (pageFrom) {
            // Home pages page by the launch's changeFaceType and tabId plus the anchor's
            // customBusinessId.
            PAGE_FROM_HOME -> {
                presenter.reportProgress(
                    changeFaceType, tabId, pageStartFrom, reloadingBean.customBusinessId
                )
            }
            // Special pages page by specialId and the anchor's customBusinessId and weigh.
            PAGE_FROM_SPECIAL -> {
                presenter.reportFinish(
                    specialId,
                    reloadingBean.customBusinessId,
                    pageStartFrom,
                    reloadingBean.weigh
                )
            }
            PAGE_FROM_COLLECTION -> {
                presenter.reportDetail(
                    reloadingBean.collection_id, collectionIndex, pageStartFrom
                )
            }
            // Review pages also send the last reviewed video id and weigh given at launch.
            PAGE_FROM_REVIEW -> {
                presenter.updateBean(
                    reloadingBean.customBusinessId,
                    pageStartFrom,
                    reloadingBean.weigh,
                    lastReviewVideoId,
                    lastReviewVideoWeigh
                )
            }
        }
    }

    /**
     * Mirror of loadNextPage for the tail: it runs only with nextPageState 2 and no head request
     * in flight, sets nextPageState to 1, and sends the same presenter request for the pageFrom,
     * so the two directions differ in the request only by pageStartFrom 3.
     */
    private fun loadPreviousPage(reloadingBean: ReloadingBean) {
        if (nextPageState != 2 || previewPageState == 1) {
            return
        }
        nextPageState = 1
        when (pageFrom) {
            PAGE_FROM_HOME -> {
                presenter.reportProgress(
                    changeFaceType, tabId, pageStartFrom, reloadingBean.customBusinessId
                )
            }
            PAGE_FROM_SPECIAL -> {
                presenter.reportFinish(
                    specialId,
                    reloadingBean.customBusinessId,
                    pageStartFrom,
                    reloadingBean.weigh
                )
            }
            PAGE_FROM_COLLECTION -> {
                presenter.reportDetail(
                    reloadingBean.collection_id, collectionIndex, pageStartFrom
                )
            }
            PAGE_FROM_REVIEW -> {
                presenter.updateBean(
                    reloadingBean.customBusinessId,
                    pageStartFrom,
                    reloadingBean.weigh,
                    lastReviewVideoId,
                    lastReviewVideoWeigh
                )
            }
        }
    }

    /**
     * 换脸通过激励视频
     */
    private fun showChangeFaceByRewardVideoPopup() {
        // A true flag from the popup clears the adapter's task loading; false starts loading the
        // reward ad.
        if (changeFaceRewardPopup == null) {
            changeFaceRewardPopup = ChangeFaceByRewardVideoXPopup(this).apply {
                setOnStartChangeClickListener {
                    if (it) {
                        previewAdapter.setTaskLoading(false)
                    } else {
                        showRewardVideo()
                    }
                }
            }
        }
        // Back presses and outside touches cannot dismiss it; in this class it is dismissed only
        // when a verified reward ad closes.
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(changeFaceRewardPopup)
            .show()
    }

    @SingleClick
    private fun showRewardVideo() {
        // The loading indicator stays until RewardVideoLoadCallback reports a cached ad or a
        // failed load.
        onLoading("\u6b63\u5728\u52a0\u8f7d")
        gmRewardAdManager.loadAd("REWARD_AD_UNIT_ID")
    }

    /**
     * Shows the cached reward ad once it reports ready; with no ad, or one that is not ready,
     * nothing is shown and no message appears. The listener is set again before each show, so the
     * pending make is read from this activity's fields at close time.
     */
    fun showLoadedRewardAd() {
        if (gmRewardAdManager.rewardAd != null) {
            val rewardAd = gmRewardAdManager.rewardAd!!
            if (rewardAd.isReady) {
                val manager = gmRewardAdManager
                manager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                    // rewardVerify from the ad SDK decides whether closing the ad unlocks the
                    // make.
                    override fun onRewardVerify(rewardItem: RewardItem) {
                        rewardVerified = rewardItem.rewardVerify()
                    }

                    // On a verified reward both gating popups close and the pending make runs for
                    // the current api_type: 1 uploads faceFile, 2 creates a task from the stored
                    // face lists, 3 creates an effect task from faceFile. Other api_type values do
                    // nothing after the popups close. An unverified close clears task loading and
                    // shows a toast instead.
                    override fun onRewardedAdClosed() {
                        if (rewardVerified) {
                            changeFaceRewardPopup?.dismiss()
                            vipRemindPopup?.dismiss()
                            val bean = reloadingBean!!
                            when (bean.api_type) {
                                1 -> {
                                    presenter.uploadResult(faceFile, reloadingBean!!.customBusinessId)
                                }
                                2 -> {
                                    presenter.createTask(
                                        faceImageFileList!!,
                                        faceIdList!!,
                                        reloadingBean!!.project_id,
                                        reloadingBean!!.model_id
                                    )
                                }
                                3 -> {
                                    presenter.createEffectTask(bean.id, bean.data_type, faceFile!!)
                                }
                            }
                            return
                        }
                        previewAdapter.setTaskLoading(false)
                        ToastUtils2.showToast("\u4eb2~\u5b8c\u6574\u89c2\u770b\u89c6\u9891\u624d\u80fd\u5f00\u59cb\u5236\u4f5c\u54e6\uff01")
                    }

                    // The ad now covers the screen, so the loading indicator can be removed.
                    override fun onRewardedAdShow() {
                        onLoadingDone()
                    }

                    // Show failures and playback errors both end loading with the same toast.
                    override fun onRewardedAdShowFail(adError: AdError) {
                        onLoadingDone()
                        ToastUtils2.showToast("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                    }

                    override fun onVideoError() {
                        onLoadingDone()
                        ToastUtils2.showToast("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                    }

                    override fun onRewardClick() {}

                    override fun onSkippedVideo() {}

                    override fun onVideoComplete() {}
                })
                manager.rewardAd!!.showRewardAd(this)
            }
        }
    }

    /**
     * Shown when the VIP center returns without RESULT_OK. The popup is built once; watching an ad
     * starts the reward flow and opening VIP returns to the VIP center, which shows this popup
     * again on another non-OK return. The isShow check keeps a second copy from being stacked.
     */
    private fun showVipRemindPopup() {
        //没有会员提示，去弹窗
        if (vipRemindPopup == null) {
            vipRemindPopup = IAAVIPOpenRemindXPopup(this).apply {
                setUseOrSaveFree(true)
                setForcedPayment(true)
                setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindClickListener {
                    override fun onWatchAd(): Boolean {
                        showRewardVideo()
                        return false
                    }

                    override fun onStartVip(): Boolean {
                        startVIPCenterActivity(false)
                        return false
                    }

                    override fun onUse(): Boolean {
                        return true
                    }
                })
            }
        }
        if (vipRemindPopup!!.isShow) {
            return
        }
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(vipRemindPopup)
            .show()
    }

    @SingleClick
    private fun startVIPCenterActivity(isCreateCoupon: Boolean) {
        onLoadingDone()
        RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", bundleOf("orderFrom" to "order_from_change_face"), startActivityLauncher) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                vipRemindPopup?.dismiss()
            } else {
                showVipRemindPopup()
            }
        }
    }

    @SingleClick
    private fun showPictureChoiceXPopup() {
        onLoadingDone()
        // The isShow check keeps a repeated trigger from opening a second copy of the shared
        // popup.
        if (choiceFacePopup.isShow) {
            return
        }
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(choiceFacePopup)
            .show()
    }

    /**
     * Only holders that are currently bound are returned, so players of pages that are not bound
     * are skipped.
     */
    private fun stopVideoViews() {
        val size = previewAdapter.data.size
        for (index in 0 until size) {
            val holder = recyclerView!!.findViewHolderForAdapterPosition(index)
            if (holder != null && holder is ReloadingPreviewAdapter.ReloadingVideoPreviewViewHolder) {
                holder.binding.videoView.stopPlayer()
            }
        }
    }

    /**
     * dataType -2 marks ad entries; every ad in the list is destroyed, including ones whose pages
     * were never shown.
     */
    private fun destroyDrawAds() {
        for (multitypeBean in previewAdapter.data) {
            if (multitypeBean.dataType == -2 && multitypeBean.drawAd != null) {
                multitypeBean.drawAd!!.destroy()
            }
        }
    }

    /**
     * The presenter returns the prepared face file here, and the next step depends on the selected
     * bean's api_type: 3 creates an effect task, 4 saves the file, any other type ends loading and
     * hands the file back to the adapter.
     */
    override fun onExportReady(faceFile: File) {
        previewAdapter.setMaking(false)
        when (reloadingBean!!.api_type) {
            3 -> {
                this.faceFile = faceFile
                val bean = reloadingBean!!
                presenter.createEffectTask(bean.id, bean.data_type, this.faceFile!!)
            }
            4 -> {
                this.faceFile = faceFile
                val bean = reloadingBean!!
                presenter.saveFile(bean.id, this.faceFile!!)
            }
            else -> {
                onLoadingDone()
                previewAdapter.setFaceFile(faceFile)
            }
        }
    }

    /**
     * Handled exactly like onExportReady; func is not read.
     */
    override fun onFileSaved(func: String?, faceFile: File) {
        previewAdapter.setMaking(false)
        when (reloadingBean!!.api_type) {
            3 -> {
                this.faceFile = faceFile
                val bean = reloadingBean!!
                presenter.createEffectTask(bean.id, bean.data_type, this.faceFile!!)
            }
            4 -> {
                this.faceFile = faceFile
                val bean = reloadingBean!!
                presenter.saveFile(bean.id, this.faceFile!!)
            }
            else -> {
                onLoadingDone()
                previewAdapter.setFaceFile(faceFile)
            }
        }
    }

    /**
     * Only the adapter's making flag is cleared here.
     */
    override fun onLoginRequired() {
        previewAdapter.setMaking(false)
    }

    /**
     * A fresh MakeFailedXPopup is built each time and destroyed on dismiss; makeFailedState false
     * here and true in onSaveStarted is the only difference between the two.
     */
    override fun onTaskStarted() {
        previewAdapter.setTaskLoading(false)
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this).apply {
                makeFailedState = false
            }).show()
    }

    /**
     * Clears the loading indicator and both adapter progress flags, stores imageData in
     * AppSettings, then opens the effect making screen with the current bean.
     */
    override fun onTaskFailed(imageData: String?) {
        onLoadingDone()
        previewAdapter.setMaking(false)
        previewAdapter.setTaskLoading(false)
        AppSettings.setEffectImageData(imageData)
        startRoute(
            "/common/reloading/ReloadingEffectMakingActivity",
            bundleOf("changeFaceBean" to reloadingBean)
        )
    }

    @SingleClick
    private fun startMakePictureFace(faceImageFileList: List<String>, faceIdList: List<String>) {
        this.faceImageFileList = faceImageFileList
        this.faceIdList = faceIdList
        previewAdapter.setTaskLoading(true)
        if (recallMember != -1 && shareMember != -1) { //是否已经拿到了shareMember参数
            if (recallMember == 1 || (shareMember == 1 && !rewardVerified)) {
                if (AppSettings.isAcceptAgreement) {
                    AppSettings.setAdvertSwitch(false)
                    showChangeFaceByRewardVideoPopup()
                } else {
                    showRewardVideo()
                }
            } else { //免费拉起任务
                presenter.createTask(
                    faceImageFileList, faceIdList, reloadingBean!!.project_id, reloadingBean!!.model_id
                )
            }
        } else {
            // With either flag still -1 the member check runs and onMemberChecked makes the same
            // decision.
            presenter.checkMember()
        }
    }

    @SingleClick
    private fun startMakeVideoFace(file: File?) {
        faceFile = file
        previewAdapter.setTaskLoading(true)
        if (recallMember != -1 && shareMember != -1) { //是否已经拿到了shareMember参数
            if (recallMember == 1 || (shareMember == 1 && !rewardVerified)) {
                if (AppSettings.isAcceptAgreement) {
                    AppSettings.setAdvertSwitch(false)
                    showChangeFaceByRewardVideoPopup()
                } else {
                    showRewardVideo()
                }
            } else { //免费拉起任务
                presenter.uploadResult(file, reloadingBean!!.customBusinessId)
            }
        } else {
            presenter.checkMember()
        }
    }

    override fun isImmersiveDisabled(): Boolean {
        return !super.isImmersiveDisabled()
    }

    override fun onNoData() {}

    /**
     * Task loading is cleared in every case; only a non-null task opens the video making screen.
     */
    override fun onTaskLoaded(bean: ChangeFaceTaskBean?) {
        previewAdapter.setTaskLoading(false)
        if (bean != null) {
            changeFaceTaskBean = bean
            startVideoMakingActivity()
        }
    }

    /**
     * Shows both the loading indicator and the adapter's task loading while the result is being
     * made.
     */
    override fun onTaskFinished() {
        onLoading("\u5236\u4f5c\u4e2d")
        previewAdapter.setTaskLoading(true)
    }

    override fun onSaveStarted() {
        previewAdapter.setTaskLoading(false)
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this).apply {
                makeFailedState = true
            }).show()
    }

    override fun onTaskUpdated(taskId: String?) {
        startRoute(
            "/common/reloading/ReloadingEffectMakingActivity", bundleOf(
                "changeFaceBean" to reloadingBean,
                "taskId" to taskId
            )
        )
    }

    /**
     * RESULT_OK tells the caller that something changed; the payload is handed to the adapter's
     * partial bind for that item.
     */
    override fun onStageChanged(position: Int) {
        setResult(Activity.RESULT_OK)
        previewAdapter.notifyItemChanged(position, 105)
    }

    /**
     * Ends the paging request that pageStartFrom describes. For 3 the items are appended at the
     * tail and nextPageState returns to 2, or 3 when needNext is false; any other value (1 or 2)
     * adds them with the head flag and sets previewPageState to 4 or 5 from needPre. A null list
     * marks that end as exhausted. Both hasPrePage and hasNextPage are overwritten from the
     * response first, whichever end was loaded.
     */
    override fun onListLoaded(
        moldBeanList: List<ReloadingMultitypeBean>?, needPre: Boolean, needNext: Boolean
    ) {
        hasPrePage = needPre
        hasNextPage = needNext
        when (pageStartFrom) {
            3 -> {
                if (moldBeanList == null) {
                    hasNextPage = false
                    nextPageState = 3
                } else {
                    previewAdapter.addPageData(moldBeanList, false)
                    nextPageState = if (needNext) 2 else 3
                }
            }
            else -> {
                if (moldBeanList == null) {
                    hasPrePage = false
                    previewPageState = 5
                } else {
                    previewAdapter.addPageData(moldBeanList, true)
                    previewPageState = if (needPre) 4 else 5
                }
            }
        }
    }

    /**
     * The AppSettings flag is set before navigating, and pageStartFrom is always sent as 1, not as
     * this activity's field.
     */
    private fun startVideoMakingActivity() {
        AppSettings.startFromReloadingPreview = true
        startRoute(
            "/common/reloading/ReloadingVideoMakingActivity",
            bundleOf(
                "changeFaceBean" to this.reloadingBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "pageStartFrom" to 1
            )
        )
    }

    private fun showChangeFaceCoursePopup() {
        if (AppSettings.isShowChangeFaceCourse()) {
            XPopup.Builder(this).navigationBarColor(
                Color.parseColor("#000000")
            ).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(ChangeFaceCourseXPopup(this)).show()
        }
    }

    /**
     * Scale-and-fade popup over the black_50 shadow colour; back presses and outside touches
     * cannot dismiss it.
     */
    private fun showImmersivePreviewGuide() {
        XPopup.Builder(this).navigationBarColor(
            Color.parseColor("#000000")
        ).popupAnimation(
            PopupAnimation.ScaleAlphaFromCenter
        ).shadowBgColor(
            getCompatColor(R.color.black_50)
        ).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(
                ImmersivePreviewGuideXPopup(this)
            ).show()
    }

    @SingleClick
    private fun startMakeEffectAvatar() {
        previewAdapter.setTaskLoading(true)
        presenter.checkMember()
    }

    @SingleClick
    private fun startMakeAIPaint() {
        previewAdapter.setTaskLoading(true)
        presenter.checkMember()
    }

    @NeedsPermission(value = ["android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"])
    private fun startChangeFaceCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .forResult(MediaPickCallback(this))
    }

    @NeedsPermission(value = ["android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"])
    private fun startChangeFaceGallery() {
        PictureSelectorUtil.openGallery(this, MediaPickCallback(this))
    }

    @NeedsPermission(value = ["android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"])
    private fun startPictureEffectCamera() {
        // The picture-effect pickers compress the picture too; MediaPickUploadCallback then lets
        // api_type choose the next step.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .forResult(MediaPickUploadCallback(this))
    }

    @NeedsPermission(value = ["android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"])
    private fun startPictureEffectGallery() {
        PictureSelectorUtil.openGallery(this, MediaPickUploadCallback(this))
    }

    /**
     * Shows a toast and refreshes the stored user information.
     */
    override fun onRetry() {
        ToastUtils2.showToast("\u767b\u5f55\u6210\u529f")
        UserInfoSync.refresh(this)
    }

    /**
     * Continues a make that started with checkMember. For api_type 1 and 2 it caches both member
     * flags and applies the same gate as the make methods: the upload or task runs free, the
     * reward popup opens once the agreement is accepted, or the ad loads directly. For 3 and 4
     * normal VIP members reach the picture picker and others go to the VIP center. A null result
     * ends loading and clears task loading with a toast.
     */
    override fun onMemberChecked(checkMemberBean: CheckMemberBean?) {
        if (checkMemberBean != null) {
            when (reloadingBean!!.api_type) {
                1, 2 -> {
                    recallMember = checkMemberBean.recall_member
                    shareMember = checkMemberBean.share_member
                    // Example: recall_member 0 and share_member 0 run free; share_member 1 runs
                    // free only after a verified reward on this page.
                    if (recallMember != 1 && (shareMember != 1 || rewardVerified)) {
                        if (reloadingBean!!.api_type == 1) {
                            presenter.uploadResult(faceFile, reloadingBean!!.customBusinessId)
                        } else {
                            presenter.createTask(
                                faceImageFileList!!,
                                faceIdList!!,
                                reloadingBean!!.project_id,
                                reloadingBean!!.model_id
                            )
                        }
                    } else if (AppSettings.isAcceptAgreement) {
                        onLoadingDone()
                        AppSettings.setAdvertSwitch(false)
                        showChangeFaceByRewardVideoPopup()
                    } else {
                        showRewardVideo()
                    }
                }
                3, 4 -> {
                    previewAdapter.setTaskLoading(false)
                    if (checkMemberBean.isNormalVIP) {
                        showPictureChoiceXPopup()
                    } else {
                        startVIPCenterActivity(true)
                    }
                }
            }
        } else {
            onLoadingDone()
            ToastUtils2.showToast("\u4f1a\u5458\u72b6\u6001\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            previewAdapter.setTaskLoading(false)
        }
    }

    /**
     * Stops every bound player and destroys all draw ads before the shared resources are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopVideoViews()
        destroyDrawAds()
        ResourceReleaser.release()
    }

    override fun onPause() {
        super.onPause()
        // Only the current page's player and ad are paused; onResume resumes the same pair.
        videoView?.pause()
        drawAd?.onPause()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            lllIi1iII1l11ll(false)
            Iil1l11lI1lIl1l1()
        }
        videoView?.resume()
        drawAd?.resume()
    }

    /**
     * Exposes this activity to the presenter through the view contract.
     */
    override val activity: Activity
        get() = this

    /**
     * Handles a picked image already given as a path: it compresses it to JPEG when compression is
     * on, or by options otherwise, then either uploads it with validating shown or gives the file
     * straight to the adapter. A missing result file shows a failure toast.
     */
    class ImageAddCallback(private val activity: ReloadingPreviewActivity) :
        PictureSelectorUtil.OnResultCallback {
        override fun onResult(desPath: String) {
            val compressPath = if (AppSettings.isCompressEnabled()) {
                CompressUtils.compressToFormat(activity, desPath, Bitmap.CompressFormat.JPEG)
            } else {
                CompressUtils.compressByOptions(activity, desPath)
            }
            if (FileUtils.isFileExists(compressPath)) {
                if (AppSettings.isCompressEnabled()) {
                    activity.previewAdapter.setValidating(true)
                    activity.presenter.uploadFile(File(compressPath))
                } else {
                    activity.previewAdapter.onFaceFileSelected(File(compressPath))
                }
            } else {
                ToastUtils2.showToast("添加失败")
            }
        }
    }

    /**
     * Same compression and upload as ImageAddCallback, but without compression the file goes on by
     * api_type: 3 saves it as an effect result with the bean's id and data_type, 4 saves the file,
     * other types are ignored.
     */
    class UploadResultCallback(private val activity: ReloadingPreviewActivity) :
        PictureSelectorUtil.OnResultCallback {
        override fun onResult(desPath: String) {
            val compressPath = if (AppSettings.isCompressEnabled()) {
                CompressUtils.compressToFormat(activity, desPath, Bitmap.CompressFormat.JPEG)
            } else {
                CompressUtils.compressByOptions(activity, desPath)
            }
            if (FileUtils.isFileExists(compressPath)) {
                if (AppSettings.isCompressEnabled()) {
                    activity.previewAdapter.setValidating(true)
                    activity.presenter.uploadFile(File(compressPath))
                } else {
                    when (activity.reloadingBean!!.api_type) {
                        3 -> {
                            activity.faceFile = File(compressPath)
                            activity.presenter.saveResult(
                                activity.reloadingBean!!.id,
                                activity.reloadingBean!!.data_type,
                                activity.faceFile!!
                            )
                        }
                        4 -> {
                            activity.faceFile = File(compressPath)
                            activity.presenter.saveFile(
                                activity.reloadingBean!!.id,
                                activity.faceFile!!
                            )
                        }
                        else -> {

                        }
                    }
                }
            } else {
                ToastUtils2.showToast("图片获取失败，请稍后再试")
            }
        }
    }

    /**
     * Takes the first picked item; a content URI is turned into a file path first, and a URI that
     * does not resolve becomes an empty path that fails the exists check. From there it follows
     * the same compress, then upload or hand-to-adapter steps as ImageAddCallback, and any failure
     * along the way ends in the same toast.
     */
    class MediaPickCallback(private val activity: ReloadingPreviewActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = result[0].availablePath
                val filePath = if (PictureMimeType.isContent(path)) {
                    UriFileUtils.getFileFromUri(Uri.parse(path))?.absolutePath.orEmpty()
                } else {
                    path
                }
                if (FileUtils.isFileExists(filePath)) {
                    val compressPath = if (AppSettings.isCompressEnabled()) {
                        CompressUtils.compressToFormat(
                            activity,
                            filePath,
                            Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        CompressUtils.compressByOptions(activity, filePath)
                    }
                    if (FileUtils.isFileExists(compressPath)) {
                        if (AppSettings.isCompressEnabled()) {
                            activity.previewAdapter.setValidating(true)
                            activity.presenter.uploadFile(File(compressPath))
                        } else {
                            activity.previewAdapter.onFaceFileSelected(File(compressPath))
                        }
                        return
                    }
                }
                ToastUtils2.showToast("添加失败")
            } else ToastUtils2.showToast("添加失败")
        }

        /**
         * Cancelling the picker changes no state.
         */
        override fun onCancel() {

        }
    }

    /**
     * Picker form of UploadResultCallback: the same URI resolution as MediaPickCallback, then the
     * same api_type dispatch when compression is off.
     */
    class MediaPickUploadCallback(private val activity: ReloadingPreviewActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = result[0].availablePath
                val filePath = if (PictureMimeType.isContent(path)) {
                    UriFileUtils.getFileFromUri(Uri.parse(path))?.absolutePath.orEmpty()
                } else {
                    path
                }
                if (FileUtils.isFileExists(filePath)) {
                    val compressPath = if (AppSettings.isCompressEnabled()) {
                        CompressUtils.compressToFormat(
                            activity,
                            filePath,
                            Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        CompressUtils.compressByOptions(activity, filePath)
                    }
                    if (FileUtils.isFileExists(compressPath)) {
                        if (AppSettings.isCompressEnabled()) {
                            activity.previewAdapter.setValidating(true)
                            activity.presenter.uploadFile(File(compressPath))
                        } else {
                            when (activity.reloadingBean!!.api_type) {
                                3 -> {
                                    activity.faceFile = File(compressPath)
                                    activity.presenter.saveResult(
                                        activity.reloadingBean!!.id,
                                        activity.reloadingBean!!.data_type,
                                        activity.faceFile!!
                                    )
                                }
                                4 -> {
                                    activity.faceFile = File(compressPath)
                                    activity.presenter.saveFile(
                                        activity.reloadingBean!!.id,
                                        activity.faceFile!!
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                        return
                    }
                }
                ToastUtils2.showToast("图片获取失败，请稍后再试")
            } else ToastUtils2.showToast("图片获取失败，请稍后再试")
        }

        override fun onCancel() {

        }
    }

    /**
     * Load callbacks for gmRewardAdManager; only onRewardVideoCached goes on to show the ad.
     */
    class RewardVideoLoadCallback(private val activity: ReloadingPreviewActivity) :
        GMRewardedAdLoadCallback {
        override fun onRewardVideoAdLoad() {

        }

        override fun onRewardVideoCached() {
            activity.dismissLoading()
            activity.showLoadedRewardAd()
        }

        /**
         * A failed load logs the error, ends loading, clears the adapter's making flag and shows a
         * toast.
         */
        override fun onRewardVideoLoadFail(adError: AdError) {
            LogUtils.d(adError.toString())
            activity.dismissLoading()
            activity.previewAdapter.setMaking(false)
            ToastUtils2.showToast("视频加载失败，请稍后重试！")
        }
    }
}
