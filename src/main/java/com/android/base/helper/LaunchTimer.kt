package com.android.base.helper

/** When the start screen began its start-up work (ms). */
object LaunchTimer {
    @JvmStatic
    var startTime = 0L
}
