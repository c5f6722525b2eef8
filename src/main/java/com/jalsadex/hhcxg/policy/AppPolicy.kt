package com.jalsadex.hhcxg.policy

import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.legal.DeviceInfo

/**
 * The regional policy: enabled for the overseas build, where no permission is asked for.
 */
object AppPolicy {

    @JvmStatic
    fun isEnabled(): Boolean = DeviceInfo.isOverseas()

    /** Hands the stored location (lat, lon, whether one is known) and the policy to the callback. */
    @JvmStatic
    fun request(callback: (Double, Double, Boolean, Boolean) -> Unit) {
        val conf = App.configRemb()
        callback(conf.lat, conf.lon, conf.lat != 0.0 || conf.lon != 0.0, isEnabled())
    }
}
