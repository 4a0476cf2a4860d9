package com.elvivan.module.common.util.timer

/** A [CountTimer] listener that only wants the ticks: [onTick] gets the time run so far. */
interface OnCountTimerListener : CountTimer.TickListener {
    override fun onTick(millisUntilFinished: Long)
}

