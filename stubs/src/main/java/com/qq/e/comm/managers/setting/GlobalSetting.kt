// Stand-in for Tencent GDT's global setting (com.qq.e.comm.managers.setting.GlobalSetting).
package com.qq.e.comm.managers.setting

object GlobalSetting {
    /** What the app allows the SDK to read, e.g. ssid=false. */
    val privacyInfo = HashMap<String, Boolean>()
    @JvmStatic fun setAgreeReadPrivacyInfo(info: Map<String, Boolean>) { privacyInfo += info }
}
