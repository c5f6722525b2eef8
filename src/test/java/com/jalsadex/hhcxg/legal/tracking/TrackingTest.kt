/*
 * Checks that SdkInitializer starts Sensors tracking and that EventReporter's events reach it with
 * the common properties. tracked resets SdkInitializer's init flags, starts the SDKs and adds a
 * listener that collects every tracked event. It then runs the block and waits up to five seconds
 * for the wanted count. The tests cover the user id, channel and area properties, and a second
 * init that keeps the first server URL. They also cover a resource override that silences
 * EventReporter while direct Sensors calls still record.
 */
package com.jalsadex.hhcxg.legal.tracking

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.android.base.helper.Tasks
import com.android.base.net.ApiConfig
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.data.SdkInitializer
import com.jalsadex.hhcxg.data.User
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    /**
     * Every access is synchronized on the list, since the listener may be called on another
     * thread.
     */
    private val events = ArrayList<JSONObject>()

    /** Starts Sensors as a new process of the app does and collects what it records, until [n] events came. */
    private fun tracked(n: Int, block: () -> Unit): List<JSONObject> {
        // Robolectric keeps statics from test to test, Sensors keeps one instance per application.
        for (f in listOf("buglyInitialized", "sensorsInitialized"))
            SdkInitializer::class.java.getDeclaredField(f).apply { isAccessible = true }.setBoolean(null, false)
        SdkInitializer.initSdks(true)
        sensors().addEventListener(object : SAEventListener {
            override fun trackEvent(e: JSONObject) = synchronized(events) { events += e; Unit }
            override fun login() {}
            override fun logout() {}
            override fun identify() {}
            override fun resetAnonymousId() {}
        })
        block()
        val end = System.currentTimeMillis() + 5000
        // A count of 0 returns at once.
        while (synchronized(events) { events.size } < n && System.currentTimeMillis() < end) Thread.sleep(10)
        return synchronized(events) { events.toList() }
    }

    private fun sensors() = SensorsDataAPI.sharedInstance(BaseApp.instance())

    @Test
    fun eventsCarryTheCommonProperties() {
        // Stores a user with only id 42, committed so the reporter reads it at once.
        Pref.edit().putString(User::class.java.name, """{"userId":"42"}""").commit()
        // With these settings, the test expects channel store and area 0 on every event.
        App.configRemb().setOldChannel("store").setLat(30.5).setLon(0.0)
        val got = tracked(3) {
            EventReporter.trackClick("home", "start")
            EventReporter.trackPageView("splash")
            EventReporter.trackStartup()
        }
        assertEquals(listOf("AppClick", "AppPageView", "Startup"), got.map { it.getString("event") })
        for (e in got) with(e.getJSONObject("properties")) {
            // Every event carries the same user id, channel and area.
            assertEquals("42 store 0", "${getString("userId")} ${getString("channel")} ${getInt("area")}")
        }
        assertEquals("start", got[0].getJSONObject("properties").getString("element_name"))
    }

    @Test
    fun sensorsStartsOnceAtTheConfiguredServer() {
        // A zero count only runs the init.
        tracked(0) {}
        val url = sensors().serverUrl
        assertEquals(ApiConfig.sensorsUrl(), url)
        System.setProperty("sensors_url", "http://localhost:1/other")
        try {
            // A second init with a different sensors_url must leave the first URL in place.
            SdkInitializer.initSdks(true)
        } finally {
            System.clearProperty("sensors_url")
        }
        assertEquals(url, sensors().serverUrl)
        // getCurrentProcessName names the app's main process after its package.
        assertEquals(BaseApp.instance().packageName, SdkInitializer.getCurrentProcessName(BaseApp.instance()))
    }

    @Test
    fun nothingIsTrackedWhenTrackingIsOff() {
        // The install's settings turn tracking off: the app's resources answer track_disabled=true.
        val app = BaseApp.instance()
        val res = app.resources
        @Suppress("DEPRECATION")
        val off = object : Resources(res.assets, res.displayMetrics, res.configuration) {
            // track_disabled answers true; any other boolean comes from the real resources.
            override fun getBoolean(id: Int) = id == R.bool.track_disabled || res.getBoolean(id)
        }
        // Swaps the Application's base context by reflection for a wrapper that returns the
        // overridden resources.
        ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }
            .let { it.set(app, object : ContextWrapper(it.get(app) as Context) { override fun getResources() = off }) }
        val got = tracked(1) {
            EventReporter.trackClick("home", "start")
            // A direct Sensors event shows the SDK still records, so the reporter's click alone is
            // dropped.
            Tasks.post { sensors().track("probe") }
        }
        assertEquals(listOf("probe"), got.map { it.getString("event") })
    }
}
