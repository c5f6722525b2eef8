/*
 * Shows the popup on the activity's fragment manager under its cached tag, only if the activity is
 * alive and the popup not already showing; failures are printed.
 */
package com.jalsadex.hhcxg.views.dialogfragment

import android.app.Activity
import com.jalsadex.hhcxg.util.ClickHandler

/**
 * 在 Activity 未销毁且对话框未显示时显示对话框
 */
class PopupShowTask(private val activity: Activity, private val popup: Popup) : ClickHandler.Listener {

    override fun onClick() {
        try {
            if (!activity.isDestroyed && !popup.isShowing()) {
                popup.show(activity.fragmentManager, Popup.tagOf(popup))
            }
        }catch (e:java.lang.Exception){e.printStackTrace()}

    }
}
