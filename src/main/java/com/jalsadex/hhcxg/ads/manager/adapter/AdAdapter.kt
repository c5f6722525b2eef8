package com.jalsadex.hhcxg.ads.manager.adapter

import android.app.Activity
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData

/**
 * Puts a loaded ad on screen and then runs the render callback.
 */
abstract class AdAdapter {
    protected var rendered: (() -> Unit)? = null

    fun onRender(call: () -> Unit): AdAdapter {
        rendered = call
        return this
    }

    abstract fun render(ad: CAdData, activity: Activity, container: ViewGroup)
}

/** Feed ads are shown inside the container. */
class FeedAdapter : AdAdapter() {
    override fun render(ad: CAdData, activity: Activity, container: ViewGroup) {
        container.addView(ad.getAdView(activity))
        rendered?.invoke()
    }
}

/** Reward ads play over the activity. */
class RewardAdapter : AdAdapter() {
    override fun render(ad: CAdData, activity: Activity, container: ViewGroup) {
        ad.showRewardAd(activity)
        rendered?.invoke()
    }
}
