/*
 * Screen that takes a pasted share link, sends it to the presenter for parsing after a VIP check,
 * and shows the parsed result either as a playable video or as a picture list, with actions to
 * copy the title, preview the cover and save the media. Edits in the link field switch the
 * paste/clear label and dim or light the start button, whose alpha doubles as its enabled flag. A
 * parse success stores the result in launchComplete, which initTitleLayout, save, the lifecycle
 * observer and the click handlers all read afterwards. The video helper follows the activity's
 * resume, pause and destroy events through a lifecycle observer added in onCreate.
 */
package com.elvivan.implement_module_scanner.ui.function.tool

import analytics.EventTracker
import app.facedetect.MaterialLinkPresenter
import app.lifecycle.ElseBranch
import app.scan.LinkCallbacks
import app.util.FileStorage
import aop.Permissions
import aop.SingleClick
import android.annotation.SuppressLint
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
import app.lifecycle.EmptyBranch
import clipboard.ClipboardHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.scan.databinding.ActivityClearLogoBinding
import com.elvivan.scan.toolbox.activity.PicsAdapter
import com.elvivan.module.common.util.GSYVideoHelper
import toast.ToastHelper
import contextutil.ContextHelper
import dagger.hilt.android.AndroidEntryPoint
import app.http.HttpClient
import app.util.ImageSaver
import imageloader.ImageLoaderAdapter
import model.LinkResult
import util.isOutsideView
import popup.PopupFactory
import purchase.PurchaseManager
import app.resource.getColor
import ext.visible

