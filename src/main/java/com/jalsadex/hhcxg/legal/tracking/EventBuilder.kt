/*
 * Collects the properties of one analytics event in a JSONObject and hands them to the Sensors
 * SDK. A caller creates a builder with an event name, adds properties, then calls submit (which
 * posts send(false) to Tasks) or calls send directly. send does nothing when tracking is disabled.
 * Otherwise it adds the common user, device and location fields, calls track, and flushes only
 * when asked. Each put swallows JSONException and returns the same builder.
 */
package com.jalsadex.hhcxg.legal.tracking

import com.android.base.application.BaseApp
import com.android.base.application.StrategyHolder
import com.android.base.broadcast.BatteryReceiver
import com.android.base.helper.Pref
import com.android.base.helper.Tasks
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.legal.DeviceInfo

import org.json.JSONException
import org.json.JSONObject

/**
 * 事件构建器，用于构建和发送跟踪事件
 *
 * 包含：
 * - 事件构建方法
 * - 事件提交方法
 * - 从设备和用户信息填充公共属性的方法
 */
public class EventBuilder private constructor(private val eventName: String) {

    /**
     * Written by the caller's put calls and later by the send posted through submit, which can run
     * on another thread.
     */
    private val properties = JSONObject()

    /**
     * 从各种来源用户信息填充公共属性
     *
     * 包括：
     * - 用户信息（ID、渠道、IMEI）
     * - 设备信息（电池、充电状态、匿名状态、位置）
     * - 项目信息和广告ID
     *
     * @return 返回填充完成的事件构建器
     */
    private fun fillCommonProperties(): EventBuilder {
        try {
            // The common fields are put after the caller's own fields, so a caller value under the
            // same key, such as channel, is overwritten.
            properties.put("userId", App.userId())
            properties.put("channel", App.configRemb().oldChannel)
            properties.put("imei", App.configRemb().deviceId)
            properties.put("is_charging", BatteryReceiver.isCharging)
            properties.put("battery_level", BatteryReceiver.batteryLevel)
            val isAnonymous = App.isAnonymous()
            properties.put("is_anonymity", if (isAnonymous) 1 else 0)
            // area is 2 only when both coordinates are exactly 0.0. Otherwise it is 0 when
            // App.isRestrict() is false and 1 when it is true, so lat 0.0 with lon 5.0 still
            // counts as located.
            if (App.configRemb().lat != 0.0 || App.configRemb().lon != 0.0) {
                properties.put("area", if (!App.isRestrict()) 0 else 1)
            } else {
                // 无定位信息
                properties.put("area", 2)
            }
            properties.put("lat", App.configRemb().lat)
            properties.put("lon", App.configRemb().lon)
            properties.put("product", StrategyHolder.strategy().productName())
            properties.put("oaid", Pref.getString("oaid", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * 添加长整型属性
     *
     * @param key 属性键
     * @param value 属性值
     * @return 返回事件构建器
     */
    public fun putLong(key: String, value: Long): EventBuilder {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * 添加对象属性
     *
     * @param key 属性键
     * @param value 属性值
     * @return 返回事件构建器
     */
    public fun putObject(key: String, value: Any?): EventBuilder {
        try {
            // JSONObject.put with a null value removes the key, so a null argument leaves that
            // property out of the event.
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * 添加字符串属性
     *
     * @param key 属性键
     * @param value 属性值
     * @return 返回事件构建器
     */
    public fun putString(key: String, value: String): EventBuilder {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * 提交事件，交由 Tasks 执行发送
     */
    public fun submit() {
        // Sends asynchronously without flushing, so the upload timing is left to the SDK.
        Tasks.post { send(false) }
    }

    /**
     * 发送事件
     *
     * @param flush 是否立即刷新缓冲区
     */
    public fun send(flush: Boolean) {
        // Checked before the common properties are filled, so disabled tracking never reads user
        // or device values.
        if (DeviceInfo.isTrackDisabled()) return
        fillCommonProperties()
        // Returns silently if no shared instance is available.
        val api: SensorsDataAPI = SensorsDataAPI.sharedInstance(BaseApp.instance()) ?: return
        api.track(eventName, properties)
        if (flush) {
            api.flush()
        }
    }

    public companion object {

        /**
         * 创建事件构建器
         *
         * @param eventName 事件名称
         * @return 返回新的事件构建器
         */
        public fun create(eventName: String): EventBuilder {
            // The constructor is private, so this is the only way to obtain a builder.
            return EventBuilder(eventName)
        }
    }
}
