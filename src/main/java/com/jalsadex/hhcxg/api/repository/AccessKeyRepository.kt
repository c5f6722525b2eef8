package com.jalsadex.hhcxg.api.repository

import android.provider.Settings
import com.android.base.application.BaseApp
import com.jalsadex.hhcxg.api.base.Api

object AccessKeyRepository {
    /** The server gives this device its access key (the same one again for a known device). */
    @JvmStatic
    fun register() = Api.call { register(Settings.Secure.getString(BaseApp.instance().contentResolver, Settings.Secure.ANDROID_ID)) }
}
