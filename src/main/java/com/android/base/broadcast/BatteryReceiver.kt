/*
 * Turns each battery-changed broadcast into two static values, the charging state and a percent
 * level, which other code reads through the companion.
 */
package com.android.base.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/** Keeps the latest battery state; registered by the App for ACTION_BATTERY_CHANGED. */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery counts as charging as well.
        isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Scales the level to a percent: level 150 of scale 200 gives 75. A scale of 0 or below
        // falls back to 100. A missing level (-1) stays -1 only when the scale is 100.
        batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / (if (scale > 0) scale else 100)
    }

    companion object {
        @JvmStatic
        var isCharging = false
            private set

        @JvmStatic
        var batteryLevel = -1
            private set
    }
}
