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
    /**
     * setUriConfig and setLogger ignore their arguments here, whereas the real InitConfig uses
     * them for its reporting endpoints and logging.
     */
    fun setUriConfig(config: Int) {}
    fun setLogger(logger: (String, Throwable?) -> Unit) {}
    fun setAutoStart(start: Boolean) { autoStart = start }
}

interface IDataObserver {
    fun onIdLoaded(did: String, iid: String, ssid: String)
    fun onRemoteIdGet(changed: Boolean, oldDid: String?, newDid: String, oldIid: String, newIid: String, oldSsid: String, newSsid: String)
    fun onRemoteConfigGet(changed: Boolean, config: JSONObject?)
    fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject)
    fun onAbVidsChange(vids: String, extVids: String)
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
