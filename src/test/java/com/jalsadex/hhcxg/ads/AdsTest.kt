/*
 * Checks the ad and analytics wiring under Robolectric. AdManager sets up the ad SDK once with the
 * stored user, channel and location, and only refreshUserProperty pushes a later access key. A
 * Popup given an ad slot fills its ad area and ends its lifecycle on dismiss. AnalyticsManager
 * uploads play events to a local BackendServer.
 */
package com.jalsadex.hhcxg.ads

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.android.base.application.AppInfo
import com.android.base.application.BaseApp
import com.app.drama.DjxHolder
import com.coohua.adsdkgroup.AdSdkManager
import com.jalsadex.hhcxg.ads.manager.adapter.FeedAdapter
import com.jalsadex.hhcxg.ads.manager.adapter.RewardAdapter
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.stub.BackendServer
import com.jalsadex.hhcxg.views.dialogfragment.Popup
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Runs every task queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun adSdkIsSetUpOnceWithTheUserAndPlace() {
        // Robolectric keeps statics from test to test: start as a new process would.
        (AdManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        App.user().setAccessKey("key1")
        // These values are what initSdks should hand to the SDK.
        App.configRemb().setChannel("store").setLat(30.5).setLon(120.25)
        AdManager.initSdks()
        idle()
        val sdk = AdSdkManager.getInstance()
        val property = sdk.getUserProperty()!!
        assertEquals(listOf("key1", AppInfo.get().getAppId()), listOf(sdk.settings["accessKey"], sdk.settings["appId"]))
        // The user property lists the channel first, then latitude and longitude.
        assertEquals(listOf("store", 30.5, 120.25), listOf(property.channel) + property.location!!)
        assertTrue(AdManager.isReady() && DjxHolder.context != null)

        App.user().setAccessKey("key2")
        AdManager.checkAndInit()
        AdManager.initSdks()
        // With the SDK already set up, neither checkAndInit nor a second initSdks replaces the
        // stored key.
        assertEquals("key1", sdk.settings["accessKey"])
        // refreshUserProperty pushes the new key into the settings but keeps the same user
        // property object.
        AdManager.refreshUserProperty()
        assertEquals("key2", sdk.settings["accessKey"])
        assertSame(property, sdk.getUserProperty())
        // The SDK has lost its user property: checkAndInit sets it up again.
        AdSdkManager::class.java.getDeclaredField("userProperty").apply { isAccessible = true }.set(sdk, null)
        AdManager.checkAndInit()
        assertTrue(AdManager.isReady())

        // Adapter type 3 gives the reward adapter; every other type tested, 99 included, gives the
        // feed adapter.
        assertTrue(AdManager.getAdapter(3) is RewardAdapter)
        assertTrue(listOf(0, 1, 99).all { AdManager.getAdapter(it) is FeedAdapter })
    }

    @Test
    fun adPopupShowsItsAdAndDropsTheAdAreaOnError() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        lateinit var popup: Popup
        // Shows a confirm popup with the given slot, lets the looper run, and returns its
        // ad_bottom_sheet_root view, or null when that view is absent.
        fun adArea(slot: String): ViewGroup? = Popup.newInstance(R.layout.layout_popup_confirm).setAdSlot(slot)
            .setShowCall { _, _, _ -> }.showWhenReady(activity).also { popup = it }.let { idle(); it.dialog!!.window!!.decorView.findViewById(R.id.ad_bottom_sheet_root) }
        val area = adArea("pop_slot")!!
        // The ad area's last child is a TextView showing the slot name.
        assertEquals("pop_slot", (area.getChildAt(area.childCount - 1) as TextView).text)
        // Dismissed, the popup's lifecycle ends, so the ad area's observer is told to release its ad.
        popup.dismiss()
        idle()
        assertEquals(Lifecycle.State.DESTROYED, popup.lifecycle.currentState)
        // An empty slot leaves the popup without an ad area.
        assertNull(adArea(""))
    }

    @Test
    fun playEventsAreUploadedOnceAppLogHasIds() {
        // The server's URL goes into api_base_url and is cleared in finally, so later tests do not
        // reach a stopped server.
        val server = BackendServer(port = 0).start().also { System.setProperty("api_base_url", it.url) }
        try {
            AnalyticsManager.initAppLog(BaseApp.instance())
            AnalyticsManager.initMsSdk(BaseApp.instance())
            idle()
            // The device id is read only after idle has let both set-ups run.
            val deviceId = AnalyticsManager.getDeviceId()
            AnalyticsManager.reportEvent("play", 0)
            // Two play events of types 0 and 2; only type 2 is expected at the server.
            AnalyticsManager.reportEvent("play", 2)
            val end = System.currentTimeMillis() + 5000
            // Polls for up to five seconds, pumping the main looper between short sleeps.
            while (server.events.isEmpty() && System.currentTimeMillis() < end) idle().also { Thread.sleep(10) }
            assertEquals(listOf(mapOf("deviceId" to deviceId, "playType" to "2")), server.events)
            assertNotEquals("", deviceId)
        } finally {
            server.stop()
            System.clearProperty("api_base_url")
        }
    }
}
