// Stand-in for the ad SDK's init callback (com.coohua.adsdkgroup.callback.InitCallback).
package com.coohua.adsdkgroup.callback

interface InitCallback {
    fun onInit(success: Boolean)
    fun onFailed(message: String?)
}
