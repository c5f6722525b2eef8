package com.jalsadex.hhcxg.legal

import android.os.Build
import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.application.App

/**
 * The device's and the install's modes: from the stored server answers (Pref), the app's settings
 * (res/values/device.xml) and Build.
 */
object DeviceInfo {

    private fun setting(id: Int): Boolean = BaseApp.instance().resources.getBoolean(id)

    /** The server's mj answer asked for the review UI (stored as "ui_status"). */
    @JvmStatic
    fun isAuditMode(): Boolean = Pref.getBoolean("ui_status", false)

    @JvmStatic
    fun isRestricted(): Boolean = App.isRestrict()

    @JvmStatic
    fun isSilentMode(): Boolean = setting(R.bool.silent_mode)

    @JvmStatic
    fun isStrictMode(): Boolean = setting(R.bool.strict_mode)

    @JvmStatic
    fun skipPermission(): Boolean = setting(R.bool.skip_permission)

    @JvmStatic
    fun isOverseas(): Boolean = setting(R.bool.overseas)

    @JvmStatic
    fun isTrackDisabled(): Boolean = setting(R.bool.track_disabled)

    @JvmStatic
    fun channel(): String = App.configRemb().channel.ifEmpty { BaseApp.instance().getString(R.string.channel) }

    @JvmStatic
    fun isOppo(): Boolean = isBrand("oppo")

    @JvmStatic
    fun isVivo(): Boolean = isBrand("vivo")

    @JvmStatic
    fun isXiaomi(): Boolean = isBrand("xiaomi") || isBrand("redmi")

    private fun isBrand(name: String): Boolean =
        Build.MANUFACTURER.equals(name, true) || Build.BRAND.equals(name, true)
}
