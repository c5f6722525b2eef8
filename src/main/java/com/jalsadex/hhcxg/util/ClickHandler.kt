package com.jalsadex.hhcxg.util

import android.os.Handler
import android.os.Looper

/**
 * Runs a task on the main thread after the current message, when the activity can take it.
 */
class ClickHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun handle(listener: Listener) {
        handler.post { listener.onClick() }
    }

    interface Listener {
        fun onClick()
    }
}
