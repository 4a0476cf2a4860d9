/*
 * Measures elapsed active time on the main thread and reports it every interval with pauses left
 * out, until it is cancelled; there is no end point. start() records the start on the
 * elapsed-realtime clock and posts the first tick one interval later. Each tick reports now minus
 * start minus total paused time and reschedules itself. pause() drops pending messages, and
 * resume() adds the pause to the total and reposts the rest of the interrupted interval. The
 * handler shares the instance lock with the public methods, and a lifecycle destroy cancels and
 * detaches.
 */
package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @filename CountTimer
 * @description 执行操作的计算的时间
 */
class CountTimer(lifecycleOwner: LifecycleOwner?, private val millisInterval: Long): DefaultLifecycleObserver {
    private var startTime: Long = -1
    private var lastTickTime: Long = 0
    private var pauseStartTime:Long = 0
    private var totalPausedTime: Long = 0L

    @Volatile
    var state: Int = STATE_STOP
        private set


    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            synchronized(this@CountTimer) {
                if (state != STATE_RUNNING) {
                    return
                }
                lastTickTime = SystemClock.elapsedRealtime()

                // Example: started at 1000 with 300 ms paused in total, a tick at 3300 reports
                // 2000.
                listener?.onTick(lastTickTime - startTime - totalPausedTime)
                // Stops here if a pause or cancel was issued from inside onTick.
                if (state != STATE_RUNNING) {
                    return
                }
                // 计算下一次回调的延迟，减去处理消息耗费的时间，并跳过已经错过的周期
                var nextTickDelta = lastTickTime + millisInterval - SystemClock.elapsedRealtime()
                // Drops any intervals missed while onTick ran, which keeps ticks on the original
                // cadence.
                while (nextTickDelta < 0) {
                    nextTickDelta += millisInterval
                }
                sendMessageDelayed(obtainMessage(BASE), nextTickDelta)
            }
        }
    }



    /**
     * 设置监听器
     */
    @set:JvmName("assignListener")
    var listener: TickListener? = null

    fun setListener(listener: TickListener?) {
        this.listener = listener
    }
    /**
     * 在相应的周期间隔回调相应的监听器
     * 这里最好快速实现相应的操作
     */
    interface TickListener {
        fun onTick(millisUntilFinished: Long) {}

        fun onStart3(millisUntilFinished: Long) {}
        fun onPause3(millisUntilFinished: Long) {}
        fun onStop3(millisUntilFinished: Long) {}
        fun onResume3(millisUntilFinished: Long) {}
    }

    /**
     * 开始计算时间
     * PS:只有在处于非运行的状态才能开始
     */
    @Synchronized
    fun start() {
        if (state == STATE_RUNNING) {
            return
        }
        totalPausedTime = 0
        startTime = SystemClock.elapsedRealtime()
        // Seeds lastTickTime so that a pause before the first tick still gives a correct remaining
        // delay on resume.
        lastTickTime = startTime
        // 将状态转换为运行状态
        state = STATE_RUNNING
        // totalPausedTime was just reset, so this always reports 0.
        listener?.onStart3(totalPausedTime)
        // Unlike the countdown, the first tick comes one interval after start rather than at once.
        handler.sendEmptyMessageDelayed(BASE, millisInterval)
    }
    /**
     * 暂停计时任务
     * PS:只有在运行状态才能暂停
     */
    @Synchronized
    fun pause() {
        if (state != STATE_RUNNING) {
            return
        }
        handler.removeMessages(BASE)
        state = STATE_PAUSE
        pauseStartTime = SystemClock.elapsedRealtime()
        // Reports the active time so far, leaving out earlier pauses.
        listener?.onPause3(pauseStartTime - startTime  - totalPausedTime)

    }



    /**
     * 继续计时任务
     * PS:只有在暂停时状态才能被继续
     */
    @Synchronized
    fun resume() {
        if (state != STATE_PAUSE) {
            return
        }
        // 将状态切换为运行状态
        state = STATE_RUNNING
        // This is the same value reported at pause, because totalPausedTime is updated only
        // afterward.
        listener?.onResume3(pauseStartTime - startTime  - totalPausedTime)
        val originalDelayed = millisInterval - (pauseStartTime - lastTickTime)
        totalPausedTime += SystemClock.elapsedRealtime() - pauseStartTime

        handler.sendEmptyMessageDelayed(BASE, originalDelayed)

    }

    /**
     * 取消计时任务
     * PS:只有不是停止状态才能被取消，否则无意义
     */
    @Synchronized
    fun cancel() {
        if (state == STATE_STOP) {
            return
        }

        val prevState = state
        // 移除在handler里面的消息
        handler.removeMessages(BASE)
        // 把状态切换为停止状态
        state = STATE_STOP
        // A running timer reports the active time up to now; a paused one reports the active time
        // frozen at the pause.
        when (prevState) {
            STATE_RUNNING  ->
                // 当前处于未暂停的状态
                listener?.onStop3(SystemClock.elapsedRealtime() - startTime - totalPausedTime)

            STATE_PAUSE ->
                // 当前处于暂停的状态
                listener?.onStop3(pauseStartTime  - startTime - totalPausedTime)

        }
    }

    companion object {

        private const val BASE = 1
        private const val STATE_STOP = 0
        private const val STATE_RUNNING = 1
        private const val STATE_PAUSE = 2
    }

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }
    /**
     * Runs cancel first so onStop3 still reaches the listener, then clears the listener and
     * unregisters.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        listener = null
        owner.lifecycle.removeObserver(this)
    }
}
