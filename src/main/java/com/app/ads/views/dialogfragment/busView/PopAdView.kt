/*
 * Decorates a popup with an ad. After the wrapped component builds the views, it finds the ad root
 * container, loads an ad into it through AdDisplayer, and binds the loaded data with an adapter
 * chosen by render type. It registers itself with the given Lifecycle at construction, so the
 * displayer is resumed on ON_RESUME while started and destroyed on ON_DESTROY. Its getView returns
 * null, so the inherited show and dismiss animations go straight to the wrapped component.
 * createView must run before loadAd, and a load error or a dislike choice detaches the container
 * from its parent.
 */
package com.app.ads.views.dialogfragment.busView

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.base.helper.LogUtil
import com.android.base.helper.ViewHelper
import com.app.ads.R
import com.jalsadex.hhcxg.ads.AdManager
import com.app.ads.sdk.core.display.AdDisplayer
import com.app.ads.sdk.core.style.AdStyle
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupComponent
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupHost
import com.app.ads.widget.ad.AdViewBinder
import com.coohua.adsdkgroup.f.e_2
import com.coohua.adsdkgroup.model.CAdData

class PopAdView(component: PopupComponent, private val lifecycle: Lifecycle) : DialogDecorator(component),
    LifecycleObserver {
    companion object {

        /**
         * Rendering goes through the adapter for cAdData.renderType; when no adapter exists
         * nothing renders, but the dislike listener is still set.
         */
        private fun bindAd(
            activity: Activity,
            container: ViewGroup,
            popAdView: PopAdView,
            cAdData: CAdData
        ) {
            val adAdapter = AdManager.getAdapter(cAdData.renderType)
            adAdapter?.onRender { renderAd(cAdData, popAdView, container) }
                ?.render(cAdData, activity, container)
            // Choosing any dislike reason removes the whole ad container; cancelling keeps it.
            cAdData.setDislikeListener(object : e_2 {
                override fun onSelected(index: Int, reason: String) {
                    //移除View
                    removeContainer(container, reason)
                }

                override fun onCancel() {
                }
            })
        }

        /**
         * Runs as the adapter's render callback; it replaces any earlier binder on the PopAdView
         * with a new one and then starts it.
         */
        private fun renderAd(
            cAdData: CAdData,
            popAdView: PopAdView,
            container: ViewGroup
        ) {
            //渲染类型为3时加上内边距并在顶部插入布局
            if (cAdData.renderType == 3) {
                popAdView.binder = AdViewBinder()
                // Padding is in pixels, and the close layout is inserted at index 0 so it becomes
                // the first child; the binder then covers the whole container.
                container.setPadding(15, 15, 15, 15)
                container.addView(
                    ViewHelper.inflate(
                        R.layout.ad_bottom_sheet_close,
                        null
                    ), 0
                )
                popAdView.binder?.bind(container)
            } else {
                // Other render types bind only the ad_container child inside the container.
                val binderContainer =
                    container.findViewById<ViewGroup>(R.id.ad_container)
                popAdView.binder = AdViewBinder()
                popAdView.binder?.bind(binderContainer)
            }
            popAdView.binder?.start()
        }

        private fun removeContainer(container: ViewGroup, reason: String) {
            ViewHelper.removeFromParent(container)
        }

    }

    override fun getView(): View? {
        return null
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, popListener: PopupHost?): View {
        val view = super.createView(inflater, container, popListener)
        // Stores the ad root from the wrapped component's view so that loadAd has a target.
        this.container = ViewHelper.findView(view,
            R.id.ad_bottom_sheet_root
        ) as ViewGroup?
        LogUtil.log("广告==23", "view是否是空"+(this.container!=null))
        return view
    }

    private var displayer: AdDisplayer? = null
    private var binder: AdViewBinder? = null
    private  var container: ViewGroup? = null

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Releases the displayer when the lifecycle is destroyed; nothing happens if no ad was
        // ever requested.
        displayer?.destroy()
    }

    /**
     * 是否生命周期处于 onStart（）与onStop()之间
     */
    fun isStarted(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
    fun loadAd(activity: Activity, adSlot: String?) {
        LogUtil.log("广告==s", "view是否是空"+(container!=null))
        // Nothing is requested while createView has not yet set the container. On a 360 dp wide
        // screen the ad is requested at 310 by 235, and onLoaded binds the data into this same
        // container.
        container?.let {
            // The width is 50 less than the screen width in dp, and the height is fixed at 235. A
            // load error removes the container.
            displayer = AdDisplayer.create(
                activity, adSlot, 0, it, AdStyle.POPUP,
                ViewHelper.px2dp(ViewHelper.screenWidth()) - 50, 235
            ).onLoaded { cAdData -> bindAd(activity, it, this, cAdData) }
                .onError { error -> removeContainer(it, error) }
                .load(false)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        LogUtil.log("广告弹窗=resume")
        if (isStarted()){
            displayer?.resume()
        }
    }
}
