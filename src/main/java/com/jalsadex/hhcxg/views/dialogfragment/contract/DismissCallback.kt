package com.jalsadex.hhcxg.views.dialogfragment.contract

/**
 * Popup's implementation calls dismissAllowingStateLoss, so nothing is dismissed until this runs.
 */
fun interface DismissCallback {
    /**
     * dialog will be dismissed/removed after call
     */
    fun onDismiss()
}
