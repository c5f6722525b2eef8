package com.app.about_cocos.pager.initialize

import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.util.PermissionHit
import io.reactivex.disposables.CompositeDisposable

/**
 * The start-up flow behind the start screen, which it drives through [view].
 */
abstract class BasePager {

    /** The start screen. */
    interface SplashView {
        fun showSplash(isLogin: Boolean)
        fun showPermissionHit()
        fun applyForPermission(request: Boolean)
        fun goLogin(fromSplash: Boolean)
        fun goMainGame()
    }

    var view: SplashView? = null

    val disposables = CompositeDisposable()

    /** The screen is up: starts the flow. */
    abstract fun onSplashStart()

    /** The privacy update notice was agreed: goes on with the flow. */
    abstract fun onStartSplash()

    /** The permission request is over; granted tells its answer. */
    abstract fun onPermissionChecked(granted: Boolean)

    abstract fun goLoginOrSplashDelayed(delay: Long, isLogin: Boolean)

    abstract fun onDestroy()

    /** Records that the user got through the privacy terms of this build and the permission answer. */
    fun initAfterPermission(granted: Boolean) {
        Pref.edit().putInt(PermissionHit.KEY_AGREED_VERSION, BaseApp.instance().resources.getInteger(R.integer.privacy_version))
            .putBoolean("permission_granted", granted).apply()
    }

    /** Registration gave no access key: no half-made user stays stored. */
    fun onRegisterFailed() {
        App.logout()
    }

    /** Whether the config's switches (a comma-separated list) turn the permission item on. */
    fun isPermissionRequested(switches: String?): Boolean =
        switches?.split(',')?.any { it.trim() == "permission" } == true
}
