/*
 * Reads back the OutsideEvent stored by OutsideEventIntents; returns null for a null intent, a
 * missing extra or a value of another type.
 */
package com.jalsadex.hhcxg.notification

import android.content.Intent

/**
 * 读取事件封装
 */
object OutsideEventReader {

    @JvmStatic
    fun getEvent(intent: Intent?): OutsideEvent? {
        return readEvent(intent)
    }

    @JvmStatic
    private fun readEvent(intent: Intent?): OutsideEvent? {
        intent ?: return null
        val serializableExtra = intent.getSerializableExtra("__outside_event_key")
        return serializableExtra as? OutsideEvent
    }

}
