/*
 * Builds the intent that delivers an OutsideEvent to OutsideDispatcherActivity.
 */
package com.jalsadex.hhcxg.notification

import android.content.Context
import android.content.Intent

/**
 * 外部事件意图
 */
object OutsideEventIntents {

    /**
     * 创建新的事件，保障可以启动
     * @param context Context
     * @param event OutsideEvent
     * @return Intent
     */
    fun createIntent(context: Context, event: OutsideEvent): Intent {
        val intent = Intent(
            context,
            OutsideDispatcherActivity::class.java
        )

        // Required when starting an activity from a non-activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The key must match the one OutsideEventReader reads.
        intent.putExtra("__outside_event_key", event)
        return intent
    }


}
