package com.jalsadex.hhcxg.util

import com.android.base.helper.Pref

/**
 * Clears what the app stored for the user who logs out.
 */
object LogoutHandler {
    @JvmStatic
    fun onLogout() {
        Pref.edit().remove("invite_amount").apply()
    }
}
