package com.elvivan.module.basepage.app

import android.os.Process
import android.os.SystemClock

/** The other version's application facts: when this process started. */
object BaseApp {
    /** The process's start, in the clock of System.currentTimeMillis. */
    @JvmStatic fun getAppStartTime(): Long =
        System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())
}
