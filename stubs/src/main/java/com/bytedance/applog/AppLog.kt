// Stand-in for ByteDance's AppLog SDK (com.bytedance.applog: AppLog, InitConfig, IDataObserver): once
// started it hands its device and install ids to each observer on the main thread.
package com.bytedance.applog

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.UUID

class InitConfig(appId: String, channel: String?) {
    var autoStart = false; private set
    fun setUriConfig(config: Int) {}
    fun setLogger(logger: (String, Throwable?) -> Unit) {}
    fun setAutoStart(start: Boolean) { autoStart = start }
}

interface IDataObserver {
    fun onIdLoaded(p0: String, p1: String, p2: String)
    fun onRemoteIdGet(p0: Boolean, p1: String?, p2: String, p3: String, p4: String, p5: String, p6: String)
    fun onRemoteConfigGet(p0: Boolean, p1: JSONObject?)
    fun onRemoteAbConfigGet(p0: Boolean, p1: JSONObject)
    fun onAbVidsChange(p0: String, p1: String)
}

object AppLog {
    private var config: InitConfig? = null
    private val did = UUID.randomUUID().toString()
    private val iid = UUID.randomUUID().toString()

    @JvmStatic fun init(context: Context, config: InitConfig) { this.config = config }

    @JvmStatic fun addDataObserver(observer: IDataObserver) {
        if (config?.autoStart == true) Handler(Looper.getMainLooper()).post { observer.onIdLoaded(did, iid, "") }
    }
}
