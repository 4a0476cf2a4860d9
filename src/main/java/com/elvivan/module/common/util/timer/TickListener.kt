package com.elvivan.module.common.util.timer

/** The listener of [CountTimer]'s ticks, under the name the result pages use. */
typealias TickListener = CountTimer.TickListener

/** CountDownTimer's listener under the names the other version's pages use. */
typealias TimerListener = CountDownTimer.TickListener

typealias NavigationHelper = CountDownTimer.TickListener
