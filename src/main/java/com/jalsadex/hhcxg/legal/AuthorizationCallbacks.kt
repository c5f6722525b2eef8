package com.jalsadex.hhcxg.legal

/**
 * Who hears of each authorization the user gives during start-up (the permission name).
 */
object AuthorizationCallbacks {

    private val callbacks = mutableListOf<(String) -> Unit>()

    @JvmStatic
    fun register(callback: (String) -> Unit) {
        callbacks.add(callback)
    }
}
