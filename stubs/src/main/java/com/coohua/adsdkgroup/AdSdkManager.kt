// Stand-in for the ad SDK's entry point (com.coohua.adsdkgroup.AdSdkManager): keeps what the app sets up
// and loads a plain ad object for a slot and render type, calling back on the main thread.
package com.coohua.adsdkgroup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.coohua.adsdkgroup.callback.InitCallback
import com.coohua.adsdkgroup.hit.UserProperty
import com.coohua.adsdkgroup.model.CAdData

class AdSdkManager private constructor() {
    /** The values the app handed over, by name (accessKey, appId, ttAppId …). */
    val settings = HashMap<String, Any?>()
    private var context: Context? = null
    private var userProperty: UserProperty? = null
    private val main = Handler(Looper.getMainLooper())

    fun init(app: Application, context: Context, accessKey: String?, appId: Int, versionName: String?, androidId: String?, log: Boolean) {
        this.context = context
        settings += mapOf("accessKey" to accessKey, "appId" to appId, "versionName" to versionName, "androidId" to androidId)
    }

    fun initTt(appId: String, callback: InitCallback) {
        settings["ttAppId"] = appId
        main.post { callback.onInit(true) }
    }

    fun setGdtAppId(id: String) { settings["gdtAppId"] = id }
    fun setKsAppId(id: String) { settings["ksAppId"] = id }
    fun setDebug(debug: Boolean) { settings["debug"] = debug }
    fun setAccessKey(key: String?) { settings["accessKey"] = key }
    fun getContext(): Context? = context
    fun getUserProperty(): UserProperty? = userProperty
    fun setUserProperty(property: UserProperty) { userProperty = property }

    /** An empty slot fails; otherwise a plain ad of the requested render type comes back. */
    fun loadAd(activity: Activity, slot: String?, renderType: Int, width: Int, height: Int,
               onLoad: (CAdData) -> Unit, onError: (String) -> Unit) {
        main.post { if (slot.isNullOrEmpty()) onError("no ad for empty slot") else onLoad(CAdData(slot, renderType)) }
    }

    companion object {
        private val instance = AdSdkManager()
        @JvmStatic fun getInstance() = instance
    }
}
