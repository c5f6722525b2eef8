/*
 * Wraps another PopupComponent and layers an optional enter and exit animation, played on a view
 * the subclass supplies, over it. View creation is forwarded to the wrapped component unchanged.
 * Decorators can be stacked: on show, the inner component is styled before the outer view animates
 * in. On dismiss, the outer view animates out first and only then passes the same arguments
 * inward, so the chain unwinds from the outside in.
 */
package com.app.ads.views.dialogfragment.busView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import com.jalsadex.hhcxg.views.dialogfragment.contract.DismissCallback
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupComponent
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupHost

//装饰弹窗
abstract class DialogDecorator(private val component: PopupComponent) : PopupComponent {

    /**
     * The view this layer animates; returning null turns the layer into a pass-through for both
     * animations.
     */
    protected abstract fun getView(): View?

    override fun animateDismiss(
        context: Context,
        @AnimRes animRes: Int,
        animate: Boolean,
        listener: DismissCallback
    ) {
        // Without an animation or a view, the wrapped component is dismissed at once; otherwise it
        // is only told after this layer's animation ends and the view is set to GONE.
        if (!animate || this.getView() == null) {
            this.component.animateDismiss(context, animRes, animate, listener)
        } else {
            val animation = AnimationUtils.loadAnimation(context, animRes)
            getView()!!.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    getView()!!.visibility = View.GONE
                    getComponent().animateDismiss(context, animRes, animate, listener)
                }
            })
        }
    }

    /**
     * The inner component is styled first, so its content is already showing when this layer's
     * view is made visible and animated in.
     */
    override fun applyStyle(context: Context, @AnimRes animRes: Int, animate: Boolean) {
        component.applyStyle(context, animRes, animate)
        if (animate && getView() != null) {
            getView()?.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(context, animRes)
            getView()?.startAnimation(animation)
        }

    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        popListener: PopupHost?
    ): View {
        return this.component.createView(inflater, container, popListener)
    }

    fun getComponent(): PopupComponent {
        return this.component
    }
}
