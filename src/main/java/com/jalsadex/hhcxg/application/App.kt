/*
 * Application that remembers the resumed activity, listens for battery broadcasts and caches the
 * user and the config in memory. The companion reaches the running App through BaseApp.instance()
 * and loads the User from Pref on first use. logout() clears both the stored copy and the cached
 * one. Once cached, user() does not read Pref again, so changes to the stored user must go through
 * the cached object or logout.
 */
package com.jalsadex.hhcxg.application

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.android.base.application.BaseApp
import com.android.base.broadcast.BatteryReceiver
import com.android.base.helper.LogUtil
import com.android.base.helper.Pref
import com.jalsadex.hhcxg.data.AppConfigRemb
import com.jalsadex.hhcxg.data.User
import com.jalsadex.hhcxg.notification.MainNotificationServices
import java.lang.ref.WeakReference

class App : BaseApp() {
    val liftManager = LiftManager()
    private var user: User? = null
    private var configRemb: AppConfigRemb? = null

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(liftManager)
        // The battery broadcast is sticky: registering delivers the last state at once, so
        // BatteryReceiver has values right after start.
        registerReceiver(BatteryReceiver(), IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun startMainServices() {
        val intent = Intent(this, MainNotificationServices::class.java)
        // From Android 8 on, a service started this way must call startForeground soon after, or
        // the system stops the app.
        ContextCompat.startForegroundService(this, intent)
    }

    companion object {
        private fun app(): App = instance() as App

        @JvmStatic
        fun user(): User = app().run { user ?: (Pref.load(User::class.java) ?: User()).also { user = it } }

        @JvmStatic
        fun userId(): String = user().userId()

        /** Not signed in: no user id yet (a registered device only holds an access key). */
        @JvmStatic
        fun isAnonymous(): Boolean = userId().isEmpty()

        /** The stored answer that this install is restricted (none stored: not restricted). */
        @JvmStatic
        fun isRestrict(): Boolean = Pref.getBoolean("is_restrict", false)

        @JvmStatic
        fun setShowLog(show: Boolean) {
            LogUtil.showLog = show
        }

        @JvmStatic
        fun logout() {
            // Takes the key from a fresh User; every User's key is the class name, the same key
            // the stored one uses.
            Pref.edit().remove(User().key()).apply()
            // Dropping the cache makes the next user() read Pref, which no longer holds a user, so
            // it gives an empty User.
            app().user = null
        }

        @JvmStatic
        fun configRemb(): AppConfigRemb = app().run { configRemb ?: AppConfigRemb.loadOrCreate().also { configRemb = it } }
    }
}

/** Remembers the last resumed activity, until it is destroyed. */
class LiftManager : Application.ActivityLifecycleCallbacks {
    private var last: WeakReference<Activity>? = null

    fun getLastActivity(): Activity? = last?.get()

    override fun onActivityResumed(activity: Activity) {
        last = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the remembered activity is the one being destroyed; another activity's
        // destruction keeps it.
        if (last?.get() === activity) last = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
