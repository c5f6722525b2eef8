package com.android.base.net

import com.android.base.application.BaseApp
import com.jalsadex.hhcxg.R

/** Server addresses: a system property of the same name wins over the string resource. */
object ApiConfig {
    @JvmStatic
    fun baseUrl(): String = setting("api_base_url", R.string.api_base_url)

    @JvmStatic
    fun sensorsUrl(): String = setting("sensors_url", R.string.sensors_url)

    internal fun setting(key: String, res: Int): String = System.getProperty(key) ?: BaseApp.instance().getString(res)
}
