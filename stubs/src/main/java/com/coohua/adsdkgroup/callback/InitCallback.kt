// Stand-in for the ad SDK's init callback (com.coohua.adsdkgroup.callback.InitCallback).
package com.coohua.adsdkgroup.callback

interface InitCallback {
    fun onInit(z: Boolean)
    fun onFailed(str: String?)
}
