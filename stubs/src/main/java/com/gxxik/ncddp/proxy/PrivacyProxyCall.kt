// Stand-in for the privacy-compliance call proxy (com.gxxik.ncddp.proxy.PrivacyProxyCall): hands on to ActivityManager.
package com.gxxik.ncddp.proxy

import android.app.ActivityManager

object PrivacyProxyCall {
    object Proxy {
        @JvmStatic fun getRunningAppProcesses(manager: ActivityManager): List<ActivityManager.RunningAppProcessInfo> =
            manager.runningAppProcesses ?: emptyList()

        @Suppress("DEPRECATION")
        @JvmStatic fun getRunningTasks(manager: ActivityManager, maxNum: Int): List<ActivityManager.RunningTaskInfo> =
            manager.getRunningTasks(maxNum)
    }
}
