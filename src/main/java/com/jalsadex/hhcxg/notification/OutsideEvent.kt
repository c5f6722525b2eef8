package com.jalsadex.hhcxg.notification

/**
 * 应用外部事件
 */
enum class OutsideEvent {
    //常驻通知默认事件
    PermanentNotificationDefault
}
