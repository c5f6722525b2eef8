/*
 * Server calls for the mj data and for event uploads, each answered on the main thread.
 */
package com.jalsadex.hhcxg.api.repository

import com.jalsadex.hhcxg.api.base.Api

object EventRepository {
    @JvmStatic
    fun getMj() = Api.call { mj() }

    @JvmStatic
    fun uploadEvent(deviceId: String, playType: Int) = Api.call { uploadEvent(deviceId, playType) }
}
