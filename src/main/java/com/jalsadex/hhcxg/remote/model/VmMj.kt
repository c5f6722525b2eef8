/*
 * Server mj answer: the review UI flag and the permission-request flag, readable only through
 * accessors.
 */
package com.jalsadex.hhcxg.remote.model

class VmMj {
    private var uiStatus = false
    private var applyPermission = false

    fun uiStatus() = uiStatus

    fun applyPermission() = applyPermission
}
