/*
 * Drives the splash screen's startup sequence, from the remote UI-status check through to choosing
 * the login or main-game page. onSplashStart fetches VmMj, and the permission step that follows
 * leads to onPermissionChecked. That callback runs SDK setup, then an OAID lookup raced against a
 * timer, then AppPolicy.request, then registration or an existing-user path, then the remote
 * config, and finally navigation. Each step only begins from the previous step's callback, so the
 * order holds without blocking. Network subscriptions share the inherited disposables, and the two
 * atomic flags coordinate the OAID callback with its timeout.
 */
package com.app.about_cocos.pager.initialize

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.android.base.application.BaseApp
import com.android.base.helper.LogUtil
import com.android.base.helper.NotificationHelper
import com.android.base.helper.Pref
import com.android.base.helper.LaunchTimer
import com.android.base.net.exception.ApiException
import com.android.base.util.StringUtil
import com.jalsadex.hhcxg.ads.AdManager
import com.jalsadex.hhcxg.api.base.ApiObserver
import com.jalsadex.hhcxg.api.repository.AccessKeyRepository
import com.jalsadex.hhcxg.api.repository.ConfigRepository
import com.jalsadex.hhcxg.api.repository.EventRepository
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.component.service.InitializeService
import com.jalsadex.hhcxg.data.SdkInitializer
import com.jalsadex.hhcxg.device.oaid.OaidProvider
import com.jalsadex.hhcxg.legal.AuthorizationCallbacks
import com.jalsadex.hhcxg.legal.DeviceInfo
import com.jalsadex.hhcxg.legal.ThirdPartySdk
import com.jalsadex.hhcxg.legal.tracking.EventReporter
import com.jalsadex.hhcxg.policy.AppPolicy
import com.jalsadex.hhcxg.remote.model.VmAccessKey
import com.jalsadex.hhcxg.remote.model.VmConf
import com.jalsadex.hhcxg.remote.model.VmMj
import com.jalsadex.hhcxg.util.ErrorReporter
import com.jalsadex.hhcxg.util.PermissionHit
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

class SplashPresenter : BasePager(), ThirdPartySdk.SdkListener {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set once a non-empty OAID arrives, so a timeout firing afterwards does nothing.
     */
    val oaidDone = AtomicBoolean(false)
    /**
     * Set when the timeout has already moved on, so a late OAID callback does not start login a
     * second time.
     */
    val oaidTimedOut = AtomicBoolean(false)

    // Continues without an OAID if the lookup has not answered in time
    private val oaidTimeoutTask = Runnable {
        if (!oaidDone.get()) {
            oaidTimedOut.set(true)
            EventReporter.trackClick("OaidLock", "500ms Timeout")
            checkLocationAndLogin()
        }
    }

    /**
     * Stores the remote ui_status flag and passes the VmMj permission flag to checkPermission. A
     * null result or a failed request passes false instead, so the splash flow always reaches the
     * permission step.
     */
    private class UiStatusSubscriber(
        private val bundle: Bundle,
        private val presenter: SplashPresenter,
        disposable: CompositeDisposable
    ) : ApiObserver<VmMj?>(disposable) {

        override fun onSuccess(mj: VmMj?) {
            if (mj != null) {
                if (mj.uiStatus()) {
                    bundle.putBoolean("status_ui_for_bundle", true)
                    Pref.edit().putBoolean("ui_status", true).commit()
                    presenter.checkPermission(mj.applyPermission())
                } else {
                    bundle.putBoolean("status_ui_for_bundle", false)
                    Pref.edit().putBoolean("ui_status", false).commit()
                    presenter.checkPermission(mj.applyPermission())
                }
            } else {
                presenter.checkPermission(false)
            }
        }

        override fun onFailure(apiException: ApiException) {
            super.onFailure(apiException)
            bundle.putBoolean("status_ui_for_bundle", false)
            presenter.checkPermission(false)
        }
    }

