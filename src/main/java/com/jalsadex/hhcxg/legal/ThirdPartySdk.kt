/*
 * Reads the device location once for start-up and hands it to a single listener. start reports
 * failure with zero coordinates when neither fine nor coarse location is granted. Otherwise it
 * uses the newest last-known fix of the enabled providers, or, when no provider has one, asks the
 * first enabled provider for updates on the main looper. Every fix goes through onLocation, which
 * stores it and notifies the listener. stop removes the updates and clears the listener, so
 * setListener must run again before the next start.
 */
package com.jalsadex.hhcxg.legal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.android.base.application.BaseApp
import com.jalsadex.hhcxg.application.App

/**
 * The location source of the start-up flow: Android's LocationManager, used only when a location
 * permission is granted. Each fix is stored in AppConfigRemb and handed to the listener.
 */
object ThirdPartySdk {

    interface SdkListener {
        fun onLocationInfo(lat: Double, lon: Double, success: Boolean): Boolean
    }

    private var listener: SdkListener? = null

    /**
     * One shared instance, so stop removes the same registration that start made.
     */
    private val updates = LocationListener { onLocation(it) }

    @JvmStatic
    fun setListener(listener: SdkListener?) {
        this.listener = listener
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun start() {
        val context = BaseApp.instance()
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            listener?.onLocationInfo(0.0, 0.0, false)
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        // The newest fix wins: a fix with time 500 beats one with time 300.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            onLocation(last)
        } else if (providers.isNotEmpty()) {
            manager.requestLocationUpdates(providers[0], 0L, 0f, updates, Looper.getMainLooper())
        }
    }

    @JvmStatic
    fun stop() {
        (BaseApp.instance().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(updates)
        listener = null
    }

    private fun onLocation(location: Location) {
        App.configRemb().setLat(location.latitude).setLon(location.longitude).remember()
        listener?.onLocationInfo(location.latitude, location.longitude, true)
    }
}
