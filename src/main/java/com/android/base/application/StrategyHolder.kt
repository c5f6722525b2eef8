/*
 * Reads the app's identity values from string and integer resources through the Application held
 * by BaseApp. StrategyHolder keeps one Strategy, and the AppInfo singleton forwards app id,
 * version name and product to it. Each call reads the resources again, so every call needs
 * BaseApp.onCreate to have run.
 */
package com.android.base.application

import com.jalsadex.hhcxg.R

/** The app's identity, read from res/values/strategy.xml. */
class Strategy {
    /**
     * A getter rather than a stored value: the resources are fetched on each access, so building
     * the Strategy in StrategyHolder does not touch the Application.
     */
    private val res get() = BaseApp.instance().resources
    fun productName(): String = res.getString(R.string.strategy_product_name)
    fun appShortEngName(): String = res.getString(R.string.strategy_short_eng_name)
    fun appChiName(): String = res.getString(R.string.app_name)
    fun kefuGroup(): String = res.getString(R.string.strategy_kefu_group)
    fun buglyAppId(): String = res.getString(R.string.strategy_bugly_app_id)
    fun appId(): Int = res.getInteger(R.integer.strategy_app_id)
    fun versionName(): String = res.getString(R.string.strategy_version_name)
}

object StrategyHolder {
    private val strategy = Strategy()

    @JvmStatic
    fun strategy(): Strategy = strategy
}

class AppInfo private constructor() {
    fun getAppId(): Int = StrategyHolder.strategy().appId()
    fun getVersionName(): String = StrategyHolder.strategy().versionName()
    fun getProduct(): String = StrategyHolder.strategy().productName()

    companion object {
        private val info = AppInfo()

        @JvmStatic
        fun get(): AppInfo = info
    }
}
