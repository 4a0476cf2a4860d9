/*
 * Backs a full-screen preview list whose rows are picture templates (view type -5), video
 * templates (-4) or draw ads (any other type), each type taken from an item's dataType. Callers
 * fill the list through replaceData and addItems, or through their preview-screen aliases, and
 * register listeners that the template rows call on button taps. One face adapter is built in init
 * from an add placeholder plus the stored face files. It is attached to every template row that
 * needs faces, so all rows share one face selection. The action button checks the validating,
 * making and removing flags, then routes by api_type to the face popups or the listeners. Video
 * rows start playback when attached to the window and stop it when detached.
 */
package com.elvivan.implement_module_function.reloading.common.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aspect.SingleClick
import popup.PopupListenerAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.elvivan.gromore.GMDrawADManager
import com.elvivan.implement_module_function.widget.dialog.MultipleSyreNoXPopup
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.ItemDrawAdPreviewBinding
import com.elvivan.module.common.databinding.ItemReloadingPicturePreviewBinding
import com.elvivan.module.common.databinding.ItemReloadingVideoPreviewBinding
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.holder.GrawADPreviewViewHolder
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import me.charity.core.frame.decoration.SpacesItemDecoration
import player.VodPlayer
import popup.PopupFactory
import app.resource.AdViewHelper
import ext.load
import toast.ToastHelper
import app.util.FileStorage
import app.util.ViewMarginHelper

/**
 * 多类型适配器：视频制作
 */
class ReloadingPreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val REQUEST_CODE = 105
    }

    /**
     * 是否正在制作
     */
    private var making = false

    /**
     * setTaskLoading calls this. The flag is read when the button is tapped, not when the row is
     * bound, so a change here affects rows already on screen.
     */
    fun setMaking(making: Boolean) {
        this.making = making
    }

    /**
     * Set through setValidatingFlag or setValidating. Both action buttons check it before making
     * and removing. While it is true, a tap on any face, including the add placeholder, only shows
     * a toast.
     */
    private var validating = false
    /**
     * 正在删除人脸数据
     */
    private var removing = false
    /**
     * Built on the first getAdManager call from the top activity, which must be a FragmentActivity
     * or the cast throws. loadDrawAd never uses it: each ad request gets a manager of its own.
     */
    private val adManagerLazy = lazy { GMDrawADManager(ActivityUtils.getTopActivity() as FragmentActivity) }
    /**
     * Backing list for all rows. An index here is an adapter position, and the item's dataType at
     * that index is the row's view type.
     */
    private val items = mutableListOf<ReloadingMultitypeBean>()

    /**
     * A single face adapter shared by all template rows. initFaceList fills it during
     * construction, so it already holds data before the first bind.
     */
    private val faceAdapterLazy = lazy { UserFaceAdapter() }
    /**
     * Created on the first multi-face action and then reused. onFaceFileSelected pushes newly
     * added faces into it while it is showing.
     */
    private var multipleFacePopup: MultipleSyreNoXPopup? = null

    // 替换整体数据（相当于刷新）
    fun replaceData(data: List<ReloadingMultitypeBean>) {
        // The old rows are cleared first, so an empty list leaves the adapter with no rows. The
        // whole list is then redrawn because any row may have changed.
        items.clear()
        if (data.isNotEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Runs during construction, so the stored face files are listed and the face adapter is filled
     * before any row is bound.
     */
    init {
        initFaceList()
    }

    /**
     * Returns the live list typed as read-only, not a copy, so later adds and removals show
     * through it.
     */
    val data: List<ReloadingMultitypeBean>
        get() = items

    /**
     * Throws for a position outside 0 until the item count.
     */
    fun getItem(position: Int): ReloadingMultitypeBean {
        return items[position]
    }

    // 插入新增数据（相当于加载更多）
    fun addItems(data: List<ReloadingMultitypeBean>, insertAtTop: Boolean) {
        // At the top, the new rows take positions 0 until data.size. With 3 rows present and 2
        // added, the old rows move to positions 2..4.
        if (insertAtTop) {
            items.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            // start is read before addAll. With 5 rows and 3 new ones this notifies the range (5,
            // 3). An empty list notifies a zero-length range.
            val start = items.size
            items.addAll(data)
            notifyItemRangeInserted(start, data.size)
        }
    }

    fun getAdManager(): GMDrawADManager {
        return adManagerLazy.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the item's dataType (see getItemViewType). Only -5 and -4 get template
        // holders, and every other value gets an ad holder.
        return when (viewType) {
            // 图片模版
            -5 -> {
                val binding = ItemReloadingPicturePreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReloadingPicturePreviewViewHolder(binding)
            }

            // 视频模版
            -4 -> {
                val binding = ItemReloadingVideoPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReloadingVideoPreviewViewHolder(binding)
            }

            // 其余类型为信息流广告
            else -> {
                val binding = ItemDrawAdPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Ad rows are bound by loadDrawAd, which reuses an ad already stored on the item.
                GrawADPreviewViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This value picks the holder in onCreateViewHolder, so a dataType other than -5 or -4 is
     * always laid out as an ad.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].dataType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch reads the item at the holder's layoutPosition. A template item with a null
        // reloadingBean makes the bind helpers return at once, so a recycled holder keeps its
        // previous content and click listeners.
        when (val vh = holder) {
            is ReloadingVideoPreviewViewHolder -> {
                val item = items[vh.layoutPosition]
                bindVideoHolder(vh, item.reloadingBean)
            }

            is ReloadingPicturePreviewViewHolder -> {
                val item = items[vh.layoutPosition]
                bindPictureHolder(vh, item.reloadingBean)
            }

            is GrawADPreviewViewHolder -> {
                val item = items[vh.layoutPosition]

                loadDrawAd(vh, item)
            }

        }
    }

    /**
     * Every attach builds a new VodPlayer for the row's video, set to loop. A null video path is
     * passed through as is.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ReloadingVideoPreviewViewHolder) {
            val binding = holder.mBinding
            // Stopping first ends whatever an earlier attach of this reused view started, before a
            // new player replaces it.
            binding.videoView.stopPlayback()
            val currentData = items[holder.layoutPosition]
            val item = currentData.reloadingBean
            val videoView = binding.videoView
            val vodPlayer = VodPlayer(videoView.context)
            videoView.setTXVodPlayer(vodPlayer)
            videoView.setLoop(true)
            videoView.setVideoPath(item?.video)
        }
    }

    /**
     * Playback stops as the row leaves the screen. The next attach creates a fresh player, so
     * nothing resumes from here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ReloadingVideoPreviewViewHolder) {
            holder.mBinding.videoView.stopPlayback()
        }
    }

    /**
     * Any non-empty payload, whatever its content, refreshes only the collection icon. Ad rows
     * ignore payloads, and an empty payload list falls through to the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // 只更新收藏按钮状态
        if (payloads.isNotEmpty()) {
            when (holder) {
                is ReloadingVideoPreviewViewHolder -> {
                    // Unlike the full bind, this branch reads the position argument. A null bean
                    // returns and leaves the icon unchanged.
                    val currentData = items[position]
                    val item = currentData.reloadingBean ?: return
                    val binding = holder.mBinding
                    // 只更新收藏图标
                    binding.videoCollection.load(
                        if (item.collection == 0) {
                            R.mipmap.ic_video_collection_normal
                        } else {
                            R.mipmap.ic_video_collection_checked
                        }
                    )
                }

                is ReloadingPicturePreviewViewHolder -> {
                    val currentData = items[position]
                    val item = currentData.reloadingBean ?: return
                    val binding = holder.mBinding
                    // 只更新收藏图标
                    binding.videoCollection.load(
                        if (item.collection == 0) {
                            R.mipmap.ic_video_collection_normal
                        } else {
                            R.mipmap.ic_video_collection_checked
                        }
                    )
                }
            }
        } else {
            // 全量更新
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    /**
     * A null ad does nothing. The listener is set before render(), so onRenderSuccess can move the
     * ad view into this holder's container.
     */
    private fun renderDrawAd(holder: GrawADPreviewViewHolder, drawAd: GMDrawAd?) {
        if (drawAd == null) {
            return
        }
        // 设置广告交互监听器
        drawAd.setDrawAdListener(object : GMDrawExpressAdListener {
            override fun onRenderFail(view: View, message: String, code: Int) {

            }

            override fun onRenderSuccess(width: Float, height: Float) {
                // A view can have only one parent, and the same stored ad may be rendered again
                // for another holder. It is detached from any earlier container before being added
                // here.
                AdViewHelper.removeFromParent(drawAd.expressView)
                val root = holder.binding.adContainer
                // Clears whatever ad a recycled holder showed before, leaving only this ad's view.
                root.removeAllViews()
                root.addView(drawAd.expressView)
                drawAd.onPause()
            }

            override fun onAdShow() {
            }

            override fun onAdClick() {
            }
        })

        // 设置不喜欢回调
        if (drawAd.hasDislike()) {
            drawAd.setDislikeCallback(ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                override fun onShow() {

                }

                override fun onSelected(position: Int, value: String?) {
                }

                override fun onCancel() {
                }

                override fun onRefuse() {
                }

            })
        }

        // 渲染广告
        drawAd.render()
    }

    /**
     * Called for every ad row bind. A stored ad is rendered at once; otherwise a request starts,
     * and the row stays as it is until the request returns.
     */
    fun loadDrawAd(holder: GrawADPreviewViewHolder, item: ReloadingMultitypeBean?) {
        // An item that already holds a loaded ad is shown again and never triggers another request.
        if (item?.drawAd != null) {
            renderDrawAd(holder, item.drawAd)
            return
        }
        // A manager of its own per request: a shared one hands a load that waits for the ad
        // configuration whichever row's callback was set last.
        val adManager = GMDrawADManager(ActivityUtils.getTopActivity() as FragmentActivity)
        // The callback is set before requestAd, so the result of the request has somewhere to go.
        adManager.setDrawAdLoadCallback(object : GMDrawAdLoadCallback {
            override fun onAdLoadFail(adError: AdError) {
                // A failure is only logged. The item keeps a null drawAd, so the next bind of this
                // row requests again, and a recycled container keeps its old content.
                com.blankj.utilcode.util.LogUtils.d(adError.toString())
            }

            override fun onAdLoadSuccess(ads: List<GMDrawAd>) {
                // An empty result is dropped the same way, and the row is requested again at its
                // next bind.
                if (ads.isEmpty()) return

                // The ad is stored on the item so later binds of the same row skip loading. Only
                // the first returned ad is used. A holder that shows another row by now is left
                // alone; the item's own row shows the ad at its next bind.
                item?.drawAd = ads[0]
                // getOrNull returns null for NO_POSITION (-1), so an unbound holder is skipped.
                // Example: a request made for row 4 whose holder now shows row 9 finds items[9]
                // !== item and leaves the holder alone.
                if (items.getOrNull(holder.bindingAdapterPosition) === item) renderDrawAd(holder, item?.drawAd)
            }

        })
        adManager.requestAd("YOUR_DRAW_AD_UNIT_ID")
    }

    /**
     * 添加数据项
     */
    fun addItem(index: Int, data: ReloadingMultitypeBean) {
        // index must be in 0..size, or add throws. Rows at and after index shift down by one.
        items.add(index, data)
        notifyItemInserted(index)

    }

    /**
     * 移除数据项
     */
    fun removeItem(position: Int) {
        // A position at or past the end is ignored. Example: with 6 rows, removing 2 leaves 5 and
        // notifies the changed range (2, 3), so rows 2..4 rebind.
        if (position < items.size) {
            items.removeAt(position)
            notifyItemRemoved(position)
            // Rows after the removed one are rebound at their new positions.
            notifyItemRangeChanged(position, items.size - position)
        }
    }

    //***************************************  管理相关  *****************************************//
    private var onTypeFourClick: (() -> Unit)? = null
    /**
     * Each setter replaces the stored listener. Calling it with no argument or null clears it, and
     * the matching tap then does nothing.
     */
    fun setOnTypeFourClick(listener: (() -> Unit)? = null) {
        this.onTypeFourClick = listener
    }

    /**
     * Called for api_type 3 on the action button, with no row data.
     */
    private var onTypeThreeClick: (() -> Unit)? = null
    fun setOnTypeThreeClick(listener: (() -> Unit)? = null) {
        this.onTypeThreeClick = listener
    }

    private var onRetryClick: (() -> Unit)? = null
    fun setOnRetryClick(listener: (() -> Unit)? = null) {
        this.onRetryClick = listener
    }

    /**
     * Called by the add button in both template rows, with no row data.
     */
    private var onAddClick: (() -> Unit)? = null
    fun setOnAddClick(listener: (() -> Unit)? = null) {
        this.onAddClick = listener
    }


    /**
     * Receives the collection-tap position, which is -1 when the holder is no longer bound to a
     * row.
     */
    private var onItemClick: ((Int) -> Unit)? = null
    fun setOnItemClick(listener: ((Int) -> Unit)? = null) {
        this.onItemClick = listener
    }

    /**
     * api_type 1: receives the File of the face selected in the shared face list.
     */
    private var onFaceSelected: ((File) -> Unit)? = null
    fun setOnFaceSelected(listener: ((File) -> Unit)? = null) {
        this.onFaceSelected = listener
    }

    /**
     * Fired when the face warning popup is dismissed, however it is dismissed, with the
     * camera-or-gallery flag picked in the choice popup.
     */
    private var onChangeFaceConfirm: ((Boolean) -> Unit)? = null
    fun setOnChangeFaceConfirm(listener: ((Boolean) -> Unit)? = null) {
        this.onChangeFaceConfirm = listener
    }

    /**
     * Handed to the multi-face popup once, when that popup is created. Setting a new listener
     * after that does not reach the popup.
     */
    private var onStartGalleryClick: ((Boolean) -> Unit)? = null
    fun setOnStartGalleryClick(listener: ((Boolean) -> Unit)? = null) {
        this.onStartGalleryClick = listener
    }

    /**
     * Gets a list of face picture paths and a list of template face ids, index for index. Like
     * onStartGalleryClick, the multi-face popup keeps the value it had when the popup was created.
     */
    private var multiplePictureFaceListener: ((List<String>, List<String>) -> Unit)? = null
    fun setMultiplePictureFaceListener(listener: ((List<String>, List<String>) -> Unit)? = null) {
        this.multiplePictureFaceListener = listener
    }

    fun setValidatingFlag(validating: Boolean) {
        this.validating = validating
    }

    //*********************************  预览页调用的名称  ***********************************//
    // The preview screen sets its listeners and state under these names.

    private var onBackClick: (() -> Unit)? = null
    /**
     * Called by the back button in both template rows.
     */
    fun setOnBackClickListener(listener: (() -> Unit)? = null) {
        this.onBackClick = listener
    }

    fun setPreviewList(data: List<ReloadingMultitypeBean>) = replaceData(data)

    fun setOnItemActionListener(listener: ((Int) -> Unit)? = null) = setOnItemClick(listener)

    /** The camera-or-gallery choice after the face warning. */
    fun setOnVideoFaceChoiceListener(listener: ((Boolean) -> Unit)? = null) = setOnChangeFaceConfirm(listener)

    /** The camera-or-gallery choice from the multi-face popup. */
    fun setOnPictureFaceChoiceListener(listener: ((Boolean) -> Unit)? = null) = setOnStartGalleryClick(listener)

    /** api_type 1: the selected face goes straight to making. */
    fun setOnMakeVideoFaceListener(listener: ((File) -> Unit)? = null) = setOnFaceSelected(listener)

    /** api_type 2: the face pictures paired with the template faces. */
    fun setOnMakePictureFaceListener(listener: ((List<String>, List<String>) -> Unit)? = null) =
        setMultiplePictureFaceListener(listener)

    /** api_type 3. */
    fun setOnMakeEffectAvatarListener(listener: (() -> Unit)? = null) = setOnTypeThreeClick(listener)

    /** api_type 4. */
    fun setOnMakeAIPaintListener(listener: (() -> Unit)? = null) = setOnTypeFourClick(listener)

    /** Blocks the action buttons while a task is being started. */
    fun setTaskLoading(loading: Boolean) = setMaking(loading)

    fun setValidating(validating: Boolean) = setValidatingFlag(validating)

    /**
     * This is how a new face file enters the shared face list. The file is also pushed to the
     * multi-face popup if that popup is showing.
     */
    fun setFaceFile(faceFile: File) = onFaceFileSelected(faceFile)

    fun addPageData(data: List<ReloadingMultitypeBean>, insertAtTop: Boolean) = addItems(data, insertAtTop)

    fun getPreviewItem(position: Int): ReloadingMultitypeBean = getItem(position)

    /**
     * Skips ad rows, whose reloadingBean is null, and returns null when no template row exists.
     */
    fun getFirstReloadingBean(): ReloadingBean? = findFirstBean()

    fun getLastReloadingBean(): ReloadingBean? = findLastBean()


    //***************************************  图片模版相关  *****************************************//
    /**
     * 绑定图片Holder
     */
    private fun bindPictureHolder(holder: ReloadingPicturePreviewViewHolder, data: ReloadingBean?) {
        // Returns without touching the holder, so a recycled holder keeps its old title, image and
        // listeners.
        if (data == null) return

        val ctx = holder.itemView.context
        val binding = holder.mBinding

        // The title bar's margin is re-applied on every bind from the holder's context.
        ViewMarginHelper.applyStatusBarMargin(holder.itemView.context, binding.titleLayout)
        binding.backButton.setOnClickListener { onBackClick?.invoke() }
        // 设置标题
        binding.titleText.text = data.title

        binding.videoCollection.load(
            if (data.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked,
        )
        // 加载封面
        binding.itemImageView.load(data.video_image)

        // 显示用户人脸选择 RecyclerView
        // 需要人脸数据
        if (data.api_type == 1 || data.api_type == 2) {
            // Only api_type 1 and 2 need faces. The adapter-null check sets up each RecyclerView
            // once: without it, every rebind would add another SpacesItemDecoration and the
            // spacing would grow each time.
            binding.faceRecyclerView.visibility = View.VISIBLE
            if (binding.faceRecyclerView.adapter == null) {
                // 初始化人脸选择 RecyclerView
                binding.faceRecyclerView.layoutManager =
                    LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                binding.faceRecyclerView.adapter = getFaceAdapter()
                val decoration = SpacesItemDecoration(ctx, 0)
                decoration.setDividerParams(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
                binding.faceRecyclerView.addItemDecoration(decoration)
            }
        } else {
            binding.faceRecyclerView.visibility = View.GONE
        }

        // 添加按钮
        binding.addButton.setOnClickListener {
            onAddClick?.invoke()
        }
        // 收藏按钮
        // The position is read at the tap, so rows put in or taken out above since the bind count.
        binding.videoCollection.setOnClickListener {
            onItemClick?.invoke(holder.bindingAdapterPosition)
        }
        // 动作按钮
        binding.actionButton.setOnClickListener {
            // The flags are checked in the order validating, making, removing, and the first one
            // set shows its toast and stops the tap.
            if (validating) {
                ToastHelper.show("正在验证上传照片的合规性")
                return@setOnClickListener
            }
            if (making) {
                ToastHelper.show("正在制作，请稍后")
                return@setOnClickListener
            }
            if (removing) {
                ToastHelper.show("正在移除图片，请稍后")
                return@setOnClickListener
            }
            when (data.api_type) {
                1 -> {
                    // A size of 1 means the list holds only the add placeholder (no stored face),
                    // so the face choice popup opens instead.
                    if (getFaceAdapter().data.size == 1) {
                        showChoiceFaceXPopup()
                    } else {
                        // API_TYPE=1 点击直接传递人脸数据
                        onFaceSelected?.invoke(getFaceAdapter().getItem(getFaceAdapter().selectedPosition).faceImage as File)
                    }
                }

                2 -> {
                    // 没有本地人脸时先弹出人脸选择
                    if (getFaceAdapter().data.size == 1) {
                        showChoiceFaceXPopup()
                        return@setOnClickListener
                    }

                    // The template face count picks the flow. Null or empty shows an error toast,
                    // exactly 1 pairs it with the selected face, and 2 or more open the multi-face
                    // popup.
                    val templateFaceArray = data.template_face_array;
                    if (templateFaceArray.isNullOrEmpty()) {
                        ToastHelper.show("数据异常，请稍后再试")
                        return@setOnClickListener
                    }
                    if (templateFaceArray.size == 1) {
                        // 单张人脸数据
                        processSingleFaceData(
                            data,
                            getFaceAdapter()
                                .getItem(getFaceAdapter().selectedPosition)
                                .faceImage as File
                        )
                    } else {
                        // 多张人脸数据
                        showMultipleSyreNoXPopup(data)
                    }
                }

                // api_type 3 and 4 ignore faces and hand control to the caller with no row data.
                3 -> {
                    onTypeThreeClick?.invoke()
                }

                4 -> {
                    onTypeFourClick?.invoke()
                }

                else -> {
                    ToastHelper.show("暂不支持该类型，请检查版本更新")
                }
            }
        }
    }

    /**
     * 绑定视频Holder
     */
    private fun bindVideoHolder(holder: ReloadingVideoPreviewViewHolder, data: ReloadingBean?) {
        // Same flow as bindPictureHolder, except that the cover comes from data.cover through
        // setThumb. Playback itself starts in onViewAttachedToWindow, not here.
        if (data == null) return

        val ctx = holder.itemView.context
        val binding = holder.mBinding

        ViewMarginHelper.applyStatusBarMargin(holder.itemView.context, binding.titleLayout)
        binding.backButton.setOnClickListener { onBackClick?.invoke() }
        // 设置标题
        binding.titleText.text = data.title
        binding.videoCollection.load(
            if (data.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked,
        )
        // 加载封面
        binding.videoView.setThumb(data.cover)
        // 显示用户人脸选择 RecyclerView
        // 需要人脸数据
        if (data.api_type == 1 || data.api_type == 2) {
            binding.faceRecyclerView.visibility = View.VISIBLE
            // Same one-time setup as for picture rows, attaching the same shared face adapter to
            // this row's list.
            if (binding.faceRecyclerView.adapter == null) {
                // 初始化人脸选择 RecyclerView
                binding.faceRecyclerView.layoutManager =
                    LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                binding.faceRecyclerView.adapter = getFaceAdapter()
                val decoration = SpacesItemDecoration(ctx, 0)
                decoration.setDividerParams(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
                binding.faceRecyclerView.addItemDecoration(decoration)
            }
        } else {
            binding.faceRecyclerView.visibility = View.GONE
        }

        // 添加按钮
        binding.addButton.setOnClickListener {
            onAddClick?.invoke()
        }
        // 收藏按钮
        binding.videoCollection.setOnClickListener {
            // The position is read at the tap, not at the bind.
            onItemClick?.invoke(holder.bindingAdapterPosition)
        }
        // 动作按钮
        binding.actionButton.setOnClickListener {
            // Same check order as the picture row: validating, then making, then removing.
            if (validating) {
                ToastHelper.show("正在验证上传照片的合规性")
                return@setOnClickListener
            }
            if (making) {
                ToastHelper.show("正在制作，请稍后")
                return@setOnClickListener
            }
            if (removing) {
                ToastHelper.show("正在移除图片，请稍后")
                return@setOnClickListener
            }
            when (data.api_type) {
                1 -> {
                    // A list holding only the placeholder means no stored face, so the user is
                    // asked to add one first.
                    if (getFaceAdapter().data.size == 1) {
                        showChoiceFaceXPopup()
                    } else {
                        // API_TYPE=1 点击直接传递人脸数据
                        onFaceSelected?.invoke(getFaceAdapter().getItem(getFaceAdapter().selectedPosition).faceImage as File)
                    }
                }

                2 -> {
                    // 没有本地人脸时先弹出人脸选择
                    if (getFaceAdapter().data.size == 1) {
                        showChoiceFaceXPopup()
                        return@setOnClickListener
                    }

                    // One template face is paired with the selected face directly, and several go
                    // to the multi-face popup.
                    val templateFaceArray = data.template_face_array;
                    if (templateFaceArray.isNullOrEmpty()) {
                        ToastHelper.show("数据异常，请稍后再试")
                        return@setOnClickListener
                    }
                    if (templateFaceArray.size == 1) {
                        // 单张人脸数据
                        processSingleFaceData(
                            data,
                            getFaceAdapter()
                                .getItem(getFaceAdapter().selectedPosition)
                                .faceImage as File
                        )
                    } else {
                        // 多张人脸数据
                        showMultipleSyreNoXPopup(data)
                    }
                }

                3 -> {
                    onTypeThreeClick?.invoke()
                }

                4 -> {
                    onTypeFourClick?.invoke()
                }

                else -> {
                    ToastHelper.show("暂不支持该类型，请检查版本更新")
                }
            }
        }
    }

    //***************************************  人脸相关  *****************************************//
    /**
     * 初始化人脸列表
     */
    private fun initFaceList() {
        // The finished list is the placeholder at index 0, then one entry per stored face file.
        // Example: two files give [placeholder, file0 checked, file1].
        val list = mutableListOf<UserFaceBean>()
        // 添加占位人脸（用于添加本地人脸操作）
        val addFaceBean = UserFaceBean()
        // The placeholder stores a drawable resource id rather than a File, which is why index 0
        // is excluded from selection and removal below.
        addFaceBean.faceImage = R.mipmap.ic_add_user_face
        list.add(addFaceBean)

        // 获取本地人脸文件列表
        val faceFiles = FileStorage.listFaceImages()
        // 转换文件列表为UserFaceBean列表
        val localFaces = faceFiles.mapIndexed { index, file ->
            UserFaceBean().apply {
                this.faceImage = file // 存储文件对象
                // Only the first stored face starts checked. If there are no files, nothing is
                // checked and the list holds only the placeholder.
                this.checked = index == 0 // 默认选中第一个本地人脸
            }
        }
        list.addAll(localFaces)

        // 配置适配器
        val adapter = getFaceAdapter()
        adapter.lll1lII1IIIi1lIi(list)

        // 点击事件处理
        adapter.setOnItemClickListener { _, _, pos ->
            if (validating) {
                ToastHelper.show("正在验证上传照片的合规性")
                return@setOnItemClickListener
            }
            // Index 0 is the add placeholder and opens the face choice popup. Any other index
            // becomes the selected face.
            if (pos == 0) {
                // 点击添加按钮，弹出人脸选择
                showChoiceFaceXPopup()
            } else {
                adapter.selectPosition(pos)
            }
        }
        // 长按弹出删除确认
        adapter.setOnItemLongClickListener { _, _, pos ->
            if (pos != 0) {
                showRemoveXPopup(pos)
            }
            true
        }
    }

    /**
     * 获取人脸适配器实例
     */
    private fun getFaceAdapter(): UserFaceAdapter {
        return faceAdapterLazy.value
    }


    /**
     * Returns the first item that carries a reloadingBean, skipping ad rows, or null if none does.
     */
    fun findFirstBean(): ReloadingBean? {
        return items.firstOrNull { it.reloadingBean != null }?.reloadingBean
    }

    /**
     * Same as findFirstBean, searching from the end of the list.
     */
    fun findLastBean(): ReloadingBean? {
        return items.lastOrNull { it.reloadingBean != null }?.reloadingBean
    }


    @SingleClick
    private fun processSingleFaceData(item: ReloadingBean, faceFile: File) {
        // Does nothing without template faces or without multiplePictureFaceListener. Otherwise it
        // sends one face path and the first template face id as two lists of size 1, and throws if
        // that id is null.
        val templateFaceArray = item.template_face_array
        if (templateFaceArray.isNullOrEmpty()) {
            return
        }
        multiplePictureFaceListener?.let {
            // 单张人脸模版数据
            val pictures = mutableListOf<String>()
            pictures.add(faceFile.absolutePath)// 当前选中人脸的文件路径
            val faces = mutableListOf<String>()
            faces.add(templateFaceArray[0].id!!)
            it.invoke(pictures, faces)
        }
    }

    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        // The listener fires on any dismissal, touch outside included, and passes the camera flag
        // chosen earlier on to onChangeFaceConfirm.
        PopupFactory.PopupBuilder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)// 去掉半透明背景
            .isDarkTheme(false)
            .setListener(object : PopupListenerAdapter() {
                override fun onDismiss(popupView: BasePopupView) {
                    onChangeFaceConfirm?.invoke(isStartCamera)
                }
            })
            .asCustom(
                ChangeFaceWarningXPopup(ActivityUtils.getTopActivity())
            ).show()
    }

    @SingleClick
    private fun showChoiceFaceXPopup() {
        // The choice popup's menu result leads to the warning popup, whose dismissal calls
        // onChangeFaceConfirm. A new face is expected back through setFaceFile.
        PopupFactory.PopupBuilder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(true)
            .asCustom(ChoiceFaceXPopup(ActivityUtils.getTopActivity()).apply {
                setOnMenuClickListener {
                    // 选择后弹出警告提示
                    showWarningXPopup(it)
                }
            }).show()
    }

    /**
     * 添加新的人脸，多人脸弹窗显示时同步新添加的人脸
     */
    fun onFaceFileSelected(faceFile: File) {
        // After addFace, the entry at index 1, right after the placeholder, is what gets sent to
        // the open multi-face popup.
        getFaceAdapter().addFace(faceFile)
        multipleFacePopup?.let {
            if (it.isShowing) {
                val faceImage = getFaceAdapter().data[1].faceImage as File
                it.addFaceFile(faceImage)
            }
        }
    }


    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        // The position is taken at long-press time. The removal runs only when the message is
        // confirmed.
        val dialog = MessageXPopup(ActivityUtils.getTopActivity())
        dialog.messageTitle = "删除图片"
        dialog.messageContent = "是否移除该图片"
        dialog.setOnMessageClickListener {
            // removing blocks the action buttons of every template row for 500 ms after a removal.
            // Face taps do not check it.
            removing = true
            getFaceAdapter().removeFaceData(position)
            Handler(Looper.getMainLooper()).postDelayed({
                removing = false
            }, 500L)
        }
        PopupFactory.PopupBuilder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
    }


    /**
     * 弹窗显示用户人脸多选换脸选择
     */
    @SingleClick
    private fun showMultipleSyreNoXPopup(reloadingBean: ReloadingBean) {
        // The same null-or-empty template check as the action button, repeated because this popup
        // can be reached with a bean that has no template faces.
        val templateFaceArray = reloadingBean.template_face_array
        if (templateFaceArray.isNullOrEmpty()) {
            ToastHelper.show("数据异常，请稍后再试")
            return
        }
        // The popup and its two listeners are fixed at creation, and only the face data below
        // changes between shows.
        if (multipleFacePopup == null) {
            multipleFacePopup = MultipleSyreNoXPopup(ActivityUtils.getTopActivity())
            multipleFacePopup?.setOnStartGalleryClickListener(onStartGalleryClick)
            multipleFacePopup?.setStartChangeMultiplePictureFaceClickListener(multiplePictureFaceListener)
        }
        // The current row's bean is passed in each time, so the reused popup shows the template
        // faces of the row that was tapped.
        multipleFacePopup?.setMultipleFaceData(reloadingBean)
        PopupFactory.PopupBuilder(ActivityUtils.getTopActivity())
            .asCustom(multipleFacePopup)
            .show()
    }


    /**
     * 图片预览ViewHolder
     */
    inner class ReloadingPicturePreviewViewHolder(binding: ItemReloadingPicturePreviewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both names point to the same binding: the var mBinding, and a read-only binding getter
         * that returns it.
         */
        var mBinding: ItemReloadingPicturePreviewBinding = binding
        val binding: ItemReloadingPicturePreviewBinding get() = mBinding
    }

    /**
     * 视频预览ViewHolder
     */
    inner class ReloadingVideoPreviewViewHolder(binding: ItemReloadingVideoPreviewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * As in the picture holder, binding is a read-only alias for mBinding, which this adapter
         * reads when binding and for playback.
         */
        var mBinding: ItemReloadingVideoPreviewBinding = binding
        val binding: ItemReloadingVideoPreviewBinding get() = mBinding
    }

}
