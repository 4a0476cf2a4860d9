/*
 * Plays the route's video as a looping preview and takes payment for it before setting it as the
 * live wallpaper. The extras are read from the intent on each access and never cached. payType is
 * shared by the two pay rows and startPay. The calls run in order: start_pay leads to onPaid,
 * which shows set_call_show, whose tap downloads the video and opens the picker. onResume, onPause
 * and onDestroy start, pause and stop the preview player.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import android.view.View
import android.widget.VideoView
import app.http.HttpClient
import app.pay.PayDispatcher
import app.pay.alipay.AlipayPayParams
import app.pay.alipay.AlipayPayRequest
import app.pay.callback.PayCallback
import app.pay.wechat.WechatPayLauncher
import app.pay.wechat.WechatPayRequest
import app.resource.RouteNavigator
import app.util.AppSettings
import app.wallpaper.WallpaperLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivitySetCallShowPayBinding
import lifecycle.bind
import mvp.BaseView
import reloadingpresenter.SetWallPagerPayPresenter
import toast.ToastUtils2
import java.io.File
import java.math.BigDecimal

/**
 * Preview and pay page of a video live wallpaper, the wallpaper sibling of SetCallShowPayActivity
 * (same page layout): it plays the video on a loop and takes payment (login first); once paid, or
 * when the face switch is off, the video is downloaded and the system live-wallpaper picker opens
 * with FaceWallPagerService.
 *
 * Extras: videoId, videoCover, videoUrl, videoPrice (from the video results pages).
 */
@Route(path = "/common/reloading/SetWallPagerPayActivity")
class SetWallPagerPayActivity :
    Hilt_SetWallPagerPayActivity<ActivitySetCallShowPayBinding, BaseView, SetWallPagerPayPresenter<BaseView>>(),
    BaseView {

    /**
     * A missing videoId gives 0, so the downloaded file is then named wallpaper_0.mp4.
     */
    private val mVideoId: Long get() = intent.getLongExtra("videoId", 0L)
    /**
     * A missing URL becomes an empty string, which skips the preview here and in onResume, and
     * makes the set step show an error toast.
     */
    private val mVideoUrl: String get() = intent.getStringExtra("videoUrl").orEmpty()
    /**
     * Only a BigDecimal extra counts; a missing extra or one of any other type gives null.
     */
    private val mVideoPrice: BigDecimal?
        get() = intent.getSerializableExtra("videoPrice") as? BigDecimal

    /**
     * The player is built on first use and then put in the layout's videoView frame by initView.
     */
    private val player by lazy { VideoView(this) }

    /** 1 WeChat pay, 2 Alipay. */
    private var payType = 1

    /**
     * The layout carries its own close view, page_finish, which onClick handles.
     */
    override fun isTitleBarLayout(): Boolean = false

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setOnClickListeners(
            mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.setCallShow
        )
        // A price of 9.90 gives "支付9.90元，设为动态壁纸"; with no price the number is left blank.
        mBinding.startPay.text = "支付${mVideoPrice ?: ""}元，设为动态壁纸"
        // The set button stays hidden until onPaid shows it, so setting can only be reached
        // through start_pay.
        mBinding.setCallShow.visibility = View.GONE
        // payType starts at 1, so the WeChat row is selected when the page opens.
        updatePayTypeSelection()
        if (mVideoUrl.isNotEmpty()) {
            // The page's video frame holds a plain player for the preview.
            mBinding.videoView.addView(player)
            player.setVideoPath(mVideoUrl)
            // Looping is set on the media player passed to the prepared listener, which exists
            // only once preparation is done.
            player.setOnPreparedListener { it.isLooping = true }
            player.start()
        }
    }

    private fun updatePayTypeSelection() {
        // Only one of the two rows is selected at a time; for payType 1 it is the WeChat row.
        mBinding.wxPayLayout.isSelected = payType == 1
        mBinding.aliPayLayout.isSelected = payType == 2
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }
            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }
            R.id.start_pay -> {
                // With the face switch off nothing is sold: the page goes straight to setting.
                if (!AppSettings.isFaceSwitchOn()) {
                    onPaid()
                } else if (AppSettings.needLogin()) {
                    // No payment starts here, so start_pay has to be tapped again after logging
                    // in.
                    RouteNavigator.navigate(this, "/app/entrance/LoginActivity")
                } else {
                    startPay()
                }
            }
            R.id.set_call_show -> downloadAndSetWallpaper()
        }
    }

    private fun startPay() {
        val callback = object : PayCallback {
            override fun onSuccess() = onPaid()

            override fun onFailed(code: Int, message: String?) {
                ToastUtils2.showToast(message ?: "支付失败")
            }

            override fun onCancel() {
                ToastUtils2.showToast("支付已取消")
            }
        }
        // Any payType other than 2 pays by WeChat.
        if (payType == 2) {
            PayDispatcher.pay(AlipayPayRequest(), this, AlipayPayParams(""), callback)
        } else {
            PayDispatcher.pay(WechatPayLauncher, this, WechatPayRequest(), callback)
        }
    }

    /** Paid (or nothing to pay): the pay buttons give way to the set button. */
    private fun onPaid() {
        mBinding.payContainer.visibility = View.GONE
        mBinding.setCallShow.visibility = View.VISIBLE
    }

    private fun downloadAndSetWallpaper() {
        if (mVideoUrl.isEmpty()) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            return
        }
        // getExternalFilesDir returns null when external storage is unavailable, and then internal
        // files are used. For example, videoId 42 is written to wallpaper/wallpaper_42.mp4.
        val file = File(getExternalFilesDir("wallpaper") ?: filesDir, "wallpaper_$mVideoId.mp4")
        showLoading("下载中")
        HttpClient.download(mVideoUrl)
            .asDownload(file.absolutePath)
            .bind(this)
            .subscribe({ path ->
                hideLoading()
                // The preview path is stored before the picker opens, and the in-use path only in
                // its callback, so a picker closed without setting leaves the in-use path as it
                // was.
                AppSettings.previewWallPagerVideoDesPath = path
                WallpaperLauncher.launch(startActivityLauncher) {
                    AppSettings.usingWallPagerVideoDesPath = path
                    ToastUtils2.showToast("设置成功")
                    finish()
                }
            }, {
                // On failure the set button stays shown, so the user can tap it to try again.
                hideLoading()
                ToastUtils2.showToast("下载失败，请稍后再试")
            })
    }

    override fun onResume() {
        super.onResume()
        // This restarts the preview that onPause stopped.
        if (mVideoUrl.isNotEmpty()) player.start()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        // Playback is stopped before the base teardown runs.
        player.stopPlayback()
        super.onDestroy()
    }
}
