package com.elvivan.module.common.util.timer

/** CountTimer's tick listener under the name the result pages use. */
typealias CountTimerListener = CountTimer.TickListener
