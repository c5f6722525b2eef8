/*
 * Runs the splash screen's launch sequence. It fetches the remote mj settings, waits a bounded
 * time for an OAID and passes the policy request. It may then ask for permissions, start the SDKs,
 * register or reuse an access key, load the remote config and route to the splash, login or main
 * game screen. Each stage starts the next from an async callback, in the order loadUiStatus,
 * checkOaid, waitForOaid, proceedWithMj, checkPermission, onPermissionChecked, initAppState,
 * loadConfigOrRegister, loadConfig and goLoginOrSplash. cachedMj carries the first stage's result
 * to proceedWithMj, while the OAID flags and mainHandler decide whether the fetch result or the
 * timeout moves the flow on.
 */
package com.app.about_cocos.pager.initialize

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.os.HandlerCompat
import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.android.base.helper.LaunchTimer
import com.android.base.helper.NotificationHelper
import com.android.base.helper.LogUtil
import com.android.base.net.exception.ApiException
import com.android.base.util.StringUtil
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.component.service.InitializeService
import com.jalsadex.hhcxg.legal.DeviceInfo
import com.jalsadex.hhcxg.legal.ThirdPartySdk
import com.jalsadex.hhcxg.legal.tracking.EventReporter
import com.jalsadex.hhcxg.api.base.ApiObserver
import com.jalsadex.hhcxg.api.repository.AccessKeyRepository
import com.jalsadex.hhcxg.api.repository.ConfigRepository
import com.jalsadex.hhcxg.api.repository.EventRepository
import com.jalsadex.hhcxg.util.ErrorReporter
import com.jalsadex.hhcxg.util.PermissionHit
import com.jalsadex.hhcxg.remote.model.VmAccessKey
import com.jalsadex.hhcxg.remote.model.VmConf
import com.jalsadex.hhcxg.remote.model.VmMj
import com.jalsadex.hhcxg.ads.AdManager
import com.jalsadex.hhcxg.device.oaid.OaidProvider
import com.jalsadex.hhcxg.data.SdkInitializer
import com.jalsadex.hhcxg.policy.AppPolicy
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers itself as the ThirdPartySdk listener in initAppState and stops that SDK in onDestroy.
 */
class SplashPresenter2 : BasePager(), ThirdPartySdk.SdkListener {

    /**
     * Reached only from goLoginOrSplash once the splash threshold is met; view!! throws if no view
     * is attached.
     */
    private fun showSplash(isLogin: Boolean) {
        view!!.showSplash(isLogin)
    }

    private val mainHandler = Handler(Looper.getMainLooper())   // 主线程 Handler

    /* ========================= 缓存的 mj 配置（由 loadUiStatus 提供） ========================= */
    private var cachedMj: VmMj? = null

    // 权限申请是否已经执行过
    private var permissionRequested = false

    // OAID 是否已获取完毕
    private val oaidReady = AtomicBoolean(false)
    // 是否已因超时强制继续
    private val oaidTimedOut = AtomicBoolean(false)
    // OAID 超时定时任务
    private val oaidTimeoutTask = Runnable { onOaidTimeout() }

    /**
     * 第一步：拉取 mj 配置（ui_status 等），并写入 cachedMj
     */
    private fun loadUiStatus() {
        // Both outcomes continue to checkOaid, so a failed request leaves cachedMj unchanged (null
        // on a first pass) and proceedWithMj falls back to device info.
        EventRepository.getMj().subscribe(object : ApiObserver<VmMj?>(disposables) {
            override fun onSuccess(status: VmMj?) {
                setCachedMj(status)
                // A null status writes nothing, keeping any ui_status stored earlier.
                status?.let {
                    if (it.uiStatus()) {
                        Pref.edit().putBoolean("ui_status", true).commit()
                    } else {
                        Pref.edit().putBoolean("ui_status", false).commit()
                    }
                }
                checkOaid()
            }

            override fun onFailure(e: ApiException) {
                super.onFailure(e)
                checkOaid()
            }
        })
    }

