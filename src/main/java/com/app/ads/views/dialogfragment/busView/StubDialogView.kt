/*
 * Decorates a popup by filling the ViewStub in the wrapped component's layout with the host's
 * layout. The inflated view then becomes the layer that the inherited animations show and hide.
 */
package com.app.ads.views.dialogfragment.busView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.android.base.helper.ViewHelper
import com.app.ads.R
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupComponent
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupHost

class StubDialogView(component: PopupComponent) : DialogDecorator(component) {
    private var inflatedView: View? = null

    override fun getView(): View? {
        return this.inflatedView
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, popListener: PopupHost?): View {
        val view = super.createView(inflater, container, popListener)
        val viewStub = ViewHelper.findView(view, R.id.ad_bottom_sheet_stub) as ViewStub
        // A host is required here, since a null popListener throws. The inflated body is made
        // clickable so its taps do not reach the root's close-on-click listener, and the host
        // receives it once it is inflated.
        val layoutId = popListener!!.getLayoutId()
        viewStub.layoutResource = layoutId
        inflatedView = viewStub.inflate()
        getView()?.isClickable = true
        getView()?.let {
            popListener.onViewInflated(it)
        }
        return view
    }
}
