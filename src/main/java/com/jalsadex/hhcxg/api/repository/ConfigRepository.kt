/*
 * Fetches the app config from the server; the answer arrives on the main thread.
 */
package com.jalsadex.hhcxg.api.repository

import com.jalsadex.hhcxg.api.base.Api

object ConfigRepository {
    @JvmStatic
    fun getConfig() = Api.call { config() }
}
