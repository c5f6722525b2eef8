// Stand-in for the ad SDK's user property and its builder (com.coohua.adsdkgroup.hit.UserProperty).
package com.coohua.adsdkgroup.hit

class UserProperty {
    var uid = 0L
    var channel: String? = null
    var location: Array<out Any?>? = null
    fun setUserid(id: Long) { uid = id }

    class Builder {
        private val p = UserProperty()
        fun setAppid(v: Int) = this
        fun setOaid(v: String?) = this
        fun setIsColdBoot(v: Boolean) = this
        fun setMac_Address(v: String?) = this
        fun setUserid(v: Long) = apply { p.uid = v }
        fun setActiveChannel(v: String?) = apply { p.channel = v }
        fun setAnonymous(v: Boolean) = this
        fun setFilterRegion(v: Boolean) = this
        fun setVestPackge(v: String?) = this
        fun setProduct(v: String?) = this
        fun setLocation(v: Array<out Any?>) = apply { p.location = v }
        fun build() = p
    }
}
