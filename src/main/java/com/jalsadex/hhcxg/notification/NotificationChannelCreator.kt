/*
 * Creates the low-importance, non-vibrating notification channel that the persistent notification
 * posts to, and returns its id. The NotificationManager is looked up once, when the object is
 * first used.
 */
package com.jalsadex.hhcxg.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.android.base.application.BaseApp

object NotificationChannelCreator {

    private val notificationManager: NotificationManager = BaseApp.instance()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun createChannel(
        channelId: String,
        channelName: String,
        importance: Int,
        vibration: Boolean
    ) {

        // Channels exist only from API 26; an existing channel is left untouched, so later calls
        // with other settings have no effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        if (notificationManager.getNotificationChannel(channelId) != null) return
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.enableVibration(vibration)
        notificationManager.createNotificationChannel(channel)
    }




    fun createPermanentTools(): String {
        // Same id below API 26, where no channel is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return "MainNotificationID"


        val channelId = "MainNotificationID"
        createChannel(
            channelId,
            "tools",
            NotificationManager.IMPORTANCE_LOW,
            false
        )
        return channelId
    }
}
