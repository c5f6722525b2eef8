/*
 * Checks App under Robolectric with the manifest's application class. Battery broadcasts update
 * BatteryReceiver, and startMainServices starts the notification service. The config and the user
 * persist in Pref, logout clears the user, and liftManager tracks the last resumed activity.
 */
package com.jalsadex.hhcxg.application

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import com.android.base.application.BaseApp
import com.android.base.broadcast.BatteryReceiver
import com.android.base.helper.Pref
import com.jalsadex.hhcxg.data.AppConfigRemb
import com.jalsadex.hhcxg.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun appStartsFromManifestTracksBatteryAndStartsServices() {
        assertTrue(app is App)
        assertSame(app, BaseApp.instance())
        // Level 30 of scale 60 gives 50 percent, and the charging status sets isCharging.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 30)
            .putExtra(BatteryManager.EXTRA_SCALE, 60).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(50, BatteryReceiver.batteryLevel)
        assertTrue(BatteryReceiver.isCharging)
        (app as App).startMainServices()
        // Robolectric records started services, so the next one is checked by class name.
        assertEquals("com.jalsadex.hhcxg.notification.MainNotificationServices", shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun configAndUserSurviveAFreshRead() {
        App.configRemb().setChannel("store").setConfigOption(true).remember()
        App.user().setAccessKey("key1").save()
        // The config is read back from Pref, not taken from the in-memory object.
        val config = AppConfigRemb.loadOrCreate()
        assertEquals("store", config.channel)
        // The stored config option true reads back as skipSplash true.
        assertTrue(config.skipSplash())
        assertEquals("key1", Pref.load(User::class.java)!!.accessKey())
    }

    @Test
    fun logoutClearsTheUser() {
        App.user().setAccessKey("key1").save()
        App.logout()
        assertEquals("", App.user().accessKey())
        // Logout removes the stored user as well as clearing the in-memory key.
        assertNull(Pref.load(User::class.java))
    }

    @Test
    fun liftManagerReturnsTheLastResumedActivity() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        val lift = (app as App).liftManager
        // The second activity was resumed last.
        assertSame(second.get(), lift.getLastActivity())
        second.pause().stop().destroy()
        first.resume()
        // After the second activity is destroyed, the first one's resume makes it the last
        // activity again.
        assertSame(first.get(), lift.getLastActivity())
    }
}
