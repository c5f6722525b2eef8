/*
 * Checks the app's standing notification and the activity its taps lead to. The service test
 * starts MainNotificationServices and waits for its foreground notification. It then inflates the
 * notification's remote views and clicks them, expecting an intent to OutsideDispatcherActivity
 * that carries the PermanentNotificationDefault event. The dispatcher tests feed such an intent in
 * and check that the dispatcher finishes and which screen, if any, it starts next.
 */
package com.jalsadex.hhcxg.web

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.about_cocos.pager.SplashActivity
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.notification.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * The cast holds because Robolectric creates the manifest's application class, App.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val eventIntent get() = OutsideEventIntents.createIntent(app, OutsideEvent.PermanentNotificationDefault)

    private fun dispatch(intent: Intent) =
        Robolectric.buildActivity(OutsideDispatcherActivity::class.java, intent).create().get()

    @Test
    fun serviceShowsNotificationThatOpensDispatcher() {
        val service = Robolectric.buildService(MainNotificationServices::class.java).create().get()
        // A null intent, as on a restart; the loop then waits up to 100 rounds of 20 ms, running
        // the main looper each time, for the notification to be posted.
        service.onStartCommand(null, 0, 1)
        val shadow = shadowOf(service)
        for (i in 0 until 100) {
            if (shadow.lastForegroundNotification != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Applying the remote views to a throw-away parent gives real views to read and click.
        val view = shadow.lastForegroundNotification.contentView.apply(app, FrameLayout(app))
        assertEquals(app.getString(R.string.app_name), view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(app.getString(R.string.notification_sub_title), view.findViewById<TextView>(R.id.subTitle).text.toString())
        // Clicking fires the container's pending intent, which Robolectric records as an activity
        // started from the application.
        view.findViewById<View>(R.id.container).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(OutsideDispatcherActivity::class.java.name, started.component!!.className)
        assertEquals(OutsideEvent.PermanentNotificationDefault, OutsideEventReader.getEvent(started))
    }

    @Test
    fun dispatcherOpensSplashWhenNoActivityIsKnown() {
        // With no activity known to have run, the dispatcher starts SplashActivity and finishes.
        assertTrue(dispatch(eventIntent).isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun dispatcherBringsBackTheLastActivity() {
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(dispatch(eventIntent).isFinishing)
        // no task of this app is running under Robolectric, so the last activity's screen is started again
        assertEquals(Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun dispatcherFinishesOnIntentWithoutEvent() {
        // An intent with no event makes the dispatcher finish without starting anything.
        assertTrue(dispatch(Intent()).isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
