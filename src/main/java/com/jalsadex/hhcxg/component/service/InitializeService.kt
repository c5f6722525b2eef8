package com.jalsadex.hhcxg.component.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.jalsadex.hhcxg.ads.AdManager

/**
 * The deferred start-up work, started a few seconds after launch: the ad SDK's later check.
 */
class InitializeService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AdManager.checkAndInit()
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, InitializeService::class.java))
        }
    }
}
