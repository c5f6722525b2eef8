/*
 * Server answer to binding an inviter: the outcome and the invite amount.
 */
package com.jalsadex.hhcxg.remote.model

class VmBindMaster {
    var isSuccess = false
    var inviteAmount = 0
}
