package com.jalsadex.hhcxg.device.oaid

import android.os.Handler
import android.os.Looper
import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.vendor.oaid.OaidService

/**
 * The device's OAID, asked of the device vendor's identifier service. A non-empty answer is kept
 * in Pref "oaid", which the start-up flow reads.
 */
object OaidProvider {

    private var service: OaidService? = null

    @JvmStatic
    fun init() {
        if (service == null) service = OaidService(BaseApp.instance())
    }

    /** Calls back on the main thread with the OAID, or null when the device has none. */
    @JvmStatic
    fun fetch(callback: (String?) -> Unit) {
        init()
        val main = Handler(Looper.getMainLooper())
        service!!.request { oaid ->
            if (!oaid.isNullOrEmpty()) Pref.edit().putString("oaid", oaid).apply()
            main.post { callback(oaid) }
        }
    }
}
