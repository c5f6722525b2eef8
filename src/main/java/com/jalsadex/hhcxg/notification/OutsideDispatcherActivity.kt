/*
 * Handles taps on the persistent notification as a short-lived trampoline activity. It reads the
 * OutsideEvent that OutsideEventIntents put into its intent. It then either returns the user to
 * the app's existing task or, when liftManager reports no last activity, starts SplashActivity in
 * a new task. It finishes itself on every path.
 */
package com.jalsadex.hhcxg.notification

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.base.application.BaseApp
import com.android.base.helper.LogUtil
import com.gxxik.ncddp.proxy.PrivacyProxyCall
import com.jalsadex.hhcxg.about_cocos.pager.SplashActivity
import com.jalsadex.hhcxg.application.App

/**
 * 处理外部事件
 */
class OutsideDispatcherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val event: OutsideEvent? = OutsideEventReader.getEvent(intent)

        // No event, or an extra of another type, leaves nothing to dispatch.
        if (event == null) {

            finish()
            return
        }

        LogUtil.log("OutsideDispatcherActivity", event)

        when (event) {
            OutsideEvent.PermanentNotificationDefault -> {
                // Throws ClassCastException unless the application object is an App.
                val app = BaseApp.instance() as App
                val lastActivity: Activity? = app.liftManager.getLastActivity()

                if (lastActivity != null) {
                    bringTaskToFront(lastActivity)


                } else {
                    val intent =
                        Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)

                }

            }
        }

        finish()
    }

    /**
     * On API 29 and later, the first app task is moved to the front and the method returns.
     * Otherwise it scans up to 10 running tasks from PrivacyProxyCall.Proxy for one whose top
     * activity is in this package. If neither step finds a task, a fresh instance of the given
     * activity's class is started. Any exception is printed and swallowed.
     */
    private fun bringTaskToFront(activity: Activity) {
        try {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val appTasks = activityManager.appTasks
                if (appTasks.size > 0) {
                    for (appTask in appTasks) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            activityManager.moveTaskToFront(
                                appTask.taskInfo.taskId,
                                ActivityManager.MOVE_TASK_WITH_HOME
                            )
                        }
                        return
                    }
                }
            }
            val tasks = PrivacyProxyCall.Proxy.getRunningTasks(activityManager, 10)
            for (task in tasks) {
                if (task.topActivity?.packageName == packageName) {
                    activityManager.moveTaskToFront(
                        task.id,
                        ActivityManager.MOVE_TASK_WITH_HOME
                    )
                    return
                }
            }
            startActivity(Intent(this, activity.javaClass))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
