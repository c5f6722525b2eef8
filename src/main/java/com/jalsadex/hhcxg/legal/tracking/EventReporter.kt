/*
 * Defines the app's standard analytics events and their property keys. Each method builds one
 * EventBuilder and submits it asynchronously. Page views are sent as AppPageView, clicks as
 * AppClick, states as AppStatus and usage spans as AppUse, alongside the eruser and Startup
 * events. Nullable arguments go through putObject, so a null value leaves that key out of the
 * event instead of failing.
 */
package com.jalsadex.hhcxg.legal.tracking

import com.android.base.helper.LogUtil
import com.jalsadex.hhcxg.application.App

/**
 * 事件上报工具类
 *
 * 包含：
 * - 页面浏览事件
 * - 点击事件
 * - 状态事件
 * - 使用时长事件
 */
public object EventReporter {

    /**
     * 上报页面名称
     *
     * @param pageName 页面名称
     */
    public fun trackPageName(pageName: String) {
        // Sends the same AppPageView event as trackPageView, but with the name under extend1
        // instead of page_name.
        EventBuilder
            .create("AppPageView")
            .putString("extend1", pageName)
            .submit()
    }

    /**
     * 上报页面浏览事件
     *
     * @param page 页面名称
     */
    @JvmStatic
    public fun trackPageView(page: String?) {
        EventBuilder
            .create("AppPageView")
            .putObject("page_name", page)
            .submit()
    }

    /**
     * 上报带自定义URI的页面浏览事件
     *
     * @param page 页面名称
     * @param uri 自定义URI
     */
    @JvmStatic
    public fun trackPageViewWithUri(page: String?, uri: String?) {
        EventBuilder
            .create("AppPageView")
            .putObject("page_name", page)
            .putObject("element_uri", uri)
            .submit()
    }

    /**
     * 上报点击事件
     *
     * @param page 页面名称
     * @param elementName 元素名称
     */
    @JvmStatic
    public fun trackClick(page: String?, elementName: String?) {
        EventBuilder
            .create("AppClick")
            .putObject("element_page", page)
            .putObject("element_name", elementName)
            .submit()
    }

    /**
     * 上报带自定义URI的点击事件
     *
     * @param page 页面名称
     * @param elementName 元素名称
     * @param uri 自定义URI
     */
    @JvmStatic
    public fun trackClickWithUri(page: String?, elementName: String?, uri: String?) {
        EventBuilder
            .create("AppClick")
            .putObject("element_page", page)
            .putObject("element_name", elementName)
            .putObject("element_uri", uri)
            .submit()
    }

    /**
     * 上报状态事件
     *
     * @param page 页面名称
     * @param elementName 元素名称
     */
    @JvmStatic
    public fun trackStatus(page: String?, elementName: String?) {
        EventBuilder
            .create("AppStatus")
            .putObject("element_page", page)
            .putObject("element_name", elementName)
            .submit()
    }

    /**
     * 上报使用时长事件
     *
     * @param begin 开始时间
     * @param end 结束时间
     * @param duration 持续时长
     */
    @JvmStatic
    public fun trackUsage(begin: Long, end: Long, duration: Long) {
        // duration is sent under minus exactly as given; it is never compared with end minus
        // begin.
        EventBuilder
            .create("AppUse")
            .putLong("begin_time", begin)
            .putLong("end_time", end)
            .putLong("minus", duration)
            .submit()
    }

    /**
     * 上报 eruser 事件
     */
    @JvmStatic
    public fun trackErUser() {
        // Carries only the fixed value "401" under extend1, plus the common properties added at
        // send time.
        EventBuilder
            .create("eruser")
            .putString("extend1", "401")
            .submit()
    }

    /**
     * 上报启动事件
     */
    @JvmStatic
    public fun trackStartup(){
        // Reads the stored config directly: ssid goes under extend3, the lock flag as a Boolean
        // under extend1, and the fixed "4.2.9" under extend2.
        val builder = EventBuilder
            .create("Startup")
            .putString("extend3", App.configRemb().ssid)
            .putString("ad_action", "Startup")
            .putObject("extend1", App.configRemb().isLocked)
            .putString("extend2", "4.2.9")
        // Reads the lock flag again for the log, after it has already been put into the event.
        LogUtil.log("startup event：islocked:" + App.configRemb().isLocked)
        builder.submit()
    }

}
