/*
 * Drives app startup from the splash step to the login or main screen. A fetched UI status decides
 * whether the view asks for permissions; onPermissionChecked then starts SDKs, counters and
 * tracking, and fetchOaid waits up to 500 ms for an OAID on Oppo or Vivo devices before
 * checkLoginState runs. checkLoginState registers an access key when none is stored, then
 * loadRemoteConfig stores the config and routeToNextScreen picks a delayed navigation or the
 * splash view. The timeout runnable and the OAID callback share oaidReady and oaidTimedOut, and
 * each checks the other's flag before continuing the flow.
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
import com.jalsadex.hhcxg.policy.AppPolicy
import com.jalsadex.hhcxg.data.SdkInitializer
import com.jalsadex.hhcxg.legal.DeviceInfo
import com.jalsadex.hhcxg.legal.ThirdPartySdk
import com.jalsadex.hhcxg.legal.tracking.EventReporter
import com.jalsadex.hhcxg.device.oaid.OaidProvider
import com.jalsadex.hhcxg.remote.model.VmAccessKey
import com.jalsadex.hhcxg.remote.model.VmConf
import com.jalsadex.hhcxg.remote.model.VmMj
import com.jalsadex.hhcxg.util.ErrorReporter
import com.jalsadex.hhcxg.util.PermissionHit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 初始化页控制
 */
class InitializePager : BasePager(), ThirdPartySdk.SdkListener {


    /**
     * Bound to the main looper and kept as a field so the OAID timeout can be cancelled with
     * removeCallbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by onOaidResult whenever the OAID callback fires, even with an empty result; the timeout
     * runnable reads it.
     */
    val oaidReady = AtomicBoolean(false)
    /**
     * Set by the timeout runnable; once true, a late OAID result is logged but no longer calls
     * checkLoginState.
     */
    val oaidTimedOut = AtomicBoolean(false)

    // OAID 获取超时后不再等待，直接继续流程
    private val timeoutRunnable = Runnable {
        // Posted 500 ms after fetchOaid starts the lookup; if the OAID callback has already
        // arrived, this does nothing.
        if (!oaidReady.get()) {
            oaidTimedOut.set(true)
            EventReporter.trackClick("OaidLock", "500ms Timeout")
            checkLoginState()
        }
    }


    override fun onStartSplash() {
        fetchUiStatus()
    }

    override fun onSplashStart() {
        // The permission hint replaces the status fetch here; onStartSplash always fetches
        // directly.
        if (PermissionHit.shouldShow()) {
            view!!.showPermissionHit()
        } else {
            fetchUiStatus()
        }
    }

    /**
     * 获取 UI 状态
     */
    private fun fetchUiStatus() {
        val bundle = Bundle()
        EventRepository.getMj().subscribe(object : ApiObserver<VmMj>(disposables) {
            override fun onSuccess(mj: VmMj?) {
                if (mj != null) {
                    if (mj.uiStatus()) {
                        bundle.putBoolean("status_ui_for_bundle", true)
                        // commit() writes synchronously, so ui_status is stored before the
                        // permission step starts.
                        Pref.edit().putBoolean("ui_status", true).commit()
                    } else {
                        Pref.edit().putBoolean("ui_status", false).commit()
                        bundle.putBoolean("status_ui_for_bundle", false)
                    }
                    if (mj.applyPermission()) {
                        requestPermissionOrProceed(true)
                    } else {
                        requestPermissionOrProceed(false)
                    }
                } else {
                    // With an empty body or a failed request, permission is asked for only when
                    // the device is not restricted.
                    requestPermissionOrProceed(!DeviceInfo.isRestricted())
                }
            }

            override fun onFailure(apiException: ApiException) {
                super.onFailure(apiException)
                bundle.putBoolean("status_ui_for_bundle", false)
                requestPermissionOrProceed(!DeviceInfo.isRestricted())
            }
        })
    }

