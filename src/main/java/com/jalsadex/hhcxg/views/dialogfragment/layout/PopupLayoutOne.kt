/*
 * Decorates another component. After the wrapped component builds the window, it fills that
 * window's dialog_content ViewStub with pop_single. It then reports the content to the host and
 * wires the close button and container image from the host's config.
 */
package com.jalsadex.hhcxg.views.dialogfragment.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import com.android.base.helper.ViewHelper
import com.jalsadex.hhcxg.R
import com.app.ads.views.dialogfragment.busView.DialogDecorator
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupComponent
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupHost

class PopupLayoutOne(component: PopupComponent) : DialogDecorator(component) {

    private var contentView: View? = null

    private fun onCloseClick(host: PopupHost?, view: View) {
        host?.close()
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup?, host: PopupHost?): View {
        val window = super.createView(inflater, group, host)
        val stubView = ViewHelper.findView(window, R.id.dialog_content) as ViewStub
        stubView.layoutResource = R.layout.pop_single
        // inflate replaces the stub with the new content; making it clickable means taps on it are
        // consumed instead of reaching the window behind.
        val view = stubView.inflate()
        view.isClickable = true
        bindContent(host, view)
        contentView = view
        return window
    }

    /**
     * 业务视图
     */
    override fun getView(): View? {
        // Null until createView has run.
        return contentView
    }

    protected fun bindContent(host: PopupHost?, contentView: View) {
        // The hook runs first, so any visibility showCall sets on btn_close or iv_container is
        // overwritten by the config below.
        host?.onViewInflated(contentView)
        // Both views are optional; when a layout lacks them, the safe calls skip them.
        val closeButton = ViewHelper.findView(contentView, R.id.btn_close) as ImageView?
        val containerImage = ViewHelper.findView(contentView, R.id.iv_container)
        closeButton?.setOnClickListener { onCloseClick(host, it) }
        host?.getConfig()?.apply {
            closeButton?.visibility = if (isCloseVisible()) View.VISIBLE else View.GONE
            containerImage?.visibility = if (isContainerVisible()) View.VISIBLE else View.GONE
        }
    }
}
