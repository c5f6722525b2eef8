/*
 * Writes space-joined messages to logcat under one tag. Info and debug lines appear only while
 * showLog is on; errors are always written.
 */
package com.android.base.helper

import android.util.Log

object LogUtil {
    private const val TAG = "app"

    @JvmStatic
    var showLog = false

    @JvmStatic
    fun log(vararg msg: Any?) {
        if (showLog) Log.i(TAG, msg.joinToString(" "))
    }

    @JvmStatic
    fun debug(vararg msg: Any?) {
        if (showLog) Log.d(TAG, msg.joinToString(" "))
    }

    @JvmStatic
    fun error(vararg msg: Any?) {
        Log.e(TAG, msg.joinToString(" "))
    }
}
