// Stand-in for ByteDance's anti-fraud SDK (com.bytedance.mobsec.metasec.ml: MSConfig, MSManagerUtils, MSManager).
package com.bytedance.mobsec.metasec.ml

import android.content.Context

class MSConfig private constructor(val appId: String) {
    class Builder(private val appId: String, licence: String) {
        fun setBDDeviceID(id: String) = this
        fun setClientType(type: Int) = this
        fun setChannel(channel: String?) = this
        fun setSecssionID(id: String) = this
        fun setInstallID(id: String) = this
        fun build() = MSConfig(appId)
    }
}

class MSManager {
    fun setBDDeviceID(id: String?) {}
    fun setInstallID(id: String?) {}
    /**
     * report and the id setters are empty here, while the real MSManager hands them on to the
     * security SDK.
     */
    fun report(event: String) {}
}

object MSManagerUtils {
    private val managers = HashMap<String, MSManager>()
    @JvmStatic fun init(context: Context, config: MSConfig) { managers.getOrPut(config.appId) { MSManager() } }
    @JvmStatic fun get(appId: String): MSManager = managers[appId] ?: throw IllegalStateException("MSSDK not initialised")
}
