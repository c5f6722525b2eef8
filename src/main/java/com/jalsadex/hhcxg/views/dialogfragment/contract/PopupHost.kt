/*
 * What a component may read from or ask of its popup: layout, colour, config, closing, the cancel
 * rule and a hook for the inflated content.
 */
package com.jalsadex.hhcxg.views.dialogfragment.contract

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.jalsadex.hhcxg.views.dialogfragment.model.PopConfig

interface PopupHost {
    @LayoutRes
    fun getLayoutId(): Int

    @ColorRes
    fun getBackgroundColor(): Int
    fun getConfig(): PopConfig
    fun close()
    fun shouldCancel(): Boolean

    fun onViewInflated(view: View)
}
