package com.elvivan.module.common.util.timer

/** The listener of [CountTimer]'s ticks, under the name the result pages use. */
typealias TickListener = CountTimer.TickListener
