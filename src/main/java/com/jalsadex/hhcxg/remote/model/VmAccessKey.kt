/*
 * Server answer to a registration, holding the new access key.
 */
package com.jalsadex.hhcxg.remote.model

class VmAccessKey {
    private var accessKey: String? = null

    fun key() = accessKey
}
