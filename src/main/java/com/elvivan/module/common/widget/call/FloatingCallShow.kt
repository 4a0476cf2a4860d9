/*
 * Shows an incoming-call screen as a full-screen overlay window that sits over other apps and the
 * lock screen, with a muted, looping video behind the title and subtitle. `show()` adds the
 * inflated layout root to the `WindowManager` and starts the video 500 ms later, and `hide()`
 * stops the video and removes that root. The answer and hang-up buttons first notify
 * `callListener`, then call `hide()` 500 ms later. The `attached` flag is shared by `show()`,
 * `hide()` and the delayed video start, so a late callback does nothing once the window is gone.
 */
package com.elvivan.module.common.widget.call

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivan.module.common.databinding.LayoutFloatingCallShowBinding
import player.VodPlayer
import app.util.AppSettings

class FloatingCallShow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * With `LazyThreadSafetyMode.NONE` there is no locking, so the binding must only be touched
     * from one thread. It is inflated with a null parent because its root, not this
     * `ConstraintLayout`, is the view added to the window.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        LayoutFloatingCallShowBinding.inflate(LayoutInflater.from(context), null, false)
    }
    private val binding by bindingLazy
    /**
     * Set to true only after `addView` succeeds, and back to false only after `removeView`
     * succeeds.
     */
    private var attached = false

    var callListener: CallActionListener? = null


    lateinit var windowManager: WindowManager

    lateinit var windowParams: WindowManager.LayoutParams

    init {

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowParams = WindowManager.LayoutParams().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            format = PixelFormat.TRANSLUCENT
            // Before API 26 the window uses `TYPE_PHONE`; from API 26 on it uses
            // `TYPE_APPLICATION_OVERLAY`. Either way the app needs overlay permission, or
            // `addView` throws and `show()` swallows the error.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN

            systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        // The click listeners are set in `init`, which also forces the lazy inflation, so
        // `setTexts` works even before `show()`.
        binding.btnHangUp.setOnClickListener(::onHangUpClick)
        binding.btnAnswer.setOnClickListener(::onAnswerClick)
    }

    private fun hideDelayedOnAnswer() {

        hide()
    }

    private fun hideDelayedOnHangUp() {

        hide()
    }

    private fun onHangUpClick(it: View) {
        callListener?.onHangUp()
        // Each click creates a new `Handler`, and the posted callback is never removed. A second
        // click therefore schedules a second `hide()`, which does nothing because `attached` is
        // already false.
        Handler(Looper.getMainLooper()).postDelayed(::hideDelayedOnHangUp, 500L)

    }

    private fun onAnswerClick(it: View) {
        callListener?.onAnswer()
        Handler(Looper.getMainLooper()).postDelayed(::hideDelayedOnAnswer, 500L)
    }

    private fun setupVideoPlayer() {
        // If `hide()` ran within 500 ms of `show()`, this returns before the player is created.
        if (!attached) return
        binding.videoView.apply {
            setTXVodPlayer(VodPlayer(context))
            setRenderMode(0)
            setMute(true)
            setLoop(true)
            startPlay(AppSettings.instance.getCallVideoUrl())
        }
    }

    fun show() {
        try {
            windowManager.addView(binding.root, windowParams)
            Handler(Looper.getMainLooper()).postDelayed(::setupVideoPlayer, 500L)
            // This runs after `postDelayed` but still before the callback fires, because the
            // callback runs on a later main-looper turn. That ordering holds only if `show()` is
            // called on the main thread.
            attached = true
        } catch (ignored: Exception) {
        }
    }

    /**
     * A null or empty argument leaves the current text unchanged rather than clearing it.
     */
    fun setTexts(title: String?, subtitle: String?) {
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
        if (!subtitle.isNullOrEmpty()) {
            binding.tvSubtitle.text = subtitle
        }

    }

    /**
     * If `stopPlay` or `removeView` throws, `attached` stays true, so a later `hide()` tries
     * again.
     */
    fun hide() {
        if (attached) {
            try {
                binding.videoView.stopPlay()
                windowManager.removeView(binding.root)
                attached = false
            } catch (ignored: Exception) {
            }
        }
    }

    fun setOnCallListener(listener: CallActionListener?) {
        callListener = listener
    }

    interface CallActionListener {
        fun onAnswer()
        fun onHangUp()
    }
}
