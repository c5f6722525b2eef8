/*
 * Stores the running Application at onCreate for instance(); calling instance() earlier throws,
 * since app is lateinit.
 */
package com.android.base.application

import android.app.Application

open class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        private lateinit var app: BaseApp

        @JvmStatic
        fun instance(): BaseApp = app
    }
}
