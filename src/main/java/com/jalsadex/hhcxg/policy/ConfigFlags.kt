package com.jalsadex.hhcxg.policy

import com.jalsadex.hhcxg.legal.DeviceInfo

object ConfigFlags {
    /** Strict privacy builds keep SDKs from reading network identifiers. */
    @JvmStatic
    fun isPrivacyStrict(): Boolean = DeviceInfo.isStrictMode()
}