    /**
     * 根据设备状态请求权限或直接继续流程
     */
    private fun requestPermissionOrProceed(mj: Boolean) {
        LogUtil.log("展示==", "${DeviceInfo.isSilentMode()}==${DeviceInfo.channel()}")
        val overseasProxy = AppPolicy.isEnabled()
        // In any of these states the view is bypassed and the flow continues as if permission were
        // declined.
        if (overseasProxy || DeviceInfo.isRestricted() || DeviceInfo.isSilentMode()) {
            onPermissionChecked(false)
            return
        }
        // skipPermission overrides the server's choice and always passes false to the view.
        if (DeviceInfo.skipPermission()) {
            view!!.applyForPermission(false)
        } else {
            view!!.applyForPermission(mj)
        }


    }

    /**
     * Reached after the view's permission step or directly from requestPermissionOrProceed;
     * startAppInit runs in both audit and normal mode.
     */
    override fun onPermissionChecked(granted: Boolean) {
        if (!DeviceInfo.isAuditMode()) {
            initAfterPermission(granted)
        }
        startAppInit()
    }

    /**
     * 启动 App 初始化
     */
    private fun startAppInit() {
        // In audit mode the SDK initializer receives false.
        SdkInitializer.initSdks(!DeviceInfo.isAuditMode())
        LaunchTimer.startTime = System.currentTimeMillis()
        // Counts launches, e.g. a stored 4 becomes 5; apply() writes asynchronously.
        Pref.edit().putInt("open_times", Pref.getInt("open_times") + 1).apply()
        App.setShowLog(Pref.getBoolean("isShowAppLog", false))

        if (!DeviceInfo.isSilentMode()) {
            EventReporter.trackStartup()
            EventReporter.trackStatus("通知开启状态", if (NotificationHelper.isEnabled()) "开" else "关")
            // A failing OAID init is printed and ignored so startup continues.
            try {
                OaidProvider.init()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Uses a Handler on the calling thread's looper; the service starts 3 seconds later,
            // independent of the login flow.
            Handler().postDelayed({ startInitializeService() }, 3000)
            if (!DeviceInfo.isRestricted()) {
                // This registration is what lets onLocationInfo receive callbacks; restricted
                // devices skip it.
                ThirdPartySdk.setListener(this@InitializePager)
                ThirdPartySdk.start()
            }
            fetchOaid()
        } else {
            // Silent mode skips tracking, OAID init, the service and the SDK, but still continues
            // through fetchOaid.
            fetchOaid()
        }
    }

    private fun registerAccount(attempt: Int) {
        // attempt is 0 at first. A failure retries once with attempt 1, and only the second
        // failure calls onRegisterFailed. Every failure, including the retried one, is reported.
        AccessKeyRepository.register().subscribe(object : ApiObserver<VmAccessKey>(disposables) {
            override fun onSuccess(key: VmAccessKey?) {
                // A returned key is saved; without one onRegisterFailed runs, and the config is
                // still loaded with isRegistered true.
                key?.key()?.let { App.user().setAccessKey(it).save() }
                if (key?.key() == null) {
                    onRegisterFailed()
                }
                LogUtil.log("登录状态==" + App.user().accessKey() + "==" + key?.key())
                loadRemoteConfig(true)
            }

            override fun onFailure(apiException: ApiException) {
                if (attempt == 0) {
                    registerAccount(1)
                } else {
                    onRegisterFailed()
                    super.onFailure(apiException)
                }
                // The message carries the attempt, e.g. "register error 0: ..." for the first
                // failure.
                ErrorReporter.report(Exception("register error $attempt: ${apiException.displayMessage}"))
            }
        })
    }

    private fun loadRemoteConfig(isRegistered: Boolean) {
        ConfigRepository.getConfig().subscribe(object : ApiObserver<VmConf>(disposables) {
            // Without a new config, ads are still initialized and routing continues.
            override fun onFailure(apiException: ApiException) {
                AdManager.initSdks()
                routeToNextScreen(isRegistered)
            }

            override fun onSuccess(conf: VmConf?) {
                conf?.store()


                // The result derived from the config switches is remembered through configRemb.
                val isOpenConfigItem = isPermissionRequested(conf?.switches())
                LogUtil.log("配置选项==$isOpenConfigItem")
                App.configRemb().setConfigOption(isOpenConfigItem).remember()
                AdManager.initSdks()
                routeToNextScreen(isRegistered)
            }
        })
    }

    override fun onDestroy() {
        // Stops the third-party SDK started in startAppInit.
        ThirdPartySdk.stop()
    }


    private fun checkLoginState() {
        // No stored access key leads to registration; otherwise the saved key is kept and only the
        // config is fetched.
        if (StringUtil.isEmpty(App.user().accessKey())) {
            registerAccount(0)
        } else {
            loadRemoteConfig(false)
        }
    }

    /**
     * The lock covers only the posting; navigation runs later on the Handler.
     */
    @Synchronized
    override fun goLoginOrSplashDelayed(delay: Long, isRegistered: Boolean) {
        Handler().postDelayed({ goToMainOrLogin(isRegistered, this@InitializePager) }, delay)
    }

    private fun routeToNextScreen(isRegistered: Boolean) {
        var splashTimes = Pref.getInt("showSplashTimes", 0)
        LogUtil.log("goLoginOrSplash", isRegistered, splashTimes, VmConf.current().splashThreshold(), App.configRemb().skipSplash())
        if (!isRegistered) {
            // Example: threshold 3, stored count 1, not registered, no audit: 1 < 3, so delayed
            // navigation; at count 3 with skipSplash false, the splash view is shown.
            if (DeviceInfo.isAuditMode() || splashTimes < VmConf.current().splashThreshold() || App.configRemb().skipSplash()) {
                goLoginOrSplashDelayed(800, isRegistered)
            } else {
                showSplash(isRegistered)
            }
        } else {
            goLoginOrSplashDelayed(800, isRegistered)
        }
        // Incremented after the decision, so each launch compares the count from before it.
        Pref.edit().putInt("showSplashTimes", ++splashTimes).apply()
        EventReporter.trackPageView("启动图")
        if (!DeviceInfo.isAuditMode()) {
            (BaseApp.instance() as App).startMainServices()
        }
    }

    override fun onLocationInfo(latitude: Double, longitude: Double, success: Boolean): Boolean {
        LogUtil.log("位置信息==$latitude==$longitude")
        // Always returns false.
        return false
    }

    private fun fetchOaid() {
        // A cached OAID skips the wait entirely.
        val oaid = Pref.getString("oaid", "")
        if (TextUtils.isEmpty(oaid)) {
            if (DeviceInfo.isOppo() || DeviceInfo.isVivo()) {
                // The timeout is posted before the fetch so a slow callback delays startup by at
                // most 500 ms.
                mainHandler.postDelayed(timeoutRunnable, 500)
                try {
                    OaidProvider.fetch { result -> onOaidResult(this@InitializePager, result) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Cancelled first so the timeout cannot call checkLoginState a second time.
                    mainHandler.removeCallbacks(timeoutRunnable)
                    checkLoginState()
                }
            } else {
                EventReporter.trackClick("OaidLock", "Not oppo/vivo oaid:$oaid")
                setLocationCallback()
                checkLoginState()
            }
        } else {
            EventReporter.trackClick("OaidLock", "HasGet oaid:$oaid")
            setLocationCallback()
            checkLoginState()
        }
    }

    private fun onOaidResult(pager: InitializePager, result: String?) {
        EventReporter.trackClick("OaidLock", "Oaid get result:$result")
        oaidReady.set(true)
        // After a timeout the result is only tracked; an empty result also skips the location
        // callback.
        if (!pager.oaidTimedOut.get()) {
            if (TextUtils.isEmpty(result)) {
                checkLoginState()
            } else {
                setLocationCallback()
                checkLoginState()
            }
        }
    }

    private fun setLocationCallback() {
        // The callback ignores its four arguments and only logs.
        AppPolicy.request { _, _, _, _ -> LogUtil.log("tag") }
    }


    private fun showSplash(isLogin: Boolean) {
        view!!.showSplash(isLogin)
    }


    companion object {


        private fun goToMainOrLogin(isRegistered: Boolean, pager: InitializePager) {
            // Login is shown when an account was registered in this launch, no user id is stored,
            // or the user is anonymous; otherwise the main game opens.
            if (isRegistered || StringUtil.isEmpty(App.user().userId()) || App.isAnonymous()) {
                pager.view!!.goLogin(false)
            } else {
                pager.view!!.goMainGame()
            }
        }

        private fun startInitializeService() {
            // Runs 3 seconds after startAppInit, with the application instance as context.
            InitializeService.start(BaseApp.instance())
        }


    }

}
