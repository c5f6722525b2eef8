/*
 * Drives the splash screen's startup sequence from the first screen callback to navigation.
 * loadUiStatus fetches and stores a UI flag, then always enters onPermissionChecked(false).
 * startApp initialises SDKs and tracking, then fetchOaid waits for a device identifier, either a
 * cached one or a fresh one bounded by a 500 ms timeout. proceedAfterOaid registers an account or
 * loads config. Both paths end in goLoginOrSplash, which shows the splash or posts a delayed jump
 * to the main game or login screen. The oaidDone and oaidTimedOut flags let exactly one of the
 * OAID callback or the timeout continue the chain in the normal case.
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
import com.jalsadex.hhcxg.legal.DeviceInfo
import com.jalsadex.hhcxg.legal.ThirdPartySdk
import com.jalsadex.hhcxg.legal.tracking.EventReporter
import com.jalsadex.hhcxg.data.SdkInitializer
import com.jalsadex.hhcxg.device.oaid.OaidProvider
import com.jalsadex.hhcxg.policy.AppPolicy
import com.jalsadex.hhcxg.remote.model.VmAccessKey
import com.jalsadex.hhcxg.remote.model.VmConf
import com.jalsadex.hhcxg.remote.model.VmMj
import com.jalsadex.hhcxg.util.ErrorReporter
import com.jalsadex.hhcxg.util.PermissionHit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 启动页逻辑处理
 */
class SplashPresenter3 : BasePager(), ThirdPartySdk.SdkListener {

    /**
     * Bound to the main looper, so the OAID timeout runs on the main thread whatever thread
     * fetchOaid was called from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * oaidDone is set by the OAID callback and oaidTimedOut by the timeout; each side checks the
     * other's flag to decide whether it may call proceedAfterOaid.
     */
    val oaidDone = AtomicBoolean(false)
    val oaidTimedOut = AtomicBoolean(false)
    /**
     * Kept as one instance so removeCallbacks in fetchOaid's catch block can cancel the exact
     * Runnable that was posted.
     */
    private val timeoutTask = Runnable { onOaidTimeout(this) }

    override fun onSplashStart() {
        // While the permission hint is shown, startup pauses here and resumes through
        // onStartSplash.
        if (PermissionHit.shouldShow()) {
            view!!.showPermissionHit()
        } else {
            loadUiStatus()
        }
    }

    override fun onDestroy() {
        ThirdPartySdk.stop()
    }

    override fun onStartSplash() {
        loadUiStatus()
    }

    override fun onPermissionChecked(granted: Boolean) {
        // In audit mode initAfterPermission is skipped, but startApp runs in every case.
        if (!DeviceInfo.isAuditMode()) {
            initAfterPermission(granted)
        }
        startApp()
    }

    /**
     * Fetch the UI status and store it, then continue startup.
     */
    private fun loadUiStatus() {
        val bundle = Bundle()
        // Success, null result and failure all end in onPermissionChecked(false), so startup continues even
        // when this request fails.
        EventRepository.getMj()
            .subscribe(object : ApiObserver<VmMj>(disposables) {
                override fun onSuccess(mj: VmMj?) {
                    if (mj != null) {
                        // The flag is stored with commit(), which writes synchronously, so later
                        // readers of "ui_status" see it before startup moves on.
                        if (mj.uiStatus()) {
                            bundle.putBoolean("status_ui_for_bundle", true)
                            Pref.edit()
                                .putBoolean("ui_status", true)
                                .commit()
                        } else {
                            Pref.edit()
                                .putBoolean("ui_status", false)
                                .commit()
                            bundle.putBoolean("status_ui_for_bundle", false)
                        }
                        logDisplayAndStart(mj.applyPermission())
                    } else {
                        logDisplayAndStart(!DeviceInfo.isRestricted())
                    }
                }
                override fun onFailure(apiException: ApiException) {
                    super.onFailure(apiException)
                    bundle.putBoolean("status_ui_for_bundle", false)
                    logDisplayAndStart(!DeviceInfo.isRestricted())
                }
            })
    }

    private fun logDisplayAndStart(mj: Boolean) {
        LogUtil.log("展示==", "${DeviceInfo.isSilentMode()}==${DeviceInfo.channel()}")
        onPermissionChecked(false)
    }