    /**
     * 触发权限申请（携带 mj 开关），或直接跳过权限申请
     */
    private fun checkPermission(mj: Boolean) {
        LogUtil.log("展示==", "${DeviceInfo.isSilentMode()}==${DeviceInfo.channel()}")
        // Permission is asked only when the policy is off and the device is neither restricted nor
        // silent; otherwise onPermissionChecked(false) runs at once, as if permission were denied.
        if (!AppPolicy.isEnabled() && !DeviceInfo.isRestricted() && !DeviceInfo.isSilentMode()) {
            // The request waits for an OAID through retryOaid, and permissionRequested keeps a
            // second run of the block from showing the dialog again.
            retryOaid(0) {
                if (!permissionRequested) {
                    permissionRequested = true
                    // skipPermission forces false; otherwise the flag from proceedWithMj is passed
                    // on.
                    view!!.applyForPermission(if (DeviceInfo.skipPermission()) false else mj)
                }
            }
            return
        }
        onPermissionChecked(false)
    }

    private fun initAppState() {
        // In audit mode the SDKs are initialized with false.
        SdkInitializer.initSdks(!DeviceInfo.isAuditMode())
        LaunchTimer.startTime = System.currentTimeMillis()
        // save open times
        val openTimes = Pref.getInt("open_times")
        // Counts launches that reach this point, so a stored 4 becomes 5.
        Pref.edit().putInt("open_times", openTimes + 1).apply()

        App.setShowLog(Pref.getBoolean("isShowAppLog", false))

        if (!DeviceInfo.isSilentMode()) {
            EventReporter.trackStartup()
            EventReporter.trackStatus("通知开启状态", if (NotificationHelper.isEnabled()) "开" else "关")
            // Handler() binds to the calling thread's Looper, so this must run on a Looper thread;
            // the service starts 3 s later.
            Handler().postDelayed({ startInitializeService() }, 3000L)
            // The third-party SDK starts only on unrestricted devices and, in strict mode, only
            // when the policy is off.
            if (!DeviceInfo.isRestricted() && (!DeviceInfo.isStrictMode() || !AppPolicy.isEnabled())) {
                ThirdPartySdk.setListener(this)
                ThirdPartySdk.start()
            }
            // Both branches load the config; silent mode only skips the tracking, the delayed
            // service and the SDK.
            loadConfigOrRegister()
        } else {
            loadConfigOrRegister()
        }
    }

    private fun startInitializeService() {
        InitializeService.start(BaseApp.instance())
    }

    /**
     * 根据缓存的 mj 配置写入 ui_status 并检查权限
     */
    private fun proceedWithMj() {
        // The local copy lets the smart cast hold for the mutable field.
        val mjSnapshot = cachedMj
        if (mjSnapshot != null) {
            if (mjSnapshot.uiStatus()) {
                Pref.edit().putBoolean("ui_status", true).commit()
            } else {
                Pref.edit().putBoolean("ui_status", false).commit()
            }
            // With no mj the flag is !isRestricted, but checkPermission only uses it on
            // unrestricted devices, so there it is true.
            checkPermission(mjSnapshot.applyPermission())
        } else {
            // mj 为空时按设备信息决定
            checkPermission(!DeviceInfo.isRestricted())
        }
    }

    private fun registerUser(count: Int) {
        AccessKeyRepository.register().subscribe(object : ApiObserver<VmAccessKey?>(disposables) {
            override fun onSuccess(accessKey: VmAccessKey?) {
                // A response without a key still calls onRegisterFailed and then loadConfig(true).
                accessKey?.key()?.let {
                    App.user().setAccessKey(it).save()
                }
                if (accessKey?.key() == null) {
                    onRegisterFailed()
                }
                LogUtil.log("登录状态==" + App.user().accessKey() + "==" + accessKey?.key())
                loadConfig(true)
            }

            override fun onFailure(e: ApiException) {
                // Count 0 gets one retry with count 1; a second failure calls onRegisterFailed and
                // the base handler instead of loading config.
                if (count == 0) {
                    registerUser(1)
                } else {
                    onRegisterFailed()
                    super.onFailure(e)
                }
                // Each failure, the retried first one included, is reported with its count.
                val exception = Exception("register error $count: ${e.getDisplayMessage()}")
                ErrorReporter.report(exception)
            }
        })
    }

