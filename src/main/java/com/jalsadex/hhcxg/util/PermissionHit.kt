package com.jalsadex.hhcxg.util

import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.jalsadex.hhcxg.R

/**
 * Whether the start screen must first show the privacy update notice: the user agreed to an
 * earlier version of the privacy terms than the one this build carries.
 */
object PermissionHit {

    const val KEY_AGREED_VERSION = "privacy_agreed_version"

    @JvmStatic
    fun shouldShow(): Boolean {
        val agreed = Pref.getInt(KEY_AGREED_VERSION, 0)
        return agreed in 1 until BaseApp.instance().resources.getInteger(R.integer.privacy_version)
    }
}
