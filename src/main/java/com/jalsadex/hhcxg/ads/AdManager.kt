/*
 * Sets up the ad SDK group and hands out ad adapters. The app id for each of the three ad networks
 * is chosen once, when the object is first used: a literal outside production, otherwise a value
 * from the remote VmConf. initSdks runs the platform helper first. Unless an earlier call left the
 * SDK ready, it then initializes AdSdkManager, the network ids and a UserProperty, and finally
 * starts AnalyticsManager. checkAndInit and refreshUserProperty both fall back to initSdks when
 * the SDK has no context or user property.
 */
package com.jalsadex.hhcxg.ads

import android.content.Context
import com.android.base.application.AppInfo
import com.android.base.application.BaseApp
import com.android.base.helper.LogUtil
import com.android.base.helper.Pref
import com.android.base.helper.ToastUtil
import com.android.base.net.NetEnv
import com.android.base.util.StringUtil
import com.coohua.adsdkgroup.AdSdkManager
import com.coohua.adsdkgroup.callback.InitCallback
import com.coohua.adsdkgroup.helper.AdLog
import com.coohua.adsdkgroup.hit.UserProperty
import com.qq.e.comm.managers.setting.GlobalSetting
import com.jalsadex.hhcxg.ads.manager.adapter.AdAdapter
import com.jalsadex.hhcxg.ads.manager.adapter.FeedAdapter
import com.jalsadex.hhcxg.ads.manager.adapter.RewardAdapter
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.util.ErrorReporter
import com.app.drama.DjxHolder
import com.jalsadex.hhcxg.legal.DeviceInfo
import com.jalsadex.hhcxg.policy.ConfigFlags
import com.jalsadex.hhcxg.remote.model.VmConf
import com.jalsadex.hhcxg.sdk.helper.SdkHelper
import java.util.concurrent.atomic.AtomicBoolean

