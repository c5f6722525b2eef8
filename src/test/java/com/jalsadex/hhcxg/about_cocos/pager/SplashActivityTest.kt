/*
 * Drives SplashActivity under Robolectric against a local BackendServer and checks where start-up
 * routes. A first launch that agrees to the popup ends at SignInActivity with one registered user.
 * A returning user with a user id ends at GameActivity, and one without a user id ends at
 * SignInActivity. launch pumps the main looper in 200 ms steps for up to ten seconds and hands
 * every showing Popup to the caller. It stops when the splash starts another activity, then builds
 * that activity and prints its content text.
 */
package com.jalsadex.hhcxg.about_cocos.pager

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.host.game.GameActivity
import com.host.signin.SignInActivity
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.data.User
import com.jalsadex.hhcxg.device.oaid.OaidProvider
import com.jalsadex.hhcxg.remote.model.VmConf
import com.jalsadex.hhcxg.stub.BackendServer
import com.jalsadex.hhcxg.util.PermissionHit
import com.jalsadex.hhcxg.views.dialogfragment.Popup
import com.vendor.oaid.OaidService
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The start-up flow from the launcher against the back-end stand-in; prints each screen it reaches. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private var server = serve("stubs/server-data.json")

    /**
     * Publishes the server's url as api_base_url so the app's requests reach it; serve is reused
     * to swap in other server data.
     */
    private fun serve(data: String) = BackendServer(data, 0).start().also { System.setProperty("api_base_url", it.url) }

    init {
        // Fine location is granted up front, so a location-permission check during start-up finds
        // it granted.
        shadowOf(BaseApp.instance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun stop() = server.stop()

    private fun returningUser(userId: String) {
        // The agreed privacy version plus a stored User JSON mark the install as a returning user;
        // commit writes synchronously so the splash reads both at once.
        Pref.edit().putInt(PermissionHit.KEY_AGREED_VERSION, 1)
            .putString(User::class.java.name, """{"accessKey":"key-1","userId":"$userId"}""").commit()
    }

    /**
     * The first child of the content frame is the view the activity set, which tells screens
     * apart.
     */
    private fun content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * Set once launch sees the splash image; only splashShowsFirstAtTheThreshold checks it.
     */
    private var splashShown = false

    /** Runs the launcher screen until it routes on; gives the screen it opened. */
    private fun launch(onPopup: (Popup) -> Unit = {}): Class<*> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("screen: SplashActivity")
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            // Runs the main-thread tasks that fall due within the next 200 ms of simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // A popup still showing on a later pass is handed to onPopup again.
            splash.fragmentManager.fragments.filterIsInstance<Popup>().filter { it.isShowing() }.forEach {
                println("popup shown")
                onPopup(it)
            }
            if (content(splash) is ImageView) println("screen: splash image").also { splashShown = true }
            // Until the splash starts an activity, the loop keeps polling.
            val next = shadowOf(splash).nextStartedActivity ?: continue.also { Thread.sleep(10) }
            val screen = Class.forName(next.component!!.className)
            // The started activity is built with the same intent, so it receives the intent's
            // extras.
            val opened = Robolectric.buildActivity(screen as Class<Activity>, next).setup().get()
            // Each target screen is expected to set a TextView as its content.
            println("screen: " + (content(opened) as TextView).text)
            return screen
        }
        fail("no route reached")
        // fail always throws; this throw only gives the function an end without a return value.
        throw AssertionError()
    }

    @Test
    fun firstLaunchAgreesRegistersAndRoutesToSignIn() {
        // Clicks confirm on every popup shown, which is the agreement path of a first launch.
        val route = launch { popup -> popup.dialog!!.findViewById<View>(R.id.btn_confirm).performClick() }
        assertEquals(SignInActivity::class.java, route)
        assertEquals(1, server.users.size)
        // The single registered key on the server is the one the app stored for the user.
        assertEquals(server.users.keys.single(), App.user().accessKey())
        assertEquals(1, Pref.getInt(PermissionHit.KEY_AGREED_VERSION, 0))
        // open_times and showSplashTimes each count just this one launch.
        assertEquals(listOf(1, 1), listOf(Pref.getInt("open_times"), Pref.getInt("showSplashTimes", 0)))
    }

    @Test
    fun failingOaidServiceStillStartsUpOnlyOnce() {
        // Replaces OaidProvider's static service by reflection with one whose request always
        // throws.
        val service = OaidProvider::class.java.getDeclaredField("service").apply { isAccessible = true }
        service.set(null, object : OaidService(BaseApp.instance()) {
            override fun request(listener: Listener?) = throw IllegalStateException("no OAID service")
        })
        // A restricted install skips the permission request, so start-up goes on right after OAID.
        Pref.edit().putBoolean("is_restrict", true).commit()
        try {
            assertEquals(SignInActivity::class.java, launch())
            // Pumps five more simulated seconds after routing, so a second start-up would show as
            // an extra user or a higher counter.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)).also { Thread.sleep(50) } }
            assertEquals(1, server.users.size)
            assertEquals(listOf(1, 1), listOf(Pref.getInt("open_times"), Pref.getInt("showSplashTimes", 0)))
        } finally {
            // Clears the static again so later tests in the same process do not get the throwing
            // service.
            service.set(null, null)
        }
    }

    @Test
    fun returningUserWithUserIdFetchesConfigAndRoutesToGame() {
        returningUser("7")
        assertEquals(GameActivity::class.java, launch())
        // 3 is the splashThreshold in the server data, so start-up fetched and stored the config.
        assertEquals(3, VmConf.current().splashThreshold())
    }

    @Test
    fun returningUserWithoutUserIdRoutesToSignIn() {
        // An empty user id routes to sign-in even though an access key is stored.
        returningUser("")
        assertEquals(SignInActivity::class.java, launch())
    }

    @Test
    fun splashShowsFirstAtTheThreshold() {
        // With the config's switches off, the splash is not skipped.
        server.stop()
        val data = File.createTempFile("server", ".json")
        // Copies the server data with only the switches value emptied.
        data.writeText(File("stubs/server-data.json").readText().replace("\"switches\": \"permission\"", "\"switches\": \"\""))
        server = serve(data.path)
        returningUser("7")
        // showSplashTimes 3 matches the config threshold of 3.
        Pref.edit().putInt("showSplashTimes", 3).commit()
        assertEquals(GameActivity::class.java, launch())
        assertTrue(splashShown)
    }

    @Test
    fun stoppedServerStillRoutes() {
        // With no server, a returning user is still routed from what is stored locally.
        server.stop()
        returningUser("7")
        assertEquals(GameActivity::class.java, launch())
    }
}
