package com.app.ads.sdk.core.display

import android.app.Activity
import android.view.ViewGroup
import com.app.ads.sdk.core.style.AdStyle
import com.coohua.adsdkgroup.AdSdkManager
import com.coohua.adsdkgroup.model.CAdData

/**
 * Loads one ad of a slot for a container (size in dp) and hands it, or the error, to the caller.
 * After destroy() late results are dropped.
 */
class AdDisplayer private constructor(
    private val activity: Activity, private val slot: String?, private val adType: Int,
    container: ViewGroup, style: AdStyle, private val width: Int, private val height: Int
) {
    private var loaded: ((CAdData) -> Unit)? = null
    private var error: ((String) -> Unit)? = null
    private var ad: CAdData? = null

    fun onLoaded(call: (CAdData) -> Unit) = apply { loaded = call }

    fun onError(call: (String) -> Unit) = apply { error = call }

    /** Without refresh an ad already loaded is handed over again. */
    fun load(refresh: Boolean) = apply {
        val current = ad
        if (!refresh && current != null) loaded?.invoke(current)
        else AdSdkManager.getInstance().loadAd(activity, slot, adType, width, height,
            { ad -> loaded?.let { this.ad = ad; it(ad) } }, { error?.invoke(it) })
    }

    fun resume() {
        ad?.resume()
    }

    fun destroy() {
        ad?.destroy()
        ad = null
        loaded = null
        error = null
    }

    companion object {
        fun create(activity: Activity, slot: String?, adType: Int, container: ViewGroup, style: AdStyle, width: Int, height: Int) =
            AdDisplayer(activity, slot, adType, container, style, width, height)
    }
}
