package com.app.drama

import android.content.Context

/** Holds the application context for the drama screens once the ad SDK is up. */
object DjxHolder {
    var context: Context? = null
        private set

    fun init(context: Context, done: () -> Unit) {
        this.context = context.applicationContext
        done()
    }
}