    private fun loadConfig(isLogin: Boolean) {
        ConfigRepository.getConfig().subscribe(object : ApiObserver<VmConf?>(disposables) {
            // Both outcomes initialize the ad SDKs and navigate; failure only skips storing the
            // config and the remembered option.
            override fun onFailure(e: ApiException) {
                AdManager.initSdks()
                goLoginOrSplash(isLogin)
            }

            override fun onSuccess(result: VmConf?) {
                result?.store()
                val pz = isPermissionRequested(result?.switches())
                LogUtil.log("配置选项==$pz")
                App.configRemb().setConfigOption(pz).remember()
                AdManager.initSdks()
                goLoginOrSplash(isLogin)
            }
        })
    }

    private fun loadConfigOrRegister() {
        // Without an access key the user is registered and isLogin = true later routes to login;
        // with one, config loads with isLogin = false.
        if (StringUtil.isEmpty(App.user().accessKey())) {
            registerUser(0)
        } else {
            loadConfig(false)
        }
    }

    /**
     * The block can run more than once: from the 2000 ms fallback posted at count 0 and again once
     * the attempts run out. Callers must guard against this; checkPermission does so with
     * permissionRequested.
     */
    private fun retryOaid(count: Int, function: () -> Unit) {
        LogUtil.log("retryGetOaid:$count")
        // Counts 0, 1 and 2 each try a fetch; count 3 runs the block without an OAID.
        if (count > 2) {
            function()
            return
        }
        // An OAID already in Pref runs the block at once.
        val oaid = Pref.getString("oaid", "")
        if (TextUtils.isEmpty(oaid)) {
            if (count == 0) {
                // function is also the token, so onOaidResult can cancel this fallback with
                // removeCallbacksAndMessages(block).
                HandlerCompat.postDelayed(mainHandler, { function() }, function, 2000L)
            }
            try {
                OaidProvider.fetch { fetchedOaid ->
                    onOaidResult(fetchedOaid, function, count)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If every fetch throws at once, counts 0, 1, 2 and 3 start at 0, 500, 1000 and
                // 1500 ms, so the block runs at 1.5 s and the fallback runs it again at 2 s.
                mainHandler.postDelayed({ retryOaid(count + 1, function) }, 500L)
            }
        } else {
            function()
        }
    }

    private fun onOaidResult(oaid: String?, block: () -> Unit, count: Int) {
        if (oaid.isNullOrEmpty()) {
            mainHandler.postDelayed({ retryOaid(count + 1, block) }, 500L)
        } else {
            // The same block instance is passed through every retry, so a success at any count
            // still matches the token and cancels the fallback if it has not fired.
            mainHandler.removeCallbacksAndMessages(block)
            block()
        }
    }

    private fun checkOaid() {
        val currentOaid = Pref.getString("oaid", "")
        if (TextUtils.isEmpty(currentOaid)) {
            // The timer is not cancelled when the fetch answers; onOaidTimeout then finds
            // oaidReady set and does nothing.
            mainHandler.postDelayed(oaidTimeoutTask, 2000L)  // 开始超时计时

            try {
                OaidProvider.fetch { oaid -> onOaidFetched(currentOaid, oaid) }
            } catch (e: Exception) {
                e.printStackTrace()
                // A throwing fetch cancels the timer and continues at once, so the timeout cannot
                // start waitForOaid a second time on this path.
                mainHandler.removeCallbacks(oaidTimeoutTask)
                waitForOaid()
            }
        } else {
            EventReporter.trackClick("OaidLock", "HasGet oaid:$currentOaid")
            waitForOaid()
        }
    }

    /**
     * OAID 获取结果回调
     */
    private fun onOaidFetched(currentOaid: String?, oaid: String?) {
        EventReporter.trackClick("OaidLock", "Oaid get result:$oaid")
        // oaidReady is set even after a timeout, so a late result leaves continuing to the
        // timeout's call.
        oaidReady.set(true)
        if (!oaidTimedOut.get()) {  // 仅当未超时时才继续
            waitForOaid()
        }
    }

    /**
     * 超时回调：OAID 未就绪时强制进入下一步
     */
    private fun onOaidTimeout() {
        if (!oaidReady.get()) {
            oaidTimedOut.set(true)   // 超时标记
            EventReporter.trackClick("OaidLock", "500ms Timeout")
            waitForOaid()
        }
    }

    fun setCachedMj(mj: VmMj?) {
        this.cachedMj = mj
    }

    override fun onLocationInfo(lat: Double, lon: Double, success: Boolean): Boolean {
        LogUtil.log("位置信息==$lat==$lon")
        return false
    }

    override fun onPermissionChecked(granted: Boolean) {
        // Audit mode skips initAfterPermission, but initAppState runs either way, so config
        // loading and navigation still happen.
        if (!DeviceInfo.isAuditMode()) {
            initAfterPermission(granted)
        }

        initAppState()
    }

    override fun onStartSplash() {
        // Starts the chain without the PermissionHit check that onSplashStart makes.
        loadUiStatus()
    }

    override fun onDestroy() {
        // Stops the SDK started in initAppState, whether or not it was started.
        ThirdPartySdk.stop()
    }

    /**
     * The lock covers only the posting; goMainOrLogin runs later on the calling thread's Looper
     * without it.
     */
    @Synchronized
    override fun goLoginOrSplashDelayed(delay: Long, isLogin: Boolean) {
        Handler().postDelayed({
            goMainOrLogin(isLogin)
        }, delay)
    }

    override fun onSplashStart() {
        if (PermissionHit.shouldShow()) {
            view!!.showPermissionHit()
        } else {
            loadUiStatus()
        }
    }

    /**
     * These getters return the live objects, so a caller that sets the flags or posts to the
     * handler changes how the OAID wait proceeds.
     */
    fun getOaidReady(): AtomicBoolean = oaidReady

    fun getMainHandler(): Handler = mainHandler

    fun getOaidTimedOut(): AtomicBoolean = oaidTimedOut

    /**
     * The main game opens only when isLogin is false, a userId exists and the user is not
     * anonymous; isLogin = true always goes to login.
     */
    fun goMainOrLogin(isLogin: Boolean) {
        val user = App.user()
        if (!isLogin && !StringUtil.isEmpty(user.userId())
            && !App.isAnonymous()
        ) {
            view!!.goMainGame()
        } else {
            view!!.goLogin(false)
        }
    }

    private fun waitForOaid() {
        // The four callback arguments are ignored; proceedWithMj runs from the callback.
        AppPolicy.request { _, _, _, _ ->
            LogUtil.log("tag")
            proceedWithMj()
        }
    }

    private fun goLoginOrSplash(isLogin: Boolean) {
        val showSplashTimes = Pref.getInt("showSplashTimes", 0)
        LogUtil.log(
            "goLoginOrSplash",
            isLogin,
            showSplashTimes,
            VmConf.current().splashThreshold(),
            App.configRemb().skipSplash()
        )

        // With a threshold of 3, launches that read 0, 1 and 2 skip the splash screen, and the
        // launch that reads 3 shows it unless skipSplash or audit mode applies.
        if (!isLogin) {
            if (DeviceInfo.isAuditMode()
                || showSplashTimes < VmConf.current().splashThreshold() || App.configRemb().skipSplash()
            ) {
                goLoginOrSplashDelayed(800, isLogin)
            } else {
                showSplash(isLogin)
            }
        } else {
            goLoginOrSplashDelayed(800, isLogin)
        }
        // The counter is raised after the decision, so each launch sees only earlier launches.
        Pref.edit().putInt("showSplashTimes", showSplashTimes + 1)
            .apply()
        EventReporter.trackPageView("启动图")
        // start service
        if (!DeviceInfo.isAuditMode()) {
            (BaseApp.instance() as App).startMainServices()
        }
    }
}