    override fun onSplashStart() {
        EventReporter.trackStartup()
        AuthorizationCallbacks.register { s ->
            EventReporter.trackClick("授权", s)
        }
        loadUiStatus()
    }

    private fun loadUiStatus() {
        val bundle = Bundle()
        EventRepository.getMj().subscribe(
            UiStatusSubscriber(bundle, this, disposables)
        )
    }

    /**
     * PermissionHit.shouldShow() and a true flag both have to hold for the hint to show. Any other
     * combination goes straight to the permission request.
     */
    private fun checkPermission(mj: Boolean) {
        if (hasAgreedPrivacy() && mj) {
            view!!.showPermissionHit()
        } else {
            view!!.applyForPermission(true)
        }
    }

    override fun onDestroy() {
        ThirdPartySdk.stop()
    }

    override fun onStartSplash() {
        view!!.applyForPermission(true)
    }

    /**
     * Only logs the coordinates and returns false whatever the success flag is.
     */
    override fun onLocationInfo(lat: Double, lng: Double, success: Boolean): Boolean {
        LogUtil.log("位置信息==$lat==$lng")
        return false
    }

    /**
     * initAfterPermission runs before initAfterConsent, so inherited setup finishes before the
     * SDKs and the OAID lookup start.
     */
    override fun onPermissionChecked(agreed: Boolean) {
        initAfterPermission(agreed)
        initAfterConsent()
    }

