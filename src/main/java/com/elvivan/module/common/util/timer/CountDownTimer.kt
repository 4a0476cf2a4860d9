/*
 * Counts down a fixed span on the main thread, reports the time left at each interval and finishes
 * when it runs out, with pause, resume and cancel. start() fixes an absolute finish time on the
 * elapsed-realtime clock and posts a message, and the handler then reschedules itself each
 * interval until time is up. pause() drops the pending message and records when it paused.
 * resume() adds the paused span to the finish time and reposts the rest of the interrupted
 * interval. The handler takes the same instance lock as the @Synchronized methods, and a lifecycle
 * destroy cancels the timer and drops the listener.
 */
package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 类描述 倒计时器，支持暂停、继续和取消，随生命周期销毁自动取消
 *
 */
class CountDownTimer(
    lifecycleRegistry: Lifecycle?,
    private val millisInFuture: Long,
    private val countDownInterval: Long
) :
    DefaultLifecycleObserver {


    /**
     * Elapsed-realtime moment of the last start(); resume() rebuilds finishTime from it plus the
     * duration and all paused time.
     */
    private var startTime: Long = UNSET_TIME
    private var pauseStartTime: Long = 0
    private var totalPausedTime: Long = 0
    private var finishTime: Long = 0
    private var lastTickTime: Long = 0


    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            synchronized(this@CountDownTimer) {
                // A message still queued when a pause or cancel happened is ignored here.
                if (state != STATE_RUNNING) {
                    return
                }
                val remaining = finishTime - SystemClock.elapsedRealtime()
                when {
                    remaining <= 0 -> {
                        listener?.onTick(0)
                        state = STATE_STOP
                        listener?.onFinish()
                    }
                    // With less than one interval left it waits exactly the rest without a tick:
                    // 400 ms left with a 1000 ms interval gives a tick of 0 and onFinish 400 ms
                    // later.
                    remaining < countDownInterval -> {
                        sendEmptyMessageDelayed(BASE, remaining)
                    }
                    else -> {
                        lastTickTime = SystemClock.elapsedRealtime()
                        listener?.onTick(remaining)
                        // The listener may have paused or cancelled from inside onTick on this
                        // same thread, and rescheduling then would revive the timer.
                        if (state != STATE_RUNNING) {
                            return
                        }
                        // 计算下一次回调的延迟，减去处理消息耗费的时间，并跳过已经错过的周期
                        var nextDelay = lastTickTime + countDownInterval - SystemClock.elapsedRealtime()
                        // Example: last tick at 10000, interval 1000, now 12300 after a slow
                        // onTick gives -1300, then -300, then 700 ms, so missed ticks are dropped
                        // rather than fired in a burst.
                        while (nextDelay < 0) {
                            nextDelay += countDownInterval
                        }
                        sendEmptyMessageDelayed(BASE, nextDelay)
                    }
                }
            }
        }
    }


    /**
     * Holds one of the STATE_ constants; it is volatile because timerState() reads it outside the
     * lock.
     */
    @Volatile
    var state: Int = STATE_STOP
        private set

    /**
     * 设置监听器
     */
    @set:JvmName("assignListener")
    var listener: TickListener? = null

    /**
     * This and the setters below all replace the single listener; none of them adds a second one.
     */
    fun setListener(listener: TickListener?) {
        this.listener = listener
    }

    /**
     * 在相应的周期间隔回调相应的监听器
     * 外部在onTick方法中，尽量快的处理完这个后，用于处理任意的业务逻辑。
     * 你处理的时间越长，时间误差可能就会越大。
     */
    interface TickListener {
        /**
         * Every callback has an empty default, so an implementer overrides only what it needs.
         */
        fun onTick(millisUntilFinished: Long) {}
        fun onFinish() {}

        fun onStart2(millisUntilFinished: Long) {}
        fun onPause2(millisUntilFinished: Long) {}
        fun onStop2(millisUntilFinished: Long) {}
        fun onResume2(millisUntilFinished: Long) {}

    }


    fun setCallback(listener: TickListener?) = setListener(listener)

    fun setOnCountDownListener(listener: TickListener?) {
        this.listener = listener
    }

    fun addListener(listener: TickListener?) = setListener(listener)

    fun setOnTimerListener(listener: TickListener?) = setListener(listener)

    fun listener(listener: TickListener?): CountDownTimer = apply { setListener(listener) }

    /** Runs [block] when the count reaches its end. */
    fun setOnFinish(block: () -> Unit) = setListener(object : TickListener {
        // This replaces any listener already set, so the other callbacks stop being delivered.
        override fun onFinish() = block()
    })

    fun timerState(): Int = state

    /**
     * 暂停计时任务
     * PS:只有在运行状态，才能暂停，否则无意义
     */
    @Synchronized
    fun pause() {
        if (state != STATE_RUNNING) {
            return
        }
        handler.removeMessages(BASE)
        state = STATE_PAUSE
        pauseStartTime = SystemClock.elapsedRealtime()
        // Reports the time that was left at the moment of pausing.
        listener?.onPause2(finishTime-pauseStartTime)
    }

    /**
     * 继续计时任务
     * PS:只有在暂停状态，才能继续
     */
    @Synchronized
    fun resume() {
        if (state != STATE_PAUSE) {
            return
        }
        state = STATE_RUNNING
        listener?.onResume2(finishTime-pauseStartTime)
        // Rest of the interrupted interval: last tick at 10000, pause at 10600 and interval 1000
        // give a 400 ms delay.
        val originalDelay = countDownInterval - (pauseStartTime - lastTickTime)
        // Paused time goes into the running total so the finish time moves back by it; resuming at
        // 15600 after that pause shifts the finish by 5000 ms.
        totalPausedTime += SystemClock.elapsedRealtime() - pauseStartTime
        finishTime = startTime + millisInFuture + totalPausedTime
        handler.sendEmptyMessageDelayed(BASE, originalDelay)
    }

    /**
     * 取消计时任务
     * PS:只有在未被取消的状态，才有意义，否则无意义
     */
    @Synchronized
    fun cancel() {
        if (state == STATE_STOP) {
            return
        }
        // Kept because the time sent to onStop2 depends on whether the count was running or frozen
        // at a pause.
        val prevState = state
        // 移除在handler里面的消息
        handler.removeMessages(BASE)
        state = STATE_STOP
        when (prevState) {
            STATE_RUNNING ->
            // 当前处于未暂停的状态,把离倒计时结束的时间回调出去
                listener?.onStop2(finishTime - SystemClock.elapsedRealtime())
            STATE_PAUSE ->
                listener?.onStop2(finishTime - pauseStartTime)
        }
    }

    /**
     * 开始计时
     *
     * PS:只有在处于未运行的状态下才能开始
     */
    @Synchronized
    fun start() {
        // A paused timer is not resumed here but restarted from its full duration.
        if (state == STATE_RUNNING) {
            return
        }
        // The state stays unchanged, so no ticks and no onStart2 are delivered.
        if (millisInFuture <= 0) {
            //不需要倒计时，立即结束
            listener?.onFinish()
            return
        }
        totalPausedTime = 0
        startTime = SystemClock.elapsedRealtime()
        //将状态切换为运行状态
        state = STATE_RUNNING
        // 计算倒计时结束的时间
        finishTime = startTime + millisInFuture
        // 回调倒计时的总时长
        listener?.onStart2(millisInFuture)
        // 开始计时的时候，立马执行一次
        handler.sendEmptyMessage(BASE)

    }

    companion object {
        /** A 5 s count in 1 s steps, cancelled when [owner] is destroyed. */
        @JvmStatic
        fun create(owner: LifecycleOwner): CountDownTimer = CountDownTimer(owner.lifecycle, 5000, 1000)

        private const val BASE = 1
        private const val STATE_STOP = 0
        private const val STATE_RUNNING = 1
        private const val STATE_PAUSE = 2
        private const val UNSET_TIME = -1L

    }

    init {
        // Registration happens at construction, so a timer built with a lifecycle is cancelled on
        // destroy; passing null leaves it unmanaged.
        lifecycleRegistry?.addObserver(this)
    }


    /**
     * Cancelling before clearing the listener still delivers onStop2 for a live count; removing
     * the observer ends the link to the owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        listener = null
        owner.lifecycle.removeObserver(this)
    }
}
