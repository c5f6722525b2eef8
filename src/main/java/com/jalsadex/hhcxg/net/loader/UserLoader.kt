package com.jalsadex.hhcxg.net.loader

import com.jalsadex.hhcxg.api.base.Api

class UserLoader private constructor() {
    /** An unknown code answers an empty result. */
    fun getMasterInfo(code: String) = Api.call { masterInfo(code) }

    /** Binds the signed-in user to the inviter once; a second bind fails with the server's message. */
    fun bindMaster(code: String) = Api.call { bindMaster(code) }

    companion object {
        @JvmField
        val instance = UserLoader()
    }
}
