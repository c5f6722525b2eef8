/*
 * Contract for a popup's view layer: createView builds the view tree and may call back into the
 * host, and Popup only finishes dismissing once animateDismiss invokes its callback.
 */
package com.jalsadex.hhcxg.views.dialogfragment.contract

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnimRes

/**
 * 组件视图
 */
interface PopupComponent {

    fun createView(inflater: LayoutInflater, container: ViewGroup?, host: PopupHost?): View

    fun animateDismiss(
        activity: Context,
        @AnimRes dismissAnim: Int,
        animationEnable: Boolean,
        dismissCallback: DismissCallback
    )

    fun applyStyle(activity: Context, @AnimRes showAnim: Int, displayAnimation: Boolean)
}
