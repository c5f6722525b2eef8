/*
 * Server answer describing an inviter: the display name and the avatar.
 */
package com.jalsadex.hhcxg.remote.model

class VmMasterInfo {
    var name: String? = null
    var avatar: String? = null
}
