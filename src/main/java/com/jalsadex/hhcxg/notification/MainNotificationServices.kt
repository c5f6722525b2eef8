/*
 * Runs a foreground service that shows one persistent notification from a custom layout.
 * onStartCommand reads an Opportunity from the start intent, builds a NotificationInfo off the
 * main thread with createInfo, then hands it to buildNotification and startForeground. Every build
 * reuses one RemoteViews and one click PendingIntent that opens OutsideDispatcherActivity.
 */
package com.jalsadex.hhcxg.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.android.base.application.BaseApp
import com.android.base.helper.LogUtil
import com.jalsadex.hhcxg.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 常驻通知的前台service
 */
class MainNotificationServices : Service() {

    override fun onBind(intent: Intent?): Binder? = null

    companion object {

        private const val TAG = "MainNotificationServices"

        /**
         * Passed to startForeground on every start, so repeated starts replace the shown
         * notification rather than adding another one.
         */
        private val FOREGROUND_ID: Int = 20000

        fun getForegroundId() = FOREGROUND_ID

        private val scope = MainScope()

    }

    /**
     * Created once per service instance; each buildNotification call overwrites its texts and
     * click target.
     */
    private val remoteViews by lazy {

        RemoteViews(
            BaseApp.instance().packageName,
            R.layout.layout_view_tyh
        )
    }

    /**
     * FLAG_IMMUTABLE was added in API 23, so older versions get FLAG_UPDATE_CURRENT alone.
     */
    val pendingFlags by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Built at construction; with FLAG_UPDATE_CURRENT, an existing matching PendingIntent with
     * request code 10001 keeps its identity but takes this intent's extras.
     */
    private val contentIntent = PendingIntent.getActivity(
        BaseApp.instance(),
        10001,
        OutsideEventIntents.createIntent(
            BaseApp.instance(),
            OutsideEvent.PermanentNotificationDefault
        ),
        pendingFlags
    )


    fun buildNotification(info: NotificationInfo): Notification {
        val channelId = NotificationChannelCreator.createPermanentTools()
        val builder = NotificationCompat.Builder(
            BaseApp.instance(),
            channelId
        )
        builder.setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(remoteViews)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setAutoCancel(false)

        // Texts go into the shared views before build(), so the built notification carries the
        // current title and subtitle.
        remoteViews.setTextViewText(
            R.id.title,
            info.getTitle()
        )
        remoteViews.setTextViewText(
            R.id.subTitle,
            info.getSubTitle()
        )
        //直接点击整个区域开启
        remoteViews.setOnClickPendingIntent(
            R.id.container,
            contentIntent
        )


        return builder.build()
    }


    fun createInfo(opportunity: Opportunity): NotificationInfo {


        // The shared singleton, so each call overwrites the same object's fields.
        val info = NotificationInfo.getInstance()
        //构建数据
        val title =
            BaseApp.instance().getString(R.string.app_name)
        info.setTitle(title)

        val sub = BaseApp.instance().getString(R.string.notification_sub_title)
        info.setSubTitle(sub)

        return info
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.log(TAG, "onStartCommand() called with: intent = $intent, flags = $flags, startId = $startId")
        // Init when the intent is null or holds no Opportunity under "o".
        val opportunity =
            (intent?.getSerializableExtra("o") as? Opportunity) ?: Opportunity.Init

        // Info is built on Default, then startForeground runs back on the main thread; any failure
        // is caught and its stack trace printed.
        scope.launch {
            try {
                val info = withContext(Dispatchers.Default) {
                    createInfo(opportunity)
                }
                //构建通知 并且显示
                startForeground(getForegroundId(), buildNotification(info))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // This log runs before the launched coroutine starts, since Dispatchers.Main posts it for
        // later.
        LogUtil.log(TAG, "start commend,opportunity:$opportunity")

        // The system does not recreate the service on its own after killing it.
        return Service.START_NOT_STICKY
    }


}
