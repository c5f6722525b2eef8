/*
 * Starts the analytics and crash-report SDKs once and reports the current process name. In the
 * main process, initSdks sets a flag, starts Sensors analytics and then the crash reporter. In
 * every process it then calls PrivacyProxy.init. The two private flags are the only guard against
 * repeated starts, and they are plain fields with no locking.
 */
package com.jalsadex.hhcxg.data

import android.app.ActivityManager
import android.content.Context

import com.android.base.application.BaseApp
import com.android.base.application.StrategyHolder
import com.android.base.helper.LogUtil
import com.android.base.net.ApiConfig
import com.coohua.adsdkgroup.helper.CrashReportHelper
import com.gxxik.ncddp.proxy.PrivacyProxyCall
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.internal.beans.LimitKey
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils
import privacy.proxy.core.PrivacyProxy

/**
 * SDK 初始化管理工具（神策、Bugly 等）
 */
object SdkInitializer {

    private var buglyInitialized = false
    private var sensorsInitialized = false

    /**
     * 初始化全局 SDK
     * @param isMainProcess 是否主进程
     */
    @JvmStatic
    fun initSdks(isMainProcess: Boolean) {
        // Only the main-process branch sets buglyInitialized, so in other processes every call
        // reaches PrivacyProxy.init again.
        if (buglyInitialized) {
            return
        }

        if (isMainProcess) {
            LogUtil.log("初始化神策和bugly");
            // The flag is set before either SDK starts, so if one of them throws, later calls
            // still return early.
            buglyInitialized = true;
            initSensorData()
            CrashReportHelper.init(BaseApp.instance(), StrategyHolder.strategy().buglyAppId())
        }

        PrivacyProxy.init()
    }

    /**
     * 初始化神策数据上报
     *
     * @param disableCollect 为 true 时以限制值替代设备标识与运营商信息
     */
    @JvmStatic
    fun initSensorData(disableCollect: Boolean = false) {
        // Guarded by its own flag, so a direct earlier call is not repeated when initSdks calls
        // it. This also means disableCollect takes effect only on the first call.
        if (!sensorsInitialized) {
            LogUtil.log("initSensorData || disableCollect:" + disableCollect)
            val sensorsOptions = SAConfigOptions(ApiConfig.sensorsUrl())
            if (disableCollect) {
                val map = HashMap<String, String>()
                map[LimitKey.ANDROID_ID] = SensorsDataUtils.getIdentifier(BaseApp.instance())
                map[LimitKey.IMEI] = SensorsDataUtils.getIdentifier(BaseApp.instance())
                map[LimitKey.MAC] = SensorsDataUtils.getIdentifier(BaseApp.instance())
                map[LimitKey.CARRIER] = SensorsDataUtils.getOperator(BaseApp.instance())
                sensorsOptions.registerLimitKeys(map)
            }
            sensorsOptions.enableLog(false)
            SensorsDataAPI.startWithConfigOptions(BaseApp.instance(), sensorsOptions)
            sensorsInitialized = true
        }
    }

    /**
     * 获取当前进程名
     */
    fun getCurrentProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        try {
            // Finds the running-process entry whose pid matches this process, going through
            // PrivacyProxyCall rather than calling ActivityManager directly.
            for (appProcess in PrivacyProxyCall.Proxy.getRunningAppProcesses(activityManager)) {
                if (appProcess.pid == pid) {
                    return appProcess.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returns an empty string rather than null when no entry matches or the lookup throws.
        return ""
    }
}