@AndroidEntryPoint
@Route(path = "/scanner/ToolsRemoveLogoActivity")
class ToolsRemoveLogoActivity :
    Hilt_ToolsRemoveLogoActivity<ActivityClearLogoBinding, LinkCallbacks.View, MaterialLinkPresenter>(),
    LinkCallbacks.View {


    /**
     * Last parsed result; null until onParseSuccess stores one, and the title, cover and save
     * actions all read it.
     */
    private var launchComplete: LinkResult? = null
    /**
     * Player wrapper around the layout's video view, built lazily on the first videoHelper() call.
     */
    private val goodsBeanList by lazy { GSYVideoHelper(this, mBinding.videoPlayer) }
    /**
     * Lazy adapter that attaches itself to rvPics the first time picsAdapter() is called.
     */
    private val hasSplashDisplay by lazy {
        PicsAdapter().also { mBinding.rvPics.adapter = it }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a press outside the focused view the keyboard is hidden and a text field loses focus;
        // the event is still passed on so normal touch handling continues.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v.isOutsideView(ev)) {
                KeyboardUtils.hideSoftInput(v!!)
                if (v is EditText) {
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onParseSuccess(bean: LinkResult) {
        // A result counts as video when pics is null or empty, so pics = [] gives isVideo = true.
        val isVideo = bean.pics == null || bean.pics?.isEmpty() == true
        val result = if (isVideo) {
            //video
            if (bean.url.isNullOrEmpty()) {
                // A video result without a url can be neither played nor saved, so it returns here
                // without storing the bean.
                ToastHelper.show("去水印失败，请更换视频链接试试")
                return
            }
            launchComplete = bean
            // Dimming also disables the start button, because onClick treats only alpha 1 as
            // enabled; typing in the link field lights it again.
            mBinding.txtStart.alpha = 0.5f
            videoHelper().apply {
                setUp(
                    launchComplete!!.cover, launchComplete!!.url, ""
                )
            }
            mBinding.layerResult.visibility = View.VISIBLE
            mBinding.layerVideo.visibility = View.VISIBLE
            mBinding.rvPics.visibility = View.GONE

            mBinding.txtResultTip.text = "视频已去除水印"
            mBinding.btnSave.text = "保存视频"

            initTitleLayout()
            EmptyBranch(isVideo)
        } else {
            ElseBranch(isVideo)
        }
        result.otherwise {
            //pics
            videoHelper().onPause()
            launchComplete = bean
            mBinding.txtStart.alpha = 0.5f
            mBinding.layerResult.visibility = View.VISIBLE
            mBinding.layerVideo.visibility = View.GONE
            mBinding.rvPics.visibility = View.VISIBLE

            mBinding.txtResultTip.text = "图片已去除水印"
            mBinding.btnSave.text = "保存全部图片"

            // save() later reads the adapter's data, not launchComplete, when saving pictures.
            picsAdapter().setList(launchComplete?.pics)

            initTitleLayout()
            LogUtils.d("进行了图片初始化", launchComplete?.pics?.size)
        }
    }

    private fun initTitleLayout() {
        mBinding.viewBackground.apply {
            setBackgroundColor(getColor(me.charity.core.R.color.white))
        }

        // Cover button and title row are shown only when the parsed result has a non-empty cover
        // and title.
        mBinding.btnCover.visible(!launchComplete?.cover.isNullOrEmpty())
        mBinding.layerTitleLayout.visible(!launchComplete?.title.isNullOrEmpty())
        mBinding.txtTitle.text = launchComplete?.title
    }

    private fun videoHelper() = goodsBeanList

    private fun picsAdapter() = hasSplashDisplay

    private fun initListener() {
        mBinding.etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // onClick compares this label with the paste text to choose between pasting and
                // clearing.
                mBinding.txtCopyClear.text = if (s.toString().length > 0) {
                    "清空内容"
                } else "粘贴链接"

                // One typed character gives alpha 1 and enables start; an empty field gives 0.5
                // and disables it.
                mBinding.txtStart.alpha = if (s.toString().length <= 0) {
                    0.5f
                } else {
                    1f
                }
            }
        })
    }


    @SuppressLint("CheckResult")
    private fun saveVideo() {
        // File name is the current millis plus an extension, so a clock value of 1234 gives
        // 1234.mp4.
        val fileName = System.currentTimeMillis().toString() + ".mp4"
        val videoSavePath = FileStorage.getVideoDir() + fileName
        showLoading("正在下载...")
        // Needs launchComplete with a non-null url; the file is downloaded to the path first and
        // then copied into the album, and loading is hidden on both success and error.
        HttpClient.get(launchComplete!!.url!!)
            .toDownloadObservable(videoSavePath).onMainProgress {
                "saveVideo: ${it.progress}"
            }.subscribe({
                hideLoading()
                // Success is reported only when the album copy returns true; otherwise the save is
                // reported as failed.
                if (ImageSaver.saveVideoToAlbum(
                        this,
                        videoSavePath
                    )
                ) {
                    ToastHelper.show("保存成功")
                    return@subscribe
                }
                ToastHelper.show("保存失败")
            }, {
                hideLoading()
                ToastHelper.show("保存失败")
            })
    }

    @Permissions(
        value = ["android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"]
    )
    private fun save() {
        // No pictures means the stored result is a video, so the video download path is used.
        if (launchComplete?.pics.isNullOrEmpty()) {
            saveVideo()
        } else {
            showLoading("正在下载...")
            ImageSaver.saveImagesToGallery(
                ContextHelper.getContext(this),
                ImageLoaderAdapter(true, com.elvivan.module.res.R.mipmap.ic_launcher_build),
                picsAdapter().data
            ) {
                hideLoading()
                ToastHelper.show("保存成功")
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.txt_copy_clear -> {
                mBinding.etLink.setText(
                    if (mBinding.txtCopyClear.text == "粘贴链接") {
                        ClipboardHelper.copyValue()
                    } else ""
                )
            }

            R.id.txt_start -> {
                // Alpha is used as the enabled state: only exactly 1f, set by the text watcher,
                // lets a parse start.
                val isEnabled = mBinding.txtStart.alpha == 1f
                if (isEnabled) {
                    @Suppress("CheckResult")
                    PurchaseManager.checkVip(this) {
                        if (it) {
                            presenter.parseLink(
                                mBinding.etLink.text.toString().trim()
                            )
                        } else {
                            PurchaseManager.openVipCenter(bundleOf("orderFrom" to "Pattern"))
                        }
                    }
                    EmptyBranch(isEnabled)
                } else {
                    ElseBranch(isEnabled)
                }
            }

            R.id.txt_copy_title -> {
                //复制描述
                ClipboardHelper.copy(launchComplete?.title)
                ToastHelper.show("复制成功")
            }

            R.id.btn_save -> {
                save()
            }

            R.id.btn_cover -> {
                // Shows the cover in an image viewer anchored on the cover button, with an empty
                // result callback.
                PopupFactory.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asImageViewer(
                        mBinding.btnCover,
                        launchComplete?.cover,
                        false,
                        Color.parseColor("#f1f1f1"),
                        Color.WHITE,
                        0,
                        true,
                        Color.BLACK,
                        ImageLoaderAdapter(com.elvivan.module.res.R.mipmap.ic_launcher_build)
                    ) { a, b -> }.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every creation of this screen, before the title and listeners are set.
        EventTracker.onEvent(this, "vipcenter.open.show", EventTracker.params("source", "pattern"))
        initTitle("视频图文去水印")
        mBinding.run {
            setClickListeners(
                txtCopyClear,
                txtStart,
                txtCopyTitle,
                btnSave,
                btnCover
            )
        }
        initListener()
        initLifecycleObserver()
    }

    private fun initLifecycleObserver() {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            val isVideo = launchComplete?.pics.isNullOrEmpty()
            if (isVideo) {

                when (event) {
                    Lifecycle.Event.ON_RESUME -> videoHelper().onResume()
                    Lifecycle.Event.ON_PAUSE -> videoHelper().onPause()
                    Lifecycle.Event.ON_DESTROY -> videoHelper().onDestroy()
                    else -> {}
                }
                EmptyBranch(isVideo)
            } else {
                // Destroy is still forwarded so a helper created during an earlier video result is
                // released.
                if (event == Lifecycle.Event.ON_DESTROY) videoHelper().onDestroy()
                ElseBranch(isVideo)
            }
        })
    }

}
