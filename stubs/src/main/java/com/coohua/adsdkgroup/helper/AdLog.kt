// Stand-in for the ad SDK's log switch and crash helper (com.coohua.adsdkgroup.helper.AdLog, CrashReportHelper).
package com.coohua.adsdkgroup.helper

import android.content.Context

object AdLog {
    @JvmField var showLog = false
}

object CrashReportHelper {
    @JvmStatic fun init(context: Context, appId: String?) {}
}
