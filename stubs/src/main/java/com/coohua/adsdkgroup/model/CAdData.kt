// Stand-in for the ad SDK's loaded ad (com.coohua.adsdkgroup.model.CAdData): a plain view naming its slot.
package com.coohua.adsdkgroup.model

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.coohua.adsdkgroup.f.e_2

class CAdData(val slot: String, val renderType: Int) {
    private var dislikeListener: e_2? = null
    fun setDislikeListener(listener: e_2) { dislikeListener = listener }
    fun getAdView(context: Context): View = TextView(context).apply { text = slot }
    fun showRewardAd(activity: Activity) {}
    fun resume() {}
    fun destroy() { dislikeListener = null }
}
