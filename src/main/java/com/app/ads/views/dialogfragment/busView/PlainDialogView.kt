/*
 * Innermost popup body: inflates the bottom-sheet layout, keeps its container view, and plays
 * fixed enter and exit animations from the app's resources on that container. Taps on the root
 * close the popup through the PopupHost, but only when the host allows cancelling. Dismissal
 * reports completion through the DismissCallback once the exit animation ends, which is where a
 * stack of decorators finally finishes.
 */
package com.app.ads.views.dialogfragment.busView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.android.base.helper.ViewHelper
import com.app.ads.R
import com.jalsadex.hhcxg.views.dialogfragment.contract.DismissCallback
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupComponent
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupHost

class PlainDialogView : PopupComponent {
    companion object {
        /**
         * The host decides: a null host, or one whose shouldCancel is not true, leaves the popup
         * open.
         */
        private fun handleRootClick(popListener: PopupHost?, view: View) {
            if (popListener?.shouldCancel()==true) {
                popListener?.close()
            }
        }

    }

    /**
     * Set by createView; both animations do nothing while it is null.
     */
    private var container: ViewGroup? = null
    /**
     * animRes and animate are not used here; the fixed dismiss animation always plays when a
     * container exists, and the callback fires only from its end.
     */
    override fun animateDismiss(context: Context, animRes: Int, animate: Boolean, listener: DismissCallback) {
        if (container != null) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.ad_splash_alpha_darker)
            container!!.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    container!!.visibility = View.GONE
                    listener.onDismiss()
                }
            })
        }
    }

    override fun applyStyle(context: Context, animRes: Int, animate: Boolean) {
        if (container != null) {
            // Restores a container hidden by an earlier dismiss before replaying the enter
            // animation.
            if (container!!.visibility == View.GONE) {
                container?.visibility = View.VISIBLE
            }
            val animation = AnimationUtils.loadAnimation(context, R.anim.ad_splash_alpha_loader)
            container?.startAnimation(animation)
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        popListener: PopupHost?
    ): View {
        val view = inflater.inflate(R.layout.ad_bottom_sheet_dialog, container, false)
        this.container = ViewHelper.findView(view, R.id.ad_bottom_sheet_container) as ViewGroup?
        val backgroundColor: Int? = popListener?.getBackgroundColor()
        // The host's value is passed to setBackgroundResource as a resource id, so only positive
        // values are applied; null, zero or negative values keep the layout's own background.
        if (backgroundColor != null) {
            if (backgroundColor > 0) {
                this.container?.setBackgroundResource(backgroundColor)
            }
        }

        // This listener covers the root only; clickable children, such as a body inflated from a
        // stub, consume their own taps and do not trigger it.
        view.setOnClickListener { clickedView -> handleRootClick(popListener, clickedView) }

        return view
    }
}
