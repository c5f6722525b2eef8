package com.jalsadex.hhcxg.remote.model

import com.android.base.helper.Pref
import com.google.gson.Gson

class VmConf {
    private var splashThreshold = 0
    private var switches: String? = null
    var customerId: String? = null
    var androidAdIds = AdIds()

    class AdIds {
        var ttAppId = ""
        var gdtAppId = ""
        var ksAppId = ""
    }

    fun splashThreshold() = splashThreshold

    fun switches() = switches

    /** Keeps this config as the current one, also for later launches. */
    fun store() {
        stored = this
        Pref.edit().putString(KEY, Gson().toJson(this)).apply()
    }

    companion object {
        private const val KEY = "vm_conf"
        private var stored: VmConf? = null

        /** The stored config, or defaults when none was ever stored. */
        @JvmStatic
        fun current(): VmConf = stored ?: (Gson().fromJson(Pref.getString(KEY, ""), VmConf::class.java) ?: VmConf()).also { stored = it }
    }
}
