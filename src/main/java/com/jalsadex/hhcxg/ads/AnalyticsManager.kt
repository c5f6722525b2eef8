/*
 * Starts the event-logging SDK and the security SDK and reports events to them. initAppLog
 * registers AppLogObserver. When ids are loaded or refreshed, the observer stores the device id
 * and passes it and the install id to the security manager. initMsSdk builds its config from the
 * current fields, so deviceId is still empty at that point unless a callback has already run.
 * reportEvent always reports to the security SDK, but uploads through EventRepository only when a
 * play type is given and a device id is known.
 */
package com.jalsadex.hhcxg.ads

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.android.base.helper.LogUtil
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.mobsec.metasec.ml.MSConfig
import com.bytedance.mobsec.metasec.ml.MSManagerUtils
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.api.repository.EventRepository
import com.jalsadex.hhcxg.net.subscriber.EventSubscriber
import org.json.JSONObject

object AnalyticsManager {
    /**
     * This one id keys both SDKs: it is used for AppLog init and for every MSManagerUtils lookup.
     */
    private var appId: String = "YOUR_APPLOG_APP_ID"
    private var encryptKey: String = "YOUR_MSSDK_LICENSE"

    private var sessionId: String = "88888888888"
    private var installId: String = ""
    private var deviceId: String = ""

    /**
     * 初始化 InitConfig
     */
    fun initAppLog(context: Context) {
        try {
            val config = InitConfig(appId, App.configRemb().channel)
            config.setUriConfig(0)
            config.setLogger { s, e -> ignoreLog(s, e) }
            config.setAutoStart(true)

            AppLog.init(context, config)
            AppLog.addDataObserver(AppLogObserver())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    fun initMsSdk(context: Context) {
        try {
            val msConfig = MSConfig.Builder(appId, encryptKey)
                .setBDDeviceID(deviceId)
                .setClientType(1)
                .setChannel(App.configRemb().channel)
                .setSecssionID(sessionId)
                .setInstallID(installId)
                .build()
            MSManagerUtils.init(context, msConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun reportEvent(eventId: String, playType: Int) {
        try {
            // The event goes to the security SDK first, so events with play type 0 are reported
            // there too.
            MSManagerUtils.get(appId).report(eventId)

            // Example: onRegisterSuccess calls this with 0, so the init event reaches the security
            // SDK but is not uploaded. A nonzero play type sent before any device id arrives is
            // not uploaded either.
            if (playType == 0 || deviceId.isEmpty()) {
                return
            }

            // EventSubscriber handles the upload result, and an exception thrown while building
            // the call is caught below.
            EventRepository.uploadEvent(deviceId, playType).subscribe(EventSubscriber())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // AppLog output is discarded
    private fun ignoreLog(log: String, e: Throwable?) {
    }

    class AppLogObserver : IDataObserver {
        override fun onRemoteConfigGet(changed: Boolean, config: JSONObject?) {

        }

        override fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject) {
        }

        /**
         * The ssid is ignored, and only the device and install ids are passed on.
         */
        override fun onIdLoaded(did: String, iid: String, ssid: String) {
            onRegisterSuccess(did, iid)
        }

        override fun onAbVidsChange(vids: String, extVids: String) {
        }

        override fun onRemoteIdGet(changed: Boolean, oldDid: String?, newDid: String, oldIid: String, newIid: String, oldSsid: String, newSsid: String) {
            // Only the new ids are used, and the old ones and both ssids are ignored.
            onRegisterSuccess(newDid, newIid)
        }
    }

    private fun onRegisterSuccess(deviceId: String?, installId: String?) {
        try {
            // A null or empty device id is ignored, so the earlier values stay in place.
            if (!TextUtils.isEmpty(deviceId)) {
                // Stored before reportEvent below, so later calls with a nonzero play type are
                // uploaded.
                AnalyticsManager.deviceId = deviceId!!
                LogUtil.debug("【火山防作弊】=", "onRegisterSuccess==$deviceId===$installId")
                val manager = MSManagerUtils.get(appId)
                manager.setBDDeviceID(deviceId)
                manager.setInstallID(installId)
                reportEvent("init", 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 获取deviceId接口
    fun getDeviceId(): String {
        // Stays empty until AppLogObserver delivers the first non-empty device id.
        return deviceId
    }
}
