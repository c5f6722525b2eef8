package com.android.base.net

import com.jalsadex.hhcxg.R

object NetEnv {
    /** "production" or the name of another environment. */
    @JvmStatic
    fun getEnv(): String = ApiConfig.setting("net_env", R.string.net_env)
}