    private fun startApp() {
        // SDKs are initialised with the negated audit-mode flag, so audit builds pass false.
        SdkInitializer.initSdks(!DeviceInfo.isAuditMode())
        LaunchTimer.startTime = System.currentTimeMillis()
        val openTimes = Pref.getInt("open_times")
        // Counts launches: each pass through startApp adds one to "open_times".
        Pref.edit().putInt("open_times", openTimes + 1).apply()
        App.setShowLog(Pref.getBoolean("isShowAppLog", false))
        // Silent mode skips tracking, OAID init, the delayed service and the third-party SDK; both
        // branches still reach fetchOaid.
        if (!DeviceInfo.isSilentMode()) {
            EventReporter.trackStartup()
            EventReporter.trackStatus("通知开启状态", if (NotificationHelper.isEnabled()) "开" else "关")
            try {
                OaidProvider.init()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The initialisation service starts 3000 ms later, after the OAID and registration
            // chain has already begun.
            Handler().postDelayed({ startInitializeService() }, 3000)
            if (!DeviceInfo.isRestricted()) {
                // The listener is set before start so callbacks such as onLocationInfo reach this
                // presenter; restricted devices never start the SDK.
                ThirdPartySdk.setListener(this)
                ThirdPartySdk.start()
            }
            fetchOaid()
        } else {
            fetchOaid()
        }
    }

    private fun startInitializeService() {
        InitializeService.start(BaseApp.instance())
    }

    /**
     * Register device account and fetch config. Retries once on failure.
     */
    private fun registerAccount(retryCount: Int) {
        // Server registration; a returned key is saved on App.user() before the config request.
        AccessKeyRepository.register()
            .subscribe(object : ApiObserver<VmAccessKey>(disposables) {
                override fun onSuccess(key: VmAccessKey?) {
                    key?.key()?.let { App.user().setAccessKey(it).save() }
                    // A null key reports failure, yet the flow still falls through to
                    // fetchConfig(true), so navigation happens either way.
                    if (key?.key() == null) {
                        onRegisterFailed()
                    }
                    LogUtil.log("登录状态==" + App.user().accessKey() + "==" + key?.key())
                    fetchConfig(true)
                }

                override fun onFailure(apiException: ApiException) {
                    // First failure (retryCount 0) retries as registerAccount(1); a second failure
                    // calls onRegisterFailed. Each failure is reported, so two failures send two
                    // reports.
                    if (retryCount == 0) {
                        registerAccount(1)  // retry once
                    } else {
                        onRegisterFailed()
                        super.onFailure(apiException)
                    }
                    ErrorReporter.report(Exception("register error $retryCount: ${apiException.displayMessage}"))
                }
            })
    }

    /**
     * Fetch app config from server and initialize ad SDKs.
     */
    private fun fetchConfig(isRegistered: Boolean) {
        ConfigRepository.getConfig()
            .subscribe(object : ApiObserver<VmConf>(disposables) {
                // Success stores the config and derives the option flag; failure skips both.
                // Either way ad SDKs start and goLoginOrSplash receives the caller's isRegistered
                // unchanged.
                override fun onSuccess(conf: VmConf?) {
                    conf?.store()
                    val flags: Boolean = isPermissionRequested(conf?.switches())
                    LogUtil.log("配置选项==$flags")
                    App.configRemb().setConfigOption(flags).remember()
                    AdManager.initSdks()
                    goLoginOrSplash(isRegistered)
                }

                override fun onFailure(apiException: ApiException) {
                    AdManager.initSdks()
                    goLoginOrSplash(isRegistered)
                }
            })
    }

    /**
     * Callback invoked when OAID fetch times out after 500ms.
     * Only proceeds if OAID hasn't already completed.
     */
    private fun onOaidTimeout(presenter: SplashPresenter3) {
        // Returning here keeps the chain from running twice when the OAID callback won the race.
        if (presenter.oaidDone.get()) return  // OAID already completed, ignore
        presenter.oaidTimedOut.set(true)
        EventReporter.trackClick("OaidLock", "500ms Timeout")
        proceedAfterOaid()
    }

    /**
     * Register/fetch config, whichever path applies.
     */
    private fun proceedAfterOaid() {
        // An empty stored access key means the device has no account yet, so it registers;
        // otherwise only config is fetched.
        if (StringUtil.isEmpty(App.user().accessKey())) {
            registerAccount(0)
        } else {
            fetchConfig(false)
        }
    }

    private fun goLoginOrSplash(isRegistered: Boolean) {
        // Example: not registered, not audit, times = 3, threshold = 3, skipSplash false gives
        // showSplash. If times = 2, or on a fresh registration, the code navigates after 800 ms
        // instead.
        val times = Pref.getInt("showSplashTimes", 0)
        LogUtil.log("goLoginOrSplash", isRegistered, times, VmConf.current().splashThreshold(), App.configRemb().skipSplash())
        if (isRegistered) {
            goLoginOrSplashDelayed(800, isRegistered)
        } else if (!DeviceInfo.isAuditMode() && times >= VmConf.current().splashThreshold() && !App.configRemb().skipSplash()) {
            showSplash(isRegistered)
        } else {
            goLoginOrSplashDelayed(800, isRegistered)
        }
        // The counter is incremented after the decision, so the comparison uses the count from
        // before this launch.
        Pref.edit().putInt("showSplashTimes", times + 1).apply()
        EventReporter.trackPageView("启动图")
        if (!DeviceInfo.isAuditMode()) {
            (BaseApp.instance() as App).startMainServices()
        }
    }

    /**
     * Fetch OAID, then proceed to config/login.
     * Uses 500ms timeout to avoid infinite wait.
     */
    private fun fetchOaid() {
        // A cached OAID, or a device where neither isOppo nor isVivo is true, continues at once;
        // only those two device checks wait on a fresh fetch.
        val cachedOaid = Pref.getString("oaid", "")
        if (TextUtils.isEmpty(cachedOaid)) {
            if (DeviceInfo.isOppo() || DeviceInfo.isVivo()) {
                // Start 500ms timeout — if OAID doesn't arrive, proceed without it
                mainHandler.postDelayed(timeoutTask, 500L)
                // The timeout is posted before the fetch starts, so a fetch that never calls back
                // still continues after 500 ms.
                try {
                    OaidProvider.fetch { oaid ->
                        EventReporter.trackClick("OaidLock", "Oaid get result:$oaid")
                        // oaidDone is set before oaidTimedOut is checked. A late timeout then
                        // returns early, and the posted timeout stays queued but does nothing.
                        oaidDone.set(true)
                        // Only continue if timeout hasn't fired
                        if (!oaidTimedOut.get()) {
                            // The empty and non-empty result branches differ only in whether the
                            // location callback is registered.
                            if (TextUtils.isEmpty(oaid)) {
                                proceedAfterOaid()
                            } else {
                                registerLocationCallback()
                                proceedAfterOaid()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A throwing fetch cancels the timeout so that proceedAfterOaid runs here and
                    // nowhere else.
                    mainHandler.removeCallbacks(timeoutTask)
                    proceedAfterOaid()
                }
            } else {
                EventReporter.trackClick("OaidLock", "Not oppo/vivo oaid:$cachedOaid")
                registerLocationCallback()
                proceedAfterOaid()
            }
        } else {
            EventReporter.trackClick("OaidLock", "HasGet oaid:$cachedOaid")
            registerLocationCallback()
            proceedAfterOaid()
        }
    }

    @Synchronized
    override fun goLoginOrSplashDelayed(delay: Long, isRegistered: Boolean) {
        // Navigation is deferred by the given delay, 800 ms from goLoginOrSplash, and decided only
        // when the post fires.
        Handler().postDelayed({ navigateAfterDelay(isRegistered, this) }, delay)
    }

    /**
     * Navigate to the appropriate screen after splash delay.
     */
    private fun navigateAfterDelay(wasRegistered: Boolean, presenter: SplashPresenter3) {
        // Example: a fresh registration (wasRegistered true) always leads to goLogin(false). The
        // main game opens only for an existing key on a non-anonymous user.
        if (!wasRegistered && !StringUtil.isEmpty(App.user().accessKey()) && !App.isAnonymous()) {
            presenter.view!!.goMainGame()
        } else {
            presenter.view!!.goLogin(false)
        }
    }

    private fun showSplash(isLogin: Boolean) {
        view!!.showSplash(isLogin)
    }

    override fun onLocationInfo(lat: Double, lon: Double, success: Boolean): Boolean {
        LogUtil.log("位置信息==$lat==$lon")
        // Logs the coordinates and always returns false, whatever success reports.
        return false
    }

    private fun registerLocationCallback() {
        // The request callback ignores all four of its arguments and only writes a log line.
        AppPolicy.request { _, _, _, _ -> LogUtil.log("tag") }
    }

}
