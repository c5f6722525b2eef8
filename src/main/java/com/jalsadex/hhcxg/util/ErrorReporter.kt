package com.jalsadex.hhcxg.util

import com.android.base.helper.LogUtil

/**
 * Reports a caught error to the log.
 */
object ErrorReporter {

    @JvmStatic
    fun report(e: Throwable) {
        LogUtil.error("ErrorReporter: $e")
    }
}
