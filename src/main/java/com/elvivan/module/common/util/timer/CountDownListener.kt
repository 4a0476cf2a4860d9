package com.elvivan.module.common.util.timer

/**
 * CountDownTimer's listener with the start, pause, resume and stop callbacks under their plain
 * names (the popups' countdowns implement it).
 */
interface CountDownListener : CountDownTimer.TickListener {
    fun onStart(duration: Long) {}
    fun onPause(timeLeft: Long) {}
    fun onResume(timeLeft: Long) {}
    fun onStop(timeLeft: Long) {}

    override fun onStart2(millisUntilFinished: Long) = onStart(millisUntilFinished)
    override fun onPause2(millisUntilFinished: Long) = onPause(millisUntilFinished)
    override fun onResume2(millisUntilFinished: Long) = onResume(millisUntilFinished)
    override fun onStop2(millisUntilFinished: Long) = onStop(millisUntilFinished)
}