object AdManager {
    /**
     * The environment is read only once, when the object is initialized, so changing NetEnv later
     * does not change these ids.
     */
    private val ttAppId: String = if (isTestEnvironment()) "YOUR_TT_APP_ID" else VmConf.current().androidAdIds.ttAppId
    private val gdtAppId: String = if (isTestEnvironment()) "YOUR_GDT_APP_ID" else VmConf.current().androidAdIds.gdtAppId
    private val ksAppId: String = if (isTestEnvironment()) "YOUR_KS_APP_ID" else VmConf.current().androidAdIds.ksAppId
    /**
     * Set before the SDK setup is attempted. Together with isReady, it decides whether initSdks
     * may return early.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)
    private fun createAdapter(adType: Int): AdAdapter? {
        // Type 3 gets a reward adapter, and every other value, including unknown ones, gets a feed
        // adapter.
        return if (adType == 3) RewardAdapter() else FeedAdapter()
    }

    @JvmStatic
    fun checkAndInit() {
        // Ready means both the SDK context and its user property are non-null.
        if (!isReady()) {
            LogUtil.debug("中台SDK不可用==重新初始化")
            initSdks()
        }
    }

    @JvmStatic
    fun getAdapter(adType: Int): AdAdapter? {
        val adAdapter = createAdapter(adType)
        if (adAdapter == null) {
            ToastUtil.show("配置错误!")
            LogUtil.error("广告配置错误，adType 匹配不上！！！")
        }
        return adAdapter
    }

    fun describeIds(): String {
        // trimIndent removes the first and last blank lines and the shared indentation, which
        // leaves one id per line.
        return "\n               ttAppId:${ttAppId}\n               gdtAppId:${gdtAppId}\n               ksAppId:${ksAppId}\n               ".trimIndent()
    }

    fun isReady(): Boolean {
        val context: Context? = AdSdkManager.getInstance().getContext()
        val userProperty: UserProperty? = AdSdkManager.getInstance().getUserProperty()
        return context != null && userProperty != null
    }

    /**
     * SdkHelper runs on every call, before the guard; everything after the guard runs again only
     * while the SDK is not ready.
     */
    fun initSdks() {
        if (DeviceInfo.isOverseas()) {
            SdkHelper.initOverseas()
        } else {
            SdkHelper.initDomestic()
        }
        // Both checks must pass to skip the setup. A first call always continues, and a later call
        // continues again if the SDK has lost its context or user property.
        if (initialized.get() && isReady()) {
            return
        }
        // After an exception the SDK is not ready, so a later call tries again.
        initialized.set(true)
        try {
            // In strict privacy mode the SDK is told not to read the Wi-Fi ssid and bssid.
            if (ConfigFlags.isPrivacyStrict()) {
                LinkedHashMap<String, Boolean>().apply {
                    put("ssid", false)
                    put("bssid", false)
                }.let {
                    GlobalSetting.setAgreeReadPrivacyInfo(it)
                }
            }
            // Falls back to an empty string when no oaid has been stored.
            val oaid: String? = Pref.getString("oaid", "")
            AdSdkManager.getInstance().init(
                BaseApp.instance(), BaseApp.instance(),
                App.user().accessKey(), AppInfo.get().getAppId(),
                AppInfo.get().getVersionName(), App.configRemb().androidId,
                true
            )
            AdSdkManager.getInstance().initTt(ttAppId, AdManagerListener())
            AdSdkManager.getInstance().setGdtAppId(gdtAppId)
            AdSdkManager.getInstance().setKsAppId(ksAppId)
            LogUtil.debug("AdManager", describeIds())
            // Debug output is on in every environment except production.
            AdSdkManager.getInstance().setDebug(isTestEnvironment())
            UserProperty.Builder().setAppid(AppInfo.get().getAppId()).setOaid(oaid).setIsColdBoot(true)
                .setMac_Address(App.configRemb().mac).setUserid(
                    if (StringUtil.isNotEmpty(App.user().userId())) {
                        App.userId().toLong()
                    } else 0
                ).setActiveChannel(App.configRemb().channel)
                .setAnonymous(App.isAnonymous()).setFilterRegion(false).setVestPackge("com.jalsadex.hhcxg")
                .setProduct(AppInfo.get().getProduct()).setLocation(
                    arrayOf(
                        App.configRemb().lat,
                        App.configRemb().lon
                    )
                ).build().let {
                    // Along with the context set by init, this user property is what isReady
                    // checks, so an exception before this line leaves the SDK not ready.
                    AdSdkManager.getInstance().setUserProperty(it)
                }
            // Ad logging is controlled by a stored preference and is off by default.
            AdLog.showLog = Pref.getBoolean("isShowAdLog", false)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(RuntimeException("广告sdk初始化错误$e"))
        }
        // Has its own try, so analytics still starts when the ad setup above failed.
        try {
            AnalyticsManager.initAppLog(BaseApp.instance())
            AnalyticsManager.initMsSdk(BaseApp.instance())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class AdManagerListener : InitCallback {
        /**
         * DjxHolder is started for both outcomes, because success is not checked.
         */
        override fun onInit(success: Boolean) {
            DjxHolder.init(BaseApp.instance()) {}
        }

        override fun onFailed(message: String?) {}
    }

    fun isTestEnvironment(): Boolean {
        // Every environment other than production counts as a test environment.
        return !StringUtil.isSame(NetEnv.getEnv(), "production")
    }

    fun refreshUserProperty() {
        try {
            val userProperty: UserProperty? = AdSdkManager.getInstance().getUserProperty()
            // When there is no user property, the SDK is set up from scratch instead of being
            // updated.
            if (userProperty == null) {
                initSdks()
            } else {
                // Only the user id and access key are refreshed here, and the other properties
                // stay as built in initSdks.
                userProperty.setUserid(
                    if (StringUtil.isNotEmpty(App.user().userId())) {
                        App.userId().toLong()
                    } else 0
                )
                AdSdkManager.getInstance().setUserProperty(userProperty)
                AdSdkManager.getInstance().setAccessKey(App.user().accessKey())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
