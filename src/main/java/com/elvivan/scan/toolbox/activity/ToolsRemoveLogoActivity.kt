/*
 * Turns a pasted share link into a watermark-free video or image set and lets the user save it to
 * the gallery. Clicking start hands the trimmed link to the presenter, which reports back through
 * onParseSuccess; that stores the result in bean and switches the result area to video or picture
 * mode. Whether bean's list is empty decides video versus images in parsing, saving and the
 * lifecycle observer alike. The start button's alpha doubles as its enabled state: the text
 * watcher sets it and the click handler reads it.
 */
package com.elvivan.scan.toolbox.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import aop.NeedsPermission
import aop.SingleClick
import app.lifecycle.ElseBranch
import app.lifecycle.EmptyBranch
import clipboard.ClipboardHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.util.GSYVideoHelper
import com.elvivan.scan.R
import com.elvivan.scan.databinding.ActivityClearLogoBinding
import com.lxj.xpopup.core.BasePopupView
import contextutil.ContextHelper
import contract.RemoveLogoContract
import dispose.Cancelable
import downloader.VideoDownloader
import app.entrypoint.KeepAnnotation
import app.util.ImageSaver
import imageloader.ImageLoaderAdapter
import observe.DownloadObserver
import options.DownloadOptions
import model.LinkResult
import popup.PopupFactory
import app.facedetect.MaterialLinkPresenter
import app.resource.RouteNavigator
import toast.ToastHelper
import app.util.AppSettings
import app.util.FileStorage
import util.isOutsideView
import app.resource.getColor
import ext.visible

