package com.android.base.helper

import java.util.concurrent.Executors

/** Runs work in order on one background thread. */
object Tasks {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun post(task: Runnable) = executor.execute(task)
}
