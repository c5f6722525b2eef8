package com.jalsadex.hhcxg.sdk.helper

/** Region of the SDKs set up before the ad SDK: domestic or overseas. */
object SdkHelper {
    var overseas: Boolean? = null
        private set

    fun initDomestic() {
        overseas = false
    }

    fun initOverseas() {
        overseas = true
    }
}