@Route(path = "/tools/ToolsRemoveLogoActivity")
@KeepAnnotation
class ToolsRemoveLogoActivity :
    Hilt_ToolsRemoveLogoActivity<ActivityClearLogoBinding, app.scan.LinkCallbacks.View, MaterialLinkPresenter>(),
    RemoveLogoContract.ScanView {
    /**
     * 这里决定是  图片还是视频
     */
    private var bean: LinkResult? = null
    /**
     * Built on first use, so the player is bound only after the layout binding exists; the
     * lifecycle observer can trigger this before any parse.
     */
    val videoHelper by lazy {
        GSYVideoHelper(this, mBinding.videoPlayer)
    }
    /**
     * Creating the adapter also attaches it to rvPics, so the first access wires the list.
     */
    val picsAdapter by lazy {
        PicsAdapter().apply {
            mBinding.rvPics.adapter = this
        }
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun save() {
        // A non-empty list means an image set: every adapter item is saved and the loader closes
        // in the callback. Any other case goes to the video download.
        if (bean?.list()?.isNotEmpty() == true) {
            showLoading("正在下载...")
            /**
             * 存储到相册
             */
            ImageSaver.saveImagesToGallery(
                ContextHelper.getContext(this),
                ImageLoaderAdapter(true, com.elvivan.module.res.R.mipmap.ic_launcher),
                picsAdapter.data
            ) {
                dismissLoading()
                ToastHelper.showToast("保存成功")
            }
        } else {
            saveVideo()
        }
    }

    fun updateTextViews() {
        mBinding.viewBackground.apply {
            setBackgroundColor(
                this.getColor(me.charity.core.R.color.white)
            )
        }
        // The cover button shows only when a thumbnail exists, and the title row only when a title
        // exists.
        mBinding.btnCover.apply {
            visible(!bean?.thumbnail().isNullOrEmpty())
        }


        mBinding.layerTitleLayout.apply {
            visible(!bean?.title().isNullOrEmpty())
        }

        mBinding.txtTitle.text = bean?.title()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each press, if the extension reports the touch lies outside the focused view, the
        // keyboard is hidden and an EditText loses focus. The event still goes to super, so the
        // tap is delivered as normal.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view.isOutsideView(ev)) {
                KeyboardUtils.hideSoftInput(view!!)
                if (view is EditText) {
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onParseSuccess(bean: LinkResult) {
        // Video results with an empty cover return early without touching bean, so the previous
        // result and screen stay as they were.
        val isVideo = bean.list().isNullOrEmpty()
        val branch = if (isVideo) {
            //分享的是 视频（类型：视频）
            if (bean.cover().isNullOrEmpty()) {
                ToastHelper.showToast("去水印失败，请更换视频链接试试")
                return
            }
            this.bean = bean
            // Dimming the start button marks it not ready, so a second start needs the link text
            // to change first.
            mBinding.txtStart.alpha = 0.5f
            videoHelper.setUp(
                this.bean!!.thumbnail(),
                this.bean!!.cover(),
                ""
            )
            mBinding.layerResult.visibility = View.VISIBLE
            mBinding.layerVideo.visibility = View.VISIBLE
            mBinding.rvPics.visibility = View.GONE
            mBinding.txtResultTip.text = "视频已去除水印"
            mBinding.btnSave.text = "保存视频"
            updateTextViews()
            EmptyBranch(isVideo)
        } else {
            ElseBranch(isVideo)
        }
        // The image-gallery setup sits in the otherwise block of the branch value chosen above; it
        // pauses the player before showing the picture list.
        branch.otherwise {
            videoHelper.onPause()
            //分享的是 图片（类型：图集）
            this.bean = bean
            mBinding.txtStart.alpha = 0.5f
            mBinding.layerResult.visibility = View.VISIBLE
            mBinding.layerVideo.visibility = View.GONE
            mBinding.rvPics.visibility = View.VISIBLE
            mBinding.txtResultTip.text = "图片已去除水印"
            mBinding.btnSave.text = "保存全部图片"
            picsAdapter.lll1lII1IIIi1lIi(this.bean?.list())
            updateTextViews()
            LogUtils.d("进行了图片初始化", this.bean?.list()?.size)
        }
    }

    fun initListener() {
        mBinding.etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty versus non-empty text sets both the clear/paste label and start readiness; for
            // example, clearing the field gives "粘贴链接" and alpha 0.5. The setText calls in onClick
            // also pass through here.
            override fun afterTextChanged(s: Editable?) {
                mBinding.txtCopyClear.text =
                    if (s.toString().isNotEmpty()) "清空内容" else "粘贴链接"
                mBinding.txtStart.alpha =
                    if (s.toString().isNotEmpty()) 1f else 0.5f
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle("视频图文去水印")
        with(mBinding) {
            setClickListeners(
                txtCopyClear,
                txtStart,
                txtCopyTitle,
                btnSave,
                btnCover
            )
        }
        initListener()
        // The observer is added last, after the listeners, and keys every event off the current
        // bean.
        registerLifecycleObserver()
    }

    fun registerLifecycleObserver() {
        /** 视频 **/
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            val isVideo = bean?.list().isNullOrEmpty()
            if (isVideo) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> videoHelper.onResume()
                    Lifecycle.Event.ON_PAUSE -> videoHelper.onPause()
                    Lifecycle.Event.ON_DESTROY -> videoHelper.onDestroy()
                    else -> {

                    }
                }
                EmptyBranch(isVideo)
            } else {
                // In image mode only destroy reaches the player, so a player made earlier still
                // gets released.
                if (event == Lifecycle.Event.ON_DESTROY) videoHelper.onDestroy()
                ElseBranch(isVideo)
            }
        })
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_save -> {
                save()
            }

            R.id.btn_cover -> {
                // Opens the thumbnail in an image viewer, using the cover button as the source
                // view.
                PopupFactory.Builder(getActivityContext())
                    .isDestroyOnDismiss(false)
                    .asImageViewer(
                        mBinding.btnCover,
                        bean?.thumbnail(),
                        false,
                        Color.parseColor("#f1f1f1"),
                        Color.WHITE,
                        0,
                        true,
                        Color.BLACK,
                        ImageLoaderAdapter(com.elvivan.module.res.R.mipmap.ic_launcher)
                    ) { _: BasePopupView, _: Int -> }
                    .show()
            }

            R.id.txt_copy_title -> {
                ClipboardHelper.copy(bean?.title())
                ToastHelper.showToast("复制成功")
            }

            R.id.txt_start -> {
                // Alpha 1f is set only by the text watcher when the link field is non-empty, so
                // this is the readiness check.
                val ready = mBinding.txtStart.alpha == 1f
                if (ready) {
                    // Only VIP users reach the presenter; others go to the VIP center with
                    // orderFrom set to "pattern".
                    if (AppSettings.isVip()) {
                        getLinkPresenter().parseLink(
                            mBinding.etLink.text.toString().trim()
                        )
                    } else {
                        RouteNavigator.navigate(
                            this,
                            "/common/mine/VipCenterActivity",
                            bundleOf("orderFrom" to "pattern")
                        )
                    }
                    EmptyBranch(ready)
                } else {
                    ElseBranch(ready)
                }
            }

            R.id.txt_copy_clear -> {
                // The button's current label is the state: the paste label fills the field from
                // the clipboard, and any other label clears it.
                if (mBinding.txtCopyClear.text == "粘贴链接") {
                    mBinding.etLink.setText(ClipboardHelper.copyValue())
                } else {
                    mBinding.etLink.setText("")
                }
            }
        }
    }

    fun saveVideo() {
        // The file name is the current millisecond time plus ".mp4", for example
        // 1234567890123.mp4, appended directly to the video directory path.
        val name = System.currentTimeMillis().toString() + ".mp4"
        val path = "${FileStorage.getVideoDir()}${name}"
        showLoading("正在下载...")
        VideoDownloader.from(bean!!.cover())
            .download(path, DownloadOptions.create()) { error ->
                LogUtils.d(error.errorMessage())
            }
            .subscribe(object : DownloadObserver<String> {
                override fun onSubscribe(d: Cancelable) {
                }

                // The file at path is copied into the album; the boolean result picks the success
                // or failure toast, and the loader is closed first either way.
                override fun onNext(s: String) {
                    dismissLoading()
                    if (ImageSaver.saveVideoToAlbum(
                            this@ToolsRemoveLogoActivity,
                            path
                        )
                    ) {
                        ToastHelper.showResultToast("保存成功")
                    } else {
                        ToastHelper.showResultToast("保存失败")
                    }
                }

                // A download failure is logged, closes the loader and shows the failure toast.
                override fun onError(e: Throwable) {
                    // 异常处理
                    LogUtils.d(e.toString())
                    dismissLoading()
                    ToastHelper.showResultToast("保存失败")
                }

                override fun onComplete() {
                    // 下载完成回调

                }
            })
    }

}
