// Stand-in for the ad SDK's dislike listener (com.coohua.adsdkgroup.f.e_2).
package com.coohua.adsdkgroup.f

interface e_2 {
    fun onSelected(index: Int, reason: String)
    fun onCancel()
}