    private fun initAfterConsent() {
        val openTimes = Pref.getInt("open_times")
        // Counts launches that get past the permission step.
        Pref.edit().putInt("open_times", openTimes + 1).apply()
        App.setShowLog(Pref.getBoolean("isShowAppLog", false))
        LaunchTimer.startTime = System.currentTimeMillis()
        EventReporter.trackStatus("通知开启状态", if (NotificationHelper.isEnabled()) "开" else "关")
        // A failure here is only printed, so the rest of startup still runs.
        try {
            OaidProvider.init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The no-argument Handler posts to the calling thread's looper, and the service starts 3 s
        // after this point.
        Handler().postDelayed({
            InitializeService.start(BaseApp.instance())
        }, 3000L)
        SdkInitializer.initSdks(true)
        // The listener is registered before start(), so SDK callbacks such as onLocationInfo reach
        // this presenter.
        ThirdPartySdk.setListener(this)
        ThirdPartySdk.start()
        fetchOaid()
    }

    /**
     * With an OAID already in Pref, login checks begin at once. Without one, a 2000 ms timer and
     * the fetch race each other. An empty fetched value is ignored, which leaves the timer to move
     * the flow on.
     */
    private fun fetchOaid() {
        val oaid = Pref.getString("oaid", "")
        if (TextUtils.isEmpty(oaid)) {
            handler.postDelayed(oaidTimeoutTask, 2000L)
            try {
                OaidProvider.fetch { fetchedOaid ->
                    if (!fetchedOaid.isNullOrEmpty()) {
                        EventReporter.trackClick("OaidLock", "Oaid get result:$fetchedOaid")
                        oaidDone.set(true)
                        if (!oaidTimedOut.get()) {
                            checkLocationAndLogin()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The fetch threw, so the timer is cancelled before continuing, which stops it
                // from calling checkLocationAndLogin a second time.
                handler.removeCallbacks(oaidTimeoutTask)
                checkLocationAndLogin()
            }
        } else {
            EventReporter.trackClick("OaidLock", "HasGet oaid:$oaid")
            checkLocationAndLogin()
        }
    }

    private fun checkLocationAndLogin() {
        AppPolicy.request { _, _, _, _ ->
            LogUtil.log("tag")
            // A user with no id gets registered, which leads to normal = true. An existing user
            // goes straight to the config with normal = false.
            if (StringUtil.isEmpty(App.user().userId())) {
                registerUser(0)
            } else {
                loadRemoteConfig(false)
            }
        }
    }

    /**
     * attempt starts at 0, and a failed request retries exactly once with attempt 1.
     */
    private fun registerUser(attempt: Int) {
        AccessKeyRepository.register().subscribe(object : ApiObserver<VmAccessKey?>(disposables) {
            override fun onSuccess(key: VmAccessKey?) {
                key?.key()?.let {
                    App.user().setAccessKey(it).save()
                }
                // A success without a key still reaches loadRemoteConfig(true), after
                // onRegisterFailed.
                if (key?.key() == null) {
                    onRegisterFailed()
                }
                LogUtil.log("登录状态==" + App.user().userId() + "==" + key?.key())
                loadRemoteConfig(true)
            }

            override fun onFailure(apiException: ApiException) {
                // Only the second failure calls onRegisterFailed and the base failure handling.
                // Both failures are sent to ErrorReporter.
                if (attempt == 0) {
                    registerUser(1)
                } else {
                    onRegisterFailed()
                    super.onFailure(apiException)
                }
                ErrorReporter.report(Exception("register error $attempt: ${apiException.displayMessage}"))
            }
        })
    }

    override fun goLoginOrSplashDelayed(delay: Long, normal: Boolean) {
        Handler().postDelayed({ goToNextPage(normal, this) }, delay)
    }

    /**
     * Success and failure both initialise the ad SDKs and continue to navigation, so a config
     * error never halts the splash. Only success stores the config and records the switch flag.
     */
    private fun loadRemoteConfig(normal: Boolean) {
        ConfigRepository.getConfig().subscribe(object : ApiObserver<VmConf?>(disposables) {
            override fun onFailure(apiException: ApiException) {
                AdManager.initSdks()
                goLoginOrSplash(normal)
            }

            override fun onSuccess(conf: VmConf?) {
                conf?.store()
                val flag = isPermissionRequested(conf?.switches())
                LogUtil.log("配置选项==$flag")
                App.configRemb().setConfigOption(flag).remember()
                AdManager.initSdks()
                goLoginOrSplash(normal)
            }
        })
    }

    private fun hasAgreedPrivacy(): Boolean {
        return PermissionHit.shouldShow()
    }

    private fun showSplashPage(withPermission: Boolean) {
        view!!.showSplash(withPermission)
    }

    /**
     * Picks a delayed jump or the splash page, then counts the visit and starts the main services
     * outside audit mode.
     */
    private fun goLoginOrSplash(normal: Boolean) {
        val showSplashTimes = Pref.getInt("showSplashTimes", 0)
        LogUtil.log(
            "goLoginOrSplash, normal:", normal,
            DeviceInfo.isAuditMode(),
            showSplashTimes,
            VmConf.current().splashThreshold(),
            App.configRemb().skipSplash()
        )
        // Example: with normal false, audit mode off, skipSplash false, a threshold of 3 and 2
        // earlier visits, 2 < 3 gives an 800 ms jump. At 3 visits showSplashPage(false) runs
        // instead.
        if (normal || DeviceInfo.isAuditMode() || showSplashTimes < VmConf.current().splashThreshold() || App.configRemb().skipSplash()) {
            goLoginOrSplashDelayed(800, normal)
        } else {
            showSplashPage(normal)
        }
        // Incremented on both branches, so the threshold counts every pass through here.
        Pref.edit().putInt("showSplashTimes", showSplashTimes + 1).apply()
        EventReporter.trackPageView("启动图")
        if (!DeviceInfo.isAuditMode()) {
            (BaseApp.instance() as App).startMainServices()
        }
    }

    companion object {
        private fun goToNextPage(normal: Boolean, presenter: SplashPresenter) {
            // A fresh registration, a missing access key or an anonymous user goes to login. Only
            // a returning user with a key reaches the main game.
            if (normal || StringUtil.isEmpty(App.user().accessKey()) || App.isAnonymous()) {
                presenter.view!!.goLogin(false)
            } else {
                presenter.view!!.goMainGame()
            }
        }
    }
}
